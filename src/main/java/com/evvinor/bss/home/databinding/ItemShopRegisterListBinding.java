/*
 * Binds the item_shop_register_list layout: a LinearLayout root with an included shop item layout
 * plus address and time texts. bind locates the include, wraps it in
 * LayoutOrderListShopItemBinding, then finds the two texts. All lookups must succeed before the
 * private constructor runs. inflate feeds a freshly built tree into the same bind.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;

public final class ItemShopRegisterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private ItemShopRegisterListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.orderListShopLayout = orderListShopLayout;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater take layout parameters from
    // the parent without attaching the root twice.
    View root = inflater.inflate(R.layout.item_shop_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRegisterListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.orderListShopLayout;
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // The nested bind can fail on its own children first; a missing child inside the include is
      // reported before tvAddress or tvTime are checked.
      LayoutOrderListShopItemBinding binddorderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShopRegisterListBinding((LinearLayout) rootView, binddorderListShopLayout,
          tvAddress, tvTime);
    }
    // Reached only through a break, so id is the ID for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
