/*
 * Binds the activity_store_cart_search_item layout, keeping its ConstraintLayout root and six
 * child views: a LinearLayout, three TextViews, a ShapeableImageView and a RecyclerView. Callers
 * use inflate for a new tree or bind for an existing one. Both paths end in bind, which fills
 * every field or throws. A missing child yields a NullPointerException carrying the resource name
 * of the first ID that failed, checked in the order of the lookups below.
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
 * @see R.layout#activity_store_cart_search_item
 */
public final class ActivityStoreCartSearchItemBinding implements ViewBinding {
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

  private ActivityStoreCartSearchItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStoreCartSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. attachToParent is honoured only by the
    // addView that follows, and then the same root goes to bind.
    View root = inflater.inflate(R.layout.activity_store_cart_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartSearchItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always identifies the view being searched for when the
    // block is abandoned.
    int id;
    // Leaving this block early skips the constructor and falls through to the exception below. A
    // normal exit happens only through the return inside it.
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

      // The constructor is private, so this is the only place instances are created, after all six
      // lookups succeed. A root that is not a ConstraintLayout causes ClassCastException here.
      return new ActivityStoreCartSearchItemBinding((ConstraintLayout) rootView,
          cartChildItemChildPromotionView, cartChildItemCode, cartChildItemIcon, cartChildItemTitle,
          realTimeStock, shopSkuRecyclerView);
    }
    // Example: with every view present except realTimeStock, id equals R.id.realTimeStock at this
    // point, so the message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
