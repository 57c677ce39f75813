/*
 * Binds the brand_management_change layout, rooted at a ScrollView, and exposes thirty-five of its
 * children as public final fields: nine LinearLayouts, six RelativeLayouts, four EditTexts, four
 * RadioButtons, three Spinners, two RadioGroups, two Buttons, two CardViews, two TextViews and an
 * ImageView. Both inflate overloads pass the inflated root to bind, which looks every child up by
 * id in one pass and calls the private constructor only when none is missing, else throws naming
 * the first missing id. An instance does nothing beyond holding these references.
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

public final class BrandManagementChangeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind means the layout's root element must be
   * a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only field starting with a capital letter, because it mirrors the id
   * Search_by_brand_type_and_location: underscores are dropped and the letter after each is
   * capitalised, while the first letter is kept as written, just as linear_brandImage becomes
   * linearBrandImage.
   */
  @NonNull
  public final RelativeLayout SearchByBrandTypeAndLocation;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText brandName;

  /**
   * Each of the three Spinners has a RelativeLayout field of matching name ending in Rel; bind
   * looks the two up separately and records no parent-child link between them.
   */
  @NonNull
  public final Spinner brandSpinner;

  @NonNull
  public final RelativeLayout brandSpinnerRel;

  @NonNull
  public final Spinner brandbSpinner;

  @NonNull
  public final RelativeLayout brandbSpinnerRel;

  /**
   * This is the androidx CardView, so the views with ids card_view and card_viewk must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewk;

  /**
   * The four RadioButtons and two RadioGroups are bound independently; which group, if any, holds
   * each button comes from the layout and is not recorded here.
   */
  @NonNull
  public final RadioButton checkedChangePic;

  @NonNull
  public final RadioButton checkedOneChoose3;

  @NonNull
  public final ImageView chooseImage2;

  @NonNull
  public final Button deleteBrand;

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
  public final LinearLayout linearBrandName;

  @NonNull
  public final LinearLayout linearIds;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final LinearLayout linearSpinner1;

  @NonNull
  public final LinearLayout linearSpinner2;

  @NonNull
  public final LinearLayout linearSpinner3;

  @NonNull
  public final LinearLayout linearTel;

  @NonNull
  public final RadioButton manualRadio;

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
   * Only bind calls this, after all thirty-five lookups have succeeded, so no field of a built
   * instance is null; the constructor itself just stores references and checks nothing.
   */
  private BrandManagementChangeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout SearchByBrandTypeAndLocation, @NonNull EditText address,
      @NonNull EditText brandName, @NonNull Spinner brandSpinner,
      @NonNull RelativeLayout brandSpinnerRel, @NonNull Spinner brandbSpinner,
      @NonNull RelativeLayout brandbSpinnerRel, @NonNull CardView cardView,
      @NonNull CardView cardViewk, @NonNull RadioButton checkedChangePic,
      @NonNull RadioButton checkedOneChoose3, @NonNull ImageView chooseImage2,
      @NonNull Button deleteBrand, @NonNull EditText discount,
      @NonNull RelativeLayout editRelative, @NonNull TextView headz,
      @NonNull RadioButton hideButton, @NonNull TextView info,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearBrandImage,
      @NonNull LinearLayout linearBrandName, @NonNull LinearLayout linearIds,
      @NonNull LinearLayout linearShowHide, @NonNull LinearLayout linearSpinner1,
      @NonNull LinearLayout linearSpinner2, @NonNull LinearLayout linearSpinner3,
      @NonNull LinearLayout linearTel, @NonNull RadioButton manualRadio,
      @NonNull Spinner nashatSpinner, @NonNull RelativeLayout nashatSpinnerRel,
      @NonNull RadioGroup quizType, @NonNull RadioGroup radioPhoto,
      @NonNull Button saveBrandEdits, @NonNull RelativeLayout searchRules,
      @NonNull EditText tel) {
    this.rootView = rootView;
    this.SearchByBrandTypeAndLocation = SearchByBrandTypeAndLocation;
    this.address = address;
    this.brandName = brandName;
    this.brandSpinner = brandSpinner;
    this.brandSpinnerRel = brandSpinnerRel;
    this.brandbSpinner = brandbSpinner;
    this.brandbSpinnerRel = brandbSpinnerRel;
    this.cardView = cardView;
    this.cardViewk = cardViewk;
    this.checkedChangePic = checkedChangePic;
    this.checkedOneChoose3 = checkedOneChoose3;
    this.chooseImage2 = chooseImage2;
    this.deleteBrand = deleteBrand;
    this.discount = discount;
    this.editRelative = editRelative;
    this.headz = headz;
    this.hideButton = hideButton;
    this.info = info;
    this.linearAddress = linearAddress;
    this.linearBrandImage = linearBrandImage;
    this.linearBrandName = linearBrandName;
    this.linearIds = linearIds;
    this.linearShowHide = linearShowHide;
    this.linearSpinner1 = linearSpinner1;
    this.linearSpinner2 = linearSpinner2;
    this.linearSpinner3 = linearSpinner3;
    this.linearTel = linearTel;
    this.manualRadio = manualRadio;
    this.nashatSpinner = nashatSpinner;
    this.nashatSpinnerRel = nashatSpinnerRel;
    this.quizType = quizType;
    this.radioPhoto = radioPhoto;
    this.saveBrandEdits = saveBrandEdits;
    this.searchRules = searchRules;
    this.tel = tel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BrandManagementChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters for the root, so the ScrollView
    // gets them only when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandManagementChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false builds layout parameters suited to
    // that parent while still returning the ScrollView itself; with true, inflate would return
    // parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.brand_management_change, parent, false);
    // A non-null parent is required whenever attachToParent is true; because addView runs before
    // bind, a failure in bind leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandManagementChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All lookups share one labelled block: a null result breaks straight to the throw with id
    // still holding the id just tried. If tel is the only missing view, all thirty-four earlier
    // lookups succeed and id ends as R.id.tel; if address and tel are both missing, the break at
    // address skips tel, so only address is named.
    missingId: {
      id = R.id.Search_by_brand_type_and_location;
      // findChildViewById searches the views under rootView and the result is cast to the declared
      // type, so a view found under this id but of another class throws ClassCastException instead
      // of breaking out.
      RelativeLayout SearchByBrandTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (SearchByBrandTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brand_name;
      EditText brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_spinner;
      Spinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.brand_spinner_rel;
      RelativeLayout brandSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinnerRel == null) {
        break missingId;
      }

      id = R.id.brandb_spinner;
      Spinner brandbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandbSpinner == null) {
        break missingId;
      }

      id = R.id.brandb_spinner_rel;
      RelativeLayout brandbSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (brandbSpinnerRel == null) {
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

      id = R.id.choose_image2;
      ImageView chooseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage2 == null) {
        break missingId;
      }

      id = R.id.delete_brand;
      Button deleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (deleteBrand == null) {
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

      id = R.id.linear_brand_name;
      LinearLayout linearBrandName = ViewBindings.findChildViewById(rootView, id);
      if (linearBrandName == null) {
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

      id = R.id.linear_spinner3;
      LinearLayout linearSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner3 == null) {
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

      // Arguments must stay in the constructor's parameter order; many neighbours share a type,
      // such as the nine LinearLayouts, so a swap would still compile yet put the wrong view in a
      // field.
      return new BrandManagementChangeBinding((ScrollView) rootView,
          SearchByBrandTypeAndLocation, address, brandName, brandSpinner, brandSpinnerRel,
          brandbSpinner, brandbSpinnerRel, cardView, cardViewk, checkedChangePic,
          checkedOneChoose3, chooseImage2, deleteBrand, discount, editRelative, headz, hideButton,
          info, linearAddress, linearBrandImage, linearBrandName, linearIds, linearShowHide,
          linearSpinner1, linearSpinner2, linearSpinner3, linearTel, manualRadio, nashatSpinner,
          nashatSpinnerRel, quizType, radioPhoto, saveBrandEdits, searchRules, tel);
    }
    // Reached only through a break; getResourceName turns the int id back into a name of the form
    // package:id/entry, so the message for the case above ends in id/tel.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
