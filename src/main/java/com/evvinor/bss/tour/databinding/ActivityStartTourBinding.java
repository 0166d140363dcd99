/*
 * Binds activity_start_tour, a LinearLayout holding a StepView, a NoScrollViewPager, a
 * ThemeButton, a CommonTitleBar and three TextViews. The inflate overloads inflate the layout and
 * pass the result to bind. bind resolves seven ids in a fixed order and builds the holder only
 * when every lookup returns a view. Callers then use the fields directly, knowing none of them is
 * null.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.stepper.StepView;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.resource.viewpager.NoScrollViewPager;
import com.evvinor.bss.tour.R;

public final class ActivityStartTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTourSign;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final ThemeButton tbNext;

  @NonNull
  public final CommonTitleBar titleTour;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartOrder;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Private, so bind is the only way to create an instance, and all seven references always come
   * from one tree.
   */
  private ActivityStartTourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startTourSign, @NonNull StepView stepView, @NonNull ThemeButton tbNext,
      @NonNull CommonTitleBar titleTour, @NonNull TextView tvLocation,
      @NonNull TextView tvStartOrder, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.startTourSign = startTourSign;
    this.stepView = stepView;
    this.tbNext = tbNext;
    this.titleTour = titleTour;
    this.tvLocation = tvLocation;
    this.tvStartOrder = tvStartOrder;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartTourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView on demand means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup; for example, a layout missing only vp passes the first six
    // lookups and leaves id at R.id.vp for the message.
    missingId: {
      id = R.id.startTourSign;
      TextView startTourSign = rootView.findViewById(id);
      if (startTourSign == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tbNext;
      ThemeButton tbNext = rootView.findViewById(id);
      if (tbNext == null) {
        break missingId;
      }

      id = R.id.titleTour;
      CommonTitleBar titleTour = rootView.findViewById(id);
      if (titleTour == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStartOrder;
      TextView tvStartOrder = rootView.findViewById(id);
      if (tvStartOrder == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups, so a different root type passes every
      // check and then throws ClassCastException.
      return new ActivityStartTourBinding((LinearLayout) rootView, startTourSign, stepView, tbNext,
          titleTour, tvLocation, tvStartOrder, vp);
    }
    // getResourceName maps the leftover id to its full resource name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
