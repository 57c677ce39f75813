/*
 * Binds the subscribe_vip layout, whose root is a ScrollView, to seventeen required descendants:
 * cards, radio buttons and their group, text fields, the layouts around them and one text view.
 * Both inflate overloads build the tree and hand it to bind. bind checks every descendant in field
 * order, so a holder is only built when all seventeen are present. Otherwise it throws, naming the
 * first absent ID. After construction the holder never changes, and getRoot returns the same
 * ScrollView that all fields live under.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class SubscribeVipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardButton;

  @NonNull
  public final CardView cardView;

  /**
   * Bound on its own as well as through radioPhoto. Code that reads the selection can query either
   * the group or each button's checked state.
   */
  @NonNull
  public final RadioButton checkedChangePic;

  @NonNull
  public final RadioButton checkedOneChoose3;

  @NonNull
  public final RelativeLayout editRelative;

  @NonNull
  public final EditText ids;

  @NonNull
  public final LinearLayout linearIds;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final LinearLayout linearTel;

  /**
   * A LinearLayout, so it holds no text of its own. The EditText fields of this holder are ids,
   * nameedt, nashatName, shakwaaedt and tel.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final EditText nameedt;

  @NonNull
  public final EditText nashatName;

  @NonNull
  public final RadioGroup radioPhoto;

  /**
   * Typed as TextView, so only TextView and View methods such as setOnClickListener are available
   * on it without casting.
   */
  @NonNull
  public final TextView saveBrandEdits;

  /**
   * A LinearLayout; the editable text that sits alongside it in this holder is shakwaaedt.
   */
  @NonNull
  public final LinearLayout shakwaa;

  @NonNull
  public final EditText shakwaaedt;

  @NonNull
  public final EditText tel;

  private SubscribeVipBinding(@NonNull ScrollView rootView, @NonNull CardView cardButton,
      @NonNull CardView cardView, @NonNull RadioButton checkedChangePic,
      @NonNull RadioButton checkedOneChoose3, @NonNull RelativeLayout editRelative,
      @NonNull EditText ids, @NonNull LinearLayout linearIds, @NonNull LinearLayout linearShowHide,
      @NonNull LinearLayout linearTel, @NonNull LinearLayout name, @NonNull EditText nameedt,
      @NonNull EditText nashatName, @NonNull RadioGroup radioPhoto,
      @NonNull TextView saveBrandEdits, @NonNull LinearLayout shakwaa,
      @NonNull EditText shakwaaedt, @NonNull EditText tel) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardView = cardView;
    this.checkedChangePic = checkedChangePic;
    this.checkedOneChoose3 = checkedOneChoose3;
    this.editRelative = editRelative;
    this.ids = ids;
    this.linearIds = linearIds;
    this.linearShowHide = linearShowHide;
    this.linearTel = linearTel;
    this.name = name;
    this.nameedt = nameedt;
    this.nashatName = nashatName;
    this.radioPhoto = radioPhoto;
    this.saveBrandEdits = saveBrandEdits;
    this.shakwaa = shakwaa;
    this.shakwaaedt = shakwaaedt;
    this.tel = tel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView so callers can scroll it or attach it without casting.
    return rootView;
  }

  @NonNull
  public static SubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no layout params from a parent; callers that need a
    // parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false here and attaching happens only through
    // addView below. Passing attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.subscribe_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the first
    // view that was not found. For example, if all views up to linear_tel exist but name does not,
    // control jumps past the constructor with id equal to R.id.name. The remaining seven lookups
    // never run, so only name is reported even if others are also missing.
    missingId: {
      id = R.id.card_button;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checked_change_pic;
      RadioButton checkedChangePic = ViewBindings.findChildViewById(rootView, id);
      if (checkedChangePic == null) {
        break missingId;
      }

      id = R.id.checked_one_choose3;
      RadioButton checkedOneChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (checkedOneChoose3 == null) {
        break missingId;
      }

      id = R.id.edit_relative;
      RelativeLayout editRelative = ViewBindings.findChildViewById(rootView, id);
      if (editRelative == null) {
        break missingId;
      }

      id = R.id.ids;
      EditText ids = ViewBindings.findChildViewById(rootView, id);
      if (ids == null) {
        break missingId;
      }

      id = R.id.linear_ids;
      LinearLayout linearIds = ViewBindings.findChildViewById(rootView, id);
      if (linearIds == null) {
        break missingId;
      }

      id = R.id.linear_show_hide;
      LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHide == null) {
        break missingId;
      }

      id = R.id.linear_tel;
      LinearLayout linearTel = ViewBindings.findChildViewById(rootView, id);
      if (linearTel == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameedt;
      EditText nameedt = ViewBindings.findChildViewById(rootView, id);
      if (nameedt == null) {
        break missingId;
      }

      id = R.id.nashat_name;
      EditText nashatName = ViewBindings.findChildViewById(rootView, id);
      if (nashatName == null) {
        break missingId;
      }

      id = R.id.radio_photo;
      RadioGroup radioPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioPhoto == null) {
        break missingId;
      }

      id = R.id.save_brand_edits;
      TextView saveBrandEdits = ViewBindings.findChildViewById(rootView, id);
      if (saveBrandEdits == null) {
        break missingId;
      }

      id = R.id.shakwaa;
      LinearLayout shakwaa = ViewBindings.findChildViewById(rootView, id);
      if (shakwaa == null) {
        break missingId;
      }

      id = R.id.shakwaaedt;
      EditText shakwaaedt = ViewBindings.findChildViewById(rootView, id);
      if (shakwaaedt == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new SubscribeVipBinding((ScrollView) rootView, cardButton, cardView, checkedChangePic,
          checkedOneChoose3, editRelative, ids, linearIds, linearShowHide, linearTel, name, nameedt,
          nashatName, radioPhoto, saveBrandEdits, shakwaa, shakwaaedt, tel);
    }
    // The resource name of the stored ID, for example com.bravovel.alexwaterosary:id/tel, makes
    // the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
