/*
 * Wraps the content_shakwa_receive layout, whose root is a ConstraintLayout, as a binding with no
 * child fields: inflate creates the view tree and bind only checks and casts its root.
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

public final class ContentShakwaReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentShakwaReceiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShakwaReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShakwaReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_shakwa_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShakwaReceiveBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast with the message
    // "rootView" instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws a ClassCastException here.
    return new ContentShakwaReceiveBinding((ConstraintLayout) rootView);
  }
}
