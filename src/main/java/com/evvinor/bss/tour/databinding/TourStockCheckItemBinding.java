/*
 * Wraps the tour_stock_check_item layout, a ConstraintLayout root holding a ShapeableImageView,
 * five text views and two plain Views, all exposed as final fields. A binding comes from inflate,
 * which builds the tree and passes its root to bind, or from bind on an existing tree. bind
 * resolves all eight ids in order and throws on the first that is absent, so a constructed binding
 * never carries a null view.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TourStockCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rightContent;

  @NonNull
  public final ShapeableImageView stockChildItemIcon;

  @NonNull
  public final TextView stockChildItemPurchase;

  @NonNull
  public final TextView stockChildItemSku;

  @NonNull
  public final TextView stockChildItemTitle;

  @NonNull
  public final TextView stockInputStock;

  @NonNull
  public final TextView stockUnit;

  /**
   * Bound from the id tour_view3; the field name differs from the id name, so look for tour_view3,
   * not tourView3, in the layout.
   */
  @NonNull
  public final View tourView3;

  /**
   * Private, so it is reached only from bind after every null check passes.
   */
  private TourStockCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rightContent, @NonNull ShapeableImageView stockChildItemIcon,
      @NonNull TextView stockChildItemPurchase, @NonNull TextView stockChildItemSku,
      @NonNull TextView stockChildItemTitle, @NonNull TextView stockInputStock,
      @NonNull TextView stockUnit, @NonNull View tourView3) {
    this.rootView = rootView;
    this.rightContent = rightContent;
    this.stockChildItemIcon = stockChildItemIcon;
    this.stockChildItemPurchase = stockChildItemPurchase;
    this.stockChildItemSku = stockChildItemSku;
    this.stockChildItemTitle = stockChildItemTitle;
    this.stockInputStock = stockInputStock;
    this.stockUnit = stockUnit;
    this.tourView3 = tourView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourStockCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller inserts getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourStockCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this method returns the layout's own root, which bind
    // needs. Attaching happens through addView only when requested, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tour_stock_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourStockCheckItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.rightContent;
      View rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.stockChildItemIcon;
      ShapeableImageView stockChildItemIcon = rootView.findViewById(id);
      if (stockChildItemIcon == null) {
        break missingId;
      }

      id = R.id.stockChildItemPurchase;
      TextView stockChildItemPurchase = rootView.findViewById(id);
      if (stockChildItemPurchase == null) {
        break missingId;
      }

      id = R.id.stockChildItemSku;
      TextView stockChildItemSku = rootView.findViewById(id);
      if (stockChildItemSku == null) {
        break missingId;
      }

      id = R.id.stockChildItemTitle;
      TextView stockChildItemTitle = rootView.findViewById(id);
      if (stockChildItemTitle == null) {
        break missingId;
      }

      id = R.id.stockInputStock;
      TextView stockInputStock = rootView.findViewById(id);
      if (stockInputStock == null) {
        break missingId;
      }

      id = R.id.stockUnit;
      TextView stockUnit = rootView.findViewById(id);
      if (stockUnit == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier view is present and this one is absent, the
      // exception message ends with the resource name of tour_view3.
      id = R.id.tour_view3;
      View tourView3 = rootView.findViewById(id);
      if (tourView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TourStockCheckItemBinding((ConstraintLayout) rootView, rightContent,
          stockChildItemIcon, stockChildItemPurchase, stockChildItemSku, stockChildItemTitle,
          stockInputStock, stockUnit, tourView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
