/*
 * Binds the item_area_shop_list layout: a ConstraintLayout root with five TextViews, a
 * RecyclerView, an ImageFilterView and a plain View. The inflate overloads create the hierarchy
 * and pass it to bind, which resolves each child by id in declaration order. bind builds the
 * binding only if all eight are present, and otherwise throws naming the first missing id. All
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemAreaShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaRemove;

  @NonNull
  public final TextView areaShopCode;

  @NonNull
  public final TextView areaShopLocation;

  @NonNull
  public final TextView areaShopName;

  @NonNull
  public final TextView areaTransfer;

  /**
   * A nested RecyclerView. bind only locates it, and no adapter or layout manager is set up in
   * this class.
   */
  @NonNull
  public final RecyclerView label;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package. Like every other field here, a
   * view found under shopImg that is of a different class fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView shopImg;

  @NonNull
  public final View workbenchView16;

  private ItemAreaShopListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaRemove,
      @NonNull TextView areaShopCode, @NonNull TextView areaShopLocation,
      @NonNull TextView areaShopName, @NonNull TextView areaTransfer, @NonNull RecyclerView label,
      @NonNull ImageFilterView shopImg, @NonNull View workbenchView16) {
    this.rootView = rootView;
    this.areaRemove = areaRemove;
    this.areaShopCode = areaShopCode;
    this.areaShopLocation = areaShopLocation;
    this.areaShopName = areaShopName;
    this.areaTransfer = areaTransfer;
    this.label = label;
    this.shopImg = shopImg;
    this.workbenchView16 = workbenchView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, not parent. Attaching is done by addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaShopListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name it.
    int id;
    // Any null lookup breaks to the throw. Example: if shopImg is missing, the first six lookups
    // succeed, id is left at R.id.shopImg, and workbench_view16 is never searched.
    missingId: {
      id = R.id.areaRemove;
      TextView areaRemove = rootView.findViewById(id);
      if (areaRemove == null) {
        break missingId;
      }

      id = R.id.areaShopCode;
      TextView areaShopCode = rootView.findViewById(id);
      if (areaShopCode == null) {
        break missingId;
      }

      id = R.id.areaShopLocation;
      TextView areaShopLocation = rootView.findViewById(id);
      if (areaShopLocation == null) {
        break missingId;
      }

      id = R.id.areaShopName;
      TextView areaShopName = rootView.findViewById(id);
      if (areaShopName == null) {
        break missingId;
      }

      id = R.id.areaTransfer;
      TextView areaTransfer = rootView.findViewById(id);
      if (areaTransfer == null) {
        break missingId;
      }

      id = R.id.label;
      RecyclerView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.shopImg;
      ImageFilterView shopImg = rootView.findViewById(id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.workbench_view16;
      View workbenchView16 = rootView.findViewById(id);
      if (workbenchView16 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeeded, so a view
      // whose root is another type fails here with ClassCastException.
      return new ItemAreaShopListBinding((ConstraintLayout) rootView, areaRemove, areaShopCode,
          areaShopLocation, areaShopName, areaTransfer, label, shopImg, workbenchView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
