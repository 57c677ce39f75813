/*
 * Binds the report_search_by_mogamaa_yaomy layout, whose root must be a ScrollView. It holds typed
 * references to a start-date row and its text, a spinner, a search button and label, and the
 * layouts around them. inflate always goes through bind, which finds every required child in a
 * fixed order. bind returns a complete binding or throws, so the final public fields are never
 * null.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ReportSearchByMogamaaYaomyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final Spinner typesSpinner;

  /**
   * Private, so instances exist only after bind has found all eight child views.
   */
  private ReportSearchByMogamaaYaomyBinding(@NonNull ScrollView rootView,
      @NonNull TextView edtStartDate, @NonNull TextInputLayout first,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull Button search,
      @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull LinearLayout startDate, @NonNull Spinner typesSpinner) {
    this.rootView = rootView;
    this.edtStartDate = edtStartDate;
    this.first = first;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.startDate = startDate;
    this.typesSpinner = typesSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSearchByMogamaaYaomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSearchByMogamaaYaomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind needs.
    // Passing a non-null parent still gives that root proper LayoutParams.
    View root = inflater.inflate(R.layout.report_search_by_mogamaa_yaomy, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSearchByMogamaaYaomyBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out at the first null lookup, leaving id on that view, so only the first absent ID in
    // this order is reported; later views are not searched.
    missingId: {
      id = R.id.edt_start_date;
      // Searches descendants of rootView only; a view of a different class under this ID throws
      // ClassCastException rather than breaking out.
      TextView edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_lbl;
      TextView searchLbl = ViewBindings.findChildViewById(rootView, id);
      if (searchLbl == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.start_date;
      LinearLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.types_spinner;
      // The types_spinner element must be a Spinner or a subclass, since the lookup result is cast
      // to the declared type.
      Spinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ReportSearchByMogamaaYaomyBinding((ScrollView) rootView, edtStartDate, first,
          mostafeedSefaRel, search, searchLbl, searchLinear, startDate, typesSpinner);
    }
    // Produces the full package:id/name form for the message; an ID these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
