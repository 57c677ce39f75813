/*
 * Holds typed, final references to the ScrollView root and seventeen child views of the
 * activity_signed layout. The inflate methods inflate that layout and delegate to bind; bind can
 * also be given a tree inflated elsewhere. bind looks up each child by resource ID in a fixed
 * order, constructs the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivitySignedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView; bind casts the supplied root to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final LinearLayout centerLin2;

  @NonNull
  public final TextView centerTxt2;

  @NonNull
  public final TextView codeEdt2;

  @NonNull
  public final LinearLayout codeLin2;

  @NonNull
  public final TextView codeTxt2;

  @NonNull
  public final Button deldata;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView headz2;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final Button infoYoutube;

  @NonNull
  public final TextView nameEdt2;

  @NonNull
  public final LinearLayout nameLin2;

  @NonNull
  public final TextView nameTxt2;

  @NonNull
  public final RelativeLayout relativeName2;

  @NonNull
  public final RelativeLayout relativeTxtView;

  @NonNull
  public final TextView tel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field below is non-null for
   * the life of the object.
   */
  private ActivitySignedBinding(@NonNull ScrollView rootView, @NonNull CardView cardViewk,
      @NonNull LinearLayout centerLin2, @NonNull TextView centerTxt2, @NonNull TextView codeEdt2,
      @NonNull LinearLayout codeLin2, @NonNull TextView codeTxt2, @NonNull Button deldata,
      @NonNull Button exit, @NonNull TextView headz2, @NonNull ImageView img2,
      @NonNull Button infoYoutube, @NonNull TextView nameEdt2, @NonNull LinearLayout nameLin2,
      @NonNull TextView nameTxt2, @NonNull RelativeLayout relativeName2,
      @NonNull RelativeLayout relativeTxtView, @NonNull TextView tel) {
    this.rootView = rootView;
    this.cardViewk = cardViewk;
    this.centerLin2 = centerLin2;
    this.centerTxt2 = centerTxt2;
    this.codeEdt2 = codeEdt2;
    this.codeLin2 = codeLin2;
    this.codeTxt2 = codeTxt2;
    this.deldata = deldata;
    this.exit = exit;
    this.headz2 = headz2;
    this.img2 = img2;
    this.infoYoutube = infoYoutube;
    this.nameEdt2 = nameEdt2;
    this.nameLin2 = nameLin2;
    this.nameTxt2 = nameTxt2;
    this.relativeName2 = relativeName2;
    this.relativeTxtView = relativeTxtView;
    this.tel = tel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's ScrollView root, which bind needs; parent, if
    // given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_signed, parent, false);
    // Attaching manually here needs a non-null parent; with parent null and attachToParent true,
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block skips the constructor call, leaving id holding the ID whose
    // lookup just failed.
    missingId: {
      // Lookup order is the order of the fields, so when several views are absent the error always
      // names the earliest one in this sequence.
      id = R.id.card_viewk;
      CardView cardViewk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewk == null) {
        break missingId;
      }

      id = R.id.center_lin2;
      LinearLayout centerLin2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLin2 == null) {
        break missingId;
      }

      id = R.id.center_txt2;
      TextView centerTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt2 == null) {
        break missingId;
      }

      id = R.id.code_edt2;
      TextView codeEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt2 == null) {
        break missingId;
      }

      id = R.id.code_lin2;
      LinearLayout codeLin2 = ViewBindings.findChildViewById(rootView, id);
      if (codeLin2 == null) {
        break missingId;
      }

      id = R.id.code_txt2;
      TextView codeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt2 == null) {
        break missingId;
      }

      id = R.id.deldata;
      Button deldata = ViewBindings.findChildViewById(rootView, id);
      if (deldata == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.headz2;
      TextView headz2 = ViewBindings.findChildViewById(rootView, id);
      if (headz2 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.info_youtube;
      // A view found under this ID that is not a Button fails the implicit cast to the declared
      // type before the null check runs.
      Button infoYoutube = ViewBindings.findChildViewById(rootView, id);
      if (infoYoutube == null) {
        break missingId;
      }

      id = R.id.name_edt2;
      TextView nameEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt2 == null) {
        break missingId;
      }

      id = R.id.name_lin2;
      LinearLayout nameLin2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLin2 == null) {
        break missingId;
      }

      id = R.id.name_txt2;
      TextView nameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt2 == null) {
        break missingId;
      }

      id = R.id.relative_name2;
      RelativeLayout relativeName2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeName2 == null) {
        break missingId;
      }

      id = R.id.relative_txt_view;
      RelativeLayout relativeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (relativeTxtView == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child exists, and the code falls through
      // to construction.
      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // The ScrollView cast is done only after all children are found, so a wrong root type shows
      // up as ClassCastException only when no child is missing.
      return new ActivitySignedBinding((ScrollView) rootView, cardViewk, centerLin2, centerTxt2,
          codeEdt2, codeLin2, codeTxt2, deldata, exit, headz2, img2, infoYoutube, nameEdt2,
          nameLin2, nameTxt2, relativeName2, relativeTxtView, tel);
    }
    // Example: a tree lacking exit stops at the eighth lookup, and the message ends with the full
    // resource name of R.id.exit, in the form package:id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
