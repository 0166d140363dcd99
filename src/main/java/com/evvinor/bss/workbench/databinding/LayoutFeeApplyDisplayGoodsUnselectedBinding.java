/*
 * Binds the layout_fee_apply_display_goods_unselected layout, exposing a title, a divider, a
 * select-display-goods text and a layer. Inflating through either overload ends in bind, which
 * also works on an existing root. bind throws naming the first of the four views it cannot find.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyDisplayGoodsUnselectedBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, so the root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView displayGoodsTitle;

  public final View divideLine;

  public final TextView selectDisplayGoods;

  public final Layer workbenchLayer;

  private LayoutFeeApplyDisplayGoodsUnselectedBinding(ConstraintLayout rootView,
      TextView displayGoodsTitle, View divideLine, TextView selectDisplayGoods,
      Layer workbenchLayer) {
    this.rootView = rootView;
    this.displayGoodsTitle = displayGoodsTitle;
    this.divideLine = divideLine;
    this.selectDisplayGoods = selectDisplayGoods;
    this.workbenchLayer = workbenchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_fee_apply_display_goods_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and break with id set to that view, so the throw below can
    // name it.
    missingId: {
      id = R.id.displayGoodsTitle;
      TextView displayGoodsTitle = rootView.findViewById(id);
      if (displayGoodsTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.selectDisplayGoods;
      TextView selectDisplayGoods = rootView.findViewById(id);
      if (selectDisplayGoods == null) {
        break missingId;
      }

      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      return new LayoutFeeApplyDisplayGoodsUnselectedBinding((ConstraintLayout) rootView,
          displayGoodsTitle, divideLine, selectDisplayGoods, workbenchLayer);
    }
    // getResourceName turns the id into package:type/entry form, so the message names the view as
    // it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
