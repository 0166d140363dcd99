/*
 * Binds one item of the act_cost_sign_item layout: four text views plus an included block whose
 * views are handled by LayoutOrderListShopItemBinding. bind resolves the four text views first. It
 * then finds the include's root by orderListShopLayout and binds it through that class, so the
 * nested binding is ready before this one is built. A missing id at any step ends in a
 * NullPointerException naming it.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;

public final class ActCostSignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costSignItemDate;

  @NonNull
  public final TextView costSignItemShopCount;

  @NonNull
  public final TextView costSignItemType;

  @NonNull
  public final TextView costSigner;

  /**
   * Holds a binding rather than a view: the views inside the included layout are reached through
   * its fields, and the included root through its getRoot.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  private ActCostSignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costSignItemDate, @NonNull TextView costSignItemShopCount,
      @NonNull TextView costSignItemType, @NonNull TextView costSigner,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout) {
    this.rootView = rootView;
    this.costSignItemDate = costSignItemDate;
    this.costSignItemShopCount = costSignItemShopCount;
    this.costSignItemType = costSignItemType;
    this.costSigner = costSigner;
    this.orderListShopLayout = orderListShopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCostSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCostSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cost_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCostSignItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.costSignItemDate;
      TextView costSignItemDate = rootView.findViewById(id);
      if (costSignItemDate == null) {
        break missingId;
      }

      id = R.id.costSignItemShopCount;
      TextView costSignItemShopCount = rootView.findViewById(id);
      if (costSignItemShopCount == null) {
        break missingId;
      }

      id = R.id.costSignItemType;
      TextView costSignItemType = rootView.findViewById(id);
      if (costSignItemType == null) {
        break missingId;
      }

      id = R.id.costSigner;
      TextView costSigner = rootView.findViewById(id);
      if (costSigner == null) {
        break missingId;
      }

      id = R.id.orderListShopLayout;
      // The include's id is found as a plain View first, so if the include is absent the error
      // names this id before the nested class is involved.
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // Binding the include here means its own view lookups run during this bind call, and any
      // exception it throws passes out of this method.
      LayoutOrderListShopItemBinding binding_orderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      // The nested binding, not the raw include view, goes into the constructor.
      return new ActCostSignItemBinding((ConstraintLayout) rootView, costSignItemDate,
          costSignItemShopCount, costSignItemType, costSigner, binding_orderListShopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
