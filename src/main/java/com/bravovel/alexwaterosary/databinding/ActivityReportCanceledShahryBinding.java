/*
 * Wraps the activity_report_canceled_shahry layout, whose root is a ScrollView, in typed
 * references to seven child views: two date text views, their two enclosing linear layouts, a
 * TextInputLayout, a search button and a text view. inflate builds the tree from the layout
 * resource and passes the root to bind, which resolves every child by id and only then calls the
 * private constructor. The first missing child aborts with an exception, so a returned binding
 * never holds a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReportCanceledShahryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView edtEndDate;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView tv;

  private ActivityReportCanceledShahryBinding(@NonNull ScrollView rootView,
      @NonNull TextView edtEndDate, @NonNull TextView edtStartDate, @NonNull LinearLayout endDate,
      @NonNull TextInputLayout first, @NonNull Button search, @NonNull LinearLayout startDate,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.endDate = endDate;
    this.first = first;
    this.search = search;
    this.startDate = startDate;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCanceledShahryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCanceledShahryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is used only for the root's layout
    // parameters; attachToParent true then adds the root by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_report_canceled_shahry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCanceledShahryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so when two children are missing only
    // the one checked first, such as edt_end_date before tv, appears in the message.
    missingId: {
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

      id = R.id.end_date;
      LinearLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start_date;
      LinearLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; this cast throws ClassCastException for any other
      // root type even when all seven children were found.
      return new ActivityReportCanceledShahryBinding((ScrollView) rootView, edtEndDate, edtStartDate,
          endDate, first, search, startDate, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
