/*
 * Wraps the asnan_prices layout, whose root is a RelativeLayout and whose binding exposes no child
 * views. inflate builds the tree, and bind checks and casts it.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravovel.alexwaterosary.R;

public final class AsnanPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AsnanPricesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsnanPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is free to pass to setContentView or to
    // add elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsnanPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asnan_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsnanPricesBinding bind(@NonNull View rootView) {
    // A null root is refused here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to RelativeLayout, so a different root type makes bind throw ClassCastException.
    return new AsnanPricesBinding((RelativeLayout) rootView);
  }
}
