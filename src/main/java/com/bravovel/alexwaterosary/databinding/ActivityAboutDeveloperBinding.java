/*
 * Wraps the views of R.layout.activity_about_developer in typed fields so callers skip repeated
 * findViewById calls. Either inflate the layout or pass an already-inflated root to bind. Both
 * paths end in bind, which resolves each required child by id and runs the private constructor
 * only when all are present. A missing child stops binding with a NullPointerException naming its
 * resource, so a returned instance never holds a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityAboutDeveloperBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout was inflated into; bind also stores this same object as
   * infoMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView head2;

  @NonNull
  public final TextView head3;

  @NonNull
  public final TextView head4;

  @NonNull
  public final TextView head44;

  @NonNull
  public final TextView head5;

  @NonNull
  public final TextView headz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout infoMain;

  @NonNull
  public final ScrollView scroll;

  private ActivityAboutDeveloperBinding(@NonNull RelativeLayout rootView, @NonNull TextView head,
      @NonNull TextView head2, @NonNull TextView head3, @NonNull TextView head4,
      @NonNull TextView head44, @NonNull TextView head5, @NonNull TextView headz,
      @NonNull ImageView img, @NonNull RelativeLayout infoMain, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.head = head;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
    this.head44 = head44;
    this.head5 = head5;
    this.headz = headz;
    this.img = img;
    this.infoMain = infoMain;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. parent still supplies the root's layout params, and
    // the view is added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_about_developer, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException; the
      // one-argument overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDeveloperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head2;
      TextView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head3;
      TextView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      id = R.id.head4;
      TextView head4 = ViewBindings.findChildViewById(rootView, id);
      if (head4 == null) {
        break missingId;
      }

      id = R.id.head44;
      TextView head44 = ViewBindings.findChildViewById(rootView, id);
      if (head44 == null) {
        break missingId;
      }

      id = R.id.head5;
      TextView head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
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

      // The root fills infoMain by a cast rather than a lookup, so infoMain and rootView are the
      // same view. A root that is not a RelativeLayout fails with ClassCastException instead of
      // the missing-view message.
      RelativeLayout infoMain = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new ActivityAboutDeveloperBinding((RelativeLayout) rootView, head, head2, head3, head4,
          head44, head5, headz, img, infoMain, scroll);
    }
    // id still holds the last id tried, so only the first missing view in lookup order is named.
    // For example, a missing R.id.img gives a message ending in ":id/img", and scroll is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
