/*
 * Binds the full_image layout, a RelativeLayout root holding an ImageView and a MyTouchImageView,
 * to two final fields. inflate creates the tree and passes it to bind, which finds back and then
 * image, throwing with the resource name of whichever is missing first.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;

public final class FullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as MyTouchImageView, so the view with this id must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final MyTouchImageView image;

  private FullImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull MyTouchImageView image) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back is checked first: if both views are missing, the error names only back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      MyTouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is ever null.
      return new FullImageBinding((RelativeLayout) rootView, back, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
