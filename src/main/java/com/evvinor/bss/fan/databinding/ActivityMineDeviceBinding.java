/*
 * Holds typed references to the mine-device layout: its title bar, a plain RecyclerView, a
 * refreshable list and a search field. inflate produces the root view, and bind resolves the four
 * children in order and wraps them. Lookup stops at the first absent id, which is then reported by
 * name in a NullPointerException.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityMineDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final RecyclerView flowRecyclerView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  private ActivityMineDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull RecyclerView flowRecyclerView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText search) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flowRecyclerView = flowRecyclerView;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the child that
    // was not found.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.flowRecyclerView;
      // This list is typed as a plain RecyclerView, unlike the refreshable list bound next, so the
      // two offer different APIs to callers.
      RecyclerView flowRecyclerView = rootView.findViewById(id);
      if (flowRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Binding only succeeds once all four lookups have passed; the root is cast to
      // ConstraintLayout, the layout's expected root type.
      return new ActivityMineDeviceBinding((ConstraintLayout) rootView, actionBar,
          flowRecyclerView, recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
