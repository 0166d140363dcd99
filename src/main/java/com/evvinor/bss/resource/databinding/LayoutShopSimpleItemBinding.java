/*
 * Binds the layout_shop_simple_item layout, whose root must be a ConstraintLayout, to six child
 * views plus the root itself. The inflate overloads inflate the layout and pass the root to bind,
 * and bind may also be called directly on a root inflated elsewhere. bind looks up each child by
 * id in field order and builds the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutShopSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under the id public_view2 is accepted; the field name
   * drops the underscore.
   */
  @NonNull
  public final View publicView2;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
   * caller must supply them before any items are shown.
   */
  @NonNull
  public final RecyclerView routeManageRecyclerView;

  @NonNull
  public final TextView shopItemID;

  @NonNull
  public final ShapeableImageView shopItemIcon;

  @NonNull
  public final TextView shopItemStreet;

  @NonNull
  public final TextView shopItemTitle;

  /**
   * Same object as the root, set in bind by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout shopLayout;

  private LayoutShopSimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View publicView2, @NonNull RecyclerView routeManageRecyclerView,
      @NonNull TextView shopItemID, @NonNull ShapeableImageView shopItemIcon,
      @NonNull TextView shopItemStreet, @NonNull TextView shopItemTitle,
      @NonNull ConstraintLayout shopLayout) {
    this.rootView = rootView;
    this.publicView2 = publicView2;
    this.routeManageRecyclerView = routeManageRecyclerView;
    this.shopItemID = shopItemID;
    this.shopItemIcon = shopItemIcon;
    this.shopItemStreet = shopItemStreet;
    this.shopItemTitle = shopItemTitle;
    this.shopLayout = shopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_shop_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopSimpleItemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.public_view2;
      View publicView2 = rootView.findViewById(id);
      if (publicView2 == null) {
        break missingId;
      }

      id = R.id.routeManageRecyclerView;
      RecyclerView routeManageRecyclerView = rootView.findViewById(id);
      if (routeManageRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopItemID;
      TextView shopItemID = rootView.findViewById(id);
      if (shopItemID == null) {
        break missingId;
      }

      id = R.id.shopItemIcon;
      ShapeableImageView shopItemIcon = rootView.findViewById(id);
      if (shopItemIcon == null) {
        break missingId;
      }

      id = R.id.shopItemStreet;
      TextView shopItemStreet = rootView.findViewById(id);
      if (shopItemStreet == null) {
        break missingId;
      }

      id = R.id.shopItemTitle;
      TextView shopItemTitle = rootView.findViewById(id);
      if (shopItemTitle == null) {
        break missingId;
      }

      // The root serves as shopLayout, so bind fails with ClassCastException, not the missing-view
      // error, if the root is another view type.
      ConstraintLayout shopLayout = (ConstraintLayout) rootView;

      return new LayoutShopSimpleItemBinding((ConstraintLayout) rootView, publicView2,
          routeManageRecyclerView, shopItemID, shopItemIcon, shopItemStreet, shopItemTitle,
          shopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
