/*
 * Binds the activity_store_cart_right_item_child layout by holding its ConstraintLayout root, a
 * TextView and a nested ConstraintLayout. inflate creates the tree and passes it to bind. bind
 * resolves both children by ID and throws as soon as one is missing.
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
 * @see R.layout#activity_store_cart_right_item_child
 */
public final class ActivityStoreCartRightItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartChildItemChildTypeText;

  @NonNull
  public final ConstraintLayout cartRightLayout;

  private ActivityStoreCartRightItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartChildItemChildTypeText, @NonNull ConstraintLayout cartRightLayout) {
    this.rootView = rootView;
    this.cartChildItemChildTypeText = cartChildItemChildTypeText;
    this.cartRightLayout = cartRightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartRightItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartRightItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. It is attached solely by the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_cart_right_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartRightItemChildBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. For example, if the text view exists but cartRightLayout does
    // not, id has already moved to R.id.cartRightLayout when the break occurs, so the exception
    // names cartRightLayout.
    missingId: {
      id = R.id.cartChildItemChildTypeText;
      TextView cartChildItemChildTypeText = rootView.findViewById(id);
      if (cartChildItemChildTypeText == null) {
        break missingId;
      }

      id = R.id.cartRightLayout;
      ConstraintLayout cartRightLayout = rootView.findViewById(id);
      if (cartRightLayout == null) {
        break missingId;
      }

      // A ClassCastException follows if rootView is not itself a ConstraintLayout.
      return new ActivityStoreCartRightItemChildBinding((ConstraintLayout) rootView,
          cartChildItemChildTypeText, cartRightLayout);
    }
    // Turns the numeric ID into its full resource name so the error identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
