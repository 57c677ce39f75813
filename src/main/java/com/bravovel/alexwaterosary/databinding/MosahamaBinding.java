/*
 * Binds the mosahama layout, a RelativeLayout root containing a CardView, four TextViews and a
 * nested RelativeLayout, to final fields. inflate builds the tree and hands it to bind. bind looks
 * up all six children by id in field order and only then casts the root and constructs the
 * binding, so a partial binding is never returned.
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

public final class MosahamaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewk;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final TextView employeeNames;

  @NonNull
  public final TextView estmaraNum;

  /**
   * Looked up by R.id.main beneath the root rather than assigned from rootView, so it is not what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView mosalsal;

  private MosahamaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewk,
      @NonNull TextView employeeId, @NonNull TextView employeeNames, @NonNull TextView estmaraNum,
      @NonNull RelativeLayout main, @NonNull TextView mosalsal) {
    this.rootView = rootView;
    this.cardViewk = cardViewk;
    this.employeeId = employeeId;
    this.employeeNames = employeeNames;
    this.estmaraNum = estmaraNum;
    this.main = main;
    this.mosalsal = mosalsal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MosahamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosahamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below attaches the root when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mosahama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MosahamaBinding bind(@NonNull View rootView) {
    int id;
    // The block exits only through the return or a break; on a break, id holds the identifier of
    // the first child whose lookup returned null.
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

      id = R.id.estmara_num;
      TextView estmaraNum = ViewBindings.findChildViewById(rootView, id);
      if (estmaraNum == null) {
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

      return new MosahamaBinding((RelativeLayout) rootView, cardViewk, employeeId, employeeNames,
          estmaraNum, main, mosalsal);
    }
    // For instance, if card_viewk and employee_id exist but employee_names does not, the remaining
    // three lookups are skipped and the message ends in id/employee_names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
