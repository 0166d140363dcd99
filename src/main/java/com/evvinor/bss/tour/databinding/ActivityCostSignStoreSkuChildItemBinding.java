/*
 * Inflates or wraps the activity_cost_sign_store_sku_child_item layout and holds its
 * ConstraintLayout root plus three TextViews as final fields. Both inflate overloads end in bind,
 * which looks up each ID once, so callers read the fields instead of searching the view tree
 * again.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ActivityCostSignStoreSkuChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartChildItemCount;

  @NonNull
  public final TextView cartChildItemPurchase;

  @NonNull
  public final TextView cartChildItemUnit;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all three lookups return
   * non-null views; no field is ever null.
   */
  private ActivityCostSignStoreSkuChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartChildItemCount, @NonNull TextView cartChildItemPurchase,
      @NonNull TextView cartChildItemUnit) {
    this.rootView = rootView;
    this.cartChildItemCount = cartChildItemCount;
    this.cartChildItemPurchase = cartChildItemPurchase;
    this.cartChildItemUnit = cartChildItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignStoreSkuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout params have no parent to
    // build them from and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignStoreSkuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_sign_store_sku_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignStoreSkuChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; id still holds the ID that
    // failed, so if cartChildItemPurchase is absent the message names it even though
    // cartChildItemCount was found.
    missingId: {
      id = R.id.cartChildItemCount;
      TextView cartChildItemCount = rootView.findViewById(id);
      if (cartChildItemCount == null) {
        break missingId;
      }

      id = R.id.cartChildItemPurchase;
      TextView cartChildItemPurchase = rootView.findViewById(id);
      if (cartChildItemPurchase == null) {
        break missingId;
      }

      id = R.id.cartChildItemUnit;
      TextView cartChildItemUnit = rootView.findViewById(id);
      if (cartChildItemUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityCostSignStoreSkuChildItemBinding((ConstraintLayout) rootView,
          cartChildItemCount, cartChildItemPurchase, cartChildItemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
