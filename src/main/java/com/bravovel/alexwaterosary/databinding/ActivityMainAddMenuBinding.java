/*
 * Gives typed access to the two buttons and the mainEstmara ConstraintLayout of the
 * activity_main_add_menu layout. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child and calls the private constructor only once all three
 * are found, so every instance holds non-null views that stay fixed for its lifetime. A layout
 * lacking one of the ids makes bind throw a NullPointerException, and one whose root isn't a
 * ConstraintLayout fails at the cast.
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

public final class ActivityMainAddMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addEmployee;

  @NonNull
  public final Button addFamMember;

  @NonNull
  public final ConstraintLayout mainEstmara;

  private ActivityMainAddMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEmployee, @NonNull Button addFamMember,
      @NonNull ConstraintLayout mainEstmara) {
    this.rootView = rootView;
    this.addEmployee = addEmployee;
    this.addFamMember = addFamMember;
    this.mainEstmara = mainEstmara;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from adopting the view while still letting it supply layout
    // params; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_main_add_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAddMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found: if
    // add_employee is present but add_fam_member is absent, the message names add_fam_member and
    // main_estmara is never searched.
    missingId: {
      id = R.id.add_employee;
      Button addEmployee = ViewBindings.findChildViewById(rootView, id);
      if (addEmployee == null) {
        break missingId;
      }

      id = R.id.add_fam_member;
      Button addFamMember = ViewBindings.findChildViewById(rootView, id);
      if (addFamMember == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      return new ActivityMainAddMenuBinding((ConstraintLayout) rootView, addEmployee, addFamMember,
          mainEstmara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
