/*
 * Gives typed access to the activity_report_mogamaa_shahry layout, rooted in a ScrollView: two
 * date text views, the two linear layouts around them, a TextInputLayout, a search button and a
 * text view. inflate turns the layout resource into a view tree and hands the root to bind. bind
 * resolves the seven children by id one after another and constructs the binding only when none is
 * missing; the first absent child ends the call with an exception naming its id.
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

public final class ActivityReportMogamaaShahryBinding implements ViewBinding {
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

  private ActivityReportMogamaaShahryBinding(@NonNull ScrollView rootView,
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
  public static ActivityReportMogamaaShahryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMogamaaShahryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters for the root; when
    // attachToParent is true the root is added by addView instead, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_report_mogamaa_shahry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMogamaaShahryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path; id is assigned
    // before each search, so after a break it identifies the child that was absent, for example
    // R.id.first if both date fields and end_date were found.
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

      // Casting the root to ScrollView assumes the layout's top element is a ScrollView; a
      // different root type throws ClassCastException here.
      return new ActivityReportMogamaaShahryBinding((ScrollView) rootView, edtEndDate, edtStartDate,
          endDate, first, search, startDate, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
