/*
 * Holds typed references to a cost-sign list item: six text views and a nested binding for an
 * order shop sub-layout. inflate builds the store_cost_sign_list_item tree and passes its root to
 * bind. bind finds each view by id in a fixed order, wraps the sub-layout view with
 * LayoutOrderListShopItemBinding.bind, and stores everything in final fields. A missing view ends
 * in a NullPointerException naming the first id that failed, and getRoot returns the
 * ConstraintLayout root.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;
import com.evvinor.bss.route.R;

public final class StoreCostSignListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costSignItemActionId;

  @NonNull
  public final TextView costSignItemDate;

  @NonNull
  public final TextView costSignItemShopCount;

  @NonNull
  public final TextView costSignItemTitle;

  @NonNull
  public final TextView costSignItemType;

  @NonNull
  public final TextView orderCancel;

  /**
   * A binding object rather than a view, built from the view found under R.id.orderListShopLayout.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  private StoreCostSignListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costSignItemActionId, @NonNull TextView costSignItemDate,
      @NonNull TextView costSignItemShopCount, @NonNull TextView costSignItemTitle,
      @NonNull TextView costSignItemType, @NonNull TextView orderCancel,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCostSignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCostSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.store_cost_sign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCostSignListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in declared order, so with both costSignItemDate and orderCancel absent the
      // message names costSignItemDate.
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

      // Found as a plain View because it is turned into a LayoutOrderListShopItemBinding below
      // rather than kept as a view.
      id = R.id.orderListShopLayout;
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets an existing view; only its
      // returned object is stored.
      LayoutOrderListShopItemBinding binding_orderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      return new StoreCostSignListItemBinding((ConstraintLayout) rootView, costSignItemActionId,
          costSignItemDate, costSignItemShopCount, costSignItemTitle, costSignItemType, orderCancel,
          binding_orderListShopLayout);
    }
    // id is the last value assigned before the break, that is, the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
