/*
 * Inflates or wraps the activity_estmara_talabat_menu layout and keeps typed references to its
 * ScrollView root and seven children. The children are four Buttons, two ImageViews and a nested
 * ConstraintLayout. Either inflate overload passes the inflated tree to bind. bind finds each
 * child by id in a fixed order and builds the binding only if all of them exist.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityEstmaraTalabatMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ScrollView before it is stored.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button how;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgdbelow;

  /**
   * A nested container found by id like the other children, so bind throws if sup_estmara_talabat
   * is absent.
   */
  @NonNull
  public final ConstraintLayout supEstmaraTalabat;

  @NonNull
  public final Button talabatAdweaShahrya;

  @NonNull
  public final Button talabatCancelEstmara;

  @NonNull
  public final Button talabatTahweel;

  /**
   * Private, so only bind creates instances, after it has null-checked each view.
   */
  private ActivityEstmaraTalabatMenuBinding(@NonNull ScrollView rootView, @NonNull Button how,
      @NonNull ImageView imgOne, @NonNull ImageView imgdbelow,
      @NonNull ConstraintLayout supEstmaraTalabat, @NonNull Button talabatAdweaShahrya,
      @NonNull Button talabatCancelEstmara, @NonNull Button talabatTahweel) {
    this.rootView = rootView;
    this.how = how;
    this.imgOne = imgOne;
    this.imgdbelow = imgdbelow;
    this.supEstmaraTalabat = supEstmaraTalabat;
    this.talabatAdweaShahrya = talabatAdweaShahrya;
    this.talabatCancelEstmara = talabatCancelEstmara;
    this.talabatTahweel = talabatTahweel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstmaraTalabatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstmaraTalabatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_estmara_talabat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstmaraTalabatMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The first failing id in this order is reported. For example, if imgdbelow and
    // talabat_tahweel are both absent, id holds R.id.imgdbelow at the break.
    missingId: {
      id = R.id.how;
      Button how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgdbelow;
      ImageView imgdbelow = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelow == null) {
        break missingId;
      }

      id = R.id.sup_estmara_talabat;
      ConstraintLayout supEstmaraTalabat = ViewBindings.findChildViewById(rootView, id);
      if (supEstmaraTalabat == null) {
        break missingId;
      }

      id = R.id.talabat_adwea_shahrya;
      Button talabatAdweaShahrya = ViewBindings.findChildViewById(rootView, id);
      if (talabatAdweaShahrya == null) {
        break missingId;
      }

      id = R.id.talabat_cancel_estmara;
      Button talabatCancelEstmara = ViewBindings.findChildViewById(rootView, id);
      if (talabatCancelEstmara == null) {
        break missingId;
      }

      id = R.id.talabat_tahweel;
      Button talabatTahweel = ViewBindings.findChildViewById(rootView, id);
      if (talabatTahweel == null) {
        break missingId;
      }

      // Runs only when all seven lookups are non-null. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivityEstmaraTalabatMenuBinding((ScrollView) rootView, how, imgOne, imgdbelow,
          supEstmaraTalabat, talabatAdweaShahrya, talabatCancelEstmara, talabatTahweel);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message shows
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
