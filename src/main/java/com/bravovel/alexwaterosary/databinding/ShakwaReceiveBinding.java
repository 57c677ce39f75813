/*
 * Binds the shakwa_receive layout. The inflate overloads build the view tree, and bind collects
 * the root plus eight required descendants into one immutable holder. The root is used twice: as
 * the private rootView that getRoot returns and as the public MainChat2 field, so both always
 * refer to the same object. bind checks the descendants in a fixed order and throws on the first
 * one that is absent, naming its ID.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ShakwaReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout MainChat2;

  @NonNull
  public final TextView ResultCount;

  @NonNull
  public final LinearLayout compareLinear;

  @NonNull
  public final TextView edtDateRange;

  @NonNull
  public final TextView edtEndDate;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button searchBtn;

  private ShakwaReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainChat2, @NonNull TextView ResultCount,
      @NonNull LinearLayout compareLinear, @NonNull TextView edtDateRange,
      @NonNull TextView edtEndDate, @NonNull TextView edtStartDate,
      @NonNull TextInputLayout first, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button searchBtn) {
    this.rootView = rootView;
    this.MainChat2 = MainChat2;
    this.ResultCount = ResultCount;
    this.compareLinear = compareLinear;
    this.edtDateRange = edtDateRange;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.first = first;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers can pass it to setContentView or addView as is.
    return rootView;
  }

  @NonNull
  public static ShakwaReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must attach the result
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakwaReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added manually only on request. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shakwa_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakwaReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and left untouched on a break, which is how the code
    // after this block knows which view was missing. For example, if ResultCount and
    // compare_Linear are found but edt_date_range is not, the later five lookups are skipped and
    // the error names edt_date_range.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing ID can be reported.
      RelativeLayout MainChat2 = (RelativeLayout) rootView;

      id = R.id.ResultCount;
      TextView ResultCount = ViewBindings.findChildViewById(rootView, id);
      if (ResultCount == null) {
        break missingId;
      }

      id = R.id.compare_Linear;
      LinearLayout compareLinear = ViewBindings.findChildViewById(rootView, id);
      if (compareLinear == null) {
        break missingId;
      }

      id = R.id.edt_date_range;
      TextView edtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (edtDateRange == null) {
        break missingId;
      }

      id = R.id.edt_end_date;
      TextView edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edt_start_date;
      TextView edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.recycler_view_results;
      RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in MainChat2.
      return new ShakwaReceiveBinding((RelativeLayout) rootView, MainChat2, ResultCount,
          compareLinear, edtDateRange, edtEndDate, edtStartDate, first, recyclerViewResults,
          searchBtn);
    }
    // Converts the last attempted ID to its resource name, giving a message such as "Missing
    // required view with ID: com.bravovel.alexwaterosary:id/search_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
