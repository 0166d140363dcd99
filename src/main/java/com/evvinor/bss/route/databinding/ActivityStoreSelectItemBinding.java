/*
 * Inflates or wraps one store-selection list row, exposing a check icon and a nested shop-item
 * binding. Inflate hands the inflated row to bind. Bind first finds the icon, then the nested
 * layout's root view, and passes that view to LayoutShopItemBinding.bind. The private constructor
 * receives the nested binding object, not the raw view. A missing icon or nested root throws a
 * NullPointerException naming that id.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.databinding.LayoutShopItemBinding;
import com.evvinor.bss.route.R;

public final class ActivityStoreSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeSelectChecked;

  /**
   * Holds a binding wrapper, not a View. The included layout's children are reached through it,
   * and its root through its own accessor.
   */
  @NonNull
  public final LayoutShopItemBinding storeSelectLayout;

  private ActivityStoreSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeSelectChecked, @NonNull LayoutShopItemBinding storeSelectLayout) {
    this.rootView = rootView;
    this.storeSelectChecked = storeSelectChecked;
    this.storeSelectLayout = storeSelectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters and bind gets the
    // row root.
    View root = inflater.inflate(R.layout.activity_store_select_item, parent, false);
    // With attachToParent true a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The icon is checked first. If both it and the included layout are absent, the message names
    // storeSelectChecked.
    missingId: {
      id = R.id.storeSelectChecked;
      ImageView storeSelectChecked = rootView.findViewById(id);
      if (storeSelectChecked == null) {
        break missingId;
      }

      id = R.id.storeSelectLayout;
      View storeSelectLayout = rootView.findViewById(id);
      if (storeSelectLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is found. Any failure inside it comes
      // from that bind, not from this method's missing-id message.
      LayoutShopItemBinding binding_storeSelectLayout = LayoutShopItemBinding.bind(storeSelectLayout);

      return new ActivityStoreSelectItemBinding((ConstraintLayout) rootView, storeSelectChecked,
          binding_storeSelectLayout);
    }
    // The id becomes a package:id/entry name so the exception shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
