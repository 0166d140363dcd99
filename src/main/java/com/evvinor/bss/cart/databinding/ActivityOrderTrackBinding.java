/*
 * Holds typed references to two child views of one inflated layout: a title bar and a refreshable
 * recycler view. The inflate overloads load the layout and pass its root to bind. bind finds both
 * children by id and either returns the holder or throws, naming the child it could not find.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityOrderTrackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to ConstraintLayout in bind, so the layout's root must be of
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar cartCommontitlebar;

  @NonNull
  public final BaseRefreshRecyclerView orderTrackRecyclerview;

  private ActivityOrderTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar cartCommontitlebar,
      @NonNull BaseRefreshRecyclerView orderTrackRecyclerview) {
    this.rootView = rootView;
    this.cartCommontitlebar = cartCommontitlebar;
    this.orderTrackRecyclerview = orderTrackRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the root rather than the parent, which bind requires. Attaching
    // happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id name uses an underscore while the field is camel case. A lookup failure here
      // reports cart_commontitlebar.
      id = R.id.cart_commontitlebar;
      CommonTitleBar cartCommontitlebar = rootView.findViewById(id);
      if (cartCommontitlebar == null) {
        break missingId;
      }

      id = R.id.orderTrackRecyclerview;
      BaseRefreshRecyclerView orderTrackRecyclerview = rootView.findViewById(id);
      if (orderTrackRecyclerview == null) {
        break missingId;
      }

      // The cast happens after both children are found. A different root class throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityOrderTrackBinding((ConstraintLayout) rootView, cartCommontitlebar,
          orderTrackRecyclerview);
    }
    // Converts the int id to its full resource name so the message identifies the view, for
    // example one ending in id/orderTrackRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
