/*
 * Wraps the main_marketing layout, whose root is a ScrollView and which exposes no child views, so
 * bind only checks and casts the root.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravovel.alexwaterosary.R;

public final class MainMarketingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private MainMarketingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMarketingBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is "rootView"; a root of any type
    // other than ScrollView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainMarketingBinding((ScrollView) rootView);
  }
}
