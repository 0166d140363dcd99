/*
 * Wraps one inflated store-item row and keeps typed references to its root LinearLayout and to
 * fourteen public view fields, one of which is the root itself, so callers can use these views
 * without searching the tree again. There are two ways in: an inflate overload builds the view
 * tree and hands its root to bind, or a caller passes bind a root inflated elsewhere. bind looks
 * up each child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds. Otherwise it stops at the first id that is not found and throws a NullPointerException
 * naming it.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStoreManageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutView, because bind passes the root cast to
   * LinearLayout for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckStore;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Not looked up by id. bind stores the root view here, and bind is the only caller of the
   * constructor, so layoutView == getRoot() holds for every instance.
   */
  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView shopItemCpStatus;

  @NonNull
  public final TextView shopItemDistance;

  @NonNull
  public final TextView shopItemID;

  @NonNull
  public final ShapeableImageView shopItemIcon;

  @NonNull
  public final RelativeLayout shopItemLayout;

  @NonNull
  public final LinearLayout shopItemRoutes;

  @NonNull
  public final TextView shopItemStreet;

  @NonNull
  public final TextView shopItemTitle;

  @NonNull
  public final ImageView shopItemToadyStatus;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView tvTourAt;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views, so no field can
   * hold null. The references are stored as passed, with no checks.
   */
  private ItemStoreManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckStore, @NonNull ImageView ivDrag,
      @NonNull LinearLayout layoutView, @NonNull TextView shopItemCpStatus,
      @NonNull TextView shopItemDistance, @NonNull TextView shopItemID,
      @NonNull ShapeableImageView shopItemIcon, @NonNull RelativeLayout shopItemLayout,
      @NonNull LinearLayout shopItemRoutes, @NonNull TextView shopItemStreet,
      @NonNull TextView shopItemTitle, @NonNull ImageView shopItemToadyStatus,
      @NonNull ConstraintLayout shopLayout, @NonNull TextView tvTourAt) {
    this.rootView = rootView;
    this.ivCheckStore = ivCheckStore;
    this.ivDrag = ivDrag;
    this.layoutView = layoutView;
    this.shopItemCpStatus = shopItemCpStatus;
    this.shopItemDistance = shopItemDistance;
    this.shopItemID = shopItemID;
    this.shopItemIcon = shopItemIcon;
    this.shopItemLayout = shopItemLayout;
    this.shopItemRoutes = shopItemRoutes;
    this.shopItemStreet = shopItemStreet;
    this.shopItemTitle = shopItemTitle;
    this.shopItemToadyStatus = shopItemToadyStatus;
    this.shopLayout = shopLayout;
    this.tvTourAt = tvTourAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams from, so the row root's
   * own layout_* attributes are not turned into layout params.
   */
  @NonNull
  public static ItemStoreManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Passing false stops the inflater from attaching the row, which would make it return the
    // parent rather than the row's root.
    View root = inflater.inflate(R.layout.item_store_manage_layout, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent. In both cases bind
    // receives the row's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one for layoutView before most lookups
   * run.
   */
  @NonNull
  public static ItemStoreManageLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when several children are missing only the first
      // in this order is reported. For example, with ivDrag and tvTourAt both absent, the block
      // breaks at ivDrag and the message names only that id.
      id = R.id.ivCheckStore;
      ImageView ivCheckStore = rootView.findViewById(id);
      if (ivCheckStore == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      // The root is reused here rather than found by id, so no null check guards this value. A
      // root of another class fails with ClassCastException at this point, after the first two
      // lookups have already passed.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.shopItemCpStatus;
      TextView shopItemCpStatus = rootView.findViewById(id);
      if (shopItemCpStatus == null) {
        break missingId;
      }

      id = R.id.shopItemDistance;
      TextView shopItemDistance = rootView.findViewById(id);
      if (shopItemDistance == null) {
        break missingId;
      }

      id = R.id.shopItemID;
      TextView shopItemID = rootView.findViewById(id);
      if (shopItemID == null) {
        break missingId;
      }

      id = R.id.shopItemIcon;
      ShapeableImageView shopItemIcon = rootView.findViewById(id);
      if (shopItemIcon == null) {
        break missingId;
      }

      id = R.id.shopItemLayout;
      RelativeLayout shopItemLayout = rootView.findViewById(id);
      if (shopItemLayout == null) {
        break missingId;
      }

      id = R.id.shopItemRoutes;
      LinearLayout shopItemRoutes = rootView.findViewById(id);
      if (shopItemRoutes == null) {
        break missingId;
      }

      id = R.id.shopItemStreet;
      TextView shopItemStreet = rootView.findViewById(id);
      if (shopItemStreet == null) {
        break missingId;
      }

      id = R.id.shopItemTitle;
      TextView shopItemTitle = rootView.findViewById(id);
      if (shopItemTitle == null) {
        break missingId;
      }

      id = R.id.shopItemToadyStatus;
      ImageView shopItemToadyStatus = rootView.findViewById(id);
      if (shopItemToadyStatus == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      ConstraintLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.tvTourAt;
      TextView tvTourAt = rootView.findViewById(id);
      if (tvTourAt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views, which is the only path that
      // builds a binding.
      return new ItemStoreManageLayoutBinding((LinearLayout) rootView, ivCheckStore, ivDrag,
          layoutView, shopItemCpStatus, shopItemDistance, shopItemID, shopItemIcon, shopItemLayout,
          shopItemRoutes, shopItemStreet, shopItemTitle, shopItemToadyStatus, shopLayout, tvTourAt);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the readable
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
