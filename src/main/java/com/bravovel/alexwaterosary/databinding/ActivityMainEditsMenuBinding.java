/*
 * Wraps the activity_main_edits_menu layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds edit_emp_data, main_estmara and temp_hide in that order, and builds the object only
 * when all three exist. Each field and the root are set once in the private constructor.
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

public final class ActivityMainEditsMenuBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to ConstraintLayout, so a tree whose top
   * view is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editEmpData;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button tempHide;

  private ActivityMainEditsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editEmpData, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button tempHide) {
    this.rootView = rootView;
    this.editEmpData = editEmpData;
    this.mainEstmara = mainEstmara;
    this.tempHide = tempHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEditsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEditsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than parent,
    // which is what bind needs, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_edits_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEditsMenuBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.edit_emp_data;
      Button editEmpData = ViewBindings.findChildViewById(rootView, id);
      if (editEmpData == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.temp_hide;
      Button tempHide = ViewBindings.findChildViewById(rootView, id);
      if (tempHide == null) {
        break missingId;
      }

      return new ActivityMainEditsMenuBinding((ConstraintLayout) rootView, editEmpData,
          mainEstmara, tempHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
