/*
 * Inflates or wraps the activity_estalamat_tahweel layout. It keeps typed references to its
 * ScrollView root and ten children: one EditText, two Buttons and seven TextViews. Both inflate
 * overloads pass the new tree to bind. bind finds each child by id in a fixed order and constructs
 * the instance only when none is missing; otherwise it throws naming the first absent id.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityEstalamatTahweelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed ScrollView because bind casts the root view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final EditText estmaraNum;

  @NonNull
  public final TextView howToOpenPdf;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView lblOne;

  @NonNull
  public final TextView lblTwo;

  @NonNull
  public final TextView linkToOpenForgetCode;

  @NonNull
  public final TextView linkToOpenPdf;

  @NonNull
  public final Button save;

  @NonNull
  public final Button searchBtn;

  /**
   * Private, so instances are made only by bind, after each lookup has been checked.
   */
  private ActivityEstalamatTahweelBinding(@NonNull ScrollView rootView, @NonNull TextView answerTv,
      @NonNull EditText estmaraNum, @NonNull TextView howToOpenPdf, @NonNull TextView lbl,
      @NonNull TextView lblOne, @NonNull TextView lblTwo, @NonNull TextView linkToOpenForgetCode,
      @NonNull TextView linkToOpenPdf, @NonNull Button save, @NonNull Button searchBtn) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.estmaraNum = estmaraNum;
    this.howToOpenPdf = howToOpenPdf;
    this.lbl = lbl;
    this.lblOne = lblOne;
    this.lblTwo = lblTwo;
    this.linkToOpenForgetCode = linkToOpenForgetCode;
    this.linkToOpenPdf = linkToOpenPdf;
    this.save = save;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstalamatTahweelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstalamatTahweelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens in the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_estalamat_tahweel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstalamatTahweelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The first null lookup in this order is the one reported. For example, with lbl_two and save
    // both missing, id still holds R.id.lbl_two when the break runs.
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.estmara_num;
      EditText estmaraNum = ViewBindings.findChildViewById(rootView, id);
      if (estmaraNum == null) {
        break missingId;
      }

      id = R.id.how_to_open_pdf;
      TextView howToOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (howToOpenPdf == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.lbl_one;
      TextView lblOne = ViewBindings.findChildViewById(rootView, id);
      if (lblOne == null) {
        break missingId;
      }

      id = R.id.lbl_two;
      TextView lblTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblTwo == null) {
        break missingId;
      }

      id = R.id.link_to_open_forget_code;
      TextView linkToOpenForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (linkToOpenForgetCode == null) {
        break missingId;
      }

      id = R.id.link_to_open_pdf;
      TextView linkToOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (linkToOpenPdf == null) {
        break missingId;
      }

      // save and search_btn are both looked up as Button, so the XML views at those ids must be
      // Buttons or subclasses of Button.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Only reached when all ten children were found. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityEstalamatTahweelBinding((ScrollView) rootView, answerTv, estmaraNum,
          howToOpenPdf, lbl, lblOne, lblTwo, linkToOpenForgetCode, linkToOpenPdf, save, searchBtn);
    }
    // getResourceName expands the integer id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
