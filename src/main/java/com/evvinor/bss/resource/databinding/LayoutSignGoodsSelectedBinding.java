/*
 * Binds the layout_sign_goods_selected layout, whose root must be a ConstraintLayout, to ten child
 * views found by id. The inflate overloads create the root and pass it to bind, which checks the
 * ids in field order, stops at the first one that is absent and reports it as a
 * NullPointerException carrying the resource name. Otherwise the private constructor stores all
 * ten in public final fields and getRoot returns the root.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutSignGoodsSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoSelectedTitle;

  /**
   * The binding sets no adapter or layout manager; callers supply them.
   */
  @NonNull
  public final RecyclerView costSignGoodsRecy;

  @NonNull
  public final TextView currentRatio;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group currentRatioGroup;

  @NonNull
  public final TextView currentRatioLabel;

  /**
   * Typed as plain View, so the binding accepts any view class under this id and exposes no
   * subclass methods.
   */
  @NonNull
  public final View divideLine;

  /**
   * Its id is public_view; the field name drops the underscore.
   */
  @NonNull
  public final View publicView;

  @NonNull
  public final TextView selectGoods;

  @NonNull
  public final View selectGoodsContainer;

  @NonNull
  public final TextView totals;

  private LayoutSignGoodsSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoSelectedTitle, @NonNull RecyclerView costSignGoodsRecy,
      @NonNull TextView currentRatio, @NonNull Group currentRatioGroup,
      @NonNull TextView currentRatioLabel, @NonNull View divideLine, @NonNull View publicView,
      @NonNull TextView selectGoods, @NonNull View selectGoodsContainer,
      @NonNull TextView totals) {
    this.rootView = rootView;
    this.activityInfoSelectedTitle = activityInfoSelectedTitle;
    this.costSignGoodsRecy = costSignGoodsRecy;
    this.currentRatio = currentRatio;
    this.currentRatioGroup = currentRatioGroup;
    this.currentRatioLabel = currentRatioLabel;
    this.divideLine = divideLine;
    this.publicView = publicView;
    this.selectGoods = selectGoods;
    this.selectGoodsContainer = selectGoodsContainer;
    this.totals = totals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_sign_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignGoodsSelectedBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.activityInfoSelectedTitle;
      TextView activityInfoSelectedTitle = rootView.findViewById(id);
      if (activityInfoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.costSignGoodsRecy;
      RecyclerView costSignGoodsRecy = rootView.findViewById(id);
      if (costSignGoodsRecy == null) {
        break missingId;
      }

      id = R.id.currentRatio;
      TextView currentRatio = rootView.findViewById(id);
      if (currentRatio == null) {
        break missingId;
      }

      id = R.id.currentRatioGroup;
      // The view found here must be a Group instance, or the assignment throws ClassCastException
      // instead of the missing-view error.
      Group currentRatioGroup = rootView.findViewById(id);
      if (currentRatioGroup == null) {
        break missingId;
      }

      id = R.id.currentRatioLabel;
      TextView currentRatioLabel = rootView.findViewById(id);
      if (currentRatioLabel == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.public_view;
      View publicView = rootView.findViewById(id);
      if (publicView == null) {
        break missingId;
      }

      id = R.id.selectGoods;
      TextView selectGoods = rootView.findViewById(id);
      if (selectGoods == null) {
        break missingId;
      }

      id = R.id.selectGoodsContainer;
      View selectGoodsContainer = rootView.findViewById(id);
      if (selectGoodsContainer == null) {
        break missingId;
      }

      id = R.id.totals;
      TextView totals = rootView.findViewById(id);
      if (totals == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutSignGoodsSelectedBinding((ConstraintLayout) rootView,
          activityInfoSelectedTitle, costSignGoodsRecy, currentRatio, currentRatioGroup,
          currentRatioLabel, divideLine, publicView, selectGoods, selectGoodsContainer, totals);
    }
    // For example, a missing totals view gives a message ending in id/totals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
