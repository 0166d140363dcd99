/*
 * Binds the item_photo_review_goods layout. inflate builds its ConstraintLayout tree and passes it
 * to bind, which looks up applyGoodsName, count and workbenchView17 by id and stores them, with
 * the root, in final fields. Callers then read those fields instead of searching the tree, and a
 * missing id makes bind throw rather than return.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemPhotoReviewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyGoodsName;

  @NonNull
  public final TextView count;

  /**
   * Typed only as View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View workbenchView17;

  private ItemPhotoReviewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyGoodsName, @NonNull TextView count, @NonNull View workbenchView17) {
    this.rootView = rootView;
    this.applyGoodsName = applyGoodsName;
    this.count = count;
    this.workbenchView17 = workbenchView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind casts. Attaching is done
    // separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_photo_review_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoReviewGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.applyGoodsName;
      TextView applyGoodsName = rootView.findViewById(id);
      if (applyGoodsName == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.workbench_view17;
      View workbenchView17 = rootView.findViewById(id);
      if (workbenchView17 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root must be a ConstraintLayout for
      // the cast to hold.
      return new ItemPhotoReviewGoodsBinding((ConstraintLayout) rootView, applyGoodsName, count,
          workbenchView17);
    }
    // Turns the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
