/*
 * Binds the search_item layout. inflate creates the tree and passes its root to bind, which finds
 * seven required child views by id and wraps them, with the root, in an object whose fields are
 * public and final. The root must be a RelativeLayout, but it is cast only after every lookup
 * succeeds, so a missing child is reported before a wrong root type. SelectedDiscountBinding reads
 * the same seven ids into fields of the same types and differs only in needing a ScrollView root.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Private; only bind calls it, once all seven views are found.
   */
  private SearchItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTxt,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than parent, while a given parent
    // still lets the inflater create the root's layout params.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    // true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming the missing view; when several are missing, the
    // first in this order is the one reported.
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

      // main and main2 are searched only among the root's descendants, because findChildViewById
      // never checks the root's own id, so neither id may sit on the root view itself.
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

      // The root cast happens only here, after all lookups, so a root that is not a RelativeLayout
      // passes every check and then throws ClassCastException.
      return new SearchItemBinding((RelativeLayout) rootView, addressTxt, discountName, main, main2,
          nashatBrandNames, profileImage, telTxt);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
