/*
 * Holds typed references to nine child views of one inflated layout. Besides plain image and text
 * views, these include a shaped image view, a bottom-line edit text, a quantity view and an inner
 * ConstraintLayout. The inflate overloads load the layout and pass its root to bind. bind looks up
 * each child by id in field order and returns the holder only when all nine exist. Otherwise it
 * throws with the resource name of the first one missing.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.edit.CommonBottomLineEditText;
import com.evvinor.bss.resource.layout.CommonQuantityView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityModifyShopItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It differs from cartChildItemConstraintLayout, which is found
   * by id beneath it and is the same object only if the root itself carries that id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartChildItemConstraintLayout;

  @NonNull
  public final ImageView cartChildItemEditIcon;

  @NonNull
  public final ShapeableImageView cartChildItemIcon;

  @NonNull
  public final TextView cartChildItemPurchase;

  @NonNull
  public final CommonBottomLineEditText cartChildItemPurchaseEdit;

  @NonNull
  public final CommonQuantityView cartChildItemQuantity;

  @NonNull
  public final TextView cartChildItemSku;

  @NonNull
  public final TextView cartChildItemTitle;

  @NonNull
  public final TextView cartChildItemUnit;

  private ActivityModifyShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartChildItemConstraintLayout,
      @NonNull ImageView cartChildItemEditIcon, @NonNull ShapeableImageView cartChildItemIcon,
      @NonNull TextView cartChildItemPurchase,
      @NonNull CommonBottomLineEditText cartChildItemPurchaseEdit,
      @NonNull CommonQuantityView cartChildItemQuantity, @NonNull TextView cartChildItemSku,
      @NonNull TextView cartChildItemTitle, @NonNull TextView cartChildItemUnit) {
    this.rootView = rootView;
    this.cartChildItemConstraintLayout = cartChildItemConstraintLayout;
    this.cartChildItemEditIcon = cartChildItemEditIcon;
    this.cartChildItemIcon = cartChildItemIcon;
    this.cartChildItemPurchase = cartChildItemPurchase;
    this.cartChildItemPurchaseEdit = cartChildItemPurchaseEdit;
    this.cartChildItemQuantity = cartChildItemQuantity;
    this.cartChildItemSku = cartChildItemSku;
    this.cartChildItemTitle = cartChildItemTitle;
    this.cartChildItemUnit = cartChildItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, for example when the caller adds the root to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. A supplied parent is
    // used only for the root's layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_modify_shop_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The id variable is updated before each
      // lookup so that the code after the block reports the right child.
      id = R.id.cartChildItemConstraintLayout;
      ConstraintLayout cartChildItemConstraintLayout = rootView.findViewById(id);
      if (cartChildItemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cartChildItemEditIcon;
      ImageView cartChildItemEditIcon = rootView.findViewById(id);
      if (cartChildItemEditIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemIcon;
      ShapeableImageView cartChildItemIcon = rootView.findViewById(id);
      if (cartChildItemIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemPurchase;
      TextView cartChildItemPurchase = rootView.findViewById(id);
      if (cartChildItemPurchase == null) {
        break missingId;
      }

      id = R.id.cartChildItemPurchaseEdit;
      CommonBottomLineEditText cartChildItemPurchaseEdit = rootView.findViewById(id);
      if (cartChildItemPurchaseEdit == null) {
        break missingId;
      }

      id = R.id.cartChildItemQuantity;
      CommonQuantityView cartChildItemQuantity = rootView.findViewById(id);
      if (cartChildItemQuantity == null) {
        break missingId;
      }

      id = R.id.cartChildItemSku;
      TextView cartChildItemSku = rootView.findViewById(id);
      if (cartChildItemSku == null) {
        break missingId;
      }

      id = R.id.cartChildItemTitle;
      TextView cartChildItemTitle = rootView.findViewById(id);
      if (cartChildItemTitle == null) {
        break missingId;
      }

      id = R.id.cartChildItemUnit;
      TextView cartChildItemUnit = rootView.findViewById(id);
      if (cartChildItemUnit == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityModifyShopItemBinding((ConstraintLayout) rootView,
          cartChildItemConstraintLayout, cartChildItemEditIcon, cartChildItemIcon, cartChildItemPurchase, cartChildItemPurchaseEdit, cartChildItemQuantity, cartChildItemSku, cartChildItemTitle, cartChildItemUnit);
    }
    // For example, if only cartChildItemSku is missing, id still holds R.id.cartChildItemSku here,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
