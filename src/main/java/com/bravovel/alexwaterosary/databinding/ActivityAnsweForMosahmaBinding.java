/*
 * Holds typed references to the views of the activity_answe_for_mosahma layout so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up the twenty-one required child views by id in a fixed order and hands them,
 * with the root, to the private constructor. If any id is absent, bind throws a
 * NullPointerException that names the first missing view, so a constructed binding never holds a
 * null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityAnsweForMosahmaBinding implements ViewBinding {
  /**
   * The root ScrollView returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addSelectedAction;

  @NonNull
  public final EditText answerForRequest;

  /**
   * Each field's declared type must match the view the layout defines at that id; if it does not,
   * the assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final CardView cardViewMainTalab;

  @NonNull
  public final LinearLayout chooseFromSpinner;

  @NonNull
  public final RelativeLayout chooseRaadRel;

  @NonNull
  public final Spinner chooseRaadSpinner;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeIdLbl;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeNamesLbl;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout mainTalab;

  @NonNull
  public final ConstraintLayout mofkaAndTawkeaat;

  @NonNull
  public final Button saveAction;

  @NonNull
  public final TextView takdeemDate;

  @NonNull
  public final TextView talabDate;

  @NonNull
  public final ConstraintLayout talabDecision;

  @NonNull
  public final TextView talabNum;

  @NonNull
  public final ConstraintLayout talabSummary;

  @NonNull
  public final TextView textView2;

  private ActivityAnsweForMosahmaBinding(@NonNull ScrollView rootView,
      @NonNull Button addSelectedAction, @NonNull EditText answerForRequest,
      @NonNull CardView cardViewMainTalab, @NonNull LinearLayout chooseFromSpinner,
      @NonNull RelativeLayout chooseRaadRel, @NonNull Spinner chooseRaadSpinner,
      @NonNull EditText comment, @NonNull TextView employeeId, @NonNull TextView employeeIdLbl,
      @NonNull TextView employeeNames, @NonNull TextView employeeNamesLbl, @NonNull TextView info,
      @NonNull RelativeLayout mainTalab, @NonNull ConstraintLayout mofkaAndTawkeaat,
      @NonNull Button saveAction, @NonNull TextView takdeemDate, @NonNull TextView talabDate,
      @NonNull ConstraintLayout talabDecision, @NonNull TextView talabNum,
      @NonNull ConstraintLayout talabSummary, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addSelectedAction = addSelectedAction;
    this.answerForRequest = answerForRequest;
    this.cardViewMainTalab = cardViewMainTalab;
    this.chooseFromSpinner = chooseFromSpinner;
    this.chooseRaadRel = chooseRaadRel;
    this.chooseRaadSpinner = chooseRaadSpinner;
    this.comment = comment;
    this.employeeId = employeeId;
    this.employeeIdLbl = employeeIdLbl;
    this.employeeNames = employeeNames;
    this.employeeNamesLbl = employeeNamesLbl;
    this.info = info;
    this.mainTalab = mainTalab;
    this.mofkaAndTawkeaat = mofkaAndTawkeaat;
    this.saveAction = saveAction;
    this.takdeemDate = takdeemDate;
    this.talabDate = talabDate;
    this.talabDecision = talabDecision;
    this.talabNum = talabNum;
    this.talabSummary = talabSummary;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the returned
   * root has no layout params from a container.
   */
  @NonNull
  public static ActivityAnsweForMosahmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAnsweForMosahmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would look in the wrong tree. Passing the parent still lets the
    // inflater create fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_answe_for_mosahma, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example one inflated by other code. It either
   * returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityAnsweForMosahmaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if add_selected_action and answer_for_request are present but
      // card_view_main_talab is absent, id is R.id.card_view_main_talab when the block is left.
      // The message then reports that view, and the later ids are never checked.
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

      id = R.id.card_view_main_talab;
      CardView cardViewMainTalab = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainTalab == null) {
        break missingId;
      }

      id = R.id.choose_from_spinner;
      LinearLayout chooseFromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromSpinner == null) {
        break missingId;
      }

      id = R.id.choose_raad_rel;
      RelativeLayout chooseRaadRel = ViewBindings.findChildViewById(rootView, id);
      if (chooseRaadRel == null) {
        break missingId;
      }

      id = R.id.choose_raad_spinner;
      Spinner chooseRaadSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chooseRaadSpinner == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_talab;
      RelativeLayout mainTalab = ViewBindings.findChildViewById(rootView, id);
      if (mainTalab == null) {
        break missingId;
      }

      // Each lookup overwrites id before the search, so after a break id always refers to the
      // lookup that failed, not an earlier one.
      id = R.id.mofka_and_tawkeaat;
      ConstraintLayout mofkaAndTawkeaat = ViewBindings.findChildViewById(rootView, id);
      if (mofkaAndTawkeaat == null) {
        break missingId;
      }

      id = R.id.save_action;
      Button saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }

      id = R.id.takdeem_date;
      TextView takdeemDate = ViewBindings.findChildViewById(rootView, id);
      if (takdeemDate == null) {
        break missingId;
      }

      id = R.id.talab_date;
      TextView talabDate = ViewBindings.findChildViewById(rootView, id);
      if (talabDate == null) {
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

      // Last required view; once it is found, the only remaining way to fail is the ScrollView
      // cast below.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only when all twenty-one views were found; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new ActivityAnsweForMosahmaBinding((ScrollView) rootView, addSelectedAction,
          answerForRequest, cardViewMainTalab, chooseFromSpinner, chooseRaadRel, chooseRaadSpinner,
          comment, employeeId, employeeIdLbl, employeeNames, employeeNamesLbl, info, mainTalab,
          mofkaAndTawkeaat, saveAction, takdeemDate, talabDate, talabDecision, talabNum,
          talabSummary, textView2);
    }
    // getResourceName turns the numeric id into a readable resource name, so the error points at
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
