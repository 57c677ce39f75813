/*
 * Exposes the four views of activity_main_management_osary, a TextView, an ImageView, a
 * LinearLayout and a ViewPager, inside a ScrollView root. Both inflate methods lead into bind,
 * which looks the ids up in order. bind either constructs the binding with all four views or
 * throws a NullPointerException naming the first one not found. The binding only holds references
 * and does not configure the ViewPager or any other view.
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

public final class ActivityMainManagementOsaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView headz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout swiping;

  /**
   * A view under the viewPager id that is not a ViewPager or a subclass of it makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMainManagementOsaryBinding(@NonNull ScrollView rootView,
      @NonNull TextView headz, @NonNull ImageView img, @NonNull LinearLayout swiping,
      @NonNull ViewPager viewPager) {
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
  public static ActivityMainManagementOsaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainManagementOsaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated ScrollView is appended as parent's last child through
    // addView, after parent has supplied its layout params.
    View root = inflater.inflate(R.layout.activity_main_management_osary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainManagementOsaryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      // Lookup order is headz, img, swiping, viewPager, and this order decides which id the
      // exception names when several are absent.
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

      return new ActivityMainManagementOsaryBinding((ScrollView) rootView, headz, img, swiping,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
