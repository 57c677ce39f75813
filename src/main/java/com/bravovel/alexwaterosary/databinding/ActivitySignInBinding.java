/*
 * Binds the twenty required views of the activity_sign_in layout to typed final fields. These are
 * TextViews, EditTexts, Buttons, a CheckBox, a Spinner, LinearLayouts and a RelativeLayout. A
 * caller inflates through inflate, which always ends in bind, or binds an existing root directly.
 * bind looks the ids up in alphabetical order of their names and stops at the first that is
 * absent, throwing with its resource name. A returned binding therefore has all twenty fields set,
 * and getRoot gives its ScrollView root.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the bound layout; always a ScrollView because bind casts the given root before
   * constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView availablesText;

  /**
   * Held as CheckBox; bind throws ClassCastException if the view with id checks is another type.
   */
  @NonNull
  public final CheckBox checks;

  @NonNull
  public final TextView empId;

  /**
   * EditText fields such as this one require matching views in the layout; a plain TextView with
   * this id would fail the typed lookup in bind.
   */
  @NonNull
  public final EditText empIdEdt;

  @NonNull
  public final LinearLayout empIdLin;

  @NonNull
  public final TextView empTel;

  @NonNull
  public final EditText empTelEdt;

  @NonNull
  public final TextView forgetPasses;

  @NonNull
  public final TextView headz;

  @NonNull
  public final Button info;

  @NonNull
  public final Button infoYoutube;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final EditText passEdt;

  @NonNull
  public final LinearLayout passLin;

  @NonNull
  public final TextView passTxt;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final LinearLayout telLin;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private, so instances come only from bind, after all twenty lookups succeed.
   */
  private ActivitySignInBinding(@NonNull ScrollView rootView, @NonNull TextView availablesText,
      @NonNull CheckBox checks, @NonNull TextView empId, @NonNull EditText empIdEdt,
      @NonNull LinearLayout empIdLin, @NonNull TextView empTel, @NonNull EditText empTelEdt,
      @NonNull TextView forgetPasses, @NonNull TextView headz, @NonNull Button info,
      @NonNull Button infoYoutube, @NonNull LinearLayout line11, @NonNull EditText passEdt,
      @NonNull LinearLayout passLin, @NonNull TextView passTxt, @NonNull Button save,
      @NonNull Spinner spinerEshtrakType, @NonNull LinearLayout telLin, @NonNull TextView txtView,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.availablesText = availablesText;
    this.checks = checks;
    this.empId = empId;
    this.empIdEdt = empIdEdt;
    this.empIdLin = empIdLin;
    this.empTel = empTel;
    this.empTelEdt = empTelEdt;
    this.forgetPasses = forgetPasses;
    this.headz = headz;
    this.info = info;
    this.infoYoutube = infoYoutube;
    this.line11 = line11;
    this.passEdt = passEdt;
    this.passLin = passLin;
    this.passTxt = passTxt;
    this.save = save;
    this.spinerEshtrakType = spinerEshtrakType;
    this.telLin = telLin;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only gives the root matching
    // layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty lookups run in order, each checked before the next. The ids follow alphabetical order
   * of their names, so emp_id is checked before emp_id_edt, and tel_lin only after
   * spiner_eshtrak_type. If emp_tel_edt and save are both missing, id holds R.id.emp_tel_edt at
   * the break, so the message names that id and the later lookups never run.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.availables_text;
      TextView availablesText = ViewBindings.findChildViewById(rootView, id);
      if (availablesText == null) {
        break missingId;
      }

      id = R.id.checks;
      // A view with this id that is not a CheckBox throws ClassCastException from the generic
      // lookup instead of reaching the missing-view path.
      CheckBox checks = ViewBindings.findChildViewById(rootView, id);
      if (checks == null) {
        break missingId;
      }

      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_id_edt;
      EditText empIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (empIdEdt == null) {
        break missingId;
      }

      id = R.id.emp_id_lin;
      LinearLayout empIdLin = ViewBindings.findChildViewById(rootView, id);
      if (empIdLin == null) {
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

      id = R.id.forget_passes;
      TextView forgetPasses = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasses == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      id = R.id.info;
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_youtube;
      Button infoYoutube = ViewBindings.findChildViewById(rootView, id);
      if (infoYoutube == null) {
        break missingId;
      }

      id = R.id.line11;
      // The same line11 id appears in activity_search_signin, but lookups are scoped to this root,
      // so only this layout's view is found.
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.pass_edt;
      EditText passEdt = ViewBindings.findChildViewById(rootView, id);
      if (passEdt == null) {
        break missingId;
      }

      id = R.id.pass_lin;
      LinearLayout passLin = ViewBindings.findChildViewById(rootView, id);
      if (passLin == null) {
        break missingId;
      }

      id = R.id.pass_txt;
      TextView passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      // Typed as Spinner, so the view with id spiner_eshtrak_type must be a Spinner or the
      // assignment throws.
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
        break missingId;
      }

      id = R.id.tel_lin;
      LinearLayout telLin = ViewBindings.findChildViewById(rootView, id);
      if (telLin == null) {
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

      // Reached only after all twenty lookups returned non-null. A root that is not a ScrollView
      // throws ClassCastException here.
      return new ActivitySignInBinding((ScrollView) rootView, availablesText, checks, empId, empIdEdt,
          empIdLin, empTel, empTelEdt, forgetPasses, headz, info, infoYoutube, line11, passEdt,
          passLin, passTxt, save, spinerEshtrakType, telLin, txtView, typeEleshtrakRel);
    }
    // Only reachable through a break, so id is the first missing view's id, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the missing id whenever the layout
    // lacks any of the twenty required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
