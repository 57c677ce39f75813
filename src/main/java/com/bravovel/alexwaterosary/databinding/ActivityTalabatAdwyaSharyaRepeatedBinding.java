/*
 * Gives typed access to the activity_talabat_adwya_sharya_repeated layout, holding only its
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, then bind wraps
 * it.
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

public final class ActivityTalabatAdwyaSharyaRepeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTalabatAdwyaSharyaRepeatedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaRepeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaRepeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, so the bound
    // view is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_talabat_adwya_sharya_repeated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalabatAdwyaSharyaRepeatedBinding bind(@NonNull View rootView) {
    // This check is explicit because the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
    return new ActivityTalabatAdwyaSharyaRepeatedBinding((ConstraintLayout) rootView);
  }
}
