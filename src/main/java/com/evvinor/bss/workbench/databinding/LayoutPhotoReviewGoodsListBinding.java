/*
 * Binds the layout_photo_review_goods_list layout to typed fields for its list and two text views.
 * inflate builds the tree and passes its root to bind, which checks each view is present in the
 * order listed and throws, naming the first absent ID.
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

public final class LayoutPhotoReviewGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned as found; bind sets no adapter or layout manager, so the caller must supply them
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workbenchTextview53;

  @NonNull
  public final TextView workbenchTextview60;

  /**
   * Private; bind, after its null checks, is the sole caller.
   */
  private LayoutPhotoReviewGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView workbenchTextview53,
      @NonNull TextView workbenchTextview60) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.workbenchTextview53 = workbenchTextview53;
    this.workbenchTextview60 = workbenchTextview60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoReviewGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoReviewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so root is the layout itself, and it is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_review_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if workbench_textview53 is absent, the list lookup succeeds, id holds
   * workbench_textview53's ID at the break, and the exception names it.
   */
  @NonNull
  public static LayoutPhotoReviewGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Throws ClassCastException if a view with this ID is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workbench_textview53;
      TextView workbenchTextview53 = (TextView) rootView.findViewById(id);
      if (workbenchTextview53 == null) {
        break missingId;
      }

      id = R.id.workbench_textview60;
      TextView workbenchTextview60 = (TextView) rootView.findViewById(id);
      if (workbenchTextview60 == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must be a ConstraintLayout.
      return new LayoutPhotoReviewGoodsListBinding((ConstraintLayout) rootView, recyclerView,
          workbenchTextview53, workbenchTextview60);
    }
    // Reached only by a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
