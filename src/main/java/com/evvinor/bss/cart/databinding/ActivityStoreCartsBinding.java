/*
 * Binds the activity_store_carts screen layout, holding its ConstraintLayout root, ten child views
 * and a nested LayoutEmptyViewBinding for the included empty-state layout. inflate creates the
 * tree and passes it to bind. bind looks up eleven IDs in order, builds the nested binding from
 * the included view, and returns only when every lookup succeeds. The first missing ID produces a
 * NullPointerException naming it.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonCartCountView;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

/**
 * @see R.layout#activity_store_carts
 *      com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding
 */
public final class ActivityStoreCartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final LinearLayout cartBottomLayout;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View cartBottomMask;

  @NonNull
  public final RelativeLayout cartCountLayout;

  @NonNull
  public final CommonCartCountView cartCountView;

  @NonNull
  public final TextView cartNextBtn;

  /**
   * Not a view but a binding for the included layout. Its views are reached through emptyLayout's
   * own fields rather than through this class.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final FrameLayout rightFragment;

  @NonNull
  public final FrameLayout storeCartSearchLayout;

  private ActivityStoreCartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull ImageView activityImage,
      @NonNull LinearLayout cartBottomLayout, @NonNull View cartBottomMask,
      @NonNull RelativeLayout cartCountLayout, @NonNull CommonCartCountView cartCountView,
      @NonNull TextView cartNextBtn, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull RecyclerView leftRecyclerView, @NonNull FrameLayout rightFragment,
      @NonNull FrameLayout storeCartSearchLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityImage = activityImage;
    this.cartBottomLayout = cartBottomLayout;
    this.cartBottomMask = cartBottomMask;
    this.cartCountLayout = cartCountLayout;
    this.cartCountView = cartCountView;
    this.cartNextBtn = cartNextBtn;
    this.emptyLayout = emptyLayout;
    this.leftRecyclerView = leftRecyclerView;
    this.rightFragment = rightFragment;
    this.storeCartSearchLayout = storeCartSearchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it. Attachment happens
    // only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_carts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartsBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved. Because lookups stop at the first failure, the error
    // names that view even if later ones are also missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activityImage;
      ImageView activityImage = rootView.findViewById(id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.cartBottomLayout;
      LinearLayout cartBottomLayout = rootView.findViewById(id);
      if (cartBottomLayout == null) {
        break missingId;
      }

      id = R.id.cartBottomMask;
      View cartBottomMask = rootView.findViewById(id);
      if (cartBottomMask == null) {
        break missingId;
      }

      id = R.id.cartCountLayout;
      RelativeLayout cartCountLayout = rootView.findViewById(id);
      if (cartCountLayout == null) {
        break missingId;
      }

      id = R.id.cartCountView;
      CommonCartCountView cartCountView = rootView.findViewById(id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartNextBtn;
      TextView cartNextBtn = rootView.findViewById(id);
      if (cartNextBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // The included layout's root is found as a plain View by the include's ID and then handed to
      // the nested binding's bind.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built at this step, before the remaining three lookups. If one of
      // those later views is missing, this work is discarded when the block exits.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightFragment;
      FrameLayout rightFragment = rootView.findViewById(id);
      if (rightFragment == null) {
        break missingId;
      }

      id = R.id.storeCartSearchLayout;
      FrameLayout storeCartSearchLayout = rootView.findViewById(id);
      if (storeCartSearchLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the screen's root is not a ConstraintLayout.
      // The nested binding is stored in place of the raw included view.
      return new ActivityStoreCartsBinding((ConstraintLayout) rootView, actionBar, activityImage,
          cartBottomLayout, cartBottomMask, cartCountLayout, cartCountView, cartNextBtn,
          binding_emptyLayout, leftRecyclerView, rightFragment, storeCartSearchLayout);
    }
    // Reached only by a break. For example, if rightFragment is absent, id is R.id.rightFragment
    // and getResourceName formats it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
