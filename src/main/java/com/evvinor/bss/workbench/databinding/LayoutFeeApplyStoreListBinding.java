/*
 * Binds the layout_fee_apply_store_list layout to six typed children: four TextViews, a divider
 * View and the shop RecyclerView. inflate builds the tree from the layout resource and may add it
 * to a parent before handing the root to bind. bind finds each child by id in declaration order
 * and builds the holder through the private constructor, or throws when any child is missing.
 * Callers reach the views through these final fields and the tree itself through getRoot.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoUpdate;

  @NonNull
  public final TextView applyStoreChooseCount;

  @NonNull
  public final TextView applyStoreTitle;

  @NonNull
  public final View divideLine;

  /**
   * The list itself; it shows nothing until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final TextView showApplySelectStore;

  private LayoutFeeApplyStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoUpdate, @NonNull TextView applyStoreChooseCount,
      @NonNull TextView applyStoreTitle, @NonNull View divideLine,
      @NonNull RecyclerView shopRecyclerView, @NonNull TextView showApplySelectStore) {
    this.rootView = rootView;
    this.activityInfoUpdate = activityInfoUpdate;
    this.applyStoreChooseCount = applyStoreChooseCount;
    this.applyStoreTitle = applyStoreTitle;
    this.divideLine = divideLine;
    this.shopRecyclerView = shopRecyclerView;
    this.showApplySelectStore = showApplySelectStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root; when attachToParent is set,
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_fee_apply_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyStoreListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id pointing at the last id tried. For example, if shopRecyclerView is absent,
    // the four views before it were found, showApplySelectStore is not looked up, and the message
    // names shopRecyclerView.
    missingId: {
      id = R.id.activityInfoUpdate;
      TextView activityInfoUpdate = rootView.findViewById(id);
      if (activityInfoUpdate == null) {
        break missingId;
      }

      id = R.id.applyStoreChooseCount;
      TextView applyStoreChooseCount = rootView.findViewById(id);
      if (applyStoreChooseCount == null) {
        break missingId;
      }

      id = R.id.applyStoreTitle;
      TextView applyStoreTitle = rootView.findViewById(id);
      if (applyStoreTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      RecyclerView shopRecyclerView = rootView.findViewById(id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      id = R.id.showApplySelectStore;
      TextView showApplySelectStore = rootView.findViewById(id);
      if (showApplySelectStore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutFeeApplyStoreListBinding((ConstraintLayout) rootView, activityInfoUpdate,
          applyStoreChooseCount, applyStoreTitle, divideLine, shopRecyclerView, showApplySelectStore);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
