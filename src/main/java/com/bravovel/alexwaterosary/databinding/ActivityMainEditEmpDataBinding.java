/*
 * Binds the activity_main_edit_emp_data layout, whose root is a ScrollView, to sixteen typed
 * fields: two EditTexts, six TextViews, three Buttons, a Spinner, a TextInputLayout, two
 * LinearLayouts and a RelativeLayout. Callers get an instance from inflate, which builds the tree
 * and hands its root to bind, or from bind on a tree they already have. bind resolves the sixteen
 * ids one after another and constructs the binding only when none is missing, so every field is
 * non-null and fixed for the object's lifetime. Nothing here fills the Spinner, sets text or
 * attaches listeners; that is left to the caller.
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

public final class ActivityMainEditEmpDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText empName;

  @NonNull
  public final TextView empNameTv;

  @NonNull
  public final EditText empNum;

  /**
   * Typed as the Material TextInputLayout, so the view bind finds for the first id must be of that
   * class; a different view type with this id would fail with a ClassCastException at the
   * assignment.
   */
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

  /**
   * The only Spinner in the layout; this class sets no adapter, so it shows no entries until a
   * caller supplies one.
   */
  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtVieww;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private and fed only by bind, so the argument order must match the call at the end of bind;
   * swapping two same-typed views, such as txtView and txtVieww, would still compile but bind the
   * wrong widgets.
   */
  private ActivityMainEditEmpDataBinding(@NonNull ScrollView rootView, @NonNull EditText empName,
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

  @NonNull
  public static ActivityMainEditEmpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEditEmpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false, which is why
    // bind can cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_main_edit_emp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEditEmpDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked alphabetically, emp_name first and type_eleshtrak_rel last; if emp_num
    // and save were both missing, the checks would stop at emp_num and only that id would appear
    // in the exception.
    missingId: {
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

      // Casting rootView to ScrollView is the last step, so a layout with a different root type
      // passes all sixteen lookups and then throws ClassCastException here.
      return new ActivityMainEditEmpDataBinding((ScrollView) rootView, empName, empNameTv, empNum,
          first, line11, mashDateTv, mashDateTxt, save, search, searchLbl, searchLinear, searchNew,
          spinerEshtrakType, txtView, txtVieww, typeEleshtrakRel);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
