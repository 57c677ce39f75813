/*
 * Holds typed references to the views of the activity_add_main_member layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds the sixteen required child views by id and passes them, with
 * the root, to the private constructor. If the layout lacks any of those ids, bind throws instead
 * of returning a partly filled object, so every public field is non-null once an instance exists.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddMainMemberBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to ScrollView, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText empName;

  @NonNull
  public final TextView empNameTv;

  @NonNull
  public final EditText empNum;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final TextView mashDateTv;

  @NonNull
  public final TextView mashDateTxt;

  @NonNull
  public final Button save;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Button searchNew;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtVieww;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null; it only stores references.
   */
  private ActivityAddMainMemberBinding(@NonNull ScrollView rootView, @NonNull EditText empName,
      @NonNull TextView empNameTv, @NonNull EditText empNum, @NonNull TextInputLayout first,
      @NonNull LinearLayout line11, @NonNull TextView mashDateTv, @NonNull TextView mashDateTxt,
      @NonNull Button save, @NonNull Button search, @NonNull TextView searchLbl,
      @NonNull LinearLayout searchLinear, @NonNull Button searchNew,
      @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView, @NonNull TextView txtVieww,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.empName = empName;
    this.empNameTv = empNameTv;
    this.empNum = empNum;
    this.first = first;
    this.line11 = line11;
    this.mashDateTv = mashDateTv;
    this.mashDateTxt = mashDateTxt;
    this.save = save;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.searchNew = searchNew;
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

  /**
   * Inflates with no parent, so the new tree takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddMainMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityAddMainMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater returns the parent rather than the
    // new root, and bind would then search the wrong tree. The parent is still given so that
    // fitting layout params are built.
    View root = inflater.inflate(R.layout.activity_add_main_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws, never null, so a caller can skip null checks on the
   * fields.
   */
  @NonNull
  public static ActivityAddMainMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if emp_name and emp_name_tv are found but emp_num is not, id holds R.id.emp_num
      // when the block is left, and the error names that view.
      id = R.id.emp_name;
      EditText empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.emp_name_tv;
      TextView empNameTv = ViewBindings.findChildViewById(rootView, id);
      if (empNameTv == null) {
        break missingId;
      }

      id = R.id.emp_num;
      EditText empNum = ViewBindings.findChildViewById(rootView, id);
      if (empNum == null) {
        break missingId;
      }

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.mash_date_tv;
      TextView mashDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mashDateTv == null) {
        break missingId;
      }

      id = R.id.mash_date_txt;
      TextView mashDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mashDateTxt == null) {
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

      id = R.id.search_new;
      Button searchNew = ViewBindings.findChildViewById(rootView, id);
      if (searchNew == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityAddMainMemberBinding((ScrollView) rootView, empName, empNameTv, empNum,
          first, line11, mashDateTv, mashDateTxt, save, search, searchLbl, searchLinear, searchNew,
          spinerEshtrakType, txtView, txtVieww, typeEleshtrakRel);
    }
    // Converts the numeric id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
