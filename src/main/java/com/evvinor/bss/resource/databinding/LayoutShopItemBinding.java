/*
 * Gives typed, non-null references to the views of the layout_shop_item layout, whose root must be
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each of
 * the twenty-three child views by id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first id that cannot be found stops the process with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.evvinor.bss.resource.databinding;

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

import com.evvinor.bss.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and holds a view that was actually found.
 */
public final class LayoutShopItemBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it and shopLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outletsItemRouteNo;

  @NonNull
  public final TextView outletsItemRouteOk;

  @NonNull
  public final TextView outletsItemRouteState;

  @NonNull
  public final TextView outletsItemRouteingState;

  @NonNull
  public final TextView shopItemCostStatus;

  @NonNull
  public final TextView shopItemCount;

  @NonNull
  public final LinearLayout shopItemCountLayout;

  @NonNull
  public final TextView shopItemCpStatus;

  @NonNull
  public final TextView shopItemDateAfter;

  @NonNull
  public final TextView shopItemDeviceStatus;

  @NonNull
  public final TextView shopItemDistance;

  @NonNull
  public final TextView shopItemID;

  @NonNull
  public final ShapeableImageView shopItemIcon;

  @NonNull
  public final RelativeLayout shopItemLayout;

  @NonNull
  public final TextView shopItemRouteBelongUserName;

  @NonNull
  public final LinearLayout shopItemRouteLayout;

  @NonNull
  public final LinearLayout shopItemRoutes;

  @NonNull
  public final TextView shopItemSameClient;

  @NonNull
  public final TextView shopItemStreet;

  @NonNull
  public final TextView shopItemTime;

  @NonNull
  public final TextView shopItemTitle;

  @NonNull
  public final LinearLayout shopItemTitleContainer;

  @NonNull
  public final ImageView shopItemToadyStatus;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout shopLayout;

  /**
   * Only stores the references in the order bind passes them and checks nothing itself, so callers
   * other than bind could break the non-null rule.
   */
  private LayoutShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outletsItemRouteNo, @NonNull TextView outletsItemRouteOk,
      @NonNull TextView outletsItemRouteState, @NonNull TextView outletsItemRouteingState,
      @NonNull TextView shopItemCostStatus, @NonNull TextView shopItemCount,
      @NonNull LinearLayout shopItemCountLayout, @NonNull TextView shopItemCpStatus,
      @NonNull TextView shopItemDateAfter, @NonNull TextView shopItemDeviceStatus,
      @NonNull TextView shopItemDistance, @NonNull TextView shopItemID,
      @NonNull ShapeableImageView shopItemIcon, @NonNull RelativeLayout shopItemLayout,
      @NonNull TextView shopItemRouteBelongUserName, @NonNull LinearLayout shopItemRouteLayout,
      @NonNull LinearLayout shopItemRoutes, @NonNull TextView shopItemSameClient,
      @NonNull TextView shopItemStreet, @NonNull TextView shopItemTime,
      @NonNull TextView shopItemTitle, @NonNull LinearLayout shopItemTitleContainer,
      @NonNull ImageView shopItemToadyStatus, @NonNull ConstraintLayout shopLayout) {
    this.rootView = rootView;
    this.outletsItemRouteNo = outletsItemRouteNo;
    this.outletsItemRouteOk = outletsItemRouteOk;
    this.outletsItemRouteState = outletsItemRouteState;
    this.outletsItemRouteingState = outletsItemRouteingState;
    this.shopItemCostStatus = shopItemCostStatus;
    this.shopItemCount = shopItemCount;
    this.shopItemCountLayout = shopItemCountLayout;
    this.shopItemCpStatus = shopItemCpStatus;
    this.shopItemDateAfter = shopItemDateAfter;
    this.shopItemDeviceStatus = shopItemDeviceStatus;
    this.shopItemDistance = shopItemDistance;
    this.shopItemID = shopItemID;
    this.shopItemIcon = shopItemIcon;
    this.shopItemLayout = shopItemLayout;
    this.shopItemRouteBelongUserName = shopItemRouteBelongUserName;
    this.shopItemRouteLayout = shopItemRouteLayout;
    this.shopItemRoutes = shopItemRoutes;
    this.shopItemSameClient = shopItemSameClient;
    this.shopItemStreet = shopItemStreet;
    this.shopItemTime = shopItemTime;
    this.shopItemTitle = shopItemTitle;
    this.shopItemTitleContainer = shopItemTitleContainer;
    this.shopItemToadyStatus = shopItemToadyStatus;
    this.shopLayout = shopLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout, which the caller attaches itself when inflate was
   * not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it somewhere.
   */
  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.layout_shop_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, a missing view is found only after the root was added to parent,
    // so the exception leaves the root attached.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth; the
   * root itself must be a ConstraintLayout or the casts at the end throw ClassCastException.
   */
  @NonNull
  public static LayoutShopItemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported.
    int id;
    // id is set before each lookup so that after a break it holds exactly the id that failed;
    // lookups run in field order, so if both shopItemCount and shopItemTime are absent, only
    // shopItemCount is reported.
    missingId: {
      id = R.id.outletsItemRouteNo;
      // findViewById returns the declared local type, so a view with this id but another class
      // fails with ClassCastException, not with the missing-view message.
      TextView outletsItemRouteNo = rootView.findViewById(id);
      if (outletsItemRouteNo == null) {
        break missingId;
      }

      id = R.id.outletsItemRouteOk;
      TextView outletsItemRouteOk = rootView.findViewById(id);
      if (outletsItemRouteOk == null) {
        break missingId;
      }

      id = R.id.outletsItemRouteState;
      TextView outletsItemRouteState = rootView.findViewById(id);
      if (outletsItemRouteState == null) {
        break missingId;
      }

      id = R.id.outletsItemRouteingState;
      TextView outletsItemRouteingState = rootView.findViewById(id);
      if (outletsItemRouteingState == null) {
        break missingId;
      }

      id = R.id.shopItemCostStatus;
      TextView shopItemCostStatus = rootView.findViewById(id);
      if (shopItemCostStatus == null) {
        break missingId;
      }

      id = R.id.shopItemCount;
      TextView shopItemCount = rootView.findViewById(id);
      if (shopItemCount == null) {
        break missingId;
      }

      id = R.id.shopItemCountLayout;
      LinearLayout shopItemCountLayout = rootView.findViewById(id);
      if (shopItemCountLayout == null) {
        break missingId;
      }

      id = R.id.shopItemCpStatus;
      TextView shopItemCpStatus = rootView.findViewById(id);
      if (shopItemCpStatus == null) {
        break missingId;
      }

      id = R.id.shopItemDateAfter;
      TextView shopItemDateAfter = rootView.findViewById(id);
      if (shopItemDateAfter == null) {
        break missingId;
      }

      id = R.id.shopItemDeviceStatus;
      TextView shopItemDeviceStatus = rootView.findViewById(id);
      if (shopItemDeviceStatus == null) {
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

      id = R.id.shopItemRouteBelongUserName;
      TextView shopItemRouteBelongUserName = rootView.findViewById(id);
      if (shopItemRouteBelongUserName == null) {
        break missingId;
      }

      id = R.id.shopItemRouteLayout;
      LinearLayout shopItemRouteLayout = rootView.findViewById(id);
      if (shopItemRouteLayout == null) {
        break missingId;
      }

      id = R.id.shopItemRoutes;
      LinearLayout shopItemRoutes = rootView.findViewById(id);
      if (shopItemRoutes == null) {
        break missingId;
      }

      id = R.id.shopItemSameClient;
      TextView shopItemSameClient = rootView.findViewById(id);
      if (shopItemSameClient == null) {
        break missingId;
      }

      id = R.id.shopItemStreet;
      TextView shopItemStreet = rootView.findViewById(id);
      if (shopItemStreet == null) {
        break missingId;
      }

      id = R.id.shopItemTime;
      TextView shopItemTime = rootView.findViewById(id);
      if (shopItemTime == null) {
        break missingId;
      }

      id = R.id.shopItemTitle;
      TextView shopItemTitle = rootView.findViewById(id);
      if (shopItemTitle == null) {
        break missingId;
      }

      id = R.id.shopItemTitleContainer;
      LinearLayout shopItemTitleContainer = rootView.findViewById(id);
      if (shopItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.shopItemToadyStatus;
      ImageView shopItemToadyStatus = rootView.findViewById(id);
      if (shopItemToadyStatus == null) {
        break missingId;
      }

      // The root doubles as shopLayout; this cast and the one below check the same object.
      ConstraintLayout shopLayout = (ConstraintLayout) rootView;

      // Reached only after all twenty-three lookups found a view, so every argument is non-null.
      return new LayoutShopItemBinding((ConstraintLayout) rootView, outletsItemRouteNo,
          outletsItemRouteOk, outletsItemRouteState, outletsItemRouteingState, shopItemCostStatus,
          shopItemCount, shopItemCountLayout, shopItemCpStatus, shopItemDateAfter,
          shopItemDeviceStatus, shopItemDistance, shopItemID, shopItemIcon, shopItemLayout,
          shopItemRouteBelongUserName, shopItemRouteLayout, shopItemRoutes, shopItemSameClient,
          shopItemStreet, shopItemTime, shopItemTitle, shopItemTitleContainer, shopItemToadyStatus,
          shopLayout);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code catching errors from bind or inflate
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
