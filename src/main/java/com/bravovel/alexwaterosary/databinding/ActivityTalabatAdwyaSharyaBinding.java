/*
 * Wraps the activity_talabat_adwya_sharya layout, and the binding exposes only its
 * ConstraintLayout root because bind looks up no child views. inflate builds the tree and hands it
 * to bind.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovel.alexwaterosary.R;

public final class ActivityTalabatAdwyaSharyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTalabatAdwyaSharyaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talabat_adwya_sharya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, and any other view type fails this cast with
    // ClassCastException.
    return new ActivityTalabatAdwyaSharyaBinding((ConstraintLayout) rootView);
  }
}
