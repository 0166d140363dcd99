/*
 * Binds the layout_home_cost_sign layout, exposing its single BaseRefreshRecyclerView found by the
 * rvCostSignList ID under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which builds the binding only when that view is present and otherwise throws
 * NullPointerException carrying the ID's resource name.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class LayoutHomeCostSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvCostSignList;

  private LayoutHomeCostSignBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvCostSignList) {
    this.rootView = rootView;
    this.rvCostSignList = rvCostSignList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCostSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCostSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is attached by addView when
    // requested, so it must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_cost_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCostSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCostSignList;
      BaseRefreshRecyclerView rvCostSignList = rootView.findViewById(id);
      if (rvCostSignList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeCostSignBinding((LinearLayout) rootView, rvCostSignList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
