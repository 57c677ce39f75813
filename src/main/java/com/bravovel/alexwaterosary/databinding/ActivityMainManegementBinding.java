/*
 * Offers typed access to activity_main_manegement, whose ScrollView root holds the same four ids
 * as activity_main_management_osary: headz, img, swiping and viewPager. inflate produces the tree
 * and hands it to bind, which resolves each id and throws on the first absent one. The private
 * constructor stores the results. bind accepts any ScrollView tree with these ids, while inflate
 * always uses activity_main_manegement.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainManegementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView headz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout swiping;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainManegementBinding(@NonNull ScrollView rootView, @NonNull TextView headz,
      @NonNull ImageView img, @NonNull LinearLayout swiping, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headz = headz;
    this.img = img;
    this.swiping = swiping;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainManegementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainManegementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the ScrollView itself. Adding it to
    // parent afterward gives the same attachment without losing that reference.
    View root = inflater.inflate(R.layout.activity_main_manegement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainManegementBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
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

      id = R.id.swiping;
      LinearLayout swiping = ViewBindings.findChildViewById(rootView, id);
      if (swiping == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, which is what lets every field
      // be @NonNull.
      return new ActivityMainManegementBinding((ScrollView) rootView, headz, img, swiping,
          viewPager);
    }
    // id still holds the last id tried, which is the missing one, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
