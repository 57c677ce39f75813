/*
 * Binds the selected_discount layout, whose root is a ScrollView. inflate builds the tree and
 * calls bind, which resolves seven required children by id in a fixed order. Only when all seven
 * are found does bind call the private constructor. The ids and field types match
 * SearchItemBinding, so the two classes can fill the same display code from either layout. Any
 * missing id ends in a NullPointerException that names it.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class SelectedDiscountBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout main2;

  @NonNull
  public final TextView nashatBrandNames;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView telTxt;

  /**
   * Private; bind is its only caller and supplies a non-null view for every argument.
   */
  private SelectedDiscountBinding(@NonNull ScrollView rootView, @NonNull TextView addressTxt,
      @NonNull TextView discountName, @NonNull RelativeLayout main, @NonNull RelativeLayout main2,
      @NonNull TextView nashatBrandNames, @NonNull ImageView profileImage,
      @NonNull TextView telTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.discountName = discountName;
    this.main = main;
    this.main2 = main2;
    this.nashatBrandNames = nashatBrandNames;
    this.profileImage = profileImage;
    this.telTxt = telTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, which is the view bind has
    // to receive.
    View root = inflater.inflate(R.layout.selected_discount, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same seven ids as SearchItemBinding.bind, so a tree of either layout passes every
   * lookup when all ids are present; only the final ScrollView cast tells them apart, throwing
   * ClassCastException for a RelativeLayout root.
   */
  @NonNull
  public static SelectedDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the missing id; a normal exit happens only
    // through the return at the end of the block.
    missingId: {
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.discount_name;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main2;
      RelativeLayout main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.nashat_brand_names;
      TextView nashatBrandNames = ViewBindings.findChildViewById(rootView, id);
      if (nashatBrandNames == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tel_txt;
      TextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so missing children are reported before a
      // wrong root type.
      return new SelectedDiscountBinding((ScrollView) rootView, addressTxt, discountName, main,
          main2, nashatBrandNames, profileImage, telTxt);
    }
    // The message carries the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
