/*
 * Binds the estmara_item layout to fields: a RelativeLayout root containing a CardView, five
 * TextViews and a nested RelativeLayout with id main. inflate builds the tree and hands its root
 * to bind, which resolves all seven children in turn and throws on the first absent one, so a
 * returned binding never holds a null view. Instances keep no state beyond these view references.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class EstmaraItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView estmaraType;

  @NonNull
  public final TextView gehaName;

  /**
   * Unlike the root, this is found by searching below rootView, so the layout must hold a second
   * RelativeLayout with id main under the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView mosalsal;

  private EstmaraItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewk,
      @NonNull TextView employeeId, @NonNull TextView employeeNames, @NonNull TextView estmaraType,
      @NonNull TextView gehaName, @NonNull RelativeLayout main, @NonNull TextView mosalsal) {
    this.rootView = rootView;
    this.cardViewk = cardViewk;
    this.employeeId = employeeId;
    this.employeeNames = employeeNames;
    this.estmaraType = estmaraType;
    this.gehaName = gehaName;
    this.main = main;
    this.mosalsal = mosalsal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a parent
   * at inflation time.
   */
  @NonNull
  public static EstmaraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstmaraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.estmara_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstmaraItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    missingId: {
      id = R.id.card_viewk;
      CardView cardViewk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewk == null) {
        break missingId;
      }

      id = R.id.employee_id;
      TextView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.employee_names;
      TextView employeeNames = ViewBindings.findChildViewById(rootView, id);
      if (employeeNames == null) {
        break missingId;
      }

      id = R.id.estmara_type;
      TextView estmaraType = ViewBindings.findChildViewById(rootView, id);
      if (estmaraType == null) {
        break missingId;
      }

      id = R.id.gehaName;
      TextView gehaName = ViewBindings.findChildViewById(rootView, id);
      if (gehaName == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mosalsal;
      TextView mosalsal = ViewBindings.findChildViewById(rootView, id);
      if (mosalsal == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with a ClassCastException if the layout's root is some
      // other type, even when every child was found.
      return new EstmaraItemBinding((RelativeLayout) rootView, cardViewk, employeeId, employeeNames,
          estmaraType, gehaName, main, mosalsal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
