/*
 * Binds the discount_main layout, a RelativeLayout root holding four ImageViews and a
 * RecyclerView, to final fields. Both inflate overloads funnel into bind, which finds each child
 * by id in declaration order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find, so there is no partial result.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class DiscountMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgd;

  @NonNull
  public final ImageView imgdbelowGif;

  @NonNull
  public final ImageView imgdbelowGif2;

  @NonNull
  public final RecyclerView recyclerViewResults;

  private DiscountMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgd, @NonNull ImageView imgdbelowGif, @NonNull ImageView imgdbelowGif2,
      @NonNull RecyclerView recyclerViewResults) {
    this.rootView = rootView;
    this.img = img;
    this.imgd = imgd;
    this.imgdbelowGif = imgdbelowGif;
    this.imgdbelowGif2 = imgdbelowGif2;
    this.recyclerViewResults = recyclerViewResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it; with false it only shapes the layout params of the inflated root.
   */
  @NonNull
  public static DiscountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imgd is present but imgdbelow_gif is missing, id holds R.id.imgdbelow_gif at the
    // break, so the message names that id, and later lookups such as recycler_view_results never
    // run.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgd;
      ImageView imgd = ViewBindings.findChildViewById(rootView, id);
      if (imgd == null) {
        break missingId;
      }

      id = R.id.imgdbelow_gif;
      ImageView imgdbelowGif = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelowGif == null) {
        break missingId;
      }

      id = R.id.imgdbelow_gif2;
      ImageView imgdbelowGif2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelowGif2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_results;
      // The lookup's generic return type takes the declared type, so a view with this id that is
      // not a RecyclerView fails with a ClassCastException rather than returning null.
      RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }

      return new DiscountMainBinding((RelativeLayout) rootView, img, imgd, imgdbelowGif,
          imgdbelowGif2, recyclerViewResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
