/*
 * Gives typed access to the twelve views of the item_order_goods layout, two of which are
 * ConstraintLayout helpers, so callers can set goods data without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each required ID in a fixed
 * order and only then builds the instance. Any missing ID stops binding with a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyingPrice;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by ID rather than containing
   * them, so this field holds the helper itself.
   */
  @NonNull
  public final Layer buyingPriceGroup;

  @NonNull
  public final ImageView goodsDelete;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  /**
   * Declared as a plain View, so only View methods are available here without a cast. The same
   * holds for updateQuantityClick.
   */
  @NonNull
  public final View lastLine;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier minimumBarrier;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView saleType;

  @NonNull
  public final ImageView updateBuyingPrice;

  @NonNull
  public final ImageView updateQuantity;

  @NonNull
  public final View updateQuantityClick;

  private ItemOrderGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyingPrice,
      @NonNull Layer buyingPriceGroup, @NonNull ImageView goodsDelete, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull View lastLine, @NonNull Barrier minimumBarrier,
      @NonNull TextView quantity, @NonNull TextView saleType, @NonNull ImageView updateBuyingPrice,
      @NonNull ImageView updateQuantity, @NonNull View updateQuantityClick) {
    this.rootView = rootView;
    this.buyingPrice = buyingPrice;
    this.buyingPriceGroup = buyingPriceGroup;
    this.goodsDelete = goodsDelete;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.lastLine = lastLine;
    this.minimumBarrier = minimumBarrier;
    this.quantity = quantity;
    this.saleType = saleType;
    this.updateBuyingPrice = updateBuyingPrice;
    this.updateQuantity = updateQuantity;
    this.updateQuantityClick = updateQuantityClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. Passing the parent still lets the
    // inflater build matching layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before calling findViewById. When a lookup returns null, the break
    // leaves id at the first missing view's ID for the message below.
    missingId: {
      id = R.id.buyingPrice;
      TextView buyingPrice = rootView.findViewById(id);
      if (buyingPrice == null) {
        break missingId;
      }

      id = R.id.buyingPriceGroup;
      Layer buyingPriceGroup = rootView.findViewById(id);
      if (buyingPriceGroup == null) {
        break missingId;
      }

      id = R.id.goodsDelete;
      ImageView goodsDelete = rootView.findViewById(id);
      if (goodsDelete == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.lastLine;
      View lastLine = rootView.findViewById(id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.minimumBarrier;
      Barrier minimumBarrier = rootView.findViewById(id);
      if (minimumBarrier == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.saleType;
      TextView saleType = rootView.findViewById(id);
      if (saleType == null) {
        break missingId;
      }

      id = R.id.updateBuyingPrice;
      ImageView updateBuyingPrice = rootView.findViewById(id);
      if (updateBuyingPrice == null) {
        break missingId;
      }

      id = R.id.updateQuantity;
      ImageView updateQuantity = rootView.findViewById(id);
      if (updateQuantity == null) {
        break missingId;
      }

      id = R.id.updateQuantityClick;
      View updateQuantityClick = rootView.findViewById(id);
      if (updateQuantityClick == null) {
        break missingId;
      }

      // Because of the cast to ConstraintLayout, a root of any other type fails with
      // ClassCastException, even after all lookups have passed.
      return new ItemOrderGoodsBinding((ConstraintLayout) rootView, buyingPrice, buyingPriceGroup,
          goodsDelete, goodsImg, goodsName, lastLine, minimumBarrier, quantity, saleType,
          updateBuyingPrice, updateQuantity, updateQuantityClick);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. It
    // throws Resources.NotFoundException itself if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
