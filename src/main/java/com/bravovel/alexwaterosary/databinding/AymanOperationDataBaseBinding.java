/*
 * Binds the ayman_operation_data_base layout, which exposes only its ConstraintLayout root and no
 * child views, so bind needs no id lookups and cannot fail for a missing child.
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

public final class AymanOperationDataBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AymanOperationDataBaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AymanOperationDataBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the layout are not built; whoever adds
    // getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AymanOperationDataBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ayman_operation_data_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AymanOperationDataBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the layout: a root of another type throws ClassCastException.
    return new AymanOperationDataBaseBinding((ConstraintLayout) rootView);
  }
}
