/*
 * Binds the activity_store_cart_right_item_top_layout layout, which needs one TextView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind returns a binding only
 * when that TextView is found and otherwise throws a NullPointerException naming its ID.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

/**
 * @see R.layout#activity_store_cart_right_item_top_layout
 */
public final class ActivityStoreCartRightItemTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRightTopView;

  private ActivityStoreCartRightItemTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRightTopView) {
    this.rootView = rootView;
    this.itemRightTopView = itemRightTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartRightItemTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartRightItemTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout parameters for that parent.
    // Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.activity_store_cart_right_item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartRightItemTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labeled block can exit early from just this one
      // check.
      id = R.id.itemRightTopView;
      TextView itemRightTopView = rootView.findViewById(id);
      if (itemRightTopView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is a different view type.
      return new ActivityStoreCartRightItemTopLayoutBinding((ConstraintLayout) rootView,
          itemRightTopView);
    }
    // Reached only through the break, with id still set to R.id.itemRightTopView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
