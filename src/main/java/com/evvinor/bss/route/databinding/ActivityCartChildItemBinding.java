/*
 * Binds the activity_cart_child_item layout, a ConstraintLayout row holding an edit icon, a shaped
 * product image, purchase text and an editable purchase field, a quantity control, SKU text, a
 * title and stock text. inflate creates the row and passes its root to bind. bind can also be
 * called on a row that is already inflated, and it finds all eight children by ID. Lookups run in
 * field order, and the first one that returns null ends the search with a NullPointerException
 * naming that ID.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.CommonBottomLineEditText;
import com.evvinor.bss.resource.layout.CommonQuantityView;
import com.evvinor.bss.route.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCartChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartChildItemEditIcon;

  @NonNull
  public final ShapeableImageView cartChildItemIcon;

  @NonNull
  public final TextView cartChildItemPurchase;

  @NonNull
  public final CommonBottomLineEditText cartChildItemPurchaseEdit;

  @NonNull
  public final CommonQuantityView cartChildItemQuantity;

  @NonNull
  public final TextView cartChildItemSku;

  @NonNull
  public final TextView cartChildItemTitle;

  @NonNull
  public final TextView realTimeStock;

  private ActivityCartChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartChildItemEditIcon, @NonNull ShapeableImageView cartChildItemIcon,
      @NonNull TextView cartChildItemPurchase,
      @NonNull CommonBottomLineEditText cartChildItemPurchaseEdit,
      @NonNull CommonQuantityView cartChildItemQuantity, @NonNull TextView cartChildItemSku,
      @NonNull TextView cartChildItemTitle, @NonNull TextView realTimeStock) {
    this.rootView = rootView;
    this.cartChildItemEditIcon = cartChildItemEditIcon;
    this.cartChildItemIcon = cartChildItemIcon;
    this.cartChildItemPurchase = cartChildItemPurchase;
    this.cartChildItemPurchaseEdit = cartChildItemPurchaseEdit;
    this.cartChildItemQuantity = cartChildItemQuantity;
    this.cartChildItemSku = cartChildItemSku;
    this.cartChildItemTitle = cartChildItemTitle;
    this.realTimeStock = realTimeStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back unattached and its root layout params are not
    // applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params from it, but attach is false
    // so the returned View is the row root. If attachToParent is true, the row is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartChildItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a failure can be reported by name after the block
    // is left.
    int id;
    // A null from any lookup exits this block. Only when all eight views are found does control
    // reach the constructor call.
    missingId: {
      id = R.id.cartChildItemEditIcon;
      ImageView cartChildItemEditIcon = rootView.findViewById(id);
      if (cartChildItemEditIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemIcon;
      ShapeableImageView cartChildItemIcon = rootView.findViewById(id);
      if (cartChildItemIcon == null) {
        break missingId;
      }

      id = R.id.cartChildItemPurchase;
      TextView cartChildItemPurchase = rootView.findViewById(id);
      if (cartChildItemPurchase == null) {
        break missingId;
      }

      // The editable purchase field is a separate view from the purchase text looked up just
      // before it, and both IDs are required.
      id = R.id.cartChildItemPurchaseEdit;
      CommonBottomLineEditText cartChildItemPurchaseEdit = rootView.findViewById(id);
      if (cartChildItemPurchaseEdit == null) {
        break missingId;
      }

      id = R.id.cartChildItemQuantity;
      CommonQuantityView cartChildItemQuantity = rootView.findViewById(id);
      if (cartChildItemQuantity == null) {
        break missingId;
      }

      id = R.id.cartChildItemSku;
      TextView cartChildItemSku = rootView.findViewById(id);
      if (cartChildItemSku == null) {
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

      // The cast requires the passed view to be the ConstraintLayout root of this row; the
      // children are passed in the constructor's parameter order.
      return new ActivityCartChildItemBinding((ConstraintLayout) rootView, cartChildItemEditIcon,
          cartChildItemIcon, cartChildItemPurchase, cartChildItemPurchaseEdit, cartChildItemQuantity,
          cartChildItemSku, cartChildItemTitle, realTimeStock);
    }
    // Example: if only realTimeStock is missing, every earlier lookup succeeded, id equals
    // R.id.realTimeStock, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
