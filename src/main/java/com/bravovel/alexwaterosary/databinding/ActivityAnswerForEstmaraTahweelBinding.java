/*
 * Binds the views of the activity_answer_for_estmara_tahweel layout to typed, final fields, so
 * callers can reach each widget without their own findViewById calls. Either inflate overload
 * first inflates the layout without attaching it, then adds it to the given parent if asked, then
 * hands the root to bind. bind looks up each required id below the root in a fixed order. It then
 * either builds the binding through the private constructor or throws a NullPointerException that
 * names the first id it could not find. An instance holds no state but these view references,
 * which never change after construction.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view found under the same root.
 */
public final class ActivityAnswerForEstmaraTahweelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ScrollView because bind casts the root
   * to that class just before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once an instance exists, because bind stops before construction
   * on the first failed lookup. Callers therefore need no null checks on these fields.
   */
  @NonNull
  public final TextView actionsRequestData;

  @NonNull
  public final TextView actionsRequestLbl;

  /**
   * Only the reference is held. Nothing in this class attaches click listeners, so what any button
   * does is wired up by the code that uses the binding.
   */
  @NonNull
  public final Button addSelectedAction;

  @NonNull
  public final EditText answerForRequest;

  @NonNull
  public final TextView answerLbl;

  @NonNull
  public final LinearLayout calcLinear;

  @NonNull
  public final CardView cardViewMainActionsRequest;

  @NonNull
  public final CardView cardViewMainTalab;

  @NonNull
  public final RelativeLayout chooseActionsRel;

  /**
   * bind only finds this spinner. No adapter or selection listener is set here, so it shows no
   * entries until a caller supplies an adapter.
   */
  @NonNull
  public final Spinner chooseActionsSpinner;

  @NonNull
  public final RelativeLayout chooseAsheaaTypeRel;

  @NonNull
  public final Spinner chooseAsheaaTypeSpinner;

  @NonNull
  public final LinearLayout chooseFromSpinner;

  @NonNull
  public final Button clearSelectedActions;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final Button copyActionsRequestData;

  @NonNull
  public final Button countBtn;

  @NonNull
  public final TextView empType;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeIdLbl;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeNamesLbl;

  /**
   * The group and the radio buttons hideButton and manualRadio are bound as separate fields. This
   * class checks none of them, so their checked state comes from the layout and from callers.
   */
  @NonNull
  public final RadioGroup enteringRadioDecision;

  @NonNull
  public final TextView estmaraType;

  @NonNull
  public final TextView estmaraTypeLbl;

  @NonNull
  public final TextView gehaName;

  @NonNull
  public final TextView gehaNameLbl;

  @NonNull
  public final RadioButton hideButton;

  @NonNull
  public final RelativeLayout mainActionsRequest;

  @NonNull
  public final RelativeLayout mainTalab;

  @NonNull
  public final RadioButton manualRadio;

  @NonNull
  public final ConstraintLayout mofkaAndTawkeaat;

  @NonNull
  public final TextView mostafeedName;

  @NonNull
  public final TextView mostafeedNameLbl;

  @NonNull
  public final TextView mostafeedSefa;

  @NonNull
  public final TextView mostafeedSefaLbl;

  @NonNull
  public final TextView nesbaTahamol;

  @NonNull
  public final TextView nesbaTahamolLbl;

  @NonNull
  public final Button nextAction;

  @NonNull
  public final TextView notes;

  @NonNull
  public final EditText refuseCause;

  @NonNull
  public final Button saveAction;

  /**
   * The field's type is the project's own view class, so the lookup in bind only succeeds if the
   * view under selected_image is of that class or a subclass.
   */
  @NonNull
  public final MyTouchImageView selectedImage;

  @NonNull
  public final Button showImageOne;

  @NonNull
  public final Button showImageTwo;

  /**
   * The four sign checkboxes are held as independent fields with no shared listener here, so any
   * reading or combining of their checked states happens in the caller.
   */
  @NonNull
  public final CheckBox signEmpTwo;

  @NonNull
  public final CheckBox signGm;

  @NonNull
  public final CheckBox signManager;

  @NonNull
  public final CheckBox signZyaz;

  @NonNull
  public final LinearLayout spinnersLinear;

  /**
   * Holds the widget only. This class does no parsing or validation of entered text, and it does
   * not link this field, totalMoney and countBtn in any calculation.
   */
  @NonNull
  public final EditText takderyMount;

  @NonNull
  public final TextView talabDate;

  @NonNull
  public final TextView talabDateTxt;

  @NonNull
  public final ConstraintLayout talabDecision;

  @NonNull
  public final TextView talabNum;

  @NonNull
  public final ConstraintLayout talabSummary;

  @NonNull
  public final TextView telLbl;

  @NonNull
  public final TextView telTxtData;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText totalMoney;

  /**
   * Parameters arrive in the same order as the arguments passed in bind. Many share the type
   * TextView, so swapping two would still compile but would bind each field to the other widget.
   */
  private ActivityAnswerForEstmaraTahweelBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionsRequestData, @NonNull TextView actionsRequestLbl,
      @NonNull Button addSelectedAction, @NonNull EditText answerForRequest,
      @NonNull TextView answerLbl, @NonNull LinearLayout calcLinear,
      @NonNull CardView cardViewMainActionsRequest, @NonNull CardView cardViewMainTalab,
      @NonNull RelativeLayout chooseActionsRel, @NonNull Spinner chooseActionsSpinner,
      @NonNull RelativeLayout chooseAsheaaTypeRel, @NonNull Spinner chooseAsheaaTypeSpinner,
      @NonNull LinearLayout chooseFromSpinner, @NonNull Button clearSelectedActions,
      @NonNull FrameLayout container1, @NonNull Button copyActionsRequestData,
      @NonNull Button countBtn, @NonNull TextView empType, @NonNull TextView employeeId,
      @NonNull TextView employeeIdLbl, @NonNull TextView employeeNames,
      @NonNull TextView employeeNamesLbl, @NonNull RadioGroup enteringRadioDecision,
      @NonNull TextView estmaraType, @NonNull TextView estmaraTypeLbl, @NonNull TextView gehaName,
      @NonNull TextView gehaNameLbl, @NonNull RadioButton hideButton,
      @NonNull RelativeLayout mainActionsRequest, @NonNull RelativeLayout mainTalab,
      @NonNull RadioButton manualRadio, @NonNull ConstraintLayout mofkaAndTawkeaat,
      @NonNull TextView mostafeedName, @NonNull TextView mostafeedNameLbl,
      @NonNull TextView mostafeedSefa, @NonNull TextView mostafeedSefaLbl,
      @NonNull TextView nesbaTahamol, @NonNull TextView nesbaTahamolLbl,
      @NonNull Button nextAction, @NonNull TextView notes, @NonNull EditText refuseCause,
      @NonNull Button saveAction, @NonNull MyTouchImageView selectedImage,
      @NonNull Button showImageOne, @NonNull Button showImageTwo, @NonNull CheckBox signEmpTwo,
      @NonNull CheckBox signGm, @NonNull CheckBox signManager, @NonNull CheckBox signZyaz,
      @NonNull LinearLayout spinnersLinear, @NonNull EditText takderyMount,
      @NonNull TextView talabDate, @NonNull TextView talabDateTxt,
      @NonNull ConstraintLayout talabDecision, @NonNull TextView talabNum,
      @NonNull ConstraintLayout talabSummary, @NonNull TextView telLbl,
      @NonNull TextView telTxtData, @NonNull TextView textView2, @NonNull EditText totalMoney) {
    // Stored for getRoot. It is the same view bind searched, so every other field refers to a view
    // below it.
    this.rootView = rootView;
    this.actionsRequestData = actionsRequestData;
    this.actionsRequestLbl = actionsRequestLbl;
    this.addSelectedAction = addSelectedAction;
    this.answerForRequest = answerForRequest;
    this.answerLbl = answerLbl;
    this.calcLinear = calcLinear;
    this.cardViewMainActionsRequest = cardViewMainActionsRequest;
    this.cardViewMainTalab = cardViewMainTalab;
    this.chooseActionsRel = chooseActionsRel;
    this.chooseActionsSpinner = chooseActionsSpinner;
    this.chooseAsheaaTypeRel = chooseAsheaaTypeRel;
    this.chooseAsheaaTypeSpinner = chooseAsheaaTypeSpinner;
    this.chooseFromSpinner = chooseFromSpinner;
    this.clearSelectedActions = clearSelectedActions;
    this.container1 = container1;
    this.copyActionsRequestData = copyActionsRequestData;
    this.countBtn = countBtn;
    this.empType = empType;
    this.employeeId = employeeId;
    this.employeeIdLbl = employeeIdLbl;
    this.employeeNames = employeeNames;
    this.employeeNamesLbl = employeeNamesLbl;
    this.enteringRadioDecision = enteringRadioDecision;
    this.estmaraType = estmaraType;
    this.estmaraTypeLbl = estmaraTypeLbl;
    this.gehaName = gehaName;
    this.gehaNameLbl = gehaNameLbl;
    this.hideButton = hideButton;
    this.mainActionsRequest = mainActionsRequest;
    this.mainTalab = mainTalab;
    this.manualRadio = manualRadio;
    this.mofkaAndTawkeaat = mofkaAndTawkeaat;
    this.mostafeedName = mostafeedName;
    this.mostafeedNameLbl = mostafeedNameLbl;
    this.mostafeedSefa = mostafeedSefa;
    this.mostafeedSefaLbl = mostafeedSefaLbl;
    this.nesbaTahamol = nesbaTahamol;
    this.nesbaTahamolLbl = nesbaTahamolLbl;
    this.nextAction = nextAction;
    this.notes = notes;
    this.refuseCause = refuseCause;
    this.saveAction = saveAction;
    this.selectedImage = selectedImage;
    this.showImageOne = showImageOne;
    this.showImageTwo = showImageTwo;
    this.signEmpTwo = signEmpTwo;
    this.signGm = signGm;
    this.signManager = signManager;
    this.signZyaz = signZyaz;
    this.spinnersLinear = spinnersLinear;
    this.takderyMount = takderyMount;
    this.talabDate = talabDate;
    this.talabDateTxt = talabDateTxt;
    this.talabDecision = talabDecision;
    this.talabNum = talabNum;
    this.talabSummary = talabSummary;
    this.telLbl = telLbl;
    this.telTxtData = telTxtData;
    this.textView2 = textView2;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the View return type declared by ViewBinding.getRoot to ScrollView, so callers get
    // the root as a ScrollView without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerForEstmaraTahweelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no layout
    // parameters generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerForEstmaraTahweelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. bind needs that root because it searches below it and casts it to
    // ScrollView; with true, the parent would come back instead and the cast could fail.
    View root = inflater.inflate(R.layout.activity_answer_for_estmara_tahweel, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout root.
    // This path needs a non-null parent because parent.addView is called directly; a null parent
    // is only valid when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned fields point at the very views that are
    // now under the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only ones produced by inflate. It
   * does no inflation and never changes the view hierarchy; it only reads it.
   */
  @NonNull
  public static ActivityAnswerForEstmaraTahweelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Leaving this labeled block by break skips the return below and falls through to the
    // exception code, with id still holding the lookup that failed. When several views are
    // missing, the earliest check wins. For example, with both talab_num and tel_lbl absent,
    // talab_num is checked first, so only it is reported.
    missingId: {
      // id is set before each lookup rather than after it, so at a break it names the view that
      // was just not found.
      id = R.id.actions_request_data;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing matches. The result type comes from the variable, so a view of another class under
      // this id fails with a ClassCastException at this assignment rather than taking the
      // missing-id path.
      TextView actionsRequestData = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestData == null) {
        break missingId;
      }

      id = R.id.actions_request_lbl;
      TextView actionsRequestLbl = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestLbl == null) {
        break missingId;
      }

      id = R.id.add_selected_action;
      Button addSelectedAction = ViewBindings.findChildViewById(rootView, id);
      if (addSelectedAction == null) {
        break missingId;
      }

      id = R.id.answer_for_request;
      EditText answerForRequest = ViewBindings.findChildViewById(rootView, id);
      if (answerForRequest == null) {
        break missingId;
      }

      id = R.id.answer_lbl;
      TextView answerLbl = ViewBindings.findChildViewById(rootView, id);
      if (answerLbl == null) {
        break missingId;
      }

      id = R.id.calc_linear;
      LinearLayout calcLinear = ViewBindings.findChildViewById(rootView, id);
      if (calcLinear == null) {
        break missingId;
      }

      id = R.id.card_view_main_actions_request;
      CardView cardViewMainActionsRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainActionsRequest == null) {
        break missingId;
      }

      id = R.id.card_view_main_talab;
      CardView cardViewMainTalab = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainTalab == null) {
        break missingId;
      }

      id = R.id.choose_actions_rel;
      RelativeLayout chooseActionsRel = ViewBindings.findChildViewById(rootView, id);
      if (chooseActionsRel == null) {
        break missingId;
      }

      id = R.id.choose_actions_spinner;
      Spinner chooseActionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chooseActionsSpinner == null) {
        break missingId;
      }

      id = R.id.choose_asheaa_type_rel;
      RelativeLayout chooseAsheaaTypeRel = ViewBindings.findChildViewById(rootView, id);
      if (chooseAsheaaTypeRel == null) {
        break missingId;
      }

      id = R.id.choose_asheaa_type_spinner;
      Spinner chooseAsheaaTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chooseAsheaaTypeSpinner == null) {
        break missingId;
      }

      id = R.id.choose_from_spinner;
      LinearLayout chooseFromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromSpinner == null) {
        break missingId;
      }

      id = R.id.clear_selected_actions;
      Button clearSelectedActions = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectedActions == null) {
        break missingId;
      }

      // The id only has to exist somewhere below the root, not as a direct child, since the search
      // descends through each child's subtree.
      id = R.id.container1;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.copy_actions_request_data;
      Button copyActionsRequestData = ViewBindings.findChildViewById(rootView, id);
      if (copyActionsRequestData == null) {
        break missingId;
      }

      id = R.id.count_btn;
      Button countBtn = ViewBindings.findChildViewById(rootView, id);
      if (countBtn == null) {
        break missingId;
      }

      id = R.id.emp_type;
      TextView empType = ViewBindings.findChildViewById(rootView, id);
      if (empType == null) {
        break missingId;
      }

      id = R.id.employee_id;
      TextView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.employee_id_lbl;
      TextView employeeIdLbl = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdLbl == null) {
        break missingId;
      }

      id = R.id.employee_names;
      TextView employeeNames = ViewBindings.findChildViewById(rootView, id);
      if (employeeNames == null) {
        break missingId;
      }

      id = R.id.employee_names_lbl;
      TextView employeeNamesLbl = ViewBindings.findChildViewById(rootView, id);
      if (employeeNamesLbl == null) {
        break missingId;
      }

      id = R.id.entering_radio_decision;
      RadioGroup enteringRadioDecision = ViewBindings.findChildViewById(rootView, id);
      if (enteringRadioDecision == null) {
        break missingId;
      }

      id = R.id.estmara_type;
      TextView estmaraType = ViewBindings.findChildViewById(rootView, id);
      if (estmaraType == null) {
        break missingId;
      }

      id = R.id.estmara_type_lbl;
      TextView estmaraTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (estmaraTypeLbl == null) {
        break missingId;
      }

      id = R.id.geha_name;
      TextView gehaName = ViewBindings.findChildViewById(rootView, id);
      if (gehaName == null) {
        break missingId;
      }

      id = R.id.geha_name_lbl;
      TextView gehaNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (gehaNameLbl == null) {
        break missingId;
      }

      id = R.id.hide_button;
      RadioButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.main_actions_request;
      RelativeLayout mainActionsRequest = ViewBindings.findChildViewById(rootView, id);
      if (mainActionsRequest == null) {
        break missingId;
      }

      id = R.id.main_talab;
      RelativeLayout mainTalab = ViewBindings.findChildViewById(rootView, id);
      if (mainTalab == null) {
        break missingId;
      }

      id = R.id.manual_radio;
      RadioButton manualRadio = ViewBindings.findChildViewById(rootView, id);
      if (manualRadio == null) {
        break missingId;
      }

      id = R.id.mofka_and_tawkeaat;
      ConstraintLayout mofkaAndTawkeaat = ViewBindings.findChildViewById(rootView, id);
      if (mofkaAndTawkeaat == null) {
        break missingId;
      }

      id = R.id.mostafeed_name;
      TextView mostafeedName = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedName == null) {
        break missingId;
      }

      id = R.id.mostafeed_name_lbl;
      TextView mostafeedNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedNameLbl == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa;
      TextView mostafeedSefa = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefa == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_lbl;
      TextView mostafeedSefaLbl = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaLbl == null) {
        break missingId;
      }

      id = R.id.nesba_tahamol;
      TextView nesbaTahamol = ViewBindings.findChildViewById(rootView, id);
      if (nesbaTahamol == null) {
        break missingId;
      }

      id = R.id.nesba_tahamol_lbl;
      TextView nesbaTahamolLbl = ViewBindings.findChildViewById(rootView, id);
      if (nesbaTahamolLbl == null) {
        break missingId;
      }

      id = R.id.next_action;
      Button nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.refuse_cause;
      EditText refuseCause = ViewBindings.findChildViewById(rootView, id);
      if (refuseCause == null) {
        break missingId;
      }

      id = R.id.save_action;
      Button saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }

      id = R.id.selected_image;
      // Same generic lookup as the others, but for the project view class. A view of a different
      // class under this id throws at the assignment, before the null check can run.
      MyTouchImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.show_image_one;
      Button showImageOne = ViewBindings.findChildViewById(rootView, id);
      if (showImageOne == null) {
        break missingId;
      }

      id = R.id.show_image_two;
      Button showImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (showImageTwo == null) {
        break missingId;
      }

      id = R.id.sign_emp_two;
      CheckBox signEmpTwo = ViewBindings.findChildViewById(rootView, id);
      if (signEmpTwo == null) {
        break missingId;
      }

      id = R.id.sign_gm;
      CheckBox signGm = ViewBindings.findChildViewById(rootView, id);
      if (signGm == null) {
        break missingId;
      }

      id = R.id.sign_manager;
      CheckBox signManager = ViewBindings.findChildViewById(rootView, id);
      if (signManager == null) {
        break missingId;
      }

      id = R.id.sign_zyaz;
      CheckBox signZyaz = ViewBindings.findChildViewById(rootView, id);
      if (signZyaz == null) {
        break missingId;
      }

      id = R.id.spinners_linear;
      LinearLayout spinnersLinear = ViewBindings.findChildViewById(rootView, id);
      if (spinnersLinear == null) {
        break missingId;
      }

      id = R.id.takdery_mount;
      EditText takderyMount = ViewBindings.findChildViewById(rootView, id);
      if (takderyMount == null) {
        break missingId;
      }

      id = R.id.talab_date;
      TextView talabDate = ViewBindings.findChildViewById(rootView, id);
      if (talabDate == null) {
        break missingId;
      }

      id = R.id.talab_date_txt;
      TextView talabDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (talabDateTxt == null) {
        break missingId;
      }

      id = R.id.talab_decision;
      ConstraintLayout talabDecision = ViewBindings.findChildViewById(rootView, id);
      if (talabDecision == null) {
        break missingId;
      }

      id = R.id.talab_num;
      TextView talabNum = ViewBindings.findChildViewById(rootView, id);
      if (talabNum == null) {
        break missingId;
      }

      id = R.id.talab_summary;
      ConstraintLayout talabSummary = ViewBindings.findChildViewById(rootView, id);
      if (talabSummary == null) {
        break missingId;
      }

      id = R.id.tel_lbl;
      TextView telLbl = ViewBindings.findChildViewById(rootView, id);
      if (telLbl == null) {
        break missingId;
      }

      id = R.id.tel_txt_data;
      TextView telTxtData = ViewBindings.findChildViewById(rootView, id);
      if (telTxtData == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds are all locals known to be non-null, which lets the
      // constructor call below pass them without further checks.
      id = R.id.total_money;
      EditText totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView happens only here, so a
      // root of another class throws a ClassCastException, not the missing-view
      // NullPointerException. Arguments must match the constructor parameters one to one, in the
      // same order.
      return new ActivityAnswerForEstmaraTahweelBinding((ScrollView) rootView, actionsRequestData,
          actionsRequestLbl, addSelectedAction, answerForRequest, answerLbl, calcLinear,
          cardViewMainActionsRequest, cardViewMainTalab, chooseActionsRel, chooseActionsSpinner,
          chooseAsheaaTypeRel, chooseAsheaaTypeSpinner, chooseFromSpinner, clearSelectedActions,
          container1, copyActionsRequestData, countBtn, empType, employeeId, employeeIdLbl,
          employeeNames, employeeNamesLbl, enteringRadioDecision, estmaraType, estmaraTypeLbl,
          gehaName, gehaNameLbl, hideButton, mainActionsRequest, mainTalab, manualRadio,
          mofkaAndTawkeaat, mostafeedName, mostafeedNameLbl, mostafeedSefa, mostafeedSefaLbl,
          nesbaTahamol, nesbaTahamolLbl, nextAction, notes, refuseCause, saveAction, selectedImage,
          showImageOne, showImageTwo, signEmpTwo, signGm, signManager, signZyaz, spinnersLinear,
          takderyMount, talabDate, talabDateTxt, talabDecision, talabNum, talabSummary, telLbl,
          telTxtData, textView2, totalMoney);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example a name ending in id/notes when the notes view is
    // missing, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind and inflate. A
    // layout that lacks a required view fails at bind time rather than later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
