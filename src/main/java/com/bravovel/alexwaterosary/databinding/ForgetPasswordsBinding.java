/*
 * Binds the forget_passwords layout, whose root is a ScrollView, to twenty-one public final view
 * fields: labels, EditText inputs, buttons, a Spinner and the LinearLayout and RelativeLayout
 * containers around them. Instances come only from inflate or bind, and inflate passes the new
 * tree's root to bind. bind resolves every child by id in field order and throws a
 * NullPointerException with the first missing id's resource name. As a result, every field of a
 * returned binding is non-null, and binding changes no view state.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ForgetPasswordsBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to; getRoot returns it, and bind searches its children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView empId;

  @NonNull
  public final EditText empIdEdt;

  @NonNull
  public final TextView empTel;

  @NonNull
  public final EditText empTelEdt;

  @NonNull
  public final TextView headz;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button infoBtn;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final LinearLayout linearSpinner1;

  @NonNull
  public final LinearLayout linearSpinner2;

  @NonNull
  public final LinearLayout linearSpinner3;

  @NonNull
  public final EditText passEdt;

  @NonNull
  public final EditText ramz;

  @NonNull
  public final Button sendVer;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final Button sureVer;

  @NonNull
  public final LinearLayout telLin;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView timers;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private and reached only from bind after all twenty-one lookups succeed, which is what lets
   * every parameter be marked non-null.
   */
  private ForgetPasswordsBinding(@NonNull ScrollView rootView, @NonNull TextView empId,
      @NonNull EditText empIdEdt, @NonNull TextView empTel, @NonNull EditText empTelEdt,
      @NonNull TextView headz, @NonNull TextView info, @NonNull Button infoBtn,
      @NonNull LinearLayout line11, @NonNull LinearLayout linearSpinner1,
      @NonNull LinearLayout linearSpinner2, @NonNull LinearLayout linearSpinner3,
      @NonNull EditText passEdt, @NonNull EditText ramz, @NonNull Button sendVer,
      @NonNull Spinner spinerEshtrakType, @NonNull Button sureVer, @NonNull LinearLayout telLin,
      @NonNull TextView textView8, @NonNull TextView timers, @NonNull TextView txtView,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.empId = empId;
    this.empIdEdt = empIdEdt;
    this.empTel = empTel;
    this.empTelEdt = empTelEdt;
    this.headz = headz;
    this.info = info;
    this.infoBtn = infoBtn;
    this.line11 = line11;
    this.linearSpinner1 = linearSpinner1;
    this.linearSpinner2 = linearSpinner2;
    this.linearSpinner3 = linearSpinner3;
    this.passEdt = passEdt;
    this.ramz = ramz;
    this.sendVer = sendVer;
    this.spinerEshtrakType = spinerEshtrakType;
    this.sureVer = sureVer;
    this.telLin = telLin;
    this.textView8 = textView8;
    this.timers = timers;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by hand next. Passing true would make inflate return the parent, and bind would then receive
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.forget_passwords, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-one lookups follow, each setting id first. Any one missing ends the search at once
    // and those after it are never checked, so the error reports only the first absence even when
    // several views are gone.
    missingId: {
      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        // Example: a layout that has emp_id but lacks emp_id_edt breaks at the next step, leaving
        // id at R.id.emp_id_edt.
        break missingId;
      }

      id = R.id.emp_id_edt;
      EditText empIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (empIdEdt == null) {
        break missingId;
      }

      id = R.id.emp_tel;
      TextView empTel = ViewBindings.findChildViewById(rootView, id);
      if (empTel == null) {
        break missingId;
      }

      id = R.id.emp_tel_edt;
      EditText empTelEdt = ViewBindings.findChildViewById(rootView, id);
      if (empTelEdt == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_btn;
      Button infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.linear_spinner1;
      LinearLayout linearSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner1 == null) {
        break missingId;
      }

      id = R.id.linear_spinner2;
      LinearLayout linearSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner2 == null) {
        break missingId;
      }

      id = R.id.linear_spinner3;
      LinearLayout linearSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner3 == null) {
        break missingId;
      }

      id = R.id.pass_edt;
      EditText passEdt = ViewBindings.findChildViewById(rootView, id);
      if (passEdt == null) {
        break missingId;
      }

      id = R.id.ramz;
      EditText ramz = ViewBindings.findChildViewById(rootView, id);
      if (ramz == null) {
        break missingId;
      }

      id = R.id.send_ver;
      Button sendVer = ViewBindings.findChildViewById(rootView, id);
      if (sendVer == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      // A view with this id that is not a Spinner fails with a ClassCastException when the generic
      // result is assigned, not with the missing-view error below.
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
        break missingId;
      }

      id = R.id.sure_ver;
      Button sureVer = ViewBindings.findChildViewById(rootView, id);
      if (sureVer == null) {
        break missingId;
      }

      id = R.id.tel_lin;
      LinearLayout telLin = ViewBindings.findChildViewById(rootView, id);
      if (telLin == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timers;
      TextView timers = ViewBindings.findChildViewById(rootView, id);
      if (timers == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.type_eleshtrak_rel;
      RelativeLayout typeEleshtrakRel = ViewBindings.findChildViewById(rootView, id);
      if (typeEleshtrakRel == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ScrollView raises a ClassCastException rather than the missing-view error.
      return new ForgetPasswordsBinding((ScrollView) rootView, empId, empIdEdt, empTel, empTelEdt,
          headz, info, infoBtn, line11, linearSpinner1, linearSpinner2, linearSpinner3, passEdt,
          ramz, sendVer, spinerEshtrakType, sureVer, telLin, textView8, timers, txtView,
          typeEleshtrakRel);
    }
    // e.g. the message ends in "com.bravovel.alexwaterosary:id/ramz" if ramz is the first view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so that is the type callers of bind or
    // inflate see when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
