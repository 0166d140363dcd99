/*
 * Gives typed access to the item_order_detail_goods layout: count, price and title text, a
 * ShapeableImageView icon and a divider-style View, under a ConstraintLayout root. The inflate
 * overloads inflate the layout and hand the root to bind, which can also be called directly. bind
 * looks each child up in declaration order and returns a binding with every field set, or throws
 * naming the first missing ID.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmOrderItemCount;

  @NonNull
  public final ShapeableImageView confirmOrderItemIcon;

  @NonNull
  public final TextView confirmOrderItemPrice;

  @NonNull
  public final TextView confirmOrderItemTitle;

  /**
   * The line is held as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  private ItemOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmOrderItemCount, @NonNull ShapeableImageView confirmOrderItemIcon,
      @NonNull TextView confirmOrderItemPrice, @NonNull TextView confirmOrderItemTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.confirmOrderItemCount = confirmOrderItemCount;
    this.confirmOrderItemIcon = confirmOrderItemIcon;
    this.confirmOrderItemPrice = confirmOrderItemPrice;
    this.confirmOrderItemTitle = confirmOrderItemTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if count and icon resolve but confirmOrderItemPrice is missing, id holds that
    // price ID when the block exits, and the title and line lookups are skipped.
    missingId: {
      id = R.id.confirmOrderItemCount;
      TextView confirmOrderItemCount = rootView.findViewById(id);
      if (confirmOrderItemCount == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemIcon;
      // The generic findViewById casts to ShapeableImageView, so a plain ImageView with this ID
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView confirmOrderItemIcon = rootView.findViewById(id);
      if (confirmOrderItemIcon == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemPrice;
      TextView confirmOrderItemPrice = rootView.findViewById(id);
      if (confirmOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemTitle;
      TextView confirmOrderItemTitle = rootView.findViewById(id);
      if (confirmOrderItemTitle == null) {
        break missingId;
      }

      // The line is checked last, so it is reported only when every other child exists.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all five lookups have succeeded.
      return new ItemOrderDetailGoodsBinding((ConstraintLayout) rootView, confirmOrderItemCount,
          confirmOrderItemIcon, confirmOrderItemPrice, confirmOrderItemTitle, line);
    }
    // The integer ID is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
