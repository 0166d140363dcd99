/*
 * Binds the four views of the shop item layout, either on their own through inflate or, as the
 * order list row does, on an included sub-view through bind. bind finds shopID, shopImage,
 * shopItemCpStatus and shopName under the root in that order and throws on the first one missing,
 * so a returned binding always has all four.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutOrderListShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopID;

  @NonNull
  public final ShapeableImageView shopImage;

  @NonNull
  public final TextView shopItemCpStatus;

  @NonNull
  public final TextView shopName;

  private LayoutOrderListShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shopID,
      @NonNull ShapeableImageView shopImage, @NonNull TextView shopItemCpStatus,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.shopID = shopID;
    this.shopImage = shopImage;
    this.shopItemCpStatus = shopItemCpStatus;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_list_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a ConstraintLayout, or the cast at the end throws
   * ClassCastException; only the ids below are looked up, and the root's own id is never checked.
   */
  @NonNull
  public static LayoutOrderListShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.shopID;
      TextView shopID = rootView.findViewById(id);
      if (shopID == null) {
        break missingId;
      }

      id = R.id.shopImage;
      // Assigning to ShapeableImageView casts the result, so a plain ImageView under this id fails
      // with ClassCastException rather than taking the missing-view path.
      ShapeableImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopItemCpStatus;
      TextView shopItemCpStatus = rootView.findViewById(id);
      if (shopItemCpStatus == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      return new LayoutOrderListShopItemBinding((ConstraintLayout) rootView, shopID, shopImage,
          shopItemCpStatus, shopName);
    }
    // id here is one of the four ids above; resolving it yields its package, type and entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
