/*
 * Binds the fee record screen. inflate builds activity_fee_record and passes its root to bind,
 * which requires a refreshable list and a title bar. bind either wraps both views or throws an
 * exception naming the first one that is missing.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityFeeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView feeRecordList;

  @NonNull
  public final CommonTitleBar statusBar;

  private ActivityFeeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView feeRecordList, @NonNull CommonTitleBar statusBar) {
    this.rootView = rootView;
    this.feeRecordList = feeRecordList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately below, so the root that
    // is bound is the same in both cases.
    View root = inflater.inflate(R.layout.activity_fee_record, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id outlives the labeled block, so the error path knows which lookup failed.
    missingId: {
      id = R.id.feeRecordList;
      BaseRefreshRecyclerView feeRecordList = rootView.findViewById(id);
      if (feeRecordList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      CommonTitleBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityFeeRecordBinding((ConstraintLayout) rootView, feeRecordList, statusBar);
    }
    // For example, if feeRecordList is found but statusBar is not, id is R.id.statusBar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
