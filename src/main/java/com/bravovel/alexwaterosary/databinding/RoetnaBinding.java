/*
 * Binds the roetna layout, whose root is a LinearLayout. It holds a RelativeLayout of buttons, two
 * heading text views and a WebView. inflate funnels into bind, which finds each required child in
 * order and throws on the first one absent. A returned binding therefore has every field set.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class RoetnaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it with no
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final TextView head5;

  @NonNull
  public final TextView head6;

  @NonNull
  public final WebView pdfWeb;

  private RoetnaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttons,
      @NonNull TextView head5, @NonNull TextView head6, @NonNull WebView pdfWeb) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.head5 = head5;
    this.head6 = head6;
    this.pdfWeb = pdfWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoetnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoetnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not the parent, is what bind receives;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.roetna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoetnaBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view; for example, if both head6 and pdf_web are missing, only
    // head6 is reported.
    missingId: {
      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.head5;
      TextView head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
        break missingId;
      }

      id = R.id.head6;
      TextView head6 = ViewBindings.findChildViewById(rootView, id);
      if (head6 == null) {
        break missingId;
      }

      id = R.id.pdf_web;
      // Requires an android.webkit.WebView or subclass under pdf_web; another view class throws
      // ClassCastException.
      WebView pdfWeb = ViewBindings.findChildViewById(rootView, id);
      if (pdfWeb == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new RoetnaBinding((LinearLayout) rootView, buttons, head5, head6, pdfWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
