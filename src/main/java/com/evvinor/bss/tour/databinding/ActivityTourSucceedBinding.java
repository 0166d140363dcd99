/*
 * Binds the activity_tour_succeed layout, whose top view is a LinearLayout, to typed references
 * for a ThemeButton, a CommonTitleBar and a TextView. The inflate overloads build the tree and
 * pass it to bind. bind finds the three views by id and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

public final class ActivityTourSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton tbFinish;

  @NonNull
  public final CommonTitleBar titleSucceed;

  @NonNull
  public final TextView tvGoDetail;

  private ActivityTourSucceedBinding(@NonNull LinearLayout rootView, @NonNull ThemeButton tbFinish,
      @NonNull CommonTitleBar titleSucceed, @NonNull TextView tvGoDetail) {
    this.rootView = rootView;
    this.tbFinish = tbFinish;
    this.titleSucceed = titleSucceed;
    this.tvGoDetail = tvGoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before bind runs, so parent must not be
   * null.
   */
  @NonNull
  public static ActivityTourSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tbFinish, titleSucceed, tvGoDetail; if all three were missing, the message
   * would name tbFinish only.
   */
  @NonNull
  public static ActivityTourSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tbFinish;
      ThemeButton tbFinish = rootView.findViewById(id);
      if (tbFinish == null) {
        break missingId;
      }

      id = R.id.titleSucceed;
      CommonTitleBar titleSucceed = rootView.findViewById(id);
      if (titleSucceed == null) {
        break missingId;
      }

      id = R.id.tvGoDetail;
      TextView tvGoDetail = rootView.findViewById(id);
      if (tvGoDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; any other root class
      // throws ClassCastException.
      return new ActivityTourSucceedBinding((LinearLayout) rootView, tbFinish, titleSucceed,
          tvGoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
