/*
 * Holds typed, final references to the root and thirty-one child views of the activity_sign_up
 * layout. Callers obtain an instance from one of the two inflate methods, which both end in bind,
 * or by passing an already inflated tree straight to bind. bind looks up each child by resource ID
 * in a fixed order and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first absent ID. After construction the object holds nothing but these view
 * references, and getRoot hands back the top-level LinearLayout.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

/**
 * All public fields are final and assigned exactly once in the constructor, so a binding never
 * changes which views it points at; callers may change the views themselves.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewkw;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPassConfirm;

  @NonNull
  public final EditText empId;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView headz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button info;

  @NonNull
  public final TextView infoComment;

  @NonNull
  public final TextView infoCommentTwo;

  @NonNull
  public final Button infoYoutube;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final ConstraintLayout mainData;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText ramz;

  @NonNull
  public final RelativeLayout relativeEdit;

  @NonNull
  public final RelativeLayout relativeTypeEleshtrak;

  @NonNull
  public final Button search;

  @NonNull
  public final Button sendVer;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final Button sureVer;

  @NonNull
  public final EditText tel;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView timers;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassConfirm;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewkw,
      @NonNull EditText edtPass, @NonNull EditText edtPassConfirm, @NonNull EditText empId,
      @NonNull TextView empName, @NonNull TextView headz, @NonNull ImageView img,
      @NonNull Button info, @NonNull TextView infoComment, @NonNull TextView infoCommentTwo,
      @NonNull Button infoYoutube, @NonNull LinearLayout line11, @NonNull ConstraintLayout mainData,
      @NonNull Button next, @NonNull EditText ramz, @NonNull RelativeLayout relativeEdit,
      @NonNull RelativeLayout relativeTypeEleshtrak, @NonNull Button search,
      @NonNull Button sendVer, @NonNull Spinner spinerEshtrakType, @NonNull Button sureVer,
      @NonNull EditText tel, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView timers,
      @NonNull TextView tvPass, @NonNull TextView tvPassConfirm, @NonNull TextView txtView,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.cardViewkw = cardViewkw;
    this.edtPass = edtPass;
    this.edtPassConfirm = edtPassConfirm;
    this.empId = empId;
    this.empName = empName;
    this.headz = headz;
    this.img = img;
    this.info = info;
    this.infoComment = infoComment;
    this.infoCommentTwo = infoCommentTwo;
    this.infoYoutube = infoYoutube;
    this.line11 = line11;
    this.mainData = mainData;
    this.next = next;
    this.ramz = ramz;
    this.relativeEdit = relativeEdit;
    this.relativeTypeEleshtrak = relativeTypeEleshtrak;
    this.search = search;
    this.sendVer = sendVer;
    this.spinerEshtrakType = spinerEshtrakType;
    this.sureVer = sureVer;
    this.tel = tel;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.timers = timers;
    this.tvPass = tvPass;
    this.tvPassConfirm = tvPassConfirm;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  /**
   * Covariant override of ViewBinding.getRoot; callers get the LinearLayout type directly and need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree is detached and its root layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as the one-argument form when parent is null and attachToParent is false; parent must be
   * non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater returning the layout's own root rather than parent,
    // so bind always receives the LinearLayout it casts to; parent is still used to resolve the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as inflating with attachment, while
      // keeping root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains views with all
   * thirty-one IDs of the right classes, not only on trees this class inflated.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out past the return,
    // leaving id set to the ID that was missing, and the code after the block turns that into an
    // exception.
    missingId: {
      // id is assigned before every lookup, not after, so at the moment of a break it always names
      // the view that was just not found.
      id = R.id.card_viewkw;
      // findChildViewById is generic, so the result is cast to the declared variable type; an ID
      // that exists but belongs to a view of another class fails with ClassCastException here, not
      // with the missing-view exception.
      CardView cardViewkw = ViewBindings.findChildViewById(rootView, id);
      if (cardViewkw == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_pass_confirm;
      EditText edtPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPassConfirm == null) {
        break missingId;
      }

      id = R.id.emp_id;
      EditText empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_comment;
      TextView infoComment = ViewBindings.findChildViewById(rootView, id);
      if (infoComment == null) {
        break missingId;
      }

      id = R.id.info_comment_two;
      TextView infoCommentTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoCommentTwo == null) {
        break missingId;
      }

      id = R.id.info_youtube;
      Button infoYoutube = ViewBindings.findChildViewById(rootView, id);
      if (infoYoutube == null) {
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

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ramz;
      EditText ramz = ViewBindings.findChildViewById(rootView, id);
      if (ramz == null) {
        break missingId;
      }

      id = R.id.relative_edit;
      RelativeLayout relativeEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeEdit == null) {
        break missingId;
      }

      id = R.id.relative_type_eleshtrak;
      RelativeLayout relativeTypeEleshtrak = ViewBindings.findChildViewById(rootView, id);
      if (relativeTypeEleshtrak == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.send_ver;
      Button sendVer = ViewBindings.findChildViewById(rootView, id);
      if (sendVer == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
        break missingId;
      }

      id = R.id.sure_ver;
      Button sureVer = ViewBindings.findChildViewById(rootView, id);
      if (sureVer == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_confirm;
      TextView tvPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPassConfirm == null) {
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

      // The root's type is checked only here, after all child lookups, so a tree with a missing
      // child reports that child even if its root is also not a LinearLayout, which would
      // otherwise raise ClassCastException.
      return new ActivitySignUpBinding((LinearLayout) rootView, cardViewkw, edtPass, edtPassConfirm,
          empId, empName, headz, img, info, infoComment, infoCommentTwo, infoYoutube, line11,
          mainData, next, ramz, relativeEdit, relativeTypeEleshtrak, search, sendVer,
          spinerEshtrakType, sureVer, tel, textView3, textView4, textView5, textView8, timers,
          tvPass, tvPassConfirm, txtView, typeEleshtrakRel);
    }
    // Reached only through a break. Example: if the tree has no edt_pass view, the lookups stop at
    // the second step with id equal to R.id.edt_pass, and getResourceName yields its full name in
    // the form package:id/edt_pass.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
