/*
 * Binds the fourteen required views of the activity_del_emp layout, rooted at a ScrollView, into
 * final public fields. The inflate methods inflate the layout and pass its root to bind, and bind
 * can also be used on a tree inflated elsewhere. bind looks up each id in a fixed order. It either
 * builds the object with all views present or throws a NullPointerException naming the first id it
 * did not find.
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

public final class ActivityDelEmpBinding implements ViewBinding {
  /**
   * Root of activity_del_emp. bind's cast makes any root that is not a ScrollView fail with a
   * ClassCastException before this field is set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText actionCause;

  @NonNull
  public final TextView causeTitle;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView deleteActions;

  @NonNull
  public final TextView empName;

  @NonNull
  public final EditText empNum;

  @NonNull
  public final LinearLayout line11;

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
   * Only bind calls this, with every view already found. Six parameters are TextView and two are
   * Button (delete and search), so the argument order in bind must match this list, or views land
   * in the wrong fields without any compile error.
   */
  private ActivityDelEmpBinding(@NonNull ScrollView rootView, @NonNull EditText actionCause,
      @NonNull TextView causeTitle, @NonNull Button delete, @NonNull TextView deleteActions,
      @NonNull TextView empName, @NonNull EditText empNum, @NonNull LinearLayout line11,
      @NonNull Button search, @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView, @NonNull TextView txtVieww,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.actionCause = actionCause;
    this.causeTitle = causeTitle;
    this.delete = delete;
    this.deleteActions = deleteActions;
    this.empName = empName;
    this.empNum = empNum;
    this.line11 = line11;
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
  public static ActivityDelEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no LayoutParams from a parent, and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching, if asked for, is done with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_del_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelEmpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id set to the lookup that failed. Success returns from
    // inside, so the code after the block is the failure path.
    missingId: {
      id = R.id.action_cause;
      // Searches only the views below rootView and returns null when none has the id. The first
      // null in this order is the one reported; for example, actionCause would be named before
      // empNum.
      EditText actionCause = ViewBindings.findChildViewById(rootView, id);
      if (actionCause == null) {
        break missingId;
      }

      id = R.id.cause_title;
      TextView causeTitle = ViewBindings.findChildViewById(rootView, id);
      if (causeTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_actions;
      TextView deleteActions = ViewBindings.findChildViewById(rootView, id);
      if (deleteActions == null) {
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

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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

      // All fourteen views were found; the root is cast to ScrollView here.
      return new ActivityDelEmpBinding((ScrollView) rootView, actionCause, causeTitle, delete,
          deleteActions, empName, empNum, line11, search, searchLbl, searchLinear,
          spinerEshtrakType, txtView, txtVieww, typeEleshtrakRel);
    }
    // Resolves the failed id to its resource name, for example
    // com.bravovel.alexwaterosary:id/emp_num, and throws so that no half-filled binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
