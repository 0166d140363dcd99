/*
 * Binds the activity_store_carts_right_item layout: a ConstraintLayout root plus six required
 * children, including a ShapeableImageView and a nested RecyclerView. inflate creates the view
 * tree and routes it to bind. bind fetches the children by ID in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first ID it could not
 * resolve.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * @see R.layout#activity_store_carts_right_item
 */
public final class ActivityStoreCartsRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartChildItemChildPromotionView;

  @NonNull
  public final TextView cartChildItemCode;

  @NonNull
  public final ShapeableImageView cartChildItemIcon;

  @NonNull
  public final TextView cartChildItemTitle;

  @NonNull
  public final TextView realTimeStock;

  @NonNull
  public final RecyclerView shopSkuRecyclerView;

  private ActivityStoreCartsRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartChildItemChildPromotionView, @NonNull TextView cartChildItemCode,
      @NonNull ShapeableImageView cartChildItemIcon, @NonNull TextView cartChildItemTitle,
      @NonNull TextView realTimeStock, @NonNull RecyclerView shopSkuRecyclerView) {
    this.rootView = rootView;
    this.cartChildItemChildPromotionView = cartChildItemChildPromotionView;
    this.cartChildItemCode = cartChildItemCode;
    this.cartChildItemIcon = cartChildItemIcon;
    this.cartChildItemTitle = cartChildItemTitle;
    this.realTimeStock = realTimeStock;
    this.shopSkuRecyclerView = shopSkuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartsRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartsRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. The explicit addView below
    // is the only thing that attaches the root.
    View root = inflater.inflate(R.layout.activity_store_carts_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartsRightItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the ID whose view was not
    // found.
    int id;
    // Each null result breaks out here. Only when all six views are found does control reach the
    // return inside the block.
    missingId: {
      id = R.id.cartChildItemChildPromotionView;
      LinearLayout cartChildItemChildPromotionView = rootView.findViewById(id);
      if (cartChildItemChildPromotionView == null) {
        break missingId;
      }

      id = R.id.cartChildItemCode;
      TextView cartChildItemCode = rootView.findViewById(id);
      if (cartChildItemCode == null) {
        break missingId;
      }

      id = R.id.cartChildItemIcon;
      ShapeableImageView cartChildItemIcon = rootView.findViewById(id);
      if (cartChildItemIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemTitle;
      TextView cartChildItemTitle = rootView.findViewById(id);
      if (cartChildItemTitle == null) {
        break missingId;
      }

      id = R.id.realTimeStock;
      TextView realTimeStock = rootView.findViewById(id);
      if (realTimeStock == null) {
        break missingId;
      }

      id = R.id.shopSkuRecyclerView;
      RecyclerView shopSkuRecyclerView = rootView.findViewById(id);
      if (shopSkuRecyclerView == null) {
        break missingId;
      }

      // The private constructor is called only from here, after every check has passed. A
      // non-ConstraintLayout root makes the cast throw ClassCastException.
      return new ActivityStoreCartsRightItemBinding((ConstraintLayout) rootView,
          cartChildItemChildPromotionView, cartChildItemCode, cartChildItemIcon, cartChildItemTitle,
          realTimeStock, shopSkuRecyclerView);
    }
    // Example: if the icon is missing but the two views checked before it exist, id is
    // R.id.cartChildItemIcon, and the message carries its full "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
