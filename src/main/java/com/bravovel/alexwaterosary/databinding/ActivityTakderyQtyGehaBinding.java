/*
 * Holds typed, final references to the ScrollView root and ten child views of the
 * activity_takdery_qty_geha layout. Both inflate methods inflate that layout and pass the result
 * to bind, which looks up each child by resource ID in order, builds the binding only if all ten
 * are present, and otherwise throws naming the first missing ID.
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

public final class ActivityTakderyQtyGehaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView edtEndDate;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final LinearLayout endDate;

  /**
   * Typed as the Material Components TextInputLayout, so bind requires the view under R.id.first
   * to be that class or a subclass.
   */
  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView searchByStoreLocation;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView tv;

  @NonNull
  public final Spinner typesSpinner;

  @NonNull
  public final RelativeLayout typesSpinnerRel;

  private ActivityTakderyQtyGehaBinding(@NonNull ScrollView rootView,
      @NonNull TextView edtEndDate, @NonNull TextView edtStartDate,
      @NonNull LinearLayout endDate, @NonNull TextInputLayout first, @NonNull Button searchBtn,
      @NonNull TextView searchByStoreLocation, @NonNull LinearLayout startDate,
      @NonNull TextView tv, @NonNull Spinner typesSpinner,
      @NonNull RelativeLayout typesSpinnerRel) {
    this.rootView = rootView;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.endDate = endDate;
    this.first = first;
    this.searchBtn = searchBtn;
    this.searchByStoreLocation = searchByStoreLocation;
    this.startDate = startDate;
    this.tv = tv;
    this.typesSpinner = typesSpinner;
    this.typesSpinnerRel = typesSpinnerRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakderyQtyGehaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakderyQtyGehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the ScrollView root even when a parent
    // is given, which is what the cast in bind expects.
    View root = inflater.inflate(R.layout.activity_takdery_qty_geha, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakderyQtyGehaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and carrying the
    // failed ID in id to the throw below.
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

      // Like every step, id is set first so that a break here leaves R.id.first as the reported
      // ID.
      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_by_store_location;
      TextView searchByStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreLocation == null) {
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

      id = R.id.types_spinner;
      Spinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      id = R.id.types_spinner_rel;
      RelativeLayout typesSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinnerRel == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null; the root is cast to ScrollView here, so a
      // differently typed root fails with ClassCastException instead.
      return new ActivityTakderyQtyGehaBinding((ScrollView) rootView, edtEndDate, edtStartDate,
          endDate, first, searchBtn, searchByStoreLocation, startDate, tv, typesSpinner,
          typesSpinnerRel);
    }
    // Example: a tree missing types_spinner passes the first eight lookups, breaks at the ninth,
    // and the exception message names the types_spinner ID in the form package:id/types_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
