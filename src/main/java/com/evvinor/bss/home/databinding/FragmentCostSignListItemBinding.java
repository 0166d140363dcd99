/*
 * Binds one row of the cost sign list: a ConstraintLayout root holding six TextViews and an
 * included shop layout, which is wrapped by its own LayoutOrderListShopItemBinding. inflate
 * creates the row view and hands it to bind. bind checks each required id in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it. A layout that
 * drops or renames a view therefore fails when bound, not later when a field is used.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;

public final class FragmentCostSignListItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView costSignItemActionId;

  public final TextView costSignItemDate;

  public final TextView costSignItemShopCount;

  public final TextView costSignItemTitle;

  public final TextView costSignItemType;

  public final TextView orderCancel;

  public final LayoutOrderListShopItemBinding orderListShopLayout;

  private FragmentCostSignListItemBinding(
      ConstraintLayout rootView, TextView costSignItemActionId, TextView costSignItemDate,
      TextView costSignItemShopCount, TextView costSignItemTitle, TextView costSignItemType,
      TextView orderCancel, LayoutOrderListShopItemBinding orderListShopLayout) {
    this.rootView = rootView;
    this.costSignItemActionId = costSignItemActionId;
    this.costSignItemDate = costSignItemDate;
    this.costSignItemShopCount = costSignItemShopCount;
    this.costSignItemTitle = costSignItemTitle;
    this.costSignItemType = costSignItemType;
    this.orderCancel = orderCancel;
    this.orderListShopLayout = orderListShopLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCostSignListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCostSignListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout params that fit that
    // parent. A list adapter would normally pass attachToParent as false.
    View root = inflater.inflate(R.layout.fragment_cost_sign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCostSignListItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written. If orderCancel and orderListShopLayout are both
    // absent, id still holds R.id.orderCancel when the break fires, so only that name is reported.
    missingId: {
      id = R.id.costSignItemActionId;
      TextView costSignItemActionId = rootView.findViewById(id);
      if (costSignItemActionId == null) {
        break missingId;
      }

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

      id = R.id.costSignItemTitle;
      TextView costSignItemTitle = rootView.findViewById(id);
      if (costSignItemTitle == null) {
        break missingId;
      }

      id = R.id.costSignItemType;
      TextView costSignItemType = rootView.findViewById(id);
      if (costSignItemType == null) {
        break missingId;
      }

      id = R.id.orderCancel;
      TextView orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.orderListShopLayout;
      // The included layout is fetched as a plain View, because its concrete type is handled by
      // the nested binding.
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children and throws its own
      // exception if one is absent. That exception is not caught here, so it propagates to the
      // caller.
      LayoutOrderListShopItemBinding binding_orderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCostSignListItemBinding((ConstraintLayout) rootView, costSignItemActionId,
          costSignItemDate, costSignItemShopCount, costSignItemTitle, costSignItemType, orderCancel,
          binding_orderListShopLayout);
    }
    // This line is reached only by breaking out of the block. At that point id holds the first
    // required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
