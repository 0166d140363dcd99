/*
 * Caches the views of one order list row, including a nested shop-item binding for the included
 * shop section. inflate inflates the row layout and passes its root to bind, which looks up each
 * child by id. When bind reaches orderListShopLayout, it hands that sub-view to
 * LayoutOrderListShopItemBinding.bind, so the row binding exists only if both the row and the
 * nested shop layout are complete. After that, reading a field never needs findViewById.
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

public final class LayoutOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderConfirm;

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
   * Holds a binding, not a view; its getRoot is the view found under orderListShopLayout, and its
   * own fields reach the shop views inside it.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  @NonNull
  public final TextView orderShopCount;

  @NonNull
  public final TextView orderShopPrice;

  @NonNull
  public final TextView orderState;

  private LayoutOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderCancel, @NonNull TextView orderConfirm, @NonNull TextView orderDate,
      @NonNull TextView orderImagesCount, @NonNull LinearLayout orderImagesLayout,
      @NonNull ShapeableImageView orderImg1, @NonNull ShapeableImageView orderImg2,
      @NonNull ShapeableImageView orderImg3,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout, @NonNull TextView orderShopCount,
      @NonNull TextView orderShopPrice, @NonNull TextView orderState) {
    this.rootView = rootView;
    this.orderCancel = orderCancel;
    this.orderConfirm = orderConfirm;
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
  public static LayoutOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, which bind casts to
    // ConstraintLayout; attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.orderCancel;
      TextView orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.orderConfirm;
      TextView orderConfirm = rootView.findViewById(id);
      if (orderConfirm == null) {
        break missingId;
      }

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
      // Looked up as plain View because only its presence is checked here; the nested bind below
      // then requires it to be a ConstraintLayout with shopID, shopImage, shopItemCpStatus and
      // shopName inside.
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // A missing view inside the included layout makes the nested bind throw with that inner id
      // before orderShopCount and the later views are checked; a row lacking both shopName and
      // orderState reports shopName.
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

      return new LayoutOrderListItemBinding((ConstraintLayout) rootView, orderCancel, orderConfirm,
          orderDate, orderImagesCount, orderImagesLayout, orderImg1, orderImg2, orderImg3,
          binding_orderListShopLayout, orderShopCount, orderShopPrice, orderState);
    }
    // Resolves the id left by the block into a resource name for the message; ids inside the shop
    // layout never reach here, since the nested bind throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
