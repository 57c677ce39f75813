/*
 * Gives typed, final references to the views of the activity_answer_for_cancelation_request
 * layout, whose root is a ScrollView. An instance is obtained only through the static factories.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up all 42 child
 * views by resource id and hands them, with the root, to the private constructor. The fields are
 * assigned once and never change, so a binding stays tied to the one view tree it was built from;
 * if any of the 42 ids is absent under the root, no instance is made and bind throws instead.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;

public final class ActivityAnswerForCancelationRequestBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acceptDate;

  @NonNull
  public final TextView acceptDateTxt;

  @NonNull
  public final TextView actionsRequestData;

  @NonNull
  public final TextView actionsRequestLbl;

  @NonNull
  public final TextView cancelRequestDate;

  @NonNull
  public final TextView cancelRequestDateTxt;

  @NonNull
  public final CardView cardViewMainActionsRequest;

  @NonNull
  public final CardView cardViewMainTalab;

  @NonNull
  public final FrameLayout container1;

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
  public final MyTouchImageView selectedImage;

  @NonNull
  public final Button showImageOne;

  @NonNull
  public final Button showImageTwo;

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

  /**
   * Only bind calls this, after every lookup has succeeded; it does no checking of its own and
   * just stores each argument, so the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityAnswerForCancelationRequestBinding(@NonNull ScrollView rootView,
      @NonNull TextView acceptDate, @NonNull TextView acceptDateTxt,
      @NonNull TextView actionsRequestData, @NonNull TextView actionsRequestLbl,
      @NonNull TextView cancelRequestDate, @NonNull TextView cancelRequestDateTxt,
      @NonNull CardView cardViewMainActionsRequest, @NonNull CardView cardViewMainTalab,
      @NonNull FrameLayout container1, @NonNull TextView empType, @NonNull TextView employeeId,
      @NonNull TextView employeeIdLbl, @NonNull TextView employeeNames,
      @NonNull TextView employeeNamesLbl, @NonNull RadioGroup enteringRadioDecision,
      @NonNull TextView estmaraType, @NonNull TextView estmaraTypeLbl, @NonNull TextView gehaName,
      @NonNull TextView gehaNameLbl, @NonNull RadioButton hideButton,
      @NonNull RelativeLayout mainActionsRequest, @NonNull RelativeLayout mainTalab,
      @NonNull RadioButton manualRadio, @NonNull TextView mostafeedName,
      @NonNull TextView mostafeedNameLbl, @NonNull TextView mostafeedSefa,
      @NonNull TextView mostafeedSefaLbl, @NonNull TextView nesbaTahamol,
      @NonNull TextView nesbaTahamolLbl, @NonNull Button nextAction, @NonNull TextView notes,
      @NonNull EditText refuseCause, @NonNull MyTouchImageView selectedImage,
      @NonNull Button showImageOne, @NonNull Button showImageTwo, @NonNull TextView talabDate,
      @NonNull TextView talabDateTxt, @NonNull ConstraintLayout talabDecision,
      @NonNull TextView talabNum, @NonNull ConstraintLayout talabSummary, @NonNull TextView telLbl,
      @NonNull TextView telTxtData) {
    this.rootView = rootView;
    this.acceptDate = acceptDate;
    this.acceptDateTxt = acceptDateTxt;
    this.actionsRequestData = actionsRequestData;
    this.actionsRequestLbl = actionsRequestLbl;
    this.cancelRequestDate = cancelRequestDate;
    this.cancelRequestDateTxt = cancelRequestDateTxt;
    this.cardViewMainActionsRequest = cardViewMainActionsRequest;
    this.cardViewMainTalab = cardViewMainTalab;
    this.container1 = container1;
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
    this.mostafeedName = mostafeedName;
    this.mostafeedNameLbl = mostafeedNameLbl;
    this.mostafeedSefa = mostafeedSefa;
    this.mostafeedSefaLbl = mostafeedSefaLbl;
    this.nesbaTahamol = nesbaTahamol;
    this.nesbaTahamolLbl = nesbaTahamolLbl;
    this.nextAction = nextAction;
    this.notes = notes;
    this.refuseCause = refuseCause;
    this.selectedImage = selectedImage;
    this.showImageOne = showImageOne;
    this.showImageTwo = showImageTwo;
    this.talabDate = talabDate;
    this.talabDateTxt = talabDateTxt;
    this.talabDecision = talabDecision;
    this.talabNum = talabNum;
    this.talabSummary = talabSummary;
    this.telLbl = telLbl;
    this.telTxtData = telTxtData;
  }

  /**
   * Returns the top view of the inflated layout, not any parent it may have been attached to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAnswerForCancelationRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityAnswerForCancelationRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: given a parent, LayoutInflater
    // still builds layout params for the root from it, and the call returns the layout's own root
    // instead of parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_answer_for_cancelation_request, parent, false);
    // Attaching is done by hand afterwards, so with attachToParent true the root ends up as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as rootView is a ScrollView and has all 42
   * ids among its descendants. Each lookup goes through ViewBindings.findChildViewById, which
   * searches the children of rootView, so a match on rootView itself does not count.
   */
  @NonNull
  public static ActivityAnswerForCancelationRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it past the return, landing at the throw with
    // id still holding the resource id that was just tried.
    missingId: {
      // Checks run in a fixed order and stop at the first miss, so only the first absent view is
      // reported; e.g. if both notes and talab_num were missing, the error would name notes. A
      // view that is found but is of another class causes a ClassCastException on the typed
      // assignment, not the missing-id error.
      id = R.id.accept_date;
      TextView acceptDate = ViewBindings.findChildViewById(rootView, id);
      if (acceptDate == null) {
        break missingId;
      }

      id = R.id.accept_date_txt;
      TextView acceptDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptDateTxt == null) {
        break missingId;
      }

      id = R.id.actions_request_data;
      TextView actionsRequestData = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestData == null) {
        break missingId;
      }

      id = R.id.actions_request_lbl;
      TextView actionsRequestLbl = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestLbl == null) {
        break missingId;
      }

      id = R.id.cancel_request_date;
      TextView cancelRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestDate == null) {
        break missingId;
      }

      id = R.id.cancel_request_date_txt;
      TextView cancelRequestDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestDateTxt == null) {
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

      id = R.id.container1;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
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

      // This lookup requires the view under selected_image to be a MyTouchImageView or a subclass
      // of it; a plain ImageView with this id would make the assignment throw ClassCastException.
      id = R.id.selected_image;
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

      // Last lookup; reaching the return below means all 42 views were found.
      id = R.id.tel_txt_data;
      TextView telTxtData = ViewBindings.findChildViewById(rootView, id);
      if (telTxtData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, and it is reached only
      // after every child lookup has passed.
      return new ActivityAnswerForCancelationRequestBinding((ScrollView) rootView, acceptDate,
          acceptDateTxt, actionsRequestData, actionsRequestLbl, cancelRequestDate,
          cancelRequestDateTxt, cardViewMainActionsRequest, cardViewMainTalab, container1, empType,
          employeeId, employeeIdLbl, employeeNames, employeeNamesLbl, enteringRadioDecision,
          estmaraType, estmaraTypeLbl, gehaName, gehaNameLbl, hideButton, mainActionsRequest,
          mainTalab, manualRadio, mostafeedName, mostafeedNameLbl, mostafeedSefa,
          mostafeedSefaLbl, nesbaTahamol, nesbaTahamolLbl, nextAction, notes, refuseCause,
          selectedImage, showImageOne, showImageTwo, talabDate, talabDateTxt, talabDecision,
          talabNum, talabSummary, telLbl, telTxtData);
    }
    // Turns the numeric id into its full resource name so the message is readable; e.g. a missing
    // accept_date yields a name of the form package:id/accept_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException instead of returning null, so bind's
    // result is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
