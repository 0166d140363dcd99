/*
 * Holds direct references to the views of the store goods item layout so callers can fill its
 * count, icon, price, SKU, title and divider line without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first id it cannot find; otherwise it returns an
 * instance whose fields never change. The root must be a ConstraintLayout because bind casts it.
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

public final class LayoutStoreGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmOrderItemCount;

  @NonNull
  public final ShapeableImageView confirmOrderItemIcon;

  @NonNull
  public final TextView confirmOrderItemPrice;

  @NonNull
  public final TextView confirmOrderItemSKU;

  @NonNull
  public final TextView confirmOrderItemTitle;

  @NonNull
  public final View line;

  /**
   * Private so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private LayoutStoreGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmOrderItemCount, @NonNull ShapeableImageView confirmOrderItemIcon,
      @NonNull TextView confirmOrderItemPrice, @NonNull TextView confirmOrderItemSKU,
      @NonNull TextView confirmOrderItemTitle, @NonNull View line) {
    this.rootView = rootView;
    this.confirmOrderItemCount = confirmOrderItemCount;
    this.confirmOrderItemIcon = confirmOrderItemIcon;
    this.confirmOrderItemPrice = confirmOrderItemPrice;
    this.confirmOrderItemSKU = confirmOrderItemSKU;
    this.confirmOrderItemTitle = confirmOrderItemTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the root takes layout params
    // from parent but is not added yet. It is added below only when attachToParent is true, and
    // then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Children are looked up in the fixed order count, icon, price, SKU, title, line, and
    // findViewById searches the root and all its descendants. If both icon and price are absent,
    // the error names only the icon id, because the search stops at the first miss.
    missingId: {
      id = R.id.confirmOrderItemCount;
      TextView confirmOrderItemCount = rootView.findViewById(id);
      if (confirmOrderItemCount == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemIcon;
      ShapeableImageView confirmOrderItemIcon = rootView.findViewById(id);
      if (confirmOrderItemIcon == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemPrice;
      TextView confirmOrderItemPrice = rootView.findViewById(id);
      if (confirmOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemSKU;
      TextView confirmOrderItemSKU = rootView.findViewById(id);
      if (confirmOrderItemSKU == null) {
        break missingId;
      }

      id = R.id.confirmOrderItemTitle;
      TextView confirmOrderItemTitle = rootView.findViewById(id);
      if (confirmOrderItemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a root of the wrong type would fail with ClassCastException.
      return new LayoutStoreGoodsItemBinding((ConstraintLayout) rootView, confirmOrderItemCount,
          confirmOrderItemIcon, confirmOrderItemPrice, confirmOrderItemSKU, confirmOrderItemTitle,
          line);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
