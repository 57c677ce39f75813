/*
 * Binds the activity_main_control_users layout, a ConstraintLayout root holding five buttons and
 * the mainEstmara ConstraintLayout. Instances come only from bind, reached directly or through
 * either inflate overload. bind refuses to build one unless all six children are found, so callers
 * may use every field without null checks. The class only holds references: it sets no text or
 * listeners, leaving all behaviour to the code that creates it.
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

public final class ActivityMainControlUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMenus;

  @NonNull
  public final Button deleteEmp;

  @NonNull
  public final Button editMenus;

  @NonNull
  public final Button mainAds;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button reportsMenus;

  /**
   * Private so that no binding can exist with unchecked views; the six view arguments come
   * straight from bind's lookups.
   */
  private ActivityMainControlUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMenus, @NonNull Button deleteEmp, @NonNull Button editMenus,
      @NonNull Button mainAds, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button reportsMenus) {
    this.rootView = rootView;
    this.addMenus = addMenus;
    this.deleteEmp = deleteEmp;
    this.editMenus = editMenus;
    this.mainAds = mainAds;
    this.mainEstmara = mainEstmara;
    this.reportsMenus = reportsMenus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainControlUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainControlUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_control_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainControlUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups follow alphabetical order of the id names, add_menus through reports_menus.
    // When several are missing only the first in that order is reported: with delete_emp and
    // reports_menus both absent, the message names delete_emp.
    missingId: {
      id = R.id.add_menus;
      Button addMenus = ViewBindings.findChildViewById(rootView, id);
      if (addMenus == null) {
        break missingId;
      }

      id = R.id.delete_emp;
      Button deleteEmp = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmp == null) {
        break missingId;
      }

      id = R.id.edit_menus;
      Button editMenus = ViewBindings.findChildViewById(rootView, id);
      if (editMenus == null) {
        break missingId;
      }

      id = R.id.main_ads;
      Button mainAds = ViewBindings.findChildViewById(rootView, id);
      if (mainAds == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.reports_menus;
      Button reportsMenus = ViewBindings.findChildViewById(rootView, id);
      if (reportsMenus == null) {
        break missingId;
      }

      return new ActivityMainControlUsersBinding((ConstraintLayout) rootView, addMenus, deleteEmp,
          editMenus, mainAds, mainEstmara, reportsMenus);
    }
    // Only the failure path lands here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
