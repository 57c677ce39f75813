/*
 * Binds the activity_main_general_manager layout, rooted in a ConstraintLayout, to a nested
 * ConstraintLayout and two buttons. inflate builds the tree and delegates to bind. bind resolves
 * main_estmara, osary and taakodat in that order before calling the private constructor, and if
 * any of them is missing it throws instead of returning.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainGeneralManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button osary;

  @NonNull
  public final Button taakodat;

  private ActivityMainGeneralManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainEstmara, @NonNull Button osary, @NonNull Button taakodat) {
    this.rootView = rootView;
    this.mainEstmara = mainEstmara;
    this.osary = osary;
    this.taakodat = taakodat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGeneralManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes from XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGeneralManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_general_manager, parent, false);
    // If attachToParent is true and parent is null, this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGeneralManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      // main_estmara is resolved first, so a tree lacking it reports that id even if osary and
      // taakodat are also absent.
      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.osary;
      Button osary = ViewBindings.findChildViewById(rootView, id);
      if (osary == null) {
        break missingId;
      }

      id = R.id.taakodat;
      Button taakodat = ViewBindings.findChildViewById(rootView, id);
      if (taakodat == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so bind cannot be used on a container
      // of another type that holds these ids.
      return new ActivityMainGeneralManagerBinding((ConstraintLayout) rootView, mainEstmara, osary,
          taakodat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
