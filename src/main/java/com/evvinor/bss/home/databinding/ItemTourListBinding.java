/*
 * Binds the item_tour_list layout: a LinearLayout root holding a ConstraintLayout box, several
 * text views, a scaling rating bar and an included shop item layout. inflate builds the tree and
 * calls bind. bind checks seven IDs in a fixed order and wraps the include in
 * LayoutOrderListShopItemBinding. It then either returns a holder with every field set or throws,
 * naming the first missing ID. A caller that already holds a view tree can call bind directly and
 * skip inflation.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemTourListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTourBox;

  @NonNull
  public final TextView notDaily;

  /**
   * Nested binding for the included shop item layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutOrderListShopItemBinding orderListShopLayout;

  /**
   * Typed as ScaleRatingBar, so the view found in bind must be that class or a subclass, or the
   * cast there fails.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRecState;

  @NonNull
  public final TextView tvTourListTime;

  private ItemTourListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTourBox, @NonNull TextView notDaily,
      @NonNull LayoutOrderListShopItemBinding orderListShopLayout,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView tvLevel,
      @NonNull TextView tvRecState, @NonNull TextView tvTourListTime) {
    this.rootView = rootView;
    this.clTourBox = clTourBox;
    this.notDaily = notDaily;
    this.orderListShopLayout = orderListShopLayout;
    this.simpleRatingBar = simpleRatingBar;
    this.tvLevel = tvLevel;
    this.tvRecState = tvRecState;
    this.tvTourListTime = tvTourListTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument inflate avoids
    // this by passing null and false.
    View root = inflater.inflate(R.layout.item_tour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The order of checks decides the message: with only simpleRatingBar and tvLevel missing, the
    // break comes at simpleRatingBar, so that name is reported.
    missingId: {
      id = R.id.clTourBox;
      ConstraintLayout clTourBox = (ConstraintLayout) rootView.findViewById(id);
      if (clTourBox == null) {
        break missingId;
      }

      id = R.id.notDaily;
      TextView notDaily = (TextView) rootView.findViewById(id);
      if (notDaily == null) {
        break missingId;
      }

      id = R.id.orderListShopLayout;
      View orderListShopLayout = rootView.findViewById(id);
      if (orderListShopLayout == null) {
        break missingId;
      }
      // Runs before simpleRatingBar is looked up, so a missing view inside the include surfaces
      // first.
      LayoutOrderListShopItemBinding binddorderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = (ScaleRatingBar) rootView.findViewById(id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRecState;
      TextView tvRecState = (TextView) rootView.findViewById(id);
      if (tvRecState == null) {
        break missingId;
      }

      id = R.id.tvTourListTime;
      TextView tvTourListTime = (TextView) rootView.findViewById(id);
      if (tvTourListTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, matching getRoot's declared type; another root type
      // throws ClassCastException.
      return new ItemTourListBinding((LinearLayout) rootView, clTourBox, notDaily,
          binddorderListShopLayout, simpleRatingBar, tvLevel, tvRecState, tvTourListTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
