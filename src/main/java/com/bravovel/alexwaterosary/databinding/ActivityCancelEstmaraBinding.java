/*
 * Holds typed references to the views of the activity_cancel_estmara layout, so callers can reach
 * them without repeating id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds an instance only
 * when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing resource. bind casts the root to ScrollView, so the layout's top element must be a
 * ScrollView. All fields are final and set once in the private constructor, so an instance never
 * changes after bind returns it.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;

/**
 * Implements ViewBinding so the layout root is exposed through getRoot with the concrete
 * ScrollView type rather than a plain View.
 */
public final class ActivityCancelEstmaraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ScrollView type matches the cast performed
   * in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the matching snake_case id; for example,
   * actionsRequestAnswerData comes from R.id.actions_request_answer_data, while textView3 keeps
   * the id R.id.textView3 exactly as written.
   */
  @NonNull
  public final TextView actionsRequestAnswerData;

  @NonNull
  public final CheckBox cancelCheckbox;

  @NonNull
  public final CardView cardViewMainActionsRequest;

  @NonNull
  public final CardView cardViewMainTalab;

  @NonNull
  public final Button confirmCancelBtn;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeIdLbl;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeNamesLbl;

  @NonNull
  public final TextView estmaraIdTv;

  /**
   * An EditText, so callers read what the user typed with getText() when they need it; the binding
   * stores only the view, not its contents.
   */
  @NonNull
  public final EditText estmaraNum;

  @NonNull
  public final TextView estmaraTypeLbl;

  @NonNull
  public final LinearLayout feelyMountLin;

  @NonNull
  public final TextView gehaName;

  @NonNull
  public final TextView gehaNameLbl;

  @NonNull
  public final RelativeLayout mainActionsRequest;

  @NonNull
  public final RelativeLayout mainTalab;

  @NonNull
  public final TextView moafkaDate;

  @NonNull
  public final TextView mofkaDateTxt;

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
  public final EditText notes;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchLinear;

  /**
   * Declared as MyTouchImageView, so the layout element with id selected_image must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyTouchImageView selectedImage;

  @NonNull
  public final TextView talabDate;

  @NonNull
  public final TextView talabDateTxt;

  @NonNull
  public final TextView talabStatus;

  @NonNull
  public final TextView talabType;

  @NonNull
  public final TextView telLbl;

  @NonNull
  public final TextView telTxtData;

  @NonNull
  public final TextView textView3;

  private ActivityCancelEstmaraBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionsRequestAnswerData, @NonNull CheckBox cancelCheckbox,
      @NonNull CardView cardViewMainActionsRequest, @NonNull CardView cardViewMainTalab,
      @NonNull Button confirmCancelBtn, @NonNull TextView employeeId,
      @NonNull TextView employeeIdLbl, @NonNull TextView employeeNames,
      @NonNull TextView employeeNamesLbl, @NonNull TextView estmaraIdTv,
      @NonNull EditText estmaraNum, @NonNull TextView estmaraTypeLbl,
      @NonNull LinearLayout feelyMountLin, @NonNull TextView gehaName,
      @NonNull TextView gehaNameLbl, @NonNull RelativeLayout mainActionsRequest,
      @NonNull RelativeLayout mainTalab, @NonNull TextView moafkaDate,
      @NonNull TextView mofkaDateTxt, @NonNull TextView mostafeedName,
      @NonNull TextView mostafeedNameLbl, @NonNull TextView mostafeedSefa,
      @NonNull TextView mostafeedSefaLbl, @NonNull TextView nesbaTahamol,
      @NonNull TextView nesbaTahamolLbl, @NonNull EditText notes, @NonNull Button search,
      @NonNull LinearLayout searchLinear, @NonNull MyTouchImageView selectedImage,
      @NonNull TextView talabDate, @NonNull TextView talabDateTxt, @NonNull TextView talabStatus,
      @NonNull TextView talabType, @NonNull TextView telLbl, @NonNull TextView telTxtData,
      @NonNull TextView textView3) {
    // Plain assignments with no checks, because bind has already verified all 37 references: the
    // root plus 36 child views.
    this.rootView = rootView;
    this.actionsRequestAnswerData = actionsRequestAnswerData;
    this.cancelCheckbox = cancelCheckbox;
    this.cardViewMainActionsRequest = cardViewMainActionsRequest;
    this.cardViewMainTalab = cardViewMainTalab;
    this.confirmCancelBtn = confirmCancelBtn;
    this.employeeId = employeeId;
    this.employeeIdLbl = employeeIdLbl;
    this.employeeNames = employeeNames;
    this.employeeNamesLbl = employeeNamesLbl;
    this.estmaraIdTv = estmaraIdTv;
    this.estmaraNum = estmaraNum;
    this.estmaraTypeLbl = estmaraTypeLbl;
    this.feelyMountLin = feelyMountLin;
    this.gehaName = gehaName;
    this.gehaNameLbl = gehaNameLbl;
    this.mainActionsRequest = mainActionsRequest;
    this.mainTalab = mainTalab;
    this.moafkaDate = moafkaDate;
    this.mofkaDateTxt = mofkaDateTxt;
    this.mostafeedName = mostafeedName;
    this.mostafeedNameLbl = mostafeedNameLbl;
    this.mostafeedSefa = mostafeedSefa;
    this.mostafeedSefaLbl = mostafeedSefaLbl;
    this.nesbaTahamol = nesbaTahamol;
    this.nesbaTahamolLbl = nesbaTahamolLbl;
    this.notes = notes;
    this.search = search;
    this.searchLinear = searchLinear;
    this.selectedImage = selectedImage;
    this.talabDate = talabDate;
    this.talabDateTxt = talabDateTxt;
    this.talabStatus = talabStatus;
    this.talabType = talabType;
    this.telLbl = telLbl;
    this.telTxtData = telTxtData;
    this.textView3 = textView3;
  }

  /**
   * Returns the same ScrollView that bind received, not a copy and not the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so any layout_ attributes on the root
   * element have no parent to produce layout params for.
   */
  @NonNull
  public static ActivityCancelEstmaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelEstmaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and uses parent only to build the root's layout params.
    // Attaching with addView afterwards means root is the layout's own root; inflate with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cancel_estmara, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that has already been inflated, and each inflate overload ends here too, so
   * the same checks run on every path.
   */
  @NonNull
  public static ActivityCancelEstmaraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block returns from inside when all lookups succeed, so control reaches the code
    // after the block only through a break.
    missingId: {
      id = R.id.actions_request_answer_data;
      // findChildViewById searches beneath rootView, and the declared variable type fixes the
      // generic return type, so a view of the wrong class fails with a ClassCastException here
      // instead of returning null.
      TextView actionsRequestAnswerData = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestAnswerData == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order and stop at the first miss; if both
      // cancel_checkbox and notes were absent, the message would name only cancel_checkbox.
      id = R.id.cancel_checkbox;
      CheckBox cancelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cancelCheckbox == null) {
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

      id = R.id.confirm_cancel_btn;
      Button confirmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelBtn == null) {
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

      id = R.id.estmara_id_tv;
      TextView estmaraIdTv = ViewBindings.findChildViewById(rootView, id);
      if (estmaraIdTv == null) {
        break missingId;
      }

      // Checked like the other views: the layout must include this input, or bind throws before
      // any field is set.
      id = R.id.estmara_num;
      EditText estmaraNum = ViewBindings.findChildViewById(rootView, id);
      if (estmaraNum == null) {
        break missingId;
      }

      id = R.id.estmara_type_lbl;
      TextView estmaraTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (estmaraTypeLbl == null) {
        break missingId;
      }

      id = R.id.feely_mount_lin;
      LinearLayout feelyMountLin = ViewBindings.findChildViewById(rootView, id);
      if (feelyMountLin == null) {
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

      id = R.id.moafka_date;
      TextView moafkaDate = ViewBindings.findChildViewById(rootView, id);
      if (moafkaDate == null) {
        break missingId;
      }

      id = R.id.mofka_date_txt;
      TextView mofkaDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mofkaDateTxt == null) {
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

      // notes is the second EditText lookup; like estmaraNum, it must be an EditText or a subclass
      // for the assignment to succeed.
      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      // The type check for the custom image view happens at this assignment, after every earlier
      // lookup has already succeeded.
      id = R.id.selected_image;
      MyTouchImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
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

      id = R.id.talab_status;
      TextView talabStatus = ViewBindings.findChildViewById(rootView, id);
      if (talabStatus == null) {
        break missingId;
      }

      id = R.id.talab_type;
      TextView talabType = ViewBindings.findChildViewById(rootView, id);
      if (talabType == null) {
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

      // This id is camelCase, unlike the others, so renaming it in the layout changes
      // R.id.textView3 and requires matching changes here and in the field name.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 36 children are found, so a layout whose root is
      // another type still passes every lookup and then fails here with a ClassCastException.
      return new ActivityCancelEstmaraBinding((ScrollView) rootView, actionsRequestAnswerData,
          cancelCheckbox, cardViewMainActionsRequest, cardViewMainTalab, confirmCancelBtn,
          employeeId, employeeIdLbl, employeeNames, employeeNamesLbl, estmaraIdTv, estmaraNum,
          estmaraTypeLbl, feelyMountLin, gehaName, gehaNameLbl, mainActionsRequest, mainTalab,
          moafkaDate, mofkaDateTxt, mostafeedName, mostafeedNameLbl, mostafeedSefa,
          mostafeedSefaLbl, nesbaTahamol, nesbaTahamolLbl, notes, search, searchLinear,
          selectedImage, talabDate, talabDateTxt, talabStatus, talabType, telLbl, telTxtData,
          textView3);
    }
    // getResourceName returns the full package:type/entry form, so a missing notes view would
    // produce a message such as "Missing required view with ID:
    // com.bravovel.alexwaterosary:id/notes".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure surfaces at bind or inflate time, before
    // any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
