/*
 * Wraps activity_main_motabaa_talabat, a ConstraintLayout root holding four buttons and a nested
 * ConstraintLayout, in typed fields. The one-argument inflate delegates to the three-argument
 * form. That form inflates without attaching, optionally adds the root to parent, then calls bind.
 * bind resolves adwea_shahrea, main_estmara, mosahamat_talabat, tahweel_estmara and
 * talabat_cancelation in that order and stops at the first miss.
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

public final class ActivityMainMotabaaTalabatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with a
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adweaShahrea;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button mosahamatTalabat;

  @NonNull
  public final Button tahweelEstmara;

  @NonNull
  public final Button talabatCancelation;

  private ActivityMainMotabaaTalabatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adweaShahrea, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button mosahamatTalabat, @NonNull Button tahweelEstmara,
      @NonNull Button talabatCancelation) {
    this.rootView = rootView;
    this.adweaShahrea = adweaShahrea;
    this.mainEstmara = mainEstmara;
    this.mosahamatTalabat = mosahamatTalabat;
    this.tahweelEstmara = tahweelEstmara;
    this.talabatCancelation = talabatCancelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMotabaaTalabatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMotabaaTalabatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_motabaa_talabat, parent, false);
    // parent is @Nullable, but this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMotabaaTalabatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      // If only talabat_cancelation is missing, the four earlier lookups still run before the
      // break, and the message names talabat_cancelation.
      id = R.id.adwea_shahrea;
      Button adweaShahrea = ViewBindings.findChildViewById(rootView, id);
      if (adweaShahrea == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.mosahamat_talabat;
      Button mosahamatTalabat = ViewBindings.findChildViewById(rootView, id);
      if (mosahamatTalabat == null) {
        break missingId;
      }

      id = R.id.tahweel_estmara;
      Button tahweelEstmara = ViewBindings.findChildViewById(rootView, id);
      if (tahweelEstmara == null) {
        break missingId;
      }

      id = R.id.talabat_cancelation;
      Button talabatCancelation = ViewBindings.findChildViewById(rootView, id);
      if (talabatCancelation == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two Button arguments
      // would still compile but bind the wrong views to the fields.
      return new ActivityMainMotabaaTalabatBinding((ConstraintLayout) rootView, adweaShahrea,
          mainEstmara, mosahamatTalabat, tahweelEstmara, talabatCancelation);
    }
    // For a missing adwea_shahrea, the message is "Missing required view with ID: " followed by
    // the package-qualified name ending in id/adwea_shahrea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
