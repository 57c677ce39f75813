/*
 * Inflates and wraps the activity_try1 layout, keeping only its ConstraintLayout root because bind
 * resolves no child views by ID.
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

public final class ActivityTry1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTry1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTry1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, and the addView below
    // then attaches it, so root stays the returned view.
    View root = inflater.inflate(R.layout.activity_try1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTry1Binding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation does not enforce this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
    return new ActivityTry1Binding((ConstraintLayout) rootView);
  }
}
