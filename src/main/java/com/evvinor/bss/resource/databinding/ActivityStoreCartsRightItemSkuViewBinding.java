/*
 * Gives typed access to the activity_store_carts_right_item_sku_view layout: an edit icon,
 * purchase and unit text, and a NewCommonQuantityView, all under a ConstraintLayout root. Its
 * shape matches the cart row binding except for the quantity widget type. Both inflate overloads
 * hand the inflated root to bind, which either builds the binding with every field set or throws
 * for the first child that is absent.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.resource.layout.NewCommonQuantityView;

public final class ActivityStoreCartsRightItemSkuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartChildItemEditIcon;

  @NonNull
  public final TextView cartChildItemPurchase;

  /**
   * The type here differs from the single-cart row binding, so the two layouts cannot share one
   * binding object.
   */
  @NonNull
  public final NewCommonQuantityView cartChildItemQuantity;

  @NonNull
  public final TextView cartChildItemUnit;

  private ActivityStoreCartsRightItemSkuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartChildItemEditIcon, @NonNull TextView cartChildItemPurchase,
      @NonNull NewCommonQuantityView cartChildItemQuantity, @NonNull TextView cartChildItemUnit) {
    this.rootView = rootView;
    this.cartChildItemEditIcon = cartChildItemEditIcon;
    this.cartChildItemPurchase = cartChildItemPurchase;
    this.cartChildItemQuantity = cartChildItemQuantity;
    this.cartChildItemUnit = cartChildItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartsRightItemSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no container layout parameters until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartsRightItemSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. When attachToParent is true, parent must be non-null,
    // because the add below dereferences it.
    View root = inflater.inflate(R.layout.activity_store_carts_right_item_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartsRightItemSkuViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block is the only way to reach the throw. Each null check breaks out
    // with id still set to the view just searched, so the error reports the first gap in the order
    // edit icon, purchase, quantity, unit.
    missingId: {
      id = R.id.cartChildItemEditIcon;
      ImageView cartChildItemEditIcon = rootView.findViewById(id);
      if (cartChildItemEditIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemPurchase;
      TextView cartChildItemPurchase = rootView.findViewById(id);
      if (cartChildItemPurchase == null) {
        break missingId;
      }

      id = R.id.cartChildItemQuantity;
      // A matching view of another class throws ClassCastException on this assignment, before the
      // null check runs.
      NewCommonQuantityView cartChildItemQuantity = rootView.findViewById(id);
      if (cartChildItemQuantity == null) {
        break missingId;
      }

      id = R.id.cartChildItemUnit;
      TextView cartChildItemUnit = rootView.findViewById(id);
      if (cartChildItemUnit == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ActivityStoreCartsRightItemSkuViewBinding((ConstraintLayout) rootView,
          cartChildItemEditIcon, cartChildItemPurchase, cartChildItemQuantity, cartChildItemUnit);
    }
    // The numeric ID is resolved to its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
