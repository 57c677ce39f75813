/*
 * Binds the views of the activity_search_by_estmara_number layout to typed, non-null public
 * fields, so callers can use them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root to bind directly. bind finds each of the 46 child views by resource id in a fixed order and
 * builds the instance only when all of them are found. Otherwise it throws, naming the first id
 * that was absent. The root must be a ScrollView, since bind casts it before construction, and
 * getRoot returns that same view.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;

public final class ActivitySearchByEstmaraNumberBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a ScrollView after the cast there; it is the only private
   * field and is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind constructs only
   * after every one of its lookups returned a view, so none of them can be null on a built
   * instance.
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
  public final Button deleteEstmaraBtn;

  @NonNull
  public final LinearLayout ekrarElgaa;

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

  @NonNull
  public final EditText estmaraNum;

  @NonNull
  public final TextView estmaraTypeLbl;

  @NonNull
  public final Button feelyMountBtn;

  @NonNull
  public final EditText feelyMountEdt;

  @NonNull
  public final LinearLayout feelyMountLin;

  @NonNull
  public final TextView gehaName;

  @NonNull
  public final TextView gehaNameLbl;

  @NonNull
  public final LinearLayout line11;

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
  public final TextView notes;

  @NonNull
  public final Button printEstmara;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final MyTouchImageView selectedImage;

  @NonNull
  public final Button showImage;

  @NonNull
  public final Button showImageTwo;

  @NonNull
  public final Spinner spinerEshtrakType;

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

  @NonNull
  public final TextView txtView;

  /**
   * Last field in the order shared by the fields, the constructor parameters, the assignments and
   * bind's lookups, which is the alphabetical order of the resource id names.
   */
  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private, so instances come only from bind, which checks every view first; the constructor does
   * no checking itself and just stores what it is given.
   */
  private ActivitySearchByEstmaraNumberBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionsRequestAnswerData, @NonNull CheckBox cancelCheckbox,
      @NonNull CardView cardViewMainActionsRequest, @NonNull CardView cardViewMainTalab,
      @NonNull Button deleteEstmaraBtn, @NonNull LinearLayout ekrarElgaa,
      @NonNull TextView employeeId, @NonNull TextView employeeIdLbl,
      @NonNull TextView employeeNames, @NonNull TextView employeeNamesLbl,
      @NonNull TextView estmaraIdTv, @NonNull EditText estmaraNum,
      @NonNull TextView estmaraTypeLbl, @NonNull Button feelyMountBtn,
      @NonNull EditText feelyMountEdt, @NonNull LinearLayout feelyMountLin,
      @NonNull TextView gehaName, @NonNull TextView gehaNameLbl, @NonNull LinearLayout line11,
      @NonNull RelativeLayout mainActionsRequest, @NonNull RelativeLayout mainTalab,
      @NonNull TextView moafkaDate, @NonNull TextView mofkaDateTxt,
      @NonNull TextView mostafeedName, @NonNull TextView mostafeedNameLbl,
      @NonNull TextView mostafeedSefa, @NonNull TextView mostafeedSefaLbl,
      @NonNull TextView nesbaTahamol, @NonNull TextView nesbaTahamolLbl, @NonNull TextView notes,
      @NonNull Button printEstmara, @NonNull Button search, @NonNull LinearLayout searchLinear,
      @NonNull MyTouchImageView selectedImage, @NonNull Button showImage,
      @NonNull Button showImageTwo, @NonNull Spinner spinerEshtrakType, @NonNull TextView talabDate,
      @NonNull TextView talabDateTxt, @NonNull TextView talabStatus, @NonNull TextView talabType,
      @NonNull TextView telLbl, @NonNull TextView telTxtData, @NonNull TextView textView3,
      @NonNull TextView txtView, @NonNull RelativeLayout typeEleshtrakRel) {
    // Arguments arrive by position, and many neighbours share a type (runs of TextView, pairs of
    // Button), so reordering the parameter list, these assignments or bind's call would still
    // compile yet wire fields to the wrong views; keep all three in the same order.
    this.rootView = rootView;
    this.actionsRequestAnswerData = actionsRequestAnswerData;
    this.cancelCheckbox = cancelCheckbox;
    this.cardViewMainActionsRequest = cardViewMainActionsRequest;
    this.cardViewMainTalab = cardViewMainTalab;
    this.deleteEstmaraBtn = deleteEstmaraBtn;
    this.ekrarElgaa = ekrarElgaa;
    this.employeeId = employeeId;
    this.employeeIdLbl = employeeIdLbl;
    this.employeeNames = employeeNames;
    this.employeeNamesLbl = employeeNamesLbl;
    this.estmaraIdTv = estmaraIdTv;
    this.estmaraNum = estmaraNum;
    this.estmaraTypeLbl = estmaraTypeLbl;
    this.feelyMountBtn = feelyMountBtn;
    this.feelyMountEdt = feelyMountEdt;
    this.feelyMountLin = feelyMountLin;
    this.gehaName = gehaName;
    this.gehaNameLbl = gehaNameLbl;
    this.line11 = line11;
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
    this.printEstmara = printEstmara;
    this.search = search;
    this.searchLinear = searchLinear;
    this.selectedImage = selectedImage;
    this.showImage = showImage;
    this.showImageTwo = showImageTwo;
    this.spinerEshtrakType = spinerEshtrakType;
    this.talabDate = talabDate;
    this.talabDateTxt = talabDateTxt;
    this.talabStatus = talabStatus;
    this.talabType = talabType;
    this.telLbl = telLbl;
    this.telTxtData = telTxtData;
    this.textView3 = textView3;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  /**
   * Returns the exact root view given to bind, not a copy, so it is the view to display or attach;
   * the interface's View return type is narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no container to
   * derive the root's layout parameters from, so whoever adds the root later supplies them.
   */
  @NonNull
  public static ActivitySearchByEstmaraNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; the false matters, because true would
    // reach addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally appends it to parent, then binds; parent must be non-null
   * whenever attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchByEstmaraNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent is passed only so the root gets layout
    // parameters suited to that container, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_by_estmara_number, parent, false);
    // addView appends the root as parent's last child, and this happens before bind, so the root
    // is already attached even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is whatever bind returns, so a layout lacking any required id makes inflate throw
    // as well.
    return bind(root);
  }

  /**
   * Works on any already inflated root, such as one from another inflater or a reused view; the
   * root must be a ScrollView and contain all 46 required ids, or bind throws.
   */
  @NonNull
  public static ActivitySearchByEstmaraNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code,
    // and id is declared outside it so the value set just before the failing lookup can still be
    // read there.
    missingId: {
      // Example: if actions_request_answer_data is found but cancel_checkbox is not, id still
      // holds R.id.cancel_checkbox at the break, and the thrown message names cancel_checkbox;
      // later views are not checked at all, so only the first absent id is ever reported.
      id = R.id.actions_request_answer_data;
      TextView actionsRequestAnswerData = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestAnswerData == null) {
        // Each break leaves id set to the view just looked up; the same three steps of set id,
        // look up and test for null repeat for every field below.
        break missingId;
      }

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

      id = R.id.delete_estmara_btn;
      Button deleteEstmaraBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteEstmaraBtn == null) {
        break missingId;
      }

      id = R.id.ekrar_elgaa;
      LinearLayout ekrarElgaa = ViewBindings.findChildViewById(rootView, id);
      if (ekrarElgaa == null) {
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

      id = R.id.estmara_num;
      // findChildViewById returns a generic type, so this assignment casts to EditText; a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // error.
      EditText estmaraNum = ViewBindings.findChildViewById(rootView, id);
      if (estmaraNum == null) {
        break missingId;
      }

      id = R.id.estmara_type_lbl;
      TextView estmaraTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (estmaraTypeLbl == null) {
        break missingId;
      }

      id = R.id.feely_mount_btn;
      Button feelyMountBtn = ViewBindings.findChildViewById(rootView, id);
      if (feelyMountBtn == null) {
        break missingId;
      }

      id = R.id.feely_mount_edt;
      EditText feelyMountEdt = ViewBindings.findChildViewById(rootView, id);
      if (feelyMountEdt == null) {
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

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.print_estmara;
      Button printEstmara = ViewBindings.findChildViewById(rootView, id);
      if (printEstmara == null) {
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

      id = R.id.selected_image;
      // The view found here must be a MyTouchImageView or a subclass of it; a view of any other
      // class under selected_image fails the implicit cast on this assignment.
      MyTouchImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.show_image;
      Button showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_image_two;
      Button showImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (showImageTwo == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 46 ids resolved.
      id = R.id.type_eleshtrak_rel;
      RelativeLayout typeEleshtrakRel = ViewBindings.findChildViewById(rootView, id);
      if (typeEleshtrakRel == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ScrollView passes
      // every check and then fails here with ClassCastException rather than the missing-view
      // message.
      return new ActivitySearchByEstmaraNumberBinding((ScrollView) rootView, actionsRequestAnswerData,
          cancelCheckbox, cardViewMainActionsRequest, cardViewMainTalab, deleteEstmaraBtn,
          ekrarElgaa, employeeId, employeeIdLbl, employeeNames, employeeNamesLbl, estmaraIdTv,
          estmaraNum, estmaraTypeLbl, feelyMountBtn, feelyMountEdt, feelyMountLin, gehaName,
          gehaNameLbl, line11, mainActionsRequest, mainTalab, moafkaDate, mofkaDateTxt, mostafeedName,
          mostafeedNameLbl, mostafeedSefa, mostafeedSefaLbl, nesbaTahamol, nesbaTahamolLbl, notes,
          printEstmara, search, searchLinear, selectedImage, showImage, showImageTwo,
          spinerEshtrakType, talabDate, talabDateTxt, talabStatus, talabType, telLbl, telTxtData,
          textView3, txtView, typeEleshtrakRel);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry form, for example ending in id/cancel_checkbox, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups return null rather than throwing, so this NullPointerException carrying the
    // resolved id name is the error bind raises for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
