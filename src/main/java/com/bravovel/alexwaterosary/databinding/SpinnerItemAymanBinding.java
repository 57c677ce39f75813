/*
 * Wraps the spinner_item_ayman layout. Its root is a single TextView with no bound children, so
 * bind only checks for null and casts.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravovel.alexwaterosary.R;

public final class SpinnerItemAymanBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemAymanBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemAymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemAymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by hand
    // after being inflated detached.
    View root = inflater.inflate(R.layout.spinner_item_ayman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemAymanBinding bind(@NonNull View rootView) {
    // This null check is the only validation. A non-null view of another type gets past it and
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemAymanBinding((TextView) rootView);
  }
}
