/*
 * Gives typed, final references to the seven child views of the activity_brands_in_nashat layout,
 * whose root is a RelativeLayout. inflate builds the layout and calls bind, which finds each view
 * by id under the root and throws if any is absent.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityBrandsInNashatBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to RelativeLayout, so getRoot returns exactly
   * that view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRelative;

  @NonNull
  public final RelativeLayout labelAbove;

  @NonNull
  public final TextView myadd;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView selectedImage2;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  @NonNull
  public final TextView timer;

  private ActivityBrandsInNashatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adRelative, @NonNull RelativeLayout labelAbove,
      @NonNull TextView myadd, @NonNull ImageView selectedImage, @NonNull ImageView selectedImage2,
      @NonNull RecyclerView simpleRecyclerView, @NonNull TextView timer) {
    this.rootView = rootView;
    this.adRelative = adRelative;
    this.labelAbove = labelAbove;
    this.myadd = myadd;
    this.selectedImage = selectedImage;
    this.selectedImage2 = selectedImage2;
    this.simpleRecyclerView = simpleRecyclerView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandsInNashatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached so
   * that the returned view is the layout root, and is then added to parent as its last child.
   */
  @NonNull
  public static ActivityBrandsInNashatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brands_in_nashat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandsInNashatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id, and only descendants of rootView are searched.
    // Breaking out of this block leaves id set to that view's id for the message below.
    missingId: {
      id = R.id.ad_relative;
      RelativeLayout adRelative = ViewBindings.findChildViewById(rootView, id);
      if (adRelative == null) {
        break missingId;
      }

      id = R.id.label_above;
      RelativeLayout labelAbove = ViewBindings.findChildViewById(rootView, id);
      if (labelAbove == null) {
        break missingId;
      }

      id = R.id.myadd;
      TextView myadd = ViewBindings.findChildViewById(rootView, id);
      if (myadd == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.selectedImage2;
      ImageView selectedImage2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage2 == null) {
        break missingId;
      }

      id = R.id.simpleRecyclerView;
      RecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, after all seven lookups
      // have succeeded.
      return new ActivityBrandsInNashatBinding((RelativeLayout) rootView, adRelative, labelAbove,
          myadd, selectedImage, selectedImage2, simpleRecyclerView, timer);
    }
    // Reports the first missing id by its resource name, e.g. of the form package:id/timer, as a
    // NullPointerException, so a successful bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
