/*
 * Holds the ConstraintLayout root of the activity_store_cart_right_item layout and direct
 * references to six child views. It is reached through inflate, which builds the view tree and
 * passes its root to bind, or through bind on a tree inflated elsewhere. bind looks each child up
 * by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. Every field of a returned binding is therefore
 * non-null.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * @see R.layout#activity_store_cart_right_item
 */
public final class ActivityStoreCartRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartChildItemChildPromotionView;

  @NonNull
  public final TextView cartChildItemCode;

  @NonNull
  public final ShapeableImageView cartChildItemIcon;

  @NonNull
  public final TextView cartChildItemTitle;

  @NonNull
  public final TextView realTimeStock;

  @NonNull
  public final RecyclerView shopSkuRecyclerView;

  private ActivityStoreCartRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartChildItemChildPromotionView, @NonNull TextView cartChildItemCode,
      @NonNull ShapeableImageView cartChildItemIcon, @NonNull TextView cartChildItemTitle,
      @NonNull TextView realTimeStock, @NonNull RecyclerView shopSkuRecyclerView) {
    this.rootView = rootView;
    this.cartChildItemChildPromotionView = cartChildItemChildPromotionView;
    this.cartChildItemCode = cartChildItemCode;
    this.cartChildItemIcon = cartChildItemIcon;
    this.cartChildItemTitle = cartChildItemTitle;
    this.realTimeStock = realTimeStock;
    this.shopSkuRecyclerView = shopSkuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root
    // keeps only its own attributes and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters suit that parent.
    // The false flag stops the inflater from attaching it; attachment happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_store_cart_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartRightItemBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after an early exit it still names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.cartChildItemChildPromotionView;
      LinearLayout cartChildItemChildPromotionView = rootView.findViewById(id);
      if (cartChildItemChildPromotionView == null) {
        break missingId;
      }

      id = R.id.cartChildItemCode;
      TextView cartChildItemCode = rootView.findViewById(id);
      if (cartChildItemCode == null) {
        break missingId;
      }

      id = R.id.cartChildItemIcon;
      ShapeableImageView cartChildItemIcon = rootView.findViewById(id);
      if (cartChildItemIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemTitle;
      TextView cartChildItemTitle = rootView.findViewById(id);
      if (cartChildItemTitle == null) {
        break missingId;
      }

      id = R.id.realTimeStock;
      TextView realTimeStock = rootView.findViewById(id);
      if (realTimeStock == null) {
        break missingId;
      }

      id = R.id.shopSkuRecyclerView;
      RecyclerView shopSkuRecyclerView = rootView.findViewById(id);
      if (shopSkuRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout, even
      // if all six children were found.
      return new ActivityStoreCartRightItemBinding((ConstraintLayout) rootView,
          cartChildItemChildPromotionView, cartChildItemCode, cartChildItemIcon, cartChildItemTitle,
          realTimeStock, shopSkuRecyclerView);
    }
    // For example, if the code TextView is absent, id still equals R.id.cartChildItemCode, and
    // getResourceName returns it in "package:id/cartChildItemCode" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
