/*
 * Binds the activity_main_edit_emp_and_fam_data layout to its editEmpDataFamily and
 * editEmpDataPersonal buttons and the mainEstmara ConstraintLayout, with a ConstraintLayout as
 * root. inflate delegates to bind, which checks the three ids in turn and builds the binding only
 * when each resolves, so the fields are never null once an instance exists. The class attaches no
 * listeners; callers wire the buttons after obtaining it.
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

public final class ActivityMainEditEmpAndFamDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editEmpDataFamily;

  @NonNull
  public final Button editEmpDataPersonal;

  @NonNull
  public final ConstraintLayout mainEstmara;

  private ActivityMainEditEmpAndFamDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editEmpDataFamily, @NonNull Button editEmpDataPersonal,
      @NonNull ConstraintLayout mainEstmara) {
    this.rootView = rootView;
    this.editEmpDataFamily = editEmpDataFamily;
    this.editEmpDataPersonal = editEmpDataPersonal;
    this.mainEstmara = mainEstmara;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEditEmpAndFamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEditEmpAndFamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main_edit_emp_and_fam_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEditEmpAndFamDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Tracing a failure: if edit_emp_data_family resolves but edit_emp_data_personal does not, the
    // break leaves id at edit_emp_data_personal, main_estmara is skipped, and the exception
    // carries that resource's full name.
    missingId: {
      id = R.id.edit_emp_data_family;
      Button editEmpDataFamily = ViewBindings.findChildViewById(rootView, id);
      if (editEmpDataFamily == null) {
        break missingId;
      }

      id = R.id.edit_emp_data_personal;
      Button editEmpDataPersonal = ViewBindings.findChildViewById(rootView, id);
      if (editEmpDataPersonal == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      return new ActivityMainEditEmpAndFamDataBinding((ConstraintLayout) rootView,
          editEmpDataFamily, editEmpDataPersonal, mainEstmara);
    }
    // getResourceName yields a package:type/entry string for the id, giving a readable name
    // instead of a raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
