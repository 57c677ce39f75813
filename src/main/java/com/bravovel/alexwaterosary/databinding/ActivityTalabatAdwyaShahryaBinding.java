/*
 * Binds the activity_talabat_adwya_shahrya layout to typed view references. inflate creates the
 * view tree, and bind looks up the five required children by ID. The resulting object holds the
 * ScrollView root plus those views, so callers read fields instead of searching the tree again. A
 * layout lacking any of the five IDs makes bind throw rather than return a partly filled binding.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityTalabatAdwyaShahryaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button how;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button talabFirst;

  @NonNull
  public final TextView talabLabel;

  @NonNull
  public final Button talabRepeated;

  private ActivityTalabatAdwyaShahryaBinding(@NonNull ScrollView rootView, @NonNull Button how,
      @NonNull ConstraintLayout mainEstmara, @NonNull Button talabFirst,
      @NonNull TextView talabLabel, @NonNull Button talabRepeated) {
    this.rootView = rootView;
    this.how = how;
    this.mainEstmara = mainEstmara;
    this.talabFirst = talabFirst;
    this.talabLabel = talabLabel;
    this.talabRepeated = talabRepeated;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalabatAdwyaShahryaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalabatAdwyaShahryaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so the inflated root is always what gets bound. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_talabat_adwya_shahrya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalabatAdwyaShahryaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id holding the first
    // missing view in the order listed. The block only finishes normally through the return below.
    missingId: {
      id = R.id.how;
      Button how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.talab_first;
      Button talabFirst = ViewBindings.findChildViewById(rootView, id);
      if (talabFirst == null) {
        break missingId;
      }

      id = R.id.talab_label;
      TextView talabLabel = ViewBindings.findChildViewById(rootView, id);
      if (talabLabel == null) {
        break missingId;
      }

      id = R.id.talab_repeated;
      Button talabRepeated = ViewBindings.findChildViewById(rootView, id);
      if (talabRepeated == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityTalabatAdwyaShahryaBinding((ScrollView) rootView, how, mainEstmara,
          talabFirst, talabLabel, talabRepeated);
    }
    // Turns the numeric ID into its resource name so the exception says which view, for example
    // talab_label, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
