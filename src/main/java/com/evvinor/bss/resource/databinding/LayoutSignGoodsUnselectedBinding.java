/*
 * Binds the layout_sign_goods_unselected layout, whose root must be a ConstraintLayout, to four
 * child views found by id. The inflate overloads create the root and hand it to bind, which checks
 * the four ids in field order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutSignGoodsUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoSelectedTitle;

  /**
   * divideLine and selectGoodsContainer are plain View fields, so any view class under these ids
   * is accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView selectGoods;

  @NonNull
  public final View selectGoodsContainer;

  private LayoutSignGoodsUnselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoSelectedTitle, @NonNull View divideLine,
      @NonNull TextView selectGoods, @NonNull View selectGoodsContainer) {
    this.rootView = rootView;
    this.activityInfoSelectedTitle = activityInfoSelectedTitle;
    this.divideLine = divideLine;
    this.selectGoods = selectGoods;
    this.selectGoodsContainer = selectGoodsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignGoodsUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a parent, and the caller
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignGoodsUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sign_goods_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignGoodsUnselectedBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.activityInfoSelectedTitle;
      TextView activityInfoSelectedTitle = rootView.findViewById(id);
      if (activityInfoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.selectGoods;
      TextView selectGoods = rootView.findViewById(id);
      if (selectGoods == null) {
        break missingId;
      }

      id = R.id.selectGoodsContainer;
      View selectGoodsContainer = rootView.findViewById(id);
      if (selectGoodsContainer == null) {
        break missingId;
      }

      // Returned only when all four lookups found a view; the cast fails with ClassCastException
      // if the root is another type.
      return new LayoutSignGoodsUnselectedBinding((ConstraintLayout) rootView,
          activityInfoSelectedTitle, divideLine, selectGoods, selectGoodsContainer);
    }
    // Reached only by a break, with id holding the id that failed, for example selectGoods if it
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
