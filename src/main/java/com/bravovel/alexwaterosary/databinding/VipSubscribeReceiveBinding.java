/*
 * Binds the vip_subscribe_receive layout. inflate builds its view tree, and bind collects twelve
 * required descendants, among them a RecyclerView, a Spinner, a Button and a TextInputLayout, and
 * passes them with the root to the private constructor. The field MainChat2 is not looked up at
 * all: it is the root itself cast to RelativeLayout, so it and getRoot return the same object.
 * Lookups run in a fixed order, and the first missing id ends binding with a NullPointerException
 * naming that resource.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class VipSubscribeReceiveBinding implements ViewBinding {
  /**
   * Holds the same object as MainChat2, since both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An alias of the root rather than a child, so any change made through it applies to the top
   * view of the whole tree.
   */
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
  public final LinearLayout line11;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spinerPassSc;

  @NonNull
  public final TextView txtView;

  private VipSubscribeReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainChat2, @NonNull TextView ResultCount,
      @NonNull LinearLayout compareLinear, @NonNull TextView edtDateRange,
      @NonNull TextView edtEndDate, @NonNull TextView edtStartDate,
      @NonNull TextInputLayout first, @NonNull LinearLayout line11,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button searchBtn, @NonNull Spinner spinerPassSc, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.MainChat2 = MainChat2;
    this.ResultCount = ResultCount;
    this.compareLinear = compareLinear;
    this.edtDateRange = edtDateRange;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.first = first;
    this.line11 = line11;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
    this.spinerPassSc = spinerPassSc;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSubscribeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSubscribeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout parameters, and the addView
    // below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_subscribe_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSubscribeReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException even if every child id is present, and no missing-id message is
      // produced.
      RelativeLayout MainChat2 = (RelativeLayout) rootView;

      // Lookups start from ResultCount. If ResultCount and txt_view are both missing, only
      // ResultCount is named.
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
      // The view under the id first must be a TextInputLayout. findChildViewById returns a generic
      // type, so any other view type there fails with ClassCastException at this assignment.
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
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

      id = R.id.spiner_pass_sc;
      Spinner spinerPassSc = ViewBindings.findChildViewById(rootView, id);
      if (spinerPassSc == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object already held in
      // MainChat2.
      return new VipSubscribeReceiveBinding((RelativeLayout) rootView, MainChat2, ResultCount,
          compareLinear, edtDateRange, edtEndDate, edtStartDate, first, line11, mostafeedSefaRel,
          recyclerViewResults, searchBtn, spinerPassSc, txtView);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
