/*
 * Binds the layout_shop_item_sku layout, whose root must be a ConstraintLayout, to its single
 * child view routeItemSelectTour. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up that one view and throws a NullPointerException naming its id if it is
 * absent.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutShopItemSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routeItemSelectTour;

  private LayoutShopItemSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routeItemSelectTour) {
    this.rootView = rootView;
    this.routeItemSelectTour = routeItemSelectTour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopItemSkuBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.routeItemSelectTour;
      TextView routeItemSelectTour = rootView.findViewById(id);
      if (routeItemSelectTour == null) {
        break missingId;
      }

      // With a single lookup, a failure can only name routeItemSelectTour; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutShopItemSkuBinding((ConstraintLayout) rootView, routeItemSelectTour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
