/*
 * Binds the takseet_main layout, a RelativeLayout root with three image views and one text view.
 * Both inflate overloads end in bind. bind resolves img, imgd, imgdbelow_gif and txt in that
 * order, then either returns an immutable holder over them or throws, naming the first ID it could
 * not find.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class TakseetMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgd;

  /**
   * Bound to R.id.imgdbelow_gif; the field name drops the underscore and capitalises the next
   * letter.
   */
  @NonNull
  public final ImageView imgdbelowGif;

  @NonNull
  public final TextView txt;

  private TakseetMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgd, @NonNull ImageView imgdbelowGif, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.imgd = imgd;
    this.imgdbelowGif = imgdbelowGif;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakseetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakseetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.takseet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakseetMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup and kept on a break. If img and imgd exist but
    // imgdbelow_gif does not, the block exits with id equal to R.id.imgdbelow_gif and txt is never
    // looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgd;
      ImageView imgd = ViewBindings.findChildViewById(rootView, id);
      if (imgd == null) {
        break missingId;
      }

      id = R.id.imgdbelow_gif;
      ImageView imgdbelowGif = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelowGif == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new TakseetMainBinding((RelativeLayout) rootView, img, imgd, imgdbelowGif, txt);
    }
    // Turns the stored numeric ID into a readable name such as com.bravovel.alexwaterosary:id/txt
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
