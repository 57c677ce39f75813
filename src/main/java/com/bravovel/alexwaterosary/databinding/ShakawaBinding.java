/*
 * Gives typed, non-null access to twelve views of the shakawa layout, whose root is a ScrollView.
 * inflate builds the tree from R.layout.shakawa and hands the root to bind. bind resolves each id
 * in a fixed order and stops at the first missing one with a NullPointerException that names it.
 * Only when all twelve are found does it call the private constructor. The fields are public and
 * final, so callers read them directly and show getRoot.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ShakawaBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; it is not also exposed as a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout editRelative;

  @NonNull
  public final EditText ids;

  @NonNull
  public final LinearLayout linearIds;

  @NonNull
  public final LinearLayout linearTel;

  /**
   * Typed as a LinearLayout, so it has no getText; the EditText fields are ids, nameedt,
   * shakwaaedt and tel.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final EditText nameedt;

  @NonNull
  public final TextView saveBrandEdits;

  @NonNull
  public final LinearLayout shakwaa;

  @NonNull
  public final EditText shakwaaedt;

  @NonNull
  public final EditText tel;

  /**
   * Private; bind is the only caller and passes the views in field order after every lookup has
   * succeeded.
   */
  private ShakawaBinding(@NonNull ScrollView rootView, @NonNull CardView cardButton,
      @NonNull CardView cardView, @NonNull RelativeLayout editRelative, @NonNull EditText ids,
      @NonNull LinearLayout linearIds, @NonNull LinearLayout linearTel, @NonNull LinearLayout name,
      @NonNull EditText nameedt, @NonNull TextView saveBrandEdits, @NonNull LinearLayout shakwaa,
      @NonNull EditText shakwaaedt, @NonNull EditText tel) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardView = cardView;
    this.editRelative = editRelative;
    this.ids = ids;
    this.linearIds = linearIds;
    this.linearTel = linearTel;
    this.name = name;
    this.nameedt = nameedt;
    this.saveBrandEdits = saveBrandEdits;
    this.shakwaa = shakwaa;
    this.shakwaaedt = shakwaaedt;
    this.tel = tel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakawaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root gets no layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakawaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent; a given parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.shakawa, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, but the cast runs only after all twelve lookups, so missing
   * views are reported first.
   */
  @NonNull
  public static ShakawaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup breaks out with id still set, and the code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.card_button;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_relative;
      RelativeLayout editRelative = ViewBindings.findChildViewById(rootView, id);
      if (editRelative == null) {
        break missingId;
      }

      // A view with this id whose class is not EditText throws ClassCastException at this
      // assignment instead of breaking out, since the generic result is cast to the declared type.
      id = R.id.ids;
      EditText ids = ViewBindings.findChildViewById(rootView, id);
      if (ids == null) {
        break missingId;
      }

      id = R.id.linear_ids;
      LinearLayout linearIds = ViewBindings.findChildViewById(rootView, id);
      if (linearIds == null) {
        break missingId;
      }

      id = R.id.linear_tel;
      LinearLayout linearTel = ViewBindings.findChildViewById(rootView, id);
      if (linearTel == null) {
        break missingId;
      }

      // Both the id and the local variable are called name, and it is resolved as a LinearLayout;
      // the EditText nameedt is looked up next by its own id.
      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameedt;
      EditText nameedt = ViewBindings.findChildViewById(rootView, id);
      if (nameedt == null) {
        break missingId;
      }

      id = R.id.save_brand_edits;
      TextView saveBrandEdits = ViewBindings.findChildViewById(rootView, id);
      if (saveBrandEdits == null) {
        break missingId;
      }

      id = R.id.shakwaa;
      LinearLayout shakwaa = ViewBindings.findChildViewById(rootView, id);
      if (shakwaa == null) {
        break missingId;
      }

      id = R.id.shakwaaedt;
      EditText shakwaaedt = ViewBindings.findChildViewById(rootView, id);
      if (shakwaaedt == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // Both the ScrollView cast and the constructor call are reached only when every lookup above
      // returned non-null.
      return new ShakawaBinding((ScrollView) rootView, cardButton, cardView, editRelative, ids,
          linearIds, linearTel, name, nameedt, saveBrandEdits, shakwaa, shakwaaedt, tel);
    }
    // Example: if only save_brand_edits is absent, id still holds R.id.save_brand_edits when the
    // block exits, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
