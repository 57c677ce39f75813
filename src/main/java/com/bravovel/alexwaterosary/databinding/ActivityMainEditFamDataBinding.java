/*
 * Holds typed references to every view of the activity_main_edit_fam_data layout so callers can
 * reach its radio buttons, radio groups, text fields, labels, buttons, layouts and spinner without
 * their own lookups. Control runs in one direction: either inflate overload builds the view tree
 * and passes its root to bind, and bind finds each view by id and hands them all to the private
 * constructor. If any id is not found, no instance is created and bind throws, naming the first id
 * it failed on. Every field is final and set once, so an instance never changes after bind returns
 * it.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityMainEditFamDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ScrollView because bind casts the root
   * it receives to ScrollView before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six buttons bound to the checked_error_son_* ids, one for each son entry; bind looks them up
   * in this same order, so the first missing one decides the error message.
   */
  @NonNull
  public final RadioButton checkedErrorSonFi;

  @NonNull
  public final RadioButton checkedErrorSonFo;

  @NonNull
  public final RadioButton checkedErrorSonO;

  @NonNull
  public final RadioButton checkedErrorSonSi;

  @NonNull
  public final RadioButton checkedErrorSonTh;

  @NonNull
  public final RadioButton checkedErrorSonTwo;

  /**
   * Ten buttons bound to the checked_pause_* ids, one each for father, mother, the six son entries
   * and the two wife entries; the checked_resume_* buttons below cover the same ten entries.
   */
  @NonNull
  public final RadioButton checkedPauseFather;

  @NonNull
  public final RadioButton checkedPauseMother;

  @NonNull
  public final RadioButton checkedPauseSonFi;

  @NonNull
  public final RadioButton checkedPauseSonFo;

  @NonNull
  public final RadioButton checkedPauseSonO;

  @NonNull
  public final RadioButton checkedPauseSonSix;

  @NonNull
  public final RadioButton checkedPauseSonTh;

  @NonNull
  public final RadioButton checkedPauseSonTw;

  @NonNull
  public final RadioButton checkedPauseWifeOne;

  @NonNull
  public final RadioButton checkedPauseWifeTwo;

  /**
   * Ten buttons bound to the checked_resume_* ids, matching the pause buttons entry for entry;
   * each entry also has a RadioGroup among the radio* fields further down.
   */
  @NonNull
  public final RadioButton checkedResumeFather;

  @NonNull
  public final RadioButton checkedResumeMother;

  @NonNull
  public final RadioButton checkedResumeSonFi;

  @NonNull
  public final RadioButton checkedResumeSonFo;

  @NonNull
  public final RadioButton checkedResumeSonO;

  @NonNull
  public final RadioButton checkedResumeSonSix;

  @NonNull
  public final RadioButton checkedResumeSonTh;

  @NonNull
  public final RadioButton checkedResumeSonTw;

  @NonNull
  public final RadioButton checkedResumeWifeOne;

  @NonNull
  public final RadioButton checkedResumeWifeTwo;

  /**
   * empName and empNameTv are plain TextViews, while empNum is an EditText and so is the only one
   * of the three typed for text input.
   */
  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView empNameTv;

  @NonNull
  public final EditText empNum;

  /**
   * Held as RelativeLayout, so a caller can change its visibility or layout as a whole without
   * touching the views it holds.
   */
  @NonNull
  public final RelativeLayout employeeonlyrel;

  /**
   * Twelve TextViews in Tv and Txt pairs for each of the six son entries, bound to the
   * end_son_*_tv and end_son_*_txt ids.
   */
  @NonNull
  public final TextView endSonFiTv;

  @NonNull
  public final TextView endSonFiTxt;

  @NonNull
  public final TextView endSonFoTv;

  @NonNull
  public final TextView endSonFoTxt;

  @NonNull
  public final TextView endSonOTv;

  @NonNull
  public final TextView endSonOTxt;

  @NonNull
  public final TextView endSonSixTv;

  @NonNull
  public final TextView endSonSixTxt;

  @NonNull
  public final TextView endSonThTv;

  @NonNull
  public final TextView endSonThTxt;

  @NonNull
  public final TextView endSonTwTv;

  @NonNull
  public final TextView endSonTwTxt;

  /**
   * The father entry has a RelativeLayout, an EditText and a TextView label, the same three types
   * that the mother, son and wife entries use.
   */
  @NonNull
  public final RelativeLayout fathRel;

  @NonNull
  public final EditText fatherNameEdt;

  @NonNull
  public final TextView fatherNameTv;

  /**
   * Bound to the id line11 and typed as LinearLayout; nothing in this class reads it beyond
   * storing the reference.
   */
  @NonNull
  public final LinearLayout line11;

  /**
   * The mother's EditText, label and RelativeLayout, set up like the father's three fields above.
   */
  @NonNull
  public final EditText motherNameEdt;

  @NonNull
  public final TextView motherNameTv;

  @NonNull
  public final RelativeLayout motherRel;

  /**
   * Ten RadioGroups, one for each entry that has a pause and a resume button; a caller can read a
   * group's checked id through the standard RadioGroup methods.
   */
  @NonNull
  public final RadioGroup radioFather;

  @NonNull
  public final RadioGroup radioMother;

  @NonNull
  public final RadioGroup radioSonFi;

  @NonNull
  public final RadioGroup radioSonFo;

  @NonNull
  public final RadioGroup radioSonO;

  @NonNull
  public final RadioGroup radioSonSix;

  @NonNull
  public final RadioGroup radioSonTh;

  @NonNull
  public final RadioGroup radioSonTw;

  @NonNull
  public final RadioGroup radioWifeOne;

  @NonNull
  public final RadioGroup radioWifeTwo;

  /**
   * Three Buttons, save, search and searchNew; this class does not attach any click listener, so
   * callers must add their own.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final Button search;

  /**
   * searchLbl is a TextView and searchLinear a LinearLayout, bound to the search_lbl and
   * search_linear ids.
   */
  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Button searchNew;

  /**
   * Each of the six son entries has an EditText, a RelativeLayout and a TextView, bound to the
   * son_*_edt, son_*_rel and son_*_tv ids.
   */
  @NonNull
  public final EditText sonFiEdt;

  @NonNull
  public final RelativeLayout sonFiRel;

  @NonNull
  public final TextView sonFiTv;

  @NonNull
  public final EditText sonFoEdt;

  @NonNull
  public final RelativeLayout sonFoRel;

  @NonNull
  public final TextView sonFoTv;

  @NonNull
  public final EditText sonOEdt;

  @NonNull
  public final RelativeLayout sonORel;

  @NonNull
  public final TextView sonOTv;

  @NonNull
  public final EditText sonSixEdt;

  @NonNull
  public final RelativeLayout sonSixRel;

  @NonNull
  public final TextView sonSixTv;

  @NonNull
  public final EditText sonThEdt;

  @NonNull
  public final RelativeLayout sonThRel;

  @NonNull
  public final TextView sonThTv;

  @NonNull
  public final EditText sonTwEdt;

  @NonNull
  public final RelativeLayout sonTwRel;

  @NonNull
  public final TextView sonTwTv;

  /**
   * The only Spinner in the layout; this class sets no adapter on it, so it has no items until a
   * caller supplies one.
   */
  @NonNull
  public final Spinner spinerEshtrakType;

  /**
   * txtView and txtVieww are two separate views bound to two separate ids, txt_view and txt_vieww,
   * and must not be swapped.
   */
  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtVieww;

  /**
   * A RelativeLayout bound to type_eleshtrak_rel; it is stored and returned as is.
   */
  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * The two wife entries each have an EditText, a RelativeLayout and a TextView, like the son
   * entries.
   */
  @NonNull
  public final EditText wifeOneEdt;

  @NonNull
  public final RelativeLayout wifeOneRel;

  @NonNull
  public final TextView wifeOneTv;

  @NonNull
  public final EditText wifeTwoEdt;

  @NonNull
  public final RelativeLayout wifeTwoRel;

  @NonNull
  public final TextView wifeTwoTv;

  /**
   * Parameters must stay in the exact order of the call at the end of bind. Many share a type, so
   * swapping two RadioButtons or two TextViews would still compile but would wire each field to
   * the wrong view.
   */
  private ActivityMainEditFamDataBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton checkedErrorSonFi, @NonNull RadioButton checkedErrorSonFo,
      @NonNull RadioButton checkedErrorSonO, @NonNull RadioButton checkedErrorSonSi,
      @NonNull RadioButton checkedErrorSonTh, @NonNull RadioButton checkedErrorSonTwo,
      @NonNull RadioButton checkedPauseFather, @NonNull RadioButton checkedPauseMother,
      @NonNull RadioButton checkedPauseSonFi, @NonNull RadioButton checkedPauseSonFo,
      @NonNull RadioButton checkedPauseSonO, @NonNull RadioButton checkedPauseSonSix,
      @NonNull RadioButton checkedPauseSonTh, @NonNull RadioButton checkedPauseSonTw,
      @NonNull RadioButton checkedPauseWifeOne, @NonNull RadioButton checkedPauseWifeTwo,
      @NonNull RadioButton checkedResumeFather, @NonNull RadioButton checkedResumeMother,
      @NonNull RadioButton checkedResumeSonFi, @NonNull RadioButton checkedResumeSonFo,
      @NonNull RadioButton checkedResumeSonO, @NonNull RadioButton checkedResumeSonSix,
      @NonNull RadioButton checkedResumeSonTh, @NonNull RadioButton checkedResumeSonTw,
      @NonNull RadioButton checkedResumeWifeOne, @NonNull RadioButton checkedResumeWifeTwo,
      @NonNull TextView empName, @NonNull TextView empNameTv, @NonNull EditText empNum,
      @NonNull RelativeLayout employeeonlyrel, @NonNull TextView endSonFiTv,
      @NonNull TextView endSonFiTxt, @NonNull TextView endSonFoTv, @NonNull TextView endSonFoTxt,
      @NonNull TextView endSonOTv, @NonNull TextView endSonOTxt, @NonNull TextView endSonSixTv,
      @NonNull TextView endSonSixTxt, @NonNull TextView endSonThTv, @NonNull TextView endSonThTxt,
      @NonNull TextView endSonTwTv, @NonNull TextView endSonTwTxt, @NonNull RelativeLayout fathRel,
      @NonNull EditText fatherNameEdt, @NonNull TextView fatherNameTv,
      @NonNull LinearLayout line11, @NonNull EditText motherNameEdt,
      @NonNull TextView motherNameTv, @NonNull RelativeLayout motherRel,
      @NonNull RadioGroup radioFather, @NonNull RadioGroup radioMother,
      @NonNull RadioGroup radioSonFi, @NonNull RadioGroup radioSonFo,
      @NonNull RadioGroup radioSonO, @NonNull RadioGroup radioSonSix,
      @NonNull RadioGroup radioSonTh, @NonNull RadioGroup radioSonTw,
      @NonNull RadioGroup radioWifeOne, @NonNull RadioGroup radioWifeTwo, @NonNull Button save,
      @NonNull Button search, @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Button searchNew, @NonNull EditText sonFiEdt, @NonNull RelativeLayout sonFiRel,
      @NonNull TextView sonFiTv, @NonNull EditText sonFoEdt, @NonNull RelativeLayout sonFoRel,
      @NonNull TextView sonFoTv, @NonNull EditText sonOEdt, @NonNull RelativeLayout sonORel,
      @NonNull TextView sonOTv, @NonNull EditText sonSixEdt, @NonNull RelativeLayout sonSixRel,
      @NonNull TextView sonSixTv, @NonNull EditText sonThEdt, @NonNull RelativeLayout sonThRel,
      @NonNull TextView sonThTv, @NonNull EditText sonTwEdt, @NonNull RelativeLayout sonTwRel,
      @NonNull TextView sonTwTv, @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView,
      @NonNull TextView txtVieww, @NonNull RelativeLayout typeEleshtrakRel,
      @NonNull EditText wifeOneEdt, @NonNull RelativeLayout wifeOneRel,
      @NonNull TextView wifeOneTv, @NonNull EditText wifeTwoEdt,
      @NonNull RelativeLayout wifeTwoRel, @NonNull TextView wifeTwoTv) {
    // Assignments only, with no checks here; the non-null guarantee comes entirely from the checks
    // bind made before calling this constructor.
    this.rootView = rootView;
    this.checkedErrorSonFi = checkedErrorSonFi;
    this.checkedErrorSonFo = checkedErrorSonFo;
    this.checkedErrorSonO = checkedErrorSonO;
    this.checkedErrorSonSi = checkedErrorSonSi;
    this.checkedErrorSonTh = checkedErrorSonTh;
    this.checkedErrorSonTwo = checkedErrorSonTwo;
    this.checkedPauseFather = checkedPauseFather;
    this.checkedPauseMother = checkedPauseMother;
    this.checkedPauseSonFi = checkedPauseSonFi;
    this.checkedPauseSonFo = checkedPauseSonFo;
    this.checkedPauseSonO = checkedPauseSonO;
    this.checkedPauseSonSix = checkedPauseSonSix;
    this.checkedPauseSonTh = checkedPauseSonTh;
    this.checkedPauseSonTw = checkedPauseSonTw;
    this.checkedPauseWifeOne = checkedPauseWifeOne;
    this.checkedPauseWifeTwo = checkedPauseWifeTwo;
    this.checkedResumeFather = checkedResumeFather;
    this.checkedResumeMother = checkedResumeMother;
    this.checkedResumeSonFi = checkedResumeSonFi;
    this.checkedResumeSonFo = checkedResumeSonFo;
    this.checkedResumeSonO = checkedResumeSonO;
    this.checkedResumeSonSix = checkedResumeSonSix;
    this.checkedResumeSonTh = checkedResumeSonTh;
    this.checkedResumeSonTw = checkedResumeSonTw;
    this.checkedResumeWifeOne = checkedResumeWifeOne;
    this.checkedResumeWifeTwo = checkedResumeWifeTwo;
    this.empName = empName;
    this.empNameTv = empNameTv;
    this.empNum = empNum;
    this.employeeonlyrel = employeeonlyrel;
    this.endSonFiTv = endSonFiTv;
    this.endSonFiTxt = endSonFiTxt;
    this.endSonFoTv = endSonFoTv;
    this.endSonFoTxt = endSonFoTxt;
    this.endSonOTv = endSonOTv;
    this.endSonOTxt = endSonOTxt;
    this.endSonSixTv = endSonSixTv;
    this.endSonSixTxt = endSonSixTxt;
    this.endSonThTv = endSonThTv;
    this.endSonThTxt = endSonThTxt;
    this.endSonTwTv = endSonTwTv;
    this.endSonTwTxt = endSonTwTxt;
    this.fathRel = fathRel;
    this.fatherNameEdt = fatherNameEdt;
    this.fatherNameTv = fatherNameTv;
    this.line11 = line11;
    this.motherNameEdt = motherNameEdt;
    this.motherNameTv = motherNameTv;
    this.motherRel = motherRel;
    this.radioFather = radioFather;
    this.radioMother = radioMother;
    this.radioSonFi = radioSonFi;
    this.radioSonFo = radioSonFo;
    this.radioSonO = radioSonO;
    this.radioSonSix = radioSonSix;
    this.radioSonTh = radioSonTh;
    this.radioSonTw = radioSonTw;
    this.radioWifeOne = radioWifeOne;
    this.radioWifeTwo = radioWifeTwo;
    this.save = save;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.searchNew = searchNew;
    this.sonFiEdt = sonFiEdt;
    this.sonFiRel = sonFiRel;
    this.sonFiTv = sonFiTv;
    this.sonFoEdt = sonFoEdt;
    this.sonFoRel = sonFoRel;
    this.sonFoTv = sonFoTv;
    this.sonOEdt = sonOEdt;
    this.sonORel = sonORel;
    this.sonOTv = sonOTv;
    this.sonSixEdt = sonSixEdt;
    this.sonSixRel = sonSixRel;
    this.sonSixTv = sonSixTv;
    this.sonThEdt = sonThEdt;
    this.sonThRel = sonThRel;
    this.sonThTv = sonThTv;
    this.sonTwEdt = sonTwEdt;
    this.sonTwRel = sonTwRel;
    this.sonTwTv = sonTwTv;
    this.spinerEshtrakType = spinerEshtrakType;
    this.txtView = txtView;
    this.txtVieww = txtVieww;
    this.typeEleshtrakRel = typeEleshtrakRel;
    this.wifeOneEdt = wifeOneEdt;
    this.wifeOneRel = wifeOneRel;
    this.wifeOneTv = wifeOneTv;
    this.wifeTwoEdt = wifeTwoEdt;
    this.wifeTwoRel = wifeTwoRel;
    this.wifeTwoTv = wifeTwoTv;
  }

  /**
   * Returns the same ScrollView object that was passed to bind, not a copy, so changes made
   * through it show up in the live view tree.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built with no parent and nothing is attached;
   * the caller must place getRoot somewhere for the views to show.
   */
  @NonNull
  public static ActivityMainEditFamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainEditFamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build the root's layout
    // params from the parent without adding it yet. The addView below then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.activity_main_edit_fam_data, parent, false);
    // The view is added before bind runs, so if bind throws over a missing view, the root is
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned directly. Any NullPointerException about a missing view, or a
    // ClassCastException from the root cast, passes straight to the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids. The root must also be a ScrollView,
   * because the cast at the end is done only after every lookup succeeds.
   */
  @NonNull
  public static ActivityMainEditFamDataBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id, which is reported below.
    int id;
    // The block can only be left in two ways: by the return at its end, or by a break. So the code
    // after the block runs only when some lookup has returned null.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // the assignment came after the lookup, the message would name the view before it.
      id = R.id.checked_error_son_fi;
      // findChildViewById is generic, and its result type is inferred from the variable, here
      // RadioButton. If a view with this id is found but has another class, the assignment throws
      // ClassCastException instead of returning null.
      RadioButton checkedErrorSonFi = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonFi == null) {
        break missingId;
      }

      id = R.id.checked_error_son_fo;
      RadioButton checkedErrorSonFo = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonFo == null) {
        break missingId;
      }

      id = R.id.checked_error_son_o;
      RadioButton checkedErrorSonO = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonO == null) {
        break missingId;
      }

      id = R.id.checked_error_son_si;
      RadioButton checkedErrorSonSi = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonSi == null) {
        break missingId;
      }

      id = R.id.checked_error_son_th;
      RadioButton checkedErrorSonTh = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonTh == null) {
        break missingId;
      }

      id = R.id.checked_error_son_two;
      RadioButton checkedErrorSonTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkedErrorSonTwo == null) {
        break missingId;
      }

      // From here on come the ten checked_pause_* lookups. Each works like the ones above, and its
      // failure is reported only if every earlier lookup succeeded.
      id = R.id.checked_pause_father;
      RadioButton checkedPauseFather = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseFather == null) {
        break missingId;
      }

      id = R.id.checked_pause_mother;
      RadioButton checkedPauseMother = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseMother == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_fi;
      RadioButton checkedPauseSonFi = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonFi == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_fo;
      RadioButton checkedPauseSonFo = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonFo == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_o;
      RadioButton checkedPauseSonO = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonO == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_six;
      RadioButton checkedPauseSonSix = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonSix == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_th;
      RadioButton checkedPauseSonTh = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonTh == null) {
        break missingId;
      }

      id = R.id.checked_pause_son_tw;
      RadioButton checkedPauseSonTw = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseSonTw == null) {
        break missingId;
      }

      id = R.id.checked_pause_wife_one;
      RadioButton checkedPauseWifeOne = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseWifeOne == null) {
        break missingId;
      }

      id = R.id.checked_pause_wife_two;
      RadioButton checkedPauseWifeTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkedPauseWifeTwo == null) {
        break missingId;
      }

      // The ten checked_resume_* lookups follow, in the same entry order as the pause buttons.
      id = R.id.checked_resume_father;
      RadioButton checkedResumeFather = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeFather == null) {
        break missingId;
      }

      id = R.id.checked_resume_mother;
      RadioButton checkedResumeMother = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeMother == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_fi;
      RadioButton checkedResumeSonFi = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonFi == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_fo;
      RadioButton checkedResumeSonFo = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonFo == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_o;
      RadioButton checkedResumeSonO = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonO == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_six;
      RadioButton checkedResumeSonSix = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonSix == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_th;
      RadioButton checkedResumeSonTh = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonTh == null) {
        break missingId;
      }

      id = R.id.checked_resume_son_tw;
      RadioButton checkedResumeSonTw = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeSonTw == null) {
        break missingId;
      }

      id = R.id.checked_resume_wife_one;
      RadioButton checkedResumeWifeOne = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeWifeOne == null) {
        break missingId;
      }

      id = R.id.checked_resume_wife_two;
      RadioButton checkedResumeWifeTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkedResumeWifeTwo == null) {
        break missingId;
      }

      // Typed as TextView, so any view that extends TextView, an EditText included, would also
      // pass this lookup.
      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.emp_name_tv;
      TextView empNameTv = ViewBindings.findChildViewById(rootView, id);
      if (empNameTv == null) {
        break missingId;
      }

      // Typed as EditText, so a plain TextView with the id emp_num would fail the cast, not return
      // null.
      id = R.id.emp_num;
      EditText empNum = ViewBindings.findChildViewById(rootView, id);
      if (empNum == null) {
        break missingId;
      }

      id = R.id.employeeonlyrel;
      RelativeLayout employeeonlyrel = ViewBindings.findChildViewById(rootView, id);
      if (employeeonlyrel == null) {
        break missingId;
      }

      id = R.id.end_son_fi_tv;
      TextView endSonFiTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonFiTv == null) {
        break missingId;
      }

      id = R.id.end_son_fi_txt;
      TextView endSonFiTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonFiTxt == null) {
        break missingId;
      }

      id = R.id.end_son_fo_tv;
      TextView endSonFoTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonFoTv == null) {
        break missingId;
      }

      id = R.id.end_son_fo_txt;
      TextView endSonFoTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonFoTxt == null) {
        break missingId;
      }

      id = R.id.end_son_o_tv;
      TextView endSonOTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonOTv == null) {
        break missingId;
      }

      id = R.id.end_son_o_txt;
      TextView endSonOTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonOTxt == null) {
        break missingId;
      }

      id = R.id.end_son_six_tv;
      TextView endSonSixTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonSixTv == null) {
        break missingId;
      }

      id = R.id.end_son_six_txt;
      TextView endSonSixTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonSixTxt == null) {
        break missingId;
      }

      id = R.id.end_son_th_tv;
      TextView endSonThTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonThTv == null) {
        break missingId;
      }

      id = R.id.end_son_th_txt;
      TextView endSonThTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonThTxt == null) {
        break missingId;
      }

      id = R.id.end_son_tw_tv;
      TextView endSonTwTv = ViewBindings.findChildViewById(rootView, id);
      if (endSonTwTv == null) {
        break missingId;
      }

      id = R.id.end_son_tw_txt;
      TextView endSonTwTxt = ViewBindings.findChildViewById(rootView, id);
      if (endSonTwTxt == null) {
        break missingId;
      }

      id = R.id.fath_rel;
      RelativeLayout fathRel = ViewBindings.findChildViewById(rootView, id);
      if (fathRel == null) {
        break missingId;
      }

      id = R.id.father_name_edt;
      EditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEdt == null) {
        break missingId;
      }

      id = R.id.father_name_tv;
      TextView fatherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameTv == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.mother_name_edt;
      EditText motherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (motherNameEdt == null) {
        break missingId;
      }

      id = R.id.mother_name_tv;
      TextView motherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (motherNameTv == null) {
        break missingId;
      }

      id = R.id.mother_rel;
      RelativeLayout motherRel = ViewBindings.findChildViewById(rootView, id);
      if (motherRel == null) {
        break missingId;
      }

      // The ten RadioGroup lookups run one after another. Each group is found by its own id,
      // separately from the buttons found earlier.
      id = R.id.radio_father;
      RadioGroup radioFather = ViewBindings.findChildViewById(rootView, id);
      if (radioFather == null) {
        break missingId;
      }

      id = R.id.radio_mother;
      RadioGroup radioMother = ViewBindings.findChildViewById(rootView, id);
      if (radioMother == null) {
        break missingId;
      }

      id = R.id.radio_son_fi;
      RadioGroup radioSonFi = ViewBindings.findChildViewById(rootView, id);
      if (radioSonFi == null) {
        break missingId;
      }

      id = R.id.radio_son_fo;
      RadioGroup radioSonFo = ViewBindings.findChildViewById(rootView, id);
      if (radioSonFo == null) {
        break missingId;
      }

      id = R.id.radio_son_o;
      RadioGroup radioSonO = ViewBindings.findChildViewById(rootView, id);
      if (radioSonO == null) {
        break missingId;
      }

      id = R.id.radio_son_six;
      RadioGroup radioSonSix = ViewBindings.findChildViewById(rootView, id);
      if (radioSonSix == null) {
        break missingId;
      }

      id = R.id.radio_son_th;
      RadioGroup radioSonTh = ViewBindings.findChildViewById(rootView, id);
      if (radioSonTh == null) {
        break missingId;
      }

      id = R.id.radio_son_tw;
      RadioGroup radioSonTw = ViewBindings.findChildViewById(rootView, id);
      if (radioSonTw == null) {
        break missingId;
      }

      id = R.id.radio_wife_one;
      RadioGroup radioWifeOne = ViewBindings.findChildViewById(rootView, id);
      if (radioWifeOne == null) {
        break missingId;
      }

      id = R.id.radio_wife_two;
      RadioGroup radioWifeTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioWifeTwo == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both save and search were absent,
      // only save would be named, since it is checked first and the break skips every later
      // lookup.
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

      id = R.id.son_fi_edt;
      EditText sonFiEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonFiEdt == null) {
        break missingId;
      }

      id = R.id.son_fi_rel;
      RelativeLayout sonFiRel = ViewBindings.findChildViewById(rootView, id);
      if (sonFiRel == null) {
        break missingId;
      }

      id = R.id.son_fi_tv;
      TextView sonFiTv = ViewBindings.findChildViewById(rootView, id);
      if (sonFiTv == null) {
        break missingId;
      }

      id = R.id.son_fo_edt;
      EditText sonFoEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonFoEdt == null) {
        break missingId;
      }

      id = R.id.son_fo_rel;
      RelativeLayout sonFoRel = ViewBindings.findChildViewById(rootView, id);
      if (sonFoRel == null) {
        break missingId;
      }

      id = R.id.son_fo_tv;
      TextView sonFoTv = ViewBindings.findChildViewById(rootView, id);
      if (sonFoTv == null) {
        break missingId;
      }

      id = R.id.son_o_edt;
      EditText sonOEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonOEdt == null) {
        break missingId;
      }

      id = R.id.son_o_rel;
      RelativeLayout sonORel = ViewBindings.findChildViewById(rootView, id);
      if (sonORel == null) {
        break missingId;
      }

      id = R.id.son_o_tv;
      TextView sonOTv = ViewBindings.findChildViewById(rootView, id);
      if (sonOTv == null) {
        break missingId;
      }

      id = R.id.son_six_edt;
      EditText sonSixEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonSixEdt == null) {
        break missingId;
      }

      id = R.id.son_six_rel;
      RelativeLayout sonSixRel = ViewBindings.findChildViewById(rootView, id);
      if (sonSixRel == null) {
        break missingId;
      }

      id = R.id.son_six_tv;
      TextView sonSixTv = ViewBindings.findChildViewById(rootView, id);
      if (sonSixTv == null) {
        break missingId;
      }

      id = R.id.son_th_edt;
      EditText sonThEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonThEdt == null) {
        break missingId;
      }

      id = R.id.son_th_rel;
      RelativeLayout sonThRel = ViewBindings.findChildViewById(rootView, id);
      if (sonThRel == null) {
        break missingId;
      }

      id = R.id.son_th_tv;
      TextView sonThTv = ViewBindings.findChildViewById(rootView, id);
      if (sonThTv == null) {
        break missingId;
      }

      id = R.id.son_tw_edt;
      EditText sonTwEdt = ViewBindings.findChildViewById(rootView, id);
      if (sonTwEdt == null) {
        break missingId;
      }

      id = R.id.son_tw_rel;
      RelativeLayout sonTwRel = ViewBindings.findChildViewById(rootView, id);
      if (sonTwRel == null) {
        break missingId;
      }

      id = R.id.son_tw_tv;
      TextView sonTwTv = ViewBindings.findChildViewById(rootView, id);
      if (sonTwTv == null) {
        break missingId;
      }

      // The Spinner is found like the other views. No adapter or selection is set here, only the
      // reference is kept.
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

      id = R.id.wife_one_edt;
      EditText wifeOneEdt = ViewBindings.findChildViewById(rootView, id);
      if (wifeOneEdt == null) {
        break missingId;
      }

      id = R.id.wife_one_rel;
      RelativeLayout wifeOneRel = ViewBindings.findChildViewById(rootView, id);
      if (wifeOneRel == null) {
        break missingId;
      }

      id = R.id.wife_one_tv;
      TextView wifeOneTv = ViewBindings.findChildViewById(rootView, id);
      if (wifeOneTv == null) {
        break missingId;
      }

      id = R.id.wife_two_edt;
      EditText wifeTwoEdt = ViewBindings.findChildViewById(rootView, id);
      if (wifeTwoEdt == null) {
        break missingId;
      }

      id = R.id.wife_two_rel;
      RelativeLayout wifeTwoRel = ViewBindings.findChildViewById(rootView, id);
      if (wifeTwoRel == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup in the block returned a
      // non-null view of the declared type.
      id = R.id.wife_two_tv;
      TextView wifeTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (wifeTwoTv == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, after all lookups. Arguments are passed positionally
      // and must keep the constructor's order, which sorts fields by name, not by layout position.
      return new ActivityMainEditFamDataBinding((ScrollView) rootView, checkedErrorSonFi,
          checkedErrorSonFo, checkedErrorSonO, checkedErrorSonSi, checkedErrorSonTh,
          checkedErrorSonTwo, checkedPauseFather, checkedPauseMother, checkedPauseSonFi,
          checkedPauseSonFo, checkedPauseSonO, checkedPauseSonSix, checkedPauseSonTh,
          checkedPauseSonTw, checkedPauseWifeOne, checkedPauseWifeTwo, checkedResumeFather,
          checkedResumeMother, checkedResumeSonFi, checkedResumeSonFo, checkedResumeSonO,
          checkedResumeSonSix, checkedResumeSonTh, checkedResumeSonTw, checkedResumeWifeOne,
          checkedResumeWifeTwo, empName, empNameTv, empNum, employeeonlyrel, endSonFiTv, endSonFiTxt,
          endSonFoTv, endSonFoTxt, endSonOTv, endSonOTxt, endSonSixTv, endSonSixTxt, endSonThTv,
          endSonThTxt, endSonTwTv, endSonTwTxt, fathRel, fatherNameEdt, fatherNameTv, line11,
          motherNameEdt, motherNameTv, motherRel, radioFather, radioMother, radioSonFi, radioSonFo,
          radioSonO, radioSonSix, radioSonTh, radioSonTw, radioWifeOne, radioWifeTwo, save, search,
          searchLbl, searchLinear, searchNew, sonFiEdt, sonFiRel, sonFiTv, sonFoEdt, sonFoRel,
          sonFoTv, sonOEdt, sonORel, sonOTv, sonSixEdt, sonSixRel, sonSixTv, sonThEdt, sonThRel,
          sonThTv, sonTwEdt, sonTwRel, sonTwTv, spinerEshtrakType, txtView, txtVieww,
          typeEleshtrakRel, wifeOneEdt, wifeOneRel, wifeOneTv, wifeTwoEdt, wifeTwoRel, wifeTwoTv);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing save
    // button yields "Missing required view with ID: com.bravovel.alexwaterosary:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name attached, so the failure names the
    // view rather than giving a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
