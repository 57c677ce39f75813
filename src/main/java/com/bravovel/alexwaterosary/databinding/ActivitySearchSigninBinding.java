/*
 * Binds the ten required views of the activity_search_signin layout, among them an EditText, a
 * Spinner and two LinearLayouts, to typed final fields. Callers get an instance through inflate,
 * which inflates and optionally attaches before delegating, or through bind on an existing root.
 * bind checks ids in alphabetical order of their names and stops at the first absent one, throwing
 * with its resource name. A returned binding therefore always has every field non-null, with
 * getRoot giving the ScrollView root.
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

public final class ActivitySearchSigninBinding implements ViewBinding {
  /**
   * Root view; guaranteed a ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView empName;

  /**
   * Typed as EditText, so bind requires the emp_num view to be an EditText or the assignment cast
   * throws.
   */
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

  private ActivitySearchSigninBinding(@NonNull ScrollView rootView, @NonNull TextView empName,
      @NonNull EditText empNum, @NonNull LinearLayout line11, @NonNull Button search,
      @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView, @NonNull TextView txtVieww,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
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
  public static ActivitySearchSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_search_signin, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order equals the alphabetical order of the ids. For example, if both search_lbl and
   * txt_vieww are missing, id is R.id.search_lbl at the break and that name alone appears in the
   * message.
   */
  @NonNull
  public static ActivitySearchSigninBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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
      // A view with this id that is not a Spinner fails with ClassCastException from the generic
      // lookup, not with the missing-view exception.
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

      // Reached only after all ten lookups returned non-null; the ScrollView cast is the last
      // check and throws ClassCastException for any other root type.
      return new ActivitySearchSigninBinding((ScrollView) rootView, empName, empNum, line11, search,
          searchLbl, searchLinear, spinerEshtrakType, txtView, txtVieww, typeEleshtrakRel);
    }
    // Only reachable via a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
