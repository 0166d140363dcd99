/*
 * Collects the views of an order list row. These are text fields for date, state, image count,
 * shop count and price, a LinearLayout and three ShapeableImageViews, plus an included shop
 * section exposed as its own LayoutOrderListShopItemBinding. inflate builds the tree and passes it
 * to bind. bind walks the ids in a fixed order, stops at the first one it cannot find and throws,
 * naming it. The nested binding is made from the included view during that walk, so that class's
 * bind resolves the section's inner views.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TodayOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderImagesCount;

  @NonNull
  public final LinearLayout orderImagesLayout;

  @NonNull
  public final ShapeableImageView orderImg1;

  @NonNull
  public final ShapeableImageView orderImg2;

  @NonNull
  public final ShapeableImageView orderImg3;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The included view
   * itself is reached through that binding's getRoot.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  @NonNull
  public final TextView orderShopCount;

  @NonNull
  public final TextView orderShopPrice;

  @NonNull
  public final TextView orderState;

  private TodayOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDate, @NonNull TextView orderImagesCount,
      @NonNull LinearLayout orderImagesLayout, @NonNull ShapeableImageView orderImg1,
      @NonNull ShapeableImageView orderImg2, @NonNull ShapeableImageView orderImg3,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout,
      @NonNull TextView orderShopCount, @NonNull TextView orderShopPrice,
      @NonNull TextView orderState) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderImagesCount = orderImagesCount;
    this.orderImagesLayout = orderImagesLayout;
    this.orderImg1 = orderImg1;
    this.orderImg2 = orderImg2;
    this.orderImg3 = orderImg3;
    this.orderListShopLayout = orderListShopLayout;
    this.orderShopCount = orderShopCount;
    this.orderShopPrice = orderShopPrice;
    this.orderState = orderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All ten lookups share the one id variable, so the final exception can name whichever view
    // was missing. For example, if orderImg2 is absent, the first four lookups succeed and id then
    // holds R.id.orderImg2. The block exits at that point, and orderImg3 and the later ids are
    // never looked up.
    missingId: {
      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderImagesCount;
      TextView orderImagesCount = rootView.findViewById(id);
      if (orderImagesCount == null) {
        break missingId;
      }

      id = R.id.orderImagesLayout;
      LinearLayout orderImagesLayout = rootView.findViewById(id);
      if (orderImagesLayout == null) {
        break missingId;
      }

      id = R.id.orderImg1;
      ShapeableImageView orderImg1 = rootView.findViewById(id);
      if (orderImg1 == null) {
        break missingId;
      }

      id = R.id.orderImg2;
      ShapeableImageView orderImg2 = rootView.findViewById(id);
      if (orderImg2 == null) {
        break missingId;
      }

      id = R.id.orderImg3;
      ShapeableImageView orderImg3 = rootView.findViewById(id);
      if (orderImg3 == null) {
        break missingId;
      }

      id = R.id.orderListShopLayout;
      // The included section is first found as a plain View by its include id. This only confirms
      // that it exists before its inner views are bound.
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // This bind call runs before orderShopCount, orderShopPrice and orderState are checked. The
      // nested binding is therefore created even when a later lookup fails and the whole result is
      // discarded by the throw.
      LayoutOrderListShopItemBinding binding_orderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      id = R.id.orderShopCount;
      TextView orderShopCount = rootView.findViewById(id);
      if (orderShopCount == null) {
        break missingId;
      }

      id = R.id.orderShopPrice;
      TextView orderShopPrice = rootView.findViewById(id);
      if (orderShopPrice == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      return new TodayOrderListItemBinding((ConstraintLayout) rootView, orderDate, orderImagesCount,
          orderImagesLayout, orderImg1, orderImg2, orderImg3, binding_orderListShopLayout,
          orderShopCount, orderShopPrice, orderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
