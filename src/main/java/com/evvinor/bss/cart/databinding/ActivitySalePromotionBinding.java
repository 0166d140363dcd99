/*
 * Holds typed references to the children of one inflated layout. These are text views, two
 * recycler views, a title bar, a plain view and a nested binding for an included empty-state
 * layout. The inflate overloads load the layout and pass its root to bind. bind looks up every
 * child in field order, wraps the included layout in its own binding, and builds the holder only
 * when every lookup succeeds. Otherwise it throws with the resource name of the first missing id.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

public final class ActivitySalePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View cartTextview8;

  @NonNull
  public final TextView cartTextview9;

  /**
   * Stores a nested binding rather than the view. Children of the included layout are reached
   * through emptyLayout, and its own root through emptyLayout.getRoot().
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView promotionActionCode;

  @NonNull
  public final TextView promotionActionDateLayout;

  @NonNull
  public final TextView promotionActionFrequency;

  @NonNull
  public final RecyclerView promotionActionGift;

  @NonNull
  public final RecyclerView promotionActionLevel;

  @NonNull
  public final TextView promotionActionLevelTextLayout;

  @NonNull
  public final TextView promotionActionName;

  @NonNull
  public final TextView promotionActionReduction;

  @NonNull
  public final TextView promotionActionTime;

  private ActivitySalePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull View cartTextview8,
      @NonNull TextView cartTextview9, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull TextView promotionActionCode, @NonNull TextView promotionActionDateLayout,
      @NonNull TextView promotionActionFrequency, @NonNull RecyclerView promotionActionGift,
      @NonNull RecyclerView promotionActionLevel,
      @NonNull TextView promotionActionLevelTextLayout, @NonNull TextView promotionActionName,
      @NonNull TextView promotionActionReduction, @NonNull TextView promotionActionTime) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cartTextview8 = cartTextview8;
    this.cartTextview9 = cartTextview9;
    this.emptyLayout = emptyLayout;
    this.promotionActionCode = promotionActionCode;
    this.promotionActionDateLayout = promotionActionDateLayout;
    this.promotionActionFrequency = promotionActionFrequency;
    this.promotionActionGift = promotionActionGift;
    this.promotionActionLevel = promotionActionLevel;
    this.promotionActionLevelTextLayout = promotionActionLevelTextLayout;
    this.promotionActionName = promotionActionName;
    this.promotionActionReduction = promotionActionReduction;
    this.promotionActionTime = promotionActionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the layout root, which is what bind expects. A given parent
    // only supplies layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.activity_sale_promotion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both cart_textview9 and promotionActionTime were missing,
      // the message would name cart_textview9, because it is checked first.
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cart_textview8;
      View cartTextview8 = rootView.findViewById(id);
      if (cartTextview8 == null) {
        break missingId;
      }

      id = R.id.cart_textview9;
      TextView cartTextview9 = rootView.findViewById(id);
      if (cartTextview9 == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // The included layout's root is found by the id set on the include. It is fetched as a plain
      // View because its class is left to the nested binding.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws propagates out of this method unchanged.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.promotionActionCode;
      TextView promotionActionCode = rootView.findViewById(id);
      if (promotionActionCode == null) {
        break missingId;
      }

      id = R.id.promotionActionDateLayout;
      TextView promotionActionDateLayout = rootView.findViewById(id);
      if (promotionActionDateLayout == null) {
        break missingId;
      }

      id = R.id.promotionActionFrequency;
      TextView promotionActionFrequency = rootView.findViewById(id);
      if (promotionActionFrequency == null) {
        break missingId;
      }

      id = R.id.promotionActionGift;
      RecyclerView promotionActionGift = rootView.findViewById(id);
      if (promotionActionGift == null) {
        break missingId;
      }

      id = R.id.promotionActionLevel;
      RecyclerView promotionActionLevel = rootView.findViewById(id);
      if (promotionActionLevel == null) {
        break missingId;
      }

      id = R.id.promotionActionLevelTextLayout;
      TextView promotionActionLevelTextLayout = rootView.findViewById(id);
      if (promotionActionLevelTextLayout == null) {
        break missingId;
      }

      id = R.id.promotionActionName;
      TextView promotionActionName = rootView.findViewById(id);
      if (promotionActionName == null) {
        break missingId;
      }

      id = R.id.promotionActionReduction;
      TextView promotionActionReduction = rootView.findViewById(id);
      if (promotionActionReduction == null) {
        break missingId;
      }

      id = R.id.promotionActionTime;
      TextView promotionActionTime = rootView.findViewById(id);
      if (promotionActionTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last. A root of another class therefore fails with
      // ClassCastException only after all fourteen children have been found.
      return new ActivitySalePromotionBinding((ConstraintLayout) rootView, actionBar,
          cartTextview8, cartTextview9, binding_emptyLayout, promotionActionCode,
          promotionActionDateLayout, promotionActionFrequency, promotionActionGift,
          promotionActionLevel, promotionActionLevelTextLayout, promotionActionName,
          promotionActionReduction, promotionActionTime);
    }
    // getResourceName yields the package:type/entry form. For example, a missing
    // promotionActionGift gives a message ending in id/promotionActionGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
