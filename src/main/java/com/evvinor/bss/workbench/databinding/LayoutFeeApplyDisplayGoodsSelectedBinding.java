/*
 * Binds the layout_fee_apply_display_goods_selected layout: an update text, a goods RecyclerView,
 * a title, a divider and a layer. Both inflate overloads lead to bind, which also accepts a root
 * inflated elsewhere. It returns a binding only when all five views are present and otherwise
 * throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyDisplayGoodsSelectedBinding implements ViewBinding {
  /**
   * This is the bind argument cast to ConstraintLayout, so a different root type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Its id has the same name as a field in the display form selected binding, but each binding
   * searches only its own root.
   */
  public final TextView displayFormUpdate;

  /**
   * Bound as a bare view, so the caller must attach an adapter before it shows items.
   */
  public final RecyclerView displayGoodsList;

  public final TextView displayGoodsTitle;

  public final View divideLine;

  public final Layer workbenchLayer;

  private LayoutFeeApplyDisplayGoodsSelectedBinding(ConstraintLayout rootView,
      TextView displayFormUpdate, RecyclerView displayGoodsList, TextView displayGoodsTitle,
      View divideLine, Layer workbenchLayer) {
    this.rootView = rootView;
    this.displayFormUpdate = displayFormUpdate;
    this.displayGoodsList = displayGoodsList;
    this.displayGoodsTitle = displayGoodsTitle;
    this.divideLine = divideLine;
    this.workbenchLayer = workbenchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. If attachToParent is true, this method adds
    // the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fee_apply_display_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyDisplayGoodsSelectedBinding bind(@NonNull View rootView) {
    int id;
    // If, say, displayGoodsList is missing, id equals R.id.displayGoodsList at the break and the
    // later views are never looked up.
    missingId: {
      id = R.id.displayFormUpdate;
      TextView displayFormUpdate = rootView.findViewById(id);
      if (displayFormUpdate == null) {
        break missingId;
      }

      id = R.id.displayGoodsList;
      RecyclerView displayGoodsList = rootView.findViewById(id);
      if (displayGoodsList == null) {
        break missingId;
      }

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

      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      return new LayoutFeeApplyDisplayGoodsSelectedBinding((ConstraintLayout) rootView,
          displayFormUpdate, displayGoodsList, displayGoodsTitle, divideLine, workbenchLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
