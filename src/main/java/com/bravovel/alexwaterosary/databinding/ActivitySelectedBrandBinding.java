/*
 * Binds the eleven required views of the activity_selected_brand layout: eight TextViews, one
 * ImageView and three CardViews. Each goes into a typed final field. Both inflate methods delegate
 * to bind after inflating and optional attaching, and bind can also be called on an existing root.
 * bind walks the ids alphabetically and returns a binding only if every id is found, otherwise it
 * throws naming the first absent one. getRoot returns the ScrollView root.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivitySelectedBrandBinding implements ViewBinding {
  /**
   * Root of the layout, always a ScrollView because of the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final TextView addresses;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ImageView selectedBrand;

  @NonNull
  public final TextView telLabel;

  @NonNull
  public final TextView telephone;

  /**
   * Held as CardView, so bind throws ClassCastException if the view with id z1 is of another type.
   */
  @NonNull
  public final CardView z1;

  @NonNull
  public final CardView z2;

  @NonNull
  public final CardView z3;

  private ActivitySelectedBrandBinding(@NonNull ScrollView rootView, @NonNull TextView addLabel,
      @NonNull TextView addresses, @NonNull TextView brandName, @NonNull TextView discount,
      @NonNull TextView discountLabel, @NonNull ImageView selectedBrand,
      @NonNull TextView telLabel, @NonNull TextView telephone, @NonNull CardView z1,
      @NonNull CardView z2, @NonNull CardView z3) {
    this.rootView = rootView;
    this.addLabel = addLabel;
    this.addresses = addresses;
    this.brandName = brandName;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.selectedBrand = selectedBrand;
    this.telLabel = telLabel;
    this.telephone = telephone;
    this.z1 = z1;
    this.z2 = z2;
    this.z3 = z3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused to the inflater and done below, while a given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_selected_brand, parent, false);
    if (attachToParent) {
      // Only with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Alphabetical lookup order fixes which id is reported. For example, add_label sorts before
   * addresses, so if both are missing the message names add_label, and telephone is checked only
   * after tel_label.
   */
  @NonNull
  public static ActivitySelectedBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_label;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.addresses;
      TextView addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.selected_brand;
      // Typed lookup: a non-ImageView with this id throws ClassCastException instead of being
      // reported missing.
      ImageView selectedBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectedBrand == null) {
        break missingId;
      }

      id = R.id.tel_label;
      TextView telLabel = ViewBindings.findChildViewById(rootView, id);
      if (telLabel == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.z1;
      CardView z1 = ViewBindings.findChildViewById(rootView, id);
      if (z1 == null) {
        break missingId;
      }

      id = R.id.z2;
      CardView z2 = ViewBindings.findChildViewById(rootView, id);
      if (z2 == null) {
        break missingId;
      }

      id = R.id.z3;
      CardView z3 = ViewBindings.findChildViewById(rootView, id);
      if (z3 == null) {
        break missingId;
      }

      // All eleven lookups succeeded to get here; the final ScrollView cast rejects any other root
      // type.
      return new ActivitySelectedBrandBinding((ScrollView) rootView, addLabel, addresses, brandName,
          discount, discountLabel, selectedBrand, telLabel, telephone, z1, z2, z3);
    }
    // Reached only from a break, where id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
