/*
 * Binds the contact_with_us layout, whose root is a RelativeLayout, to typed fields so callers
 * reach its views without looking them up by id themselves. Either inflate overload ends in bind.
 * bind looks up each required child by id in a fixed order, stops at the first one absent and
 * throws with that id's resource name. Otherwise it builds one immutable instance whose fields all
 * refer to views inside the same tree.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ContactWithUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final LinearLayout head3;

  @NonNull
  public final TextView head5;

  @NonNull
  public final TextView head6;

  @NonNull
  public final TextView head7;

  @NonNull
  public final LinearLayout head8;

  @NonNull
  public final TextView headz;

  /**
   * Same object as rootView: bind takes it from the root itself rather than searching, so it never
   * appears among the child lookups.
   */
  @NonNull
  public final RelativeLayout infoMain;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so bind is the only path that builds an instance, and every field has passed its null
   * check first.
   */
  private ContactWithUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView head,
      @NonNull LinearLayout head3, @NonNull TextView head5, @NonNull TextView head6,
      @NonNull TextView head7, @NonNull LinearLayout head8, @NonNull TextView headz,
      @NonNull RelativeLayout infoMain, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.head = head;
    this.head3 = head3;
    this.head5 = head5;
    this.head6 = head6;
    this.head7 = head7;
    this.head8 = head8;
    this.headz = headz;
    this.infoMain = infoMain;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached. Attaching happens on the next line, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contact_with_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactWithUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // first view not found, which the code after the block reports.
    missingId: {
      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head3;
      LinearLayout head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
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

      id = R.id.head7;
      TextView head7 = ViewBindings.findChildViewById(rootView, id);
      if (head7 == null) {
        break missingId;
      }

      id = R.id.head8;
      LinearLayout head8 = ViewBindings.findChildViewById(rootView, id);
      if (head8 == null) {
        break missingId;
      }

      id = R.id.headz;
      TextView headz = ViewBindings.findChildViewById(rootView, id);
      if (headz == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException before scroll is
      // even looked up.
      RelativeLayout infoMain = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new ContactWithUsBinding((RelativeLayout) rootView, head, head3, head5, head6, head7,
          head8, headz, infoMain, scroll);
    }
    // The message carries the full resource name, e.g. "com.bravovel.alexwaterosary:id/head" when
    // head is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
