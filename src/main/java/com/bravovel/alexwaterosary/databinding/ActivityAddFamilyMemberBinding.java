/*
 * Binds the children of R.layout.activity_add_family_member, a layout rooted at a ScrollView, to
 * twenty-nine typed public fields. Both inflate overloads funnel into bind, which searches the
 * root for each id in a fixed order and calls the private constructor only after every one is
 * found. The fields are final and set once there, so a binding stays tied to the view tree it was
 * built from, and each inflate or bind call yields a new binding. The first missing child aborts
 * with a NullPointerException carrying its resource name, and no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddFamilyMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot hands back. It is the only field not found by
   * id, since it is the view passed to bind itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView empName;

  @NonNull
  public final EditText empNum;

  @NonNull
  public final TextInputLayout endSonInputLayout;

  @NonNull
  public final TextView endSonThTv;

  @NonNull
  public final TextView endSonTxt;

  @NonNull
  public final RelativeLayout fathMothRel;

  @NonNull
  public final Spinner fathMothSpinner;

  @NonNull
  public final RelativeLayout hiddenRel;

  @NonNull
  public final LinearLayout line11;

  /**
   * mainData is typed as the androidx ConstraintLayout, so the layout must declare that class or a
   * subclass under R.id.main_data. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainData;

  @NonNull
  public final RelativeLayout mostafeedNameRel;

  @NonNull
  public final Spinner mostafeedNameSpinner;

  @NonNull
  public final Spinner mostafeedSefa;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final EditText newMember;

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

  /**
   * textView4 through textView8, txtView and txtVieww are required like every other field.
   * Removing any of them from the layout makes bind throw even if no caller reads that field.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtVieww;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private, so instances come only from bind. It stores each reference as given with no checks of
   * its own, relying on bind having rejected nulls.
   */
  private ActivityAddFamilyMemberBinding(@NonNull ScrollView rootView, @NonNull TextView empName,
      @NonNull EditText empNum, @NonNull TextInputLayout endSonInputLayout,
      @NonNull TextView endSonThTv, @NonNull TextView endSonTxt,
      @NonNull RelativeLayout fathMothRel, @NonNull Spinner fathMothSpinner,
      @NonNull RelativeLayout hiddenRel, @NonNull LinearLayout line11,
      @NonNull ConstraintLayout mainData, @NonNull RelativeLayout mostafeedNameRel,
      @NonNull Spinner mostafeedNameSpinner, @NonNull Spinner mostafeedSefa,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull EditText newMember, @NonNull Button save,
      @NonNull Button search, @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Button searchNew, @NonNull Spinner spinerEshtrakType, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView txtView, @NonNull TextView txtVieww,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.empName = empName;
    this.empNum = empNum;
    this.endSonInputLayout = endSonInputLayout;
    this.endSonThTv = endSonThTv;
    this.endSonTxt = endSonTxt;
    this.fathMothRel = fathMothRel;
    this.fathMothSpinner = fathMothSpinner;
    this.hiddenRel = hiddenRel;
    this.line11 = line11;
    this.mainData = mainData;
    this.mostafeedNameRel = mostafeedNameRel;
    this.mostafeedNameSpinner = mostafeedNameSpinner;
    this.mostafeedSefa = mostafeedSefa;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.newMember = newMember;
    this.save = save;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.searchNew = searchNew;
    this.spinerEshtrakType = spinerEshtrakType;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtView = txtView;
    this.txtVieww = txtVieww;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance on every call, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and attachToParent false, so the root is left unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView itself rather than parent,
    // which is what bind must receive. A non-null parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_family_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id first and then searches. On a null result the break leaves id
      // pointing at that view, which the message below reports.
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

      id = R.id.end_son_input_layout;
      TextInputLayout endSonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endSonInputLayout == null) {
        break missingId;
      }

      id = R.id.end_son_th_tv;
      TextView endSonThTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonThTv == null) {
        break missingId;
      }

      id = R.id.end_son_txt;
      TextView endSonTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonTxt == null) {
        break missingId;
      }

      id = R.id.fath_moth_rel;
      RelativeLayout fathMothRel = ViewBindings.findChildViewById(rootView, id);
      if (fathMothRel == null) {
        break missingId;
      }

      id = R.id.fath_moth_spinner;
      Spinner fathMothSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fathMothSpinner == null) {
        break missingId;
      }

      id = R.id.hidden_rel;
      RelativeLayout hiddenRel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRel == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.main_data;
      ConstraintLayout mainData = ViewBindings.findChildViewById(rootView, id);
      if (mainData == null) {
        break missingId;
      }

      id = R.id.mostafeed_name_rel;
      RelativeLayout mostafeedNameRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedNameRel == null) {
        break missingId;
      }

      id = R.id.mostafeed_name_spinner;
      Spinner mostafeedNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedNameSpinner == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa;
      Spinner mostafeedSefa = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefa == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.new_member;
      EditText newMember = ViewBindings.findChildViewById(rootView, id);
      if (newMember == null) {
        break missingId;
      }

      // save, search and searchNew are three separate Button ids, each looked up on its own. A
      // layout holding only two of them still fails at the absent one.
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      // Reached only when all twenty-nine lookups succeeded. The cast of rootView to ScrollView
      // happens only now, so a root of another type gives ClassCastException rather than the
      // missing-view message.
      return new ActivityAddFamilyMemberBinding((ScrollView) rootView, empName, empNum,
          endSonInputLayout, endSonThTv, endSonTxt, fathMothRel, fathMothSpinner, hiddenRel, line11,
          mainData, mostafeedNameRel, mostafeedNameSpinner, mostafeedSefa, mostafeedSefaRel,
          newMember, save, search, searchLbl, searchLinear, searchNew, spinerEshtrakType, textView4,
          textView5, textView6, textView7, textView8, txtView, txtVieww, typeEleshtrakRel);
    }
    // Only the first failure is reported. For example, missing both R.id.search and R.id.textView5
    // yields a message naming only search, the earlier in order; once search is present, the next
    // bind reports textView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
