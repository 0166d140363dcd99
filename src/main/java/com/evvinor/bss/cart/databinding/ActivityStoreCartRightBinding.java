/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup is needed. The inflate
 * overloads load the layout and pass its root to bind. bind rejects null, casts the root, and
 * stores the same object as both the root and rightRecyclerView.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ActivityStoreCartRightBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView rightRecyclerView;

  private ActivityStoreCartRightBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RecyclerView root itself, which bind casts directly. A
    // supplied parent only gives layout parameters unless attachToParent adds it.
    View root = inflater.inflate(R.layout.activity_store_cart_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartRightBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test makes a null argument fail with
    // the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a RecyclerView.
    RecyclerView rightRecyclerView = (RecyclerView) rootView;

    return new ActivityStoreCartRightBinding((RecyclerView) rootView, rightRecyclerView);
  }
}
