/*
 * Binds the brand_level_b layout under a RelativeLayout root and keeps references to eight
 * children: two RelativeLayouts, three TextViews, two ImageViews and a RecyclerView. The inflate
 * overloads inflate the layout and hand its root to bind, which finds each child by id beneath the
 * root and builds the binding only when all eight are found, otherwise throwing with the first
 * missing id. An instance holds no other state; every field is final and set once.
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

public final class BrandLevelBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout brandbAdv;

  @NonNull
  public final RelativeLayout labelAbove;

  @NonNull
  public final TextView myadd2;

  @NonNull
  public final TextView nashatName;

  @NonNull
  public final ImageView selectedImage1;

  @NonNull
  public final ImageView selectedImage22;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  @NonNull
  public final TextView timer2;

  private BrandLevelBBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout brandbAdv,
      @NonNull RelativeLayout labelAbove, @NonNull TextView myadd2, @NonNull TextView nashatName,
      @NonNull ImageView selectedImage1, @NonNull ImageView selectedImage22,
      @NonNull RecyclerView simpleRecyclerView, @NonNull TextView timer2) {
    this.rootView = rootView;
    this.brandbAdv = brandbAdv;
    this.labelAbove = labelAbove;
    this.myadd2 = myadd2;
    this.nashatName = nashatName;
    this.selectedImage1 = selectedImage1;
    this.selectedImage22 = selectedImage22;
    this.simpleRecyclerView = simpleRecyclerView;
    this.timer2 = timer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLevelBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the layout file are not built; a
    // caller adding getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandLevelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_level_b, parent, false);
    // addView runs before bind, so if bind then throws, the new view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLevelBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; with selectedImage1 absent, the break leaves id equal to
    // R.id.selectedImage1, the later lookups are skipped, and only that name is reported even if
    // timer2 is missing too.
    missingId: {
      id = R.id.brandb_adv;
      RelativeLayout brandbAdv = ViewBindings.findChildViewById(rootView, id);
      if (brandbAdv == null) {
        break missingId;
      }

      id = R.id.label_above;
      RelativeLayout labelAbove = ViewBindings.findChildViewById(rootView, id);
      if (labelAbove == null) {
        break missingId;
      }

      id = R.id.myadd2;
      TextView myadd2 = ViewBindings.findChildViewById(rootView, id);
      if (myadd2 == null) {
        break missingId;
      }

      id = R.id.nashat_name;
      TextView nashatName = ViewBindings.findChildViewById(rootView, id);
      if (nashatName == null) {
        break missingId;
      }

      id = R.id.selectedImage1;
      ImageView selectedImage1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage1 == null) {
        break missingId;
      }

      id = R.id.selectedImage22;
      ImageView selectedImage22 = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage22 == null) {
        break missingId;
      }

      id = R.id.simpleRecyclerView;
      RecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      id = R.id.timer2;
      TextView timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, such as the
      // three TextViews, so a swap would still compile but bind the wrong views.
      return new BrandLevelBBinding((RelativeLayout) rootView, brandbAdv, labelAbove, myadd2,
          nashatName, selectedImage1, selectedImage22, simpleRecyclerView, timer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
