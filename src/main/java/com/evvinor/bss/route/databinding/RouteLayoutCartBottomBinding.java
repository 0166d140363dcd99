/*
 * Holds typed references to a cart bottom panel: a close image, a RecyclerView of goods in the
 * cart, a title text and a plain View. inflate builds the route_layout_cart_bottom tree and passes
 * its root to bind. bind finds the four views by id in order and stores them in final fields, and
 * getRoot returns the ConstraintLayout root.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteLayoutCartBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCart;

  @NonNull
  public final RecyclerView rvInCartGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewSplit;

  private RouteLayoutCartBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCart, @NonNull RecyclerView rvInCartGoods,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivCloseCart = ivCloseCart;
    this.rvInCartGoods = rvInCartGoods;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the panel root; addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.route_layout_cart_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteLayoutCartBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivCloseCart;
      ImageView ivCloseCart = rootView.findViewById(id);
      if (ivCloseCart == null) {
        break missingId;
      }

      id = R.id.rvInCartGoods;
      RecyclerView rvInCartGoods = rootView.findViewById(id);
      if (rvInCartGoods == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only viewSplit is missing, the first three lookups succeed and
      // id ends as R.id.viewSplit for the message below.
      id = R.id.viewSplit;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new RouteLayoutCartBottomBinding((ConstraintLayout) rootView, ivCloseCart, rvInCartGoods, tvTitle, viewSplit);
    }
    // The labeled block is left by break only on a failed lookup. Reaching here therefore always
    // means one view was missing, and id names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
