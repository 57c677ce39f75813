/*
 * Holds typed references to the views of R.layout.activity_add_ads, whose root is a ScrollView, so
 * callers reach its twelve required children through fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the object only when all twelve are
 * found. The constructor is private, so bind is the sole place that fills the final fields. The
 * first child not found ends binding with a NullPointerException that names its resource entry.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the whole layout; every child field below is found by searching beneath
   * this view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addPhotoStorageOne;

  @NonNull
  public final EditText brandName;

  @NonNull
  public final TextView edtStartDate;

  /**
   * first is typed TextInputLayout, so R.id.first must resolve to that class or a subclass. A view
   * of another class under that id makes the assignment in bind fail with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final ImageView imgdbelow;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final LinearLayout uploadActionsPhoto;

  private ActivityAddAdsBinding(@NonNull ScrollView rootView, @NonNull Button addPhotoStorageOne,
      @NonNull EditText brandName, @NonNull TextView edtStartDate, @NonNull TextInputLayout first,
      @NonNull ImageView imgdbelow, @NonNull RelativeLayout mostafeedSefaRel,
      @NonNull Button save, @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull ImageView selectedImage, @NonNull LinearLayout startDate,
      @NonNull LinearLayout uploadActionsPhoto) {
    this.rootView = rootView;
    this.addPhotoStorageOne = addPhotoStorageOne;
    this.brandName = brandName;
    this.edtStartDate = edtStartDate;
    this.first = first;
    this.imgdbelow = imgdbelow;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.save = save;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.selectedImage = selectedImage;
    this.startDate = startDate;
    this.uploadActionsPhoto = uploadActionsPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the ScrollView itself. With true it would
    // return parent, and bind would cast the wrong view. A given parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_ads, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step assigns id before searching, so after a break id names exactly the view that was
      // not found.
      id = R.id.add_photo_storage_one;
      Button addPhotoStorageOne = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoStorageOne == null) {
        break missingId;
      }

      id = R.id.brand_name;
      EditText brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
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

      id = R.id.imgdbelow;
      ImageView imgdbelow = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelow == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.start_date;
      LinearLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.upload_actions_photo;
      LinearLayout uploadActionsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadActionsPhoto == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a non-ScrollView root with
      // every child present fails here with ClassCastException.
      return new ActivityAddAdsBinding((ScrollView) rootView, addPhotoStorageOne, brandName,
          edtStartDate, first, imgdbelow, mostafeedSefaRel, save, searchLbl, searchLinear,
          selectedImage, startDate, uploadActionsPhoto);
    }
    // Turns the failed id into its full resource name, e.g. "com.bravovel.alexwaterosary:id/save"
    // when the save button is absent, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
