/*
 * Binds the screen for choosing a fee-application activity. It inflates
 * activity_fee_apply_select_action and resolves a refreshable list, a search field, a title bar
 * and one plain view by ID, in that order. bind returns a complete binding or throws an exception
 * naming the first view that is absent.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityFeeApplySelectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * This is typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View workbenchView6;

  private ActivityFeeApplySelectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText search,
      @NonNull CommonTitleBar titleBar, @NonNull View workbenchView6) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.titleBar = titleBar;
    this.workbenchView6 = workbenchView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeApplySelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeApplySelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled separately, so the root bound
    // below is the inflated view itself.
    View root = inflater.inflate(R.layout.activity_fee_apply_select_action, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeApplySelectActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several views are missing, the exception reports the
    // earliest one.
    missingId: {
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

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workbench_view6;
      View workbenchView6 = rootView.findViewById(id);
      if (workbenchView6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFeeApplySelectActionBinding((ConstraintLayout) rootView, recyclerView,
          search, titleBar, workbenchView6);
    }
    // For example, if recyclerView and search resolve but titleBar is missing, id holds
    // R.id.titleBar, so the message names titleBar and workbench_view6 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
