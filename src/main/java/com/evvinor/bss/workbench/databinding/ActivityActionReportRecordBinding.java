/*
 * Binds the activity_action_report_record layout to a holder for its ConstraintLayout root and two
 * children. inflate creates the tree and delegates to bind, which looks up both children by id and
 * either builds the holder or throws a NullPointerException naming the first absent id. The
 * recycler view is checked before the title bar, so it is the one reported when both are missing.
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

public final class ActivityActionReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar7;

  private ActivityActionReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull CommonTitleBar workbenchCommontitlebar7) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.workbenchCommontitlebar7 = workbenchCommontitlebar7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment is left to the addView call guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_action_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionReportRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar7;
      CommonTitleBar workbenchCommontitlebar7 = rootView.findViewById(id);
      if (workbenchCommontitlebar7 == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityActionReportRecordBinding((ConstraintLayout) rootView, recyclerView,
          workbenchCommontitlebar7);
    }
    // This runs only after a break, when id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
