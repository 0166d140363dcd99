/*
 * Binds the tour history screen, keeping its LinearLayout root, a title bar and a refreshable
 * history list. Instances come from bind, reached directly or through either inflate method. bind
 * returns only after finding both children by id; otherwise it throws, naming the first one
 * absent.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityTourHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvTourHistory;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityTourHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvTourHistory, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rvTourHistory = rvTourHistory;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the root is added once. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_tour_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The list is checked before the title bar, so when both are absent the error names
      // rvTourHistory.
      id = R.id.rvTourHistory;
      BaseRefreshRecyclerView rvTourHistory = rootView.findViewById(id);
      if (rvTourHistory == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; another root type throws ClassCastException on this
      // cast.
      return new ActivityTourHistoryBinding((LinearLayout) rootView, rvTourHistory, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
