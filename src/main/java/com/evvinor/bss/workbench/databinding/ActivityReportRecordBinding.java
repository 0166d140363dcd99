/*
 * Binds the activity_report_record layout, a ConstraintLayout root holding a
 * BaseRefreshRecyclerView and a title bar. inflate builds the tree and calls bind. bind requires
 * both views and only then calls the private constructor, so both public fields are always set.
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

public final class ActivityReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar2;

  private ActivityReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull CommonTitleBar workbenchCommontitlebar2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.workbenchCommontitlebar2 = workbenchCommontitlebar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater hands back the layout root. The parent gets
    // it by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recyclerView before the title bar. If both are missing, the exception names
   * recyclerView only.
   */
  @NonNull
  public static ActivityReportRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar2;
      CommonTitleBar workbenchCommontitlebar2 = rootView.findViewById(id);
      if (workbenchCommontitlebar2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, and a root of another type throws
      // ClassCastException here even though both views were found.
      return new ActivityReportRecordBinding((ConstraintLayout) rootView, recyclerView,
          workbenchCommontitlebar2);
    }
    // Runs only after a break, turning the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
