/*
 * Keeps direct references to the views of the shakwa_item layout, so callers can read and set them
 * without repeated lookups. Both inflate overloads build that layout and pass the root to bind.
 * bind finds seven required descendant views by ID and either builds the holder or throws, naming
 * the first ID it could not find. The holder is immutable once built, and its fields and getRoot
 * all point into the one inflated tree.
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

public final class ShakwaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeTel;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView shakwaDate;

  @NonNull
  public final TextView shakwaText;

  private ShakwaItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewk,
      @NonNull TextView employeeId, @NonNull TextView employeeNames, @NonNull TextView employeeTel,
      @NonNull RelativeLayout main, @NonNull TextView shakwaDate, @NonNull TextView shakwaText) {
    this.rootView = rootView;
    this.cardViewk = cardViewk;
    this.employeeId = employeeId;
    this.employeeNames = employeeNames;
    this.employeeTel = employeeTel;
    this.main = main;
    this.shakwaDate = shakwaDate;
    this.shakwaText = shakwaText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakwaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakwaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets parent supply layout params while this
    // method decides on attaching. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.shakwa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakwaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on a break id still holds the missing
    // view's ID. For example, if card_viewk is found but employee_id is not, the block exits there
    // and the error reports employee_id even when later views are also absent.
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

      id = R.id.employee_tel;
      TextView employeeTel = ViewBindings.findChildViewById(rootView, id);
      if (employeeTel == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.shakwa_date;
      TextView shakwaDate = ViewBindings.findChildViewById(rootView, id);
      if (shakwaDate == null) {
        break missingId;
      }

      id = R.id.shakwa_text;
      TextView shakwaText = ViewBindings.findChildViewById(rootView, id);
      if (shakwaText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ShakwaItemBinding((RelativeLayout) rootView, cardViewk, employeeId, employeeNames,
          employeeTel, main, shakwaDate, shakwaText);
    }
    // getResourceName gives package:type/entry form, such as
    // com.bravovel.alexwaterosary:id/employee_id, so the message names the view as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
