/*
 * Inflates or wraps the activity_estmara_mosahma_menu layout and keeps typed references to its
 * ScrollView root and seven children. The children are five Buttons, one ImageView and one nested
 * ConstraintLayout. Both inflate overloads hand the tree to bind, which checks each child id in a
 * fixed order. bind constructs the binding only when all seven are present.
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

public final class ActivityEstmaraMosahmaMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ScrollView before it is stored.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button estalamatAdwyaMozmna;

  @NonNull
  public final Button estalamatCancel;

  @NonNull
  public final Button estalamatMosahma;

  @NonNull
  public final Button estalamatTahweel;

  @NonNull
  public final Button how;

  @NonNull
  public final ImageView imgOne;

  /**
   * A layout container inside the scroll root, found by id like the buttons, so its id must also
   * exist in the layout.
   */
  @NonNull
  public final ConstraintLayout supEstmaraEstalamat;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private ActivityEstmaraMosahmaMenuBinding(@NonNull ScrollView rootView,
      @NonNull Button estalamatAdwyaMozmna, @NonNull Button estalamatCancel,
      @NonNull Button estalamatMosahma, @NonNull Button estalamatTahweel, @NonNull Button how,
      @NonNull ImageView imgOne, @NonNull ConstraintLayout supEstmaraEstalamat) {
    this.rootView = rootView;
    this.estalamatAdwyaMozmna = estalamatAdwyaMozmna;
    this.estalamatCancel = estalamatCancel;
    this.estalamatMosahma = estalamatMosahma;
    this.estalamatTahweel = estalamatTahweel;
    this.how = how;
    this.imgOne = imgOne;
    this.supEstmaraEstalamat = supEstmaraEstalamat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstmaraMosahmaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstmaraMosahmaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the explicit addView is the only attaching step; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_estmara_mosahma_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstmaraMosahmaMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The order of the lookups fixes what the error reports. For example, if how and img_one are
    // both missing, the break happens at how, so that id is named.
    missingId: {
      id = R.id.estalamat_adwya_mozmna;
      Button estalamatAdwyaMozmna = ViewBindings.findChildViewById(rootView, id);
      if (estalamatAdwyaMozmna == null) {
        break missingId;
      }

      id = R.id.estalamat_cancel;
      Button estalamatCancel = ViewBindings.findChildViewById(rootView, id);
      if (estalamatCancel == null) {
        break missingId;
      }

      id = R.id.estalamat_mosahma;
      Button estalamatMosahma = ViewBindings.findChildViewById(rootView, id);
      if (estalamatMosahma == null) {
        break missingId;
      }

      id = R.id.estalamat_tahweel;
      Button estalamatTahweel = ViewBindings.findChildViewById(rootView, id);
      if (estalamatTahweel == null) {
        break missingId;
      }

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

      id = R.id.sup_estmara_estalamat;
      ConstraintLayout supEstmaraEstalamat = ViewBindings.findChildViewById(rootView, id);
      if (supEstmaraEstalamat == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the tree's root is not a ScrollView.
      return new ActivityEstmaraMosahmaMenuBinding((ScrollView) rootView, estalamatAdwyaMozmna,
          estalamatCancel, estalamatMosahma, estalamatTahweel, how, imgOne, supEstmaraEstalamat);
    }
    // Turns the integer id held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
