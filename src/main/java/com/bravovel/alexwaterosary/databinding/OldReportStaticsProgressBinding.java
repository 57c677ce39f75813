/*
 * Binds the old_report_statics_progress layout. Its root must be a ScrollView. The class keeps a
 * final reference to each child view that has an ID, so callers never repeat findViewById. Both
 * inflate overloads end in bind. bind looks up every required view in a fixed order and either
 * returns a fully filled binding or throws. Because of that, no instance ever holds a null field.
 * Callers inflate or bind once, use getRoot as the screen content, then read and write the public
 * view fields.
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

public final class OldReportStaticsProgressBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acceptedAsheaa;

  @NonNull
  public final TextView acceptedAsnan;

  @NonNull
  public final TextView acceptedThaleel;

  @NonNull
  public final TextView edtEndDate;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final TextView refusedAsheaa;

  @NonNull
  public final TextView refusedAsnan;

  @NonNull
  public final TextView refusedThaleel;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView totalAccept;

  @NonNull
  public final TextView totalRefuse;

  @NonNull
  public final TextView txt;

  /**
   * Private, so the only instances come from bind, which has already checked that each argument is
   * non-null.
   */
  private OldReportStaticsProgressBinding(@NonNull ScrollView rootView,
      @NonNull TextView acceptedAsheaa, @NonNull TextView acceptedAsnan,
      @NonNull TextView acceptedThaleel, @NonNull TextView edtEndDate,
      @NonNull TextView edtStartDate, @NonNull LinearLayout endDate,
      @NonNull TextInputLayout first, @NonNull TextView refusedAsheaa,
      @NonNull TextView refusedAsnan, @NonNull TextView refusedThaleel, @NonNull Button search,
      @NonNull LinearLayout startDate, @NonNull TextView totalAccept, @NonNull TextView totalRefuse,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.acceptedAsheaa = acceptedAsheaa;
    this.acceptedAsnan = acceptedAsnan;
    this.acceptedThaleel = acceptedThaleel;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.endDate = endDate;
    this.first = first;
    this.refusedAsheaa = refusedAsheaa;
    this.refusedAsnan = refusedAsnan;
    this.refusedThaleel = refusedThaleel;
    this.search = search;
    this.startDate = startDate;
    this.totalAccept = totalAccept;
    this.totalRefuse = totalRefuse;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object that was passed to bind, not a copy, so changes to it show on
    // screen.
    return rootView;
  }

  @NonNull
  public static OldReportStaticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container. Its layout_width
    // and layout_height take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldReportStaticsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when attachToRoot is true, and bind needs the root. The
    // parent is still passed so the root receives LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.old_report_statics_progress, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent fails on addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldReportStaticsProgressBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found, ready
    // for the error message.
    int id;
    // Each failed lookup leaves the block at once, so later views are never searched and the error
    // names only the first missing ID in this order. For example, if both search and txt are
    // absent, the message reports search.
    missingId: {
      id = R.id.accepted_asheaa;
      // Looks among rootView's descendants, not rootView itself, and yields null when no view has
      // this ID. A view of another class under this ID makes the assignment throw
      // ClassCastException.
      TextView acceptedAsheaa = ViewBindings.findChildViewById(rootView, id);
      if (acceptedAsheaa == null) {
        break missingId;
      }

      id = R.id.accepted_asnan;
      TextView acceptedAsnan = ViewBindings.findChildViewById(rootView, id);
      if (acceptedAsnan == null) {
        break missingId;
      }

      id = R.id.accepted_thaleel;
      TextView acceptedThaleel = ViewBindings.findChildViewById(rootView, id);
      if (acceptedThaleel == null) {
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

      id = R.id.refused_asheaa;
      TextView refusedAsheaa = ViewBindings.findChildViewById(rootView, id);
      if (refusedAsheaa == null) {
        break missingId;
      }

      id = R.id.refused_asnan;
      TextView refusedAsnan = ViewBindings.findChildViewById(rootView, id);
      if (refusedAsnan == null) {
        break missingId;
      }

      id = R.id.refused_thaleel;
      TextView refusedThaleel = ViewBindings.findChildViewById(rootView, id);
      if (refusedThaleel == null) {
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

      id = R.id.total_accept;
      TextView totalAccept = ViewBindings.findChildViewById(rootView, id);
      if (totalAccept == null) {
        break missingId;
      }

      id = R.id.total_refuse;
      TextView totalRefuse = ViewBindings.findChildViewById(rootView, id);
      if (totalRefuse == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. Binding some other view that contains all these
      // IDs throws ClassCastException here, after every lookup has succeeded.
      return new OldReportStaticsProgressBinding((ScrollView) rootView, acceptedAsheaa,
          acceptedAsnan, acceptedThaleel, edtEndDate, edtStartDate, endDate, first, refusedAsheaa,
          refusedAsnan, refusedThaleel, search, startDate, totalAccept, totalRefuse, txt);
    }
    // Turns the numeric ID into its full name, such as
    // com.bravovel.alexwaterosary:id/accepted_asheaa, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
