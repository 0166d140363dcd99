/*
 * Holds typed references to the children of one inflated layout. These include a title bar, an
 * image, a linear layout, a plain mask view, a relative layout, a cart count view, a text view, a
 * linkage recycler view, and a nested binding for an included empty-state layout. The inflate
 * overloads load the layout and hand its root to bind. bind checks each child in field order,
 * wraps the included layout in its own binding, and constructs the holder only if every lookup
 * succeeds. Otherwise it throws naming the first missing id.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonCartCountView;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityStoreCartNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final LinearLayout cartBottomLayout;

  /**
   * Typed as plain View, so only View methods such as visibility or click listeners are reachable
   * without a cast.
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
   * Stores the nested binding of the included layout, not the View. Its root is reached with
   * emptyLayout.getRoot().
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  /**
   * Comes from the linkage library imported above; bind only finds it by id and stores it.
   */
  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  private ActivityStoreCartNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull ImageView activityImage,
      @NonNull LinearLayout cartBottomLayout, @NonNull View cartBottomMask,
      @NonNull RelativeLayout cartCountLayout, @NonNull CommonCartCountView cartCountView,
      @NonNull TextView cartNextBtn, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull LinkageRecyclerView linkageRecyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityImage = activityImage;
    this.cartBottomLayout = cartBottomLayout;
    this.cartBottomMask = cartBottomMask;
    this.cartCountLayout = cartCountLayout;
    this.cartCountView = cartCountView;
    this.cartNextBtn = cartNextBtn;
    this.emptyLayout = emptyLayout;
    this.linkageRecyclerView = linkageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the root unattached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent. A supplied parent gives
    // only layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_store_cart_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here sets which id is reported. If both activityImage and cartNextBtn were
      // absent, the message names activityImage.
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
      // The included layout's root is looked up by the id on the include and kept as a plain View
      // until the nested binding takes it.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception from the nested bind leaves this method
      // without reaching the later lookups.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.linkageRecyclerView;
      LinkageRecyclerView linkageRecyclerView = rootView.findViewById(id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step. A root of another class fails with
      // ClassCastException after every child lookup has passed.
      return new ActivityStoreCartNewBinding((ConstraintLayout) rootView, actionBar, activityImage,
          cartBottomLayout, cartBottomMask, cartCountLayout, cartCountView, cartNextBtn,
          binding_emptyLayout, linkageRecyclerView);
    }
    // For example, a missing cartCountView leaves id at R.id.cartCountView, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
