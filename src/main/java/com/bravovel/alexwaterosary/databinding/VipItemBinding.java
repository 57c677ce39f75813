/*
 * Binds the vip_item layout to typed references. inflate builds the tree from that resource. bind
 * finds eight required children by id: six TextViews, one CardView and the RelativeLayout main.
 * The private constructor then stores them in public final fields. Because bind is the only caller
 * of that constructor, every instance holds all eight children, and the first missing one aborts
 * binding with a NullPointerException naming its resource entry.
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

public final class VipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final TextView compName;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView employeeTel;

  /**
   * Found by lookup of the id main like the other children, whereas rootView is the top of the
   * tree and is taken as given.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView shakwaDate;

  @NonNull
  public final TextView shakwaText;

  private VipItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewk,
      @NonNull TextView compName, @NonNull TextView employeeId, @NonNull TextView employeeNames,
      @NonNull TextView employeeTel, @NonNull RelativeLayout main, @NonNull TextView shakwaDate,
      @NonNull TextView shakwaText) {
    this.rootView = rootView;
    this.cardViewk = cardViewk;
    this.compName = compName;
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
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout parameters, and the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here, because attachToRoot is false.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If card_viewk and shakwa_text are both missing, the message
      // names card_viewk.
      id = R.id.card_viewk;
      CardView cardViewk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewk == null) {
        break missingId;
      }

      id = R.id.comp_name;
      TextView compName = ViewBindings.findChildViewById(rootView, id);
      if (compName == null) {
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

      // The cast throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new VipItemBinding((RelativeLayout) rootView, cardViewk, compName, employeeId,
          employeeNames, employeeTel, main, shakwaDate, shakwaText);
    }
    // getResourceName gives the package, type and entry of the id, so the failing view is readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
