/*
 * Binds the fragment_order_list layout, a ConstraintLayout root holding a BaseRefreshRecyclerView
 * exposed as recyclerView. inflate builds the layout, optionally adds it to parent, and passes the
 * root to bind. bind finds the list by ID and throws NullPointerException naming the ID if it is
 * absent, so callers never receive a null recyclerView.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; parent, if non-null, only
    // contributes LayoutParams at this step.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Only reached through a break from the block above; id then holds R.id.recyclerView, the
    // single ID this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
