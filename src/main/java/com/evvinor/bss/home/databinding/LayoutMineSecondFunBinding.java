/*
 * Binds the layout_mine_second_fun layout: three TextViews, a LinearLayout container and a plain
 * View named redDot, all under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind; bind resolves the five IDs in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws NullPointerException with the missing ID's resource name.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class LayoutMineSecondFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView photosToBeReviewed;

  @NonNull
  public final TextView photosToBeReviewedCount;

  @NonNull
  public final TextView photosToBeReviewedCountTips;

  /**
   * Typed as LinearLayout; the layout must use a LinearLayout or subclass for this ID, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout photosToBeReviewedValueContainer;

  /**
   * Plain View, so visibility and other base View properties are reachable but nothing
   * type-specific without a cast.
   */
  @NonNull
  public final View redDot;

  private LayoutMineSecondFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photosToBeReviewed, @NonNull TextView photosToBeReviewedCount,
      @NonNull TextView photosToBeReviewedCountTips,
      @NonNull LinearLayout photosToBeReviewedValueContainer, @NonNull View redDot) {
    this.rootView = rootView;
    this.photosToBeReviewed = photosToBeReviewed;
    this.photosToBeReviewedCount = photosToBeReviewedCount;
    this.photosToBeReviewedCountTips = photosToBeReviewedCountTips;
    this.photosToBeReviewedValueContainer = photosToBeReviewedValueContainer;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineSecondFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineSecondFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_second_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineSecondFunBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id holding that ID. If the first three TextViews resolve
    // but the container does not, id is R.id.photosToBeReviewedValueContainer at the throw and
    // redDot is never looked up.
    missingId: {
      id = R.id.photosToBeReviewed;
      TextView photosToBeReviewed = rootView.findViewById(id);
      if (photosToBeReviewed == null) {
        break missingId;
      }

      id = R.id.photosToBeReviewedCount;
      TextView photosToBeReviewedCount = rootView.findViewById(id);
      if (photosToBeReviewedCount == null) {
        break missingId;
      }

      id = R.id.photosToBeReviewedCountTips;
      TextView photosToBeReviewedCountTips = rootView.findViewById(id);
      if (photosToBeReviewedCountTips == null) {
        break missingId;
      }

      id = R.id.photosToBeReviewedValueContainer;
      LinearLayout photosToBeReviewedValueContainer = rootView.findViewById(id);
      if (photosToBeReviewedValueContainer == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutMineSecondFunBinding((ConstraintLayout) rootView, photosToBeReviewed,
          photosToBeReviewedCount, photosToBeReviewedCountTips, photosToBeReviewedValueContainer,
          redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
