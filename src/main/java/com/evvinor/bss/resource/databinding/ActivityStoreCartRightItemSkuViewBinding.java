/*
 * Gives typed access to the four required children of the activity_store_cart_right_item_sku_view
 * layout, under a ConstraintLayout root, with a CommonQuantityView for the quantity. Both inflate
 * overloads inflate the layout and pass the result to bind, which can also be called directly with
 * an existing root. Apart from the views found when it is built, the binding holds no state.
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
import com.evvinor.bss.resource.layout.CommonQuantityView;

public final class ActivityStoreCartRightItemSkuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartChildItemEditIcon;

  @NonNull
  public final TextView cartChildItemPurchase;

  @NonNull
  public final CommonQuantityView cartChildItemQuantity;

  @NonNull
  public final TextView cartChildItemUnit;

  private ActivityStoreCartRightItemSkuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartChildItemEditIcon, @NonNull TextView cartChildItemPurchase,
      @NonNull CommonQuantityView cartChildItemQuantity, @NonNull TextView cartChildItemUnit) {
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
  public static ActivityStoreCartRightItemSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartRightItemSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false whatever the caller asks. A non-null parent only shapes the layout
    // parameters, and the conditional add below does the attaching, which needs parent to be
    // present.
    View root = inflater.inflate(R.layout.activity_store_cart_right_item_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartRightItemSkuViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, with id updated before each search. A null at any step jumps
    // past the return and leaves id at the missing view, so if cartChildItemQuantity is absent,
    // the message names it and cartChildItemUnit is never searched.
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
      // findViewById is generic here, so a view with this ID that is not a CommonQuantityView
      // throws ClassCastException instead of reaching the null check.
      CommonQuantityView cartChildItemQuantity = rootView.findViewById(id);
      if (cartChildItemQuantity == null) {
        break missingId;
      }

      id = R.id.cartChildItemUnit;
      TextView cartChildItemUnit = rootView.findViewById(id);
      if (cartChildItemUnit == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type fails
      // at this point.
      return new ActivityStoreCartRightItemSkuViewBinding((ConstraintLayout) rootView,
          cartChildItemEditIcon, cartChildItemPurchase, cartChildItemQuantity, cartChildItemUnit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
