/*
 * Wraps the activity_main_two layout in typed references to its two buttons and its image view:
 * inflate builds the tree from that resource and calls bind. bind finds the three children by id
 * in a fixed order and only then calls the private constructor, so no field of a built binding is
 * null.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final ImageView displayImageView;

  @NonNull
  public final Button galleryBtn;

  private ActivityMainTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button cameraBtn,
      @NonNull ImageView displayImageView, @NonNull Button galleryBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.displayImageView = displayImageView;
    this.galleryBtn = galleryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent shape
    // its layout parameters; the manual addView attaches it, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child; with cameraBtn present and displayImageView absent, the exception names
    // displayImageView and galleryBtn is never looked up.
    missingId: {
      id = R.id.cameraBtn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.displayImageView;
      ImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      Button galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      return new ActivityMainTwoBinding((ConstraintLayout) rootView, cameraBtn, displayImageView,
          galleryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
