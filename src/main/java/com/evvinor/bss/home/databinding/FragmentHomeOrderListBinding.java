/*
 * Wraps an inflated fragment_home_order_list layout, whose root is a LinearLayout, and exposes its
 * one required child, the BaseRefreshRecyclerView rvOrders. The inflate overloads create the view
 * and pass it to bind. bind returns the binding, or throws a NullPointerException naming the id
 * that was not found.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentHomeOrderListBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final BaseRefreshRecyclerView rvOrders;

  private FragmentHomeOrderListBinding(
      LinearLayout rootView, BaseRefreshRecyclerView rvOrders) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and the view is added in the next step. A null
    // parent with attachToParent set would fail at addView.
    View root = inflater.inflate(R.layout.fragment_home_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeOrderListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvOrders;
      BaseRefreshRecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentHomeOrderListBinding((LinearLayout) rootView, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
