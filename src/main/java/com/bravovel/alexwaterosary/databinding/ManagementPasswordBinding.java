/*
 * Holds references to the eleven required child views of the management_password layout under a
 * ScrollView root, among them an EditText, a Spinner, a Button, several TextViews and nested
 * layouts. The inflate overloads build the tree and pass the root to bind. bind resolves each
 * child by id in a fixed order, and the constructor stores them in final public fields that
 * callers read directly. A returned binding has every field set, because any missing child aborts
 * bind with an exception before construction.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ManagementPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView availablesText;

  @NonNull
  public final Button enterBtn;

  @NonNull
  public final TextView headz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final EditText passEdt;

  @NonNull
  public final TextView passTxt;

  @NonNull
  public final RelativeLayout relativePass;

  @NonNull
  public final Spinner spinerPassSc;

  @NonNull
  public final TextView txtView;

  private ManagementPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextView availablesText, @NonNull Button enterBtn, @NonNull TextView headz,
      @NonNull ImageView img, @NonNull LinearLayout line11,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull EditText passEdt,
      @NonNull TextView passTxt, @NonNull RelativeLayout relativePass,
      @NonNull Spinner spinerPassSc, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.availablesText = availablesText;
    this.enterBtn = enterBtn;
    this.headz = headz;
    this.img = img;
    this.line11 = line11;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.passEdt = passEdt;
    this.passTxt = passTxt;
    this.relativePass = relativePass;
    this.spinerPassSc = spinerPassSc;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attachment happens in the addView below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.management_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order the fields are declared; the first child that is absent ends the
    // block with id still set to its identifier, and the later lookups are skipped.
    missingId: {
      id = R.id.availables_text;
      TextView availablesText = ViewBindings.findChildViewById(rootView, id);
      if (availablesText == null) {
        break missingId;
      }

      id = R.id.enterBtn;
      Button enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.pass_edt;
      // The lookup's generic result is cast to the local variable's type on assignment, so an id
      // placed on a view of another class fails here with ClassCastException rather than returning
      // null.
      EditText passEdt = ViewBindings.findChildViewById(rootView, id);
      if (passEdt == null) {
        break missingId;
      }

      id = R.id.pass_txt;
      TextView passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.relative_pass;
      RelativeLayout relativePass = ViewBindings.findChildViewById(rootView, id);
      if (relativePass == null) {
        break missingId;
      }

      id = R.id.spiner_pass_sc;
      Spinner spinerPassSc = ViewBindings.findChildViewById(rootView, id);
      if (spinerPassSc == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all eleven lookups have succeeded.
      return new ManagementPasswordBinding((ScrollView) rootView, availablesText, enterBtn, headz,
          img, line11, mostafeedSefaRel, passEdt, passTxt, relativePass, spinerPassSc, txtView);
    }
    // If, say, pass_edt is missing, id holds R.id.pass_edt, so the message ends in id/pass_edt;
    // the thrown type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
