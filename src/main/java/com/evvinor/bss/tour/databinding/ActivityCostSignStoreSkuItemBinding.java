/*
 * Binds the activity_cost_sign_store_sku_item layout, resolving a ShapeableImageView, two
 * TextViews, a plain View and a RecyclerView under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind, which looks up the five IDs in a fixed order and fails on the
 * first one absent. The resulting object only hands out view references and keeps no other state.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCostSignStoreSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView confirmOrderItemIcon;

  @NonNull
  public final TextView confirmOrderItemSKU;

  @NonNull
  public final TextView confirmOrderItemTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView shopSkuRecyclerView;

  /**
   * Reached only from bind after all five views were found, so the fields stay non-null for the
   * object's whole life.
   */
  private ActivityCostSignStoreSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView confirmOrderItemIcon, @NonNull TextView confirmOrderItemSKU,
      @NonNull TextView confirmOrderItemTitle, @NonNull View line,
      @NonNull RecyclerView shopSkuRecyclerView) {
    this.rootView = rootView;
    this.confirmOrderItemIcon = confirmOrderItemIcon;
    this.confirmOrderItemSKU = confirmOrderItemSKU;
    this.confirmOrderItemTitle = confirmOrderItemTitle;
    this.line = line;
    this.shopSkuRecyclerView = shopSkuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignStoreSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignStoreSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the layout's own root rather than
    // the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cost_sign_store_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignStoreSkuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null; views already found are discarded, since
    // nothing is built until the last check passes. If line is absent, id equals R.id.line at the
    // break and the exception names it.
    missingId: {
      id = R.id.confirmOrderItemIcon;
      ShapeableImageView confirmOrderItemIcon = rootView.findViewById(id);
      if (confirmOrderItemIcon == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemSKU;
      TextView confirmOrderItemSKU = rootView.findViewById(id);
      if (confirmOrderItemSKU == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemTitle;
      TextView confirmOrderItemTitle = rootView.findViewById(id);
      if (confirmOrderItemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shopSkuRecyclerView;
      // findViewById is generic, so the cast to RecyclerView happens at this assignment and a view
      // of another type under this ID raises ClassCastException instead of reaching the null
      // check.
      RecyclerView shopSkuRecyclerView = rootView.findViewById(id);
      if (shopSkuRecyclerView == null) {
        break missingId;
      }

      return new ActivityCostSignStoreSkuItemBinding((ConstraintLayout) rootView,
          confirmOrderItemIcon, confirmOrderItemSKU, confirmOrderItemTitle, line,
          shopSkuRecyclerView);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
