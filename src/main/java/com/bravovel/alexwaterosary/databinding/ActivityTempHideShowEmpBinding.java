/*
 * Binds the activity_temp_hide_show_emp layout, resolving twenty-one required views and exposing
 * them as final public fields under a ScrollView root. inflate creates the tree, optionally
 * attaches it to a parent, and passes it to bind. bind walks the IDs in a fixed order and either
 * builds the binding or throws, naming the first absent view. The fields include six radio
 * buttons, a radio group, two edit texts, a spinner and two buttons, but the class only holds
 * references, so any checked-state, selection or click handling lives in the code that uses it.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

/**
 * Instances come only from bind because the constructor is private, and every field is non-null
 * once construction succeeds.
 */
public final class ActivityTempHideShowEmpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText actionCause;

  /**
   * Each radio button is looked up by ID from rootView, separately from radioPhoto. Whether these
   * buttons sit inside that RadioGroup is decided by the layout, not here.
   */
  @NonNull
  public final RadioButton checkedConvertToDeadEmp;

  @NonNull
  public final RadioButton checkedConvertToDeadMaash;

  @NonNull
  public final RadioButton checkedConvertVacationOpen;

  @NonNull
  public final RadioButton checkedConvertVacationStop;

  @NonNull
  public final RadioButton checkedPauseEmp;

  @NonNull
  public final RadioButton checkedResumeEmp;

  @NonNull
  public final ImageView chooseImage2;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView empName;

  @NonNull
  public final EditText empNum;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final RadioGroup radioPhoto;

  @NonNull
  public final Button save;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtVieww;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null. The argument
   * order must match the field list exactly, because several arguments share a type and a swap
   * would still compile.
   */
  private ActivityTempHideShowEmpBinding(@NonNull ScrollView rootView,
      @NonNull EditText actionCause, @NonNull RadioButton checkedConvertToDeadEmp,
      @NonNull RadioButton checkedConvertToDeadMaash,
      @NonNull RadioButton checkedConvertVacationOpen,
      @NonNull RadioButton checkedConvertVacationStop, @NonNull RadioButton checkedPauseEmp,
      @NonNull RadioButton checkedResumeEmp, @NonNull ImageView chooseImage2,
      @NonNull TextView details, @NonNull TextView empName, @NonNull EditText empNum,
      @NonNull LinearLayout line11, @NonNull RadioGroup radioPhoto, @NonNull Button save,
      @NonNull Button search, @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView, @NonNull TextView txtVieww,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.actionCause = actionCause;
    this.checkedConvertToDeadEmp = checkedConvertToDeadEmp;
    this.checkedConvertToDeadMaash = checkedConvertToDeadMaash;
    this.checkedConvertVacationOpen = checkedConvertVacationOpen;
    this.checkedConvertVacationStop = checkedConvertVacationStop;
    this.checkedPauseEmp = checkedPauseEmp;
    this.checkedResumeEmp = checkedResumeEmp;
    this.chooseImage2 = chooseImage2;
    this.details = details;
    this.empName = empName;
    this.empNum = empNum;
    this.line11 = line11;
    this.radioPhoto = radioPhoto;
    this.save = save;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.spinerEshtrakType = spinerEshtrakType;
    this.txtView = txtView;
    this.txtVieww = txtVieww;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempHideShowEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root comes back unattached for use as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempHideShowEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a ScrollView for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.activity_temp_hide_show_emp, parent, false);
    // With attachToParent true and a null parent, this line fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempHideShowEmpBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any null lookup breaks out to the error path below and skips the
    // return. If a layout lacks both emp_num and save, only emp_num is reported, because it is
    // checked first and the walk stops there.
    missingId: {
      id = R.id.action_cause;
      EditText actionCause = ViewBindings.findChildViewById(rootView, id);
      if (actionCause == null) {
        break missingId;
      }

      id = R.id.checked_convert_to_dead_emp;
      RadioButton checkedConvertToDeadEmp = ViewBindings.findChildViewById(rootView, id);
      if (checkedConvertToDeadEmp == null) {
        break missingId;
      }

      id = R.id.checked_convert_to_dead_maash;
      RadioButton checkedConvertToDeadMaash = ViewBindings.findChildViewById(rootView, id);
      if (checkedConvertToDeadMaash == null) {
        break missingId;
      }

      id = R.id.checked_convert_vacation_open;
      RadioButton checkedConvertVacationOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkedConvertVacationOpen == null) {
        break missingId;
      }

      id = R.id.checked_convert_vacation_stop;
      RadioButton checkedConvertVacationStop = ViewBindings.findChildViewById(rootView, id);
      if (checkedConvertVacationStop == null) {
        break missingId;
      }

      id = R.id.checked_pause_emp;
      RadioButton checkedPauseEmp = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseEmp == null) {
        break missingId;
      }

      id = R.id.checked_resume_emp;
      RadioButton checkedResumeEmp = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeEmp == null) {
        break missingId;
      }

      id = R.id.choose_image2;
      ImageView chooseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage2 == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.emp_num;
      EditText empNum = ViewBindings.findChildViewById(rootView, id);
      if (empNum == null) {
        break missingId;
      }

      // line11, searchLinear and typeEleshtrakRel are layout containers, yet they are required
      // like the input views, so removing any of them from the layout makes bind throw.
      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.radio_photo;
      RadioGroup radioPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioPhoto == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_lbl;
      TextView searchLbl = ViewBindings.findChildViewById(rootView, id);
      if (searchLbl == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // txt_vieww is a separate ID from txt_view, and both must exist, each binding to its own
      // field.
      id = R.id.txt_vieww;
      TextView txtVieww = ViewBindings.findChildViewById(rootView, id);
      if (txtVieww == null) {
        break missingId;
      }

      id = R.id.type_eleshtrak_rel;
      RelativeLayout typeEleshtrakRel = ViewBindings.findChildViewById(rootView, id);
      if (typeEleshtrakRel == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new ActivityTempHideShowEmpBinding((ScrollView) rootView, actionCause,
          checkedConvertToDeadEmp, checkedConvertToDeadMaash, checkedConvertVacationOpen,
          checkedConvertVacationStop, checkedPauseEmp, checkedResumeEmp, chooseImage2, details,
          empName, empNum, line11, radioPhoto, save, search, searchLbl, searchLinear,
          spinerEshtrakType, txtView, txtVieww, typeEleshtrakRel);
    }
    // Runs only after a break, when id holds the missing view's ID. getResourceName converts it to
    // a name for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
