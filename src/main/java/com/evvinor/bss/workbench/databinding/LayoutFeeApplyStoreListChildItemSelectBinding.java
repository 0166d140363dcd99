/*
 * Binds the layout_fee_apply_store_list_child_item_select layout, whose only required child is the
 * storeSelectChecked ImageView. inflate creates the tree and optionally attaches it to a parent.
 * bind then finds that one view and wraps it together with the root, throwing if the view is
 * absent.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyStoreListChildItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeSelectChecked;

  private LayoutFeeApplyStoreListChildItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeSelectChecked) {
    this.rootView = rootView;
    this.storeSelectChecked = storeSelectChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and bound;
    // attaching happens on the next lines if requested.
    View root = inflater.inflate(R.layout.layout_fee_apply_store_list_child_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemSelectBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the lookup is checked directly, and a
    // miss throws a NullPointerException naming the id.
    int id = R.id.storeSelectChecked;
    ImageView storeSelectChecked = rootView.findViewById(id);
    if (storeSelectChecked == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new LayoutFeeApplyStoreListChildItemSelectBinding((ConstraintLayout) rootView,
        storeSelectChecked);
  }
}
