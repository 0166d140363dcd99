/*
 * Holds typed references to the ten views of the fragment_order_goods layout, which has a
 * ConstraintLayout root. Among them are a RecyclerView, a ConstraintLayout Group and several
 * TextViews. The inflate overloads create the tree without attaching it during inflation and then
 * pass it to bind. bind looks up each id in order and returns a binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class FragmentOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 添加商品
   */
  @NonNull
  public final View addGoods;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group addGoodsGroup;

  @NonNull
  public final TextView cartTextview;

  @NonNull
  public final TextView cartTextview2;

  @NonNull
  public final View cartView2;

  @NonNull
  public final TextView changeOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView updateGoods;

  private FragmentOrderGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View addGoods,
      @NonNull Group addGoodsGroup, @NonNull TextView cartTextview,
      @NonNull TextView cartTextview2, @NonNull View cartView2, @NonNull TextView changeOrder,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalAmount,
      @NonNull TextView totalCount, @NonNull TextView updateGoods) {
    this.rootView = rootView;
    this.addGoods = addGoods;
    this.addGoodsGroup = addGoodsGroup;
    this.cartTextview = cartTextview;
    this.cartTextview2 = cartTextview2;
    this.cartView2 = cartView2;
    this.changeOrder = changeOrder;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
    this.updateGoods = updateGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the layout root itself. A
    // parent, if given, only shapes the root's layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.addGoods;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View addGoods = rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.addGoodsGroup;
      Group addGoodsGroup = rootView.findViewById(id);
      if (addGoodsGroup == null) {
        break missingId;
      }

      // The resource id uses underscores (cart_textview) while the field is camel-cased. Renaming
      // the id in the layout changes the R.id name this line refers to.
      id = R.id.cart_textview;
      TextView cartTextview = rootView.findViewById(id);
      if (cartTextview == null) {
        break missingId;
      }

      id = R.id.cart_textview2;
      TextView cartTextview2 = rootView.findViewById(id);
      if (cartTextview2 == null) {
        break missingId;
      }

      id = R.id.cart_view2;
      View cartView2 = rootView.findViewById(id);
      if (cartView2 == null) {
        break missingId;
      }

      id = R.id.changeOrder;
      TextView changeOrder = rootView.findViewById(id);
      if (changeOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.updateGoods;
      TextView updateGoods = rootView.findViewById(id);
      if (updateGoods == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast fails with a ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentOrderGoodsBinding((ConstraintLayout) rootView, addGoods, addGoodsGroup,
          cartTextview, cartTextview2, cartView2, changeOrder, recyclerView, totalAmount, totalCount,
          updateGoods);
    }
    // id names the first failed lookup. For example, a missing totalCount produces a message
    // ending in id/totalCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
