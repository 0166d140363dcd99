/*
 * Binds the item_act_tour layout: a LinearLayout root holding an included shop item layout and
 * three text views. inflate creates the tree first and hands it to bind. bind finds the include by
 * ID, wraps it with LayoutOrderListShopItemBinding.bind from the resource module, then finds the
 * texts. It builds the holder only when all four were found.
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

public final class ItemActTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so views inside the included shop layout are reached as
   * orderListShopLayout's own fields rather than from this class.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  @NonNull
  public final TextView tvRecState;

  @NonNull
  public final TextView tvTourListTime;

  @NonNull
  public final TextView tvTourer;

  private ItemActTourBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout, @NonNull TextView tvRecState,
      @NonNull TextView tvTourListTime, @NonNull TextView tvTourer) {
    this.rootView = rootView;
    this.orderListShopLayout = orderListShopLayout;
    this.tvRecState = tvRecState;
    this.tvTourListTime = tvTourListTime;
    this.tvTourer = tvTourer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_act_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActTourBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.orderListShopLayout;
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so a missing view inside it throws from the
      // nested bind before tvRecState is even looked up.
      LayoutOrderListShopItemBinding binddorderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      id = R.id.tvRecState;
      TextView tvRecState = (TextView) rootView.findViewById(id);
      if (tvRecState == null) {
        break missingId;
      }

      id = R.id.tvTourListTime;
      TextView tvTourListTime = (TextView) rootView.findViewById(id);
      if (tvTourListTime == null) {
        break missingId;
      }

      id = R.id.tvTourer;
      TextView tvTourer = (TextView) rootView.findViewById(id);
      if (tvTourer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; another root type throws
      // ClassCastException.
      return new ItemActTourBinding((LinearLayout) rootView, binddorderListShopLayout, tvRecState,
          tvTourListTime, tvTourer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
