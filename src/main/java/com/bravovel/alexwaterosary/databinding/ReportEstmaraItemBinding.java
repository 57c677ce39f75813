/*
 * Binds the report_estmara_item layout, whose root must be a ScrollView. The binding holds typed
 * references to its many labelled text views, the card and relative layout around them, a cancel
 * image, a show-image button and a touch-enabled image view. The two inflate overloads funnel into
 * bind. bind checks each required ID in a fixed order and builds the object only when all are
 * found, so every public field is non-null and final. A caller inflates or binds once, places
 * getRoot into the window or a container, then fills the text views and wires the button through
 * the fields.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ReportEstmaraItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionsRequestAnswerData;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final CardView cardViewMainTalab;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeIdLbl;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeNamesLbl;

  @NonNull
  public final TextView estmaraNum;

  @NonNull
  public final TextView estmaraTypeLbl;

  @NonNull
  public final TextView gehaName;

  @NonNull
  public final TextView gehaNameLbl;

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
  public final MyTouchImageView selectedImage;

  @NonNull
  public final Button showImage;

  @NonNull
  public final TextView talabDate;

  @NonNull
  public final TextView talabDateTxt;

  @NonNull
  public final TextView talabType;

  /**
   * Reachable only from bind, which passes the views in the same order as these parameters after
   * finding each one.
   */
  private ReportEstmaraItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionsRequestAnswerData, @NonNull ImageView cancelImage,
      @NonNull CardView cardViewMainTalab, @NonNull TextView employeeId,
      @NonNull TextView employeeIdLbl, @NonNull TextView employeeNames,
      @NonNull TextView employeeNamesLbl, @NonNull TextView estmaraNum,
      @NonNull TextView estmaraTypeLbl, @NonNull TextView gehaName, @NonNull TextView gehaNameLbl,
      @NonNull RelativeLayout mainTalab, @NonNull TextView moafkaDate,
      @NonNull TextView mofkaDateTxt, @NonNull TextView mostafeedName,
      @NonNull TextView mostafeedNameLbl, @NonNull TextView mostafeedSefa,
      @NonNull TextView mostafeedSefaLbl, @NonNull TextView nesbaTahamol,
      @NonNull TextView nesbaTahamolLbl, @NonNull TextView notes,
      @NonNull MyTouchImageView selectedImage, @NonNull Button showImage,
      @NonNull TextView talabDate, @NonNull TextView talabDateTxt, @NonNull TextView talabType) {
    this.rootView = rootView;
    this.actionsRequestAnswerData = actionsRequestAnswerData;
    this.cancelImage = cancelImage;
    this.cardViewMainTalab = cardViewMainTalab;
    this.employeeId = employeeId;
    this.employeeIdLbl = employeeIdLbl;
    this.employeeNames = employeeNames;
    this.employeeNamesLbl = employeeNamesLbl;
    this.estmaraNum = estmaraNum;
    this.estmaraTypeLbl = estmaraTypeLbl;
    this.gehaName = gehaName;
    this.gehaNameLbl = gehaNameLbl;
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
    this.selectedImage = selectedImage;
    this.showImage = showImage;
    this.talabDate = talabDate;
    this.talabDateTxt = talabDateTxt;
    this.talabType = talabType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView handed to bind, the same object held by any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ReportEstmaraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams until someone adds it to a
    // container. Suited to setContentView, where the window supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportEstmaraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent, not the layout's
    // root, which bind could not use. Passing the parent still lets the root's layout_ attributes
    // become real LayoutParams.
    View root = inflater.inflate(R.layout.report_estmara_item, parent, false);
    // Attaching needs a non-null parent; calling with attachToParent true and parent null throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportEstmaraItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whichever lookup breaks out leaves the failing ID here for the
    // message below.
    int id;
    // The labelled block stops at the first absent view: later IDs are not searched, and one
    // missing view is enough to make bind throw. With cancel_image and talab_type both absent,
    // only cancel_image is reported, because it is checked earlier.
    missingId: {
      id = R.id.actions_request_answer_data;
      // Searches the descendants of rootView but not rootView itself, returning null when the ID
      // is not present below it.
      TextView actionsRequestAnswerData = ViewBindings.findChildViewById(rootView, id);
      if (actionsRequestAnswerData == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.card_view_main_talab;
      // Declared as the androidx CardView, so the element with ID card_view_main_talab must be
      // that class or a subclass of it.
      CardView cardViewMainTalab = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainTalab == null) {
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

      id = R.id.estmara_num;
      TextView estmaraNum = ViewBindings.findChildViewById(rootView, id);
      if (estmaraNum == null) {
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

      id = R.id.main_talab;
      // The RelativeLayout type is fixed by the declaration; a different layout class under
      // main_talab makes this assignment throw ClassCastException rather than break out.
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

      id = R.id.selected_image;
      // Declared as the app's own MyTouchImageView, so the selected_image element must be that
      // class. A plain ImageView under this ID throws ClassCastException here instead of reaching
      // the missing-view message.
      MyTouchImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.show_image;
      // A Button is required under show_image; a view of another class with that ID throws
      // ClassCastException, not the missing-view error.
      Button showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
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

      id = R.id.talab_type;
      TextView talabType = ViewBindings.findChildViewById(rootView, id);
      if (talabType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast then requires that the root
      // passed in is a ScrollView; any other root throws ClassCastException even though all
      // children were found.
      return new ReportEstmaraItemBinding((ScrollView) rootView, actionsRequestAnswerData,
          cancelImage, cardViewMainTalab, employeeId, employeeIdLbl, employeeNames,
          employeeNamesLbl, estmaraNum, estmaraTypeLbl, gehaName, gehaNameLbl, mainTalab,
          moafkaDate, mofkaDateTxt, mostafeedName, mostafeedNameLbl, mostafeedSefa,
          mostafeedSefaLbl, nesbaTahamol, nesbaTahamolLbl, notes, selectedImage, showImage,
          talabDate, talabDateTxt, talabType);
    }
    // Gives the message the full resource name, such as com.bravovel.alexwaterosary:id/cancel_image,
    // rather than a bare integer. An ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers need no throws clause; no partly built binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
