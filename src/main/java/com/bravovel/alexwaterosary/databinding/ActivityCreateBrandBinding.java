/*
 * Gives typed, non-null access to the views of the activity_create_brand layout, whose root is a
 * ScrollView. Callers either use an inflate method, which inflates the layout and hands its root
 * to bind, or call bind directly on a tree that is already inflated. bind looks up each of the
 * thirty-one required ids in a fixed order. Only when every lookup succeeds does it pass the views
 * to the private constructor; the first absent id stops the work and is named in a
 * NullPointerException. The resulting object holds only final references and keeps no other state.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityCreateBrandBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot. It is typed ScrollView
   * because bind casts the root it is given, so a root of any other class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor. Since bind only calls the
   * constructor after every lookup returned a view, none of these fields is null on a binding that
   * exists, and callers need no null checks.
   */
  @NonNull
  public final RelativeLayout SearchByBrandTypeAndLocation;

  @NonNull
  public final EditText address;

  @NonNull
  public final Spinner brandbSpinner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final RadioButton checkedNoPic;

  @NonNull
  public final RadioButton checkedOneChoose3;

  @NonNull
  public final ImageView chooseImage2;

  @NonNull
  public final EditText discount;

  @NonNull
  public final RelativeLayout editRelative;

  @NonNull
  public final TextView headz;

  @NonNull
  public final RadioButton hideButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearBrandImage;

  @NonNull
  public final LinearLayout linearIds;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final LinearLayout linearSpinner1;

  @NonNull
  public final LinearLayout linearSpinner2;

  @NonNull
  public final LinearLayout linearTel;

  @NonNull
  public final RadioButton manualRadio;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final EditText name;

  @NonNull
  public final Spinner nashatSpinner;

  @NonNull
  public final RelativeLayout nashatSpinnerRel;

  @NonNull
  public final RadioGroup quizType;

  @NonNull
  public final RadioGroup radioPhoto;

  @NonNull
  public final Button saveBrandEdits;

  @NonNull
  public final RelativeLayout searchRules;

  @NonNull
  public final EditText tel;

  /**
   * Private, so the only way in is through bind, which has already checked every argument. Several
   * parameters share a type (four EditText, five RelativeLayout and eight LinearLayout), so the
   * order of arguments in bind's call must match this list exactly; a swap would still compile and
   * store the wrong view in a field.
   */
  private ActivityCreateBrandBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout SearchByBrandTypeAndLocation, @NonNull EditText address,
      @NonNull Spinner brandbSpinner, @NonNull CardView cardView, @NonNull CardView cardViewk,
      @NonNull RadioButton checkedNoPic, @NonNull RadioButton checkedOneChoose3,
      @NonNull ImageView chooseImage2, @NonNull EditText discount,
      @NonNull RelativeLayout editRelative, @NonNull TextView headz, @NonNull RadioButton hideButton,
      @NonNull TextView info, @NonNull LinearLayout linearAddress,
      @NonNull LinearLayout linearBrandImage, @NonNull LinearLayout linearIds,
      @NonNull LinearLayout linearName, @NonNull LinearLayout linearShowHide,
      @NonNull LinearLayout linearSpinner1, @NonNull LinearLayout linearSpinner2,
      @NonNull LinearLayout linearTel, @NonNull RadioButton manualRadio,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull EditText name,
      @NonNull Spinner nashatSpinner, @NonNull RelativeLayout nashatSpinnerRel,
      @NonNull RadioGroup quizType, @NonNull RadioGroup radioPhoto, @NonNull Button saveBrandEdits,
      @NonNull RelativeLayout searchRules, @NonNull EditText tel) {
    this.rootView = rootView;
    this.SearchByBrandTypeAndLocation = SearchByBrandTypeAndLocation;
    this.address = address;
    this.brandbSpinner = brandbSpinner;
    this.cardView = cardView;
    this.cardViewk = cardViewk;
    this.checkedNoPic = checkedNoPic;
    this.checkedOneChoose3 = checkedOneChoose3;
    this.chooseImage2 = chooseImage2;
    this.discount = discount;
    this.editRelative = editRelative;
    this.headz = headz;
    this.hideButton = hideButton;
    this.info = info;
    this.linearAddress = linearAddress;
    this.linearBrandImage = linearBrandImage;
    this.linearIds = linearIds;
    this.linearName = linearName;
    this.linearShowHide = linearShowHide;
    this.linearSpinner1 = linearSpinner1;
    this.linearSpinner2 = linearSpinner2;
    this.linearTel = linearTel;
    this.manualRadio = manualRadio;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.name = name;
    this.nashatSpinner = nashatSpinner;
    this.nashatSpinnerRel = nashatSpinnerRel;
    this.quizType = quizType;
    this.radioPhoto = radioPhoto;
    this.saveBrandEdits = saveBrandEdits;
    this.searchRules = searchRules;
    this.tel = tel;
  }

  /**
   * Returns the ScrollView at the top of the layout, the same object that was passed to bind; this
   * is the view a caller shows, for example with setContentView, or adds to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller is responsible for placing it.
   */
  @NonNull
  public static ActivityCreateBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root's layout attributes
   * become LayoutParams of the parent's type. Attachment is always false in that call and is done
   * by hand below instead.
   */
  @NonNull
  public static ActivityCreateBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_brand, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. Adding the root before bind does not change the lookups, because bind searches
    // only below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on the parent, so ids are looked up only inside this layout
    // even if the parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated by other means, as long as rootView is the
   * activity_create_brand root; it never inflates anything itself.
   */
  @NonNull
  public static ActivityCreateBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early exit. Every lookup writes its id into id first, so a break
    // leaves id holding the id that was not found. Success returns from inside the block, so the
    // code after it runs only on the failure path.
    missingId: {
      id = R.id.Search_by_brand_type_and_location;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A view that has the id but is of a different class does not become
      // null here; the assignment fails with a ClassCastException.
      RelativeLayout SearchByBrandTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (SearchByBrandTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.address;
      // Lookups run in this fixed order and stop at the first failure. If both address and tel
      // were missing, only address would be reported.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandb_spinner;
      Spinner brandbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandbSpinner == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_viewk;
      CardView cardViewk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewk == null) {
        break missingId;
      }

      id = R.id.checked_no_pic;
      RadioButton checkedNoPic = ViewBindings.findChildViewById(rootView, id);
      if (checkedNoPic == null) {
        break missingId;
      }

      id = R.id.checked_one_choose3;
      RadioButton checkedOneChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (checkedOneChoose3 == null) {
        break missingId;
      }

      id = R.id.choose_image2;
      ImageView chooseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage2 == null) {
        break missingId;
      }

      id = R.id.discount;
      EditText discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.edit_relative;
      RelativeLayout editRelative = ViewBindings.findChildViewById(rootView, id);
      if (editRelative == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      id = R.id.hide_button;
      RadioButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_brandImage;
      LinearLayout linearBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (linearBrandImage == null) {
        break missingId;
      }

      id = R.id.linear_ids;
      LinearLayout linearIds = ViewBindings.findChildViewById(rootView, id);
      if (linearIds == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_show_hide;
      LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHide == null) {
        break missingId;
      }

      id = R.id.linear_spinner1;
      LinearLayout linearSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner1 == null) {
        break missingId;
      }

      id = R.id.linear_spinner2;
      LinearLayout linearSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner2 == null) {
        break missingId;
      }

      id = R.id.linear_tel;
      LinearLayout linearTel = ViewBindings.findChildViewById(rootView, id);
      if (linearTel == null) {
        break missingId;
      }

      id = R.id.manual_radio;
      RadioButton manualRadio = ViewBindings.findChildViewById(rootView, id);
      if (manualRadio == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nashat_spinner;
      Spinner nashatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nashatSpinner == null) {
        break missingId;
      }

      id = R.id.nashat_spinner_rel;
      RelativeLayout nashatSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (nashatSpinnerRel == null) {
        break missingId;
      }

      id = R.id.quiz_type;
      RadioGroup quizType = ViewBindings.findChildViewById(rootView, id);
      if (quizType == null) {
        break missingId;
      }

      id = R.id.radio_photo;
      RadioGroup radioPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioPhoto == null) {
        break missingId;
      }

      id = R.id.save_brand_edits;
      Button saveBrandEdits = ViewBindings.findChildViewById(rootView, id);
      if (saveBrandEdits == null) {
        break missingId;
      }

      id = R.id.search_rules;
      RelativeLayout searchRules = ViewBindings.findChildViewById(rootView, id);
      if (searchRules == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast assumes the layout root is a
      // ScrollView.
      return new ActivityCreateBrandBinding((ScrollView) rootView, SearchByBrandTypeAndLocation,
          address, brandbSpinner, cardView, cardViewk, checkedNoPic, checkedOneChoose3,
          chooseImage2, discount, editRelative, headz, hideButton, info, linearAddress,
          linearBrandImage, linearIds, linearName, linearShowHide, linearSpinner1, linearSpinner2,
          linearTel, manualRadio, mostafeedSefaRel, name, nashatSpinner, nashatSpinnerRel, quizType,
          radioPhoto, saveBrandEdits, searchRules, tel);
    }
    // Turns the numeric id into its full resource name, such as com.bravovel.alexwaterosary:id/tel
    // when the tel lookup failed, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time with an exception instead of a null return, so no
    // caller ever receives a binding with only some fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
