/*
 * Wraps the mokadema_mashrouo layout, a ScrollView root with no bound children, so the binding
 * holds only the root.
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

public final class MokademaMashrouoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private MokademaMashrouoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MokademaMashrouoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MokademaMashrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout params; addView below then
    // attaches it when requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.mokadema_mashrouo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MokademaMashrouoBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView"; any root that is not a ScrollView fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MokademaMashrouoBinding((ScrollView) rootView);
  }
}
