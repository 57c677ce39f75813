/*
 * Binds the main_about layout, a ScrollView root holding an image, a RelativeLayout, a
 * LinearLayout and a ViewPager, to final public fields. inflate creates the tree and delegates to
 * bind. bind resolves every child by id in a fixed order and either returns a complete binding or
 * throws, so a returned instance never has a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.R;

public final class MainAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final LinearLayout studentsLinearAnswers;

  @NonNull
  public final ViewPager viewPager;

  private MainAboutBinding(@NonNull ScrollView rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relativeBtn, @NonNull LinearLayout studentsLinearAnswers,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.relativeBtn = relativeBtn;
    this.studentsLinearAnswers = studentsLinearAnswers;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params here; the explicit addView below attaches the
    // root when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.main_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first child that was not
    // found; the block ends only by returning or by breaking to the error path.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.students_linear_answers;
      LinearLayout studentsLinearAnswers = ViewBindings.findChildViewById(rootView, id);
      if (studentsLinearAnswers == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainAboutBinding((ScrollView) rootView, img, relativeBtn, studentsLinearAnswers,
          viewPager);
    }
    // For example, if img resolves but relative_btn does not, id still holds R.id.relative_btn and
    // the message ends with that entry's full resource name, ending in id/relative_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
