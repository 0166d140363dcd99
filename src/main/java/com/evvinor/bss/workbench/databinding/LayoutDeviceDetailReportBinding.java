/*
 * Binds the layout_device_detail_report layout: a ConstraintLayout root plus four TextViews, found
 * once and kept in final fields. A call to either inflate ends in bind. bind checks the children
 * in the order applyReport, showReportRecord, workbenchTextview17, workbenchTextview18 and stops
 * at the first absent one.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutDeviceDetailReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyReport;

  @NonNull
  public final TextView showReportRecord;

  @NonNull
  public final TextView workbenchTextview17;

  @NonNull
  public final TextView workbenchTextview18;

  /**
   * Only bind calls this constructor, after it has confirmed that all four child views exist.
   */
  private LayoutDeviceDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyReport, @NonNull TextView showReportRecord,
      @NonNull TextView workbenchTextview17, @NonNull TextView workbenchTextview18) {
    this.rootView = rootView;
    this.applyReport = applyReport;
    this.showReportRecord = showReportRecord;
    this.workbenchTextview17 = workbenchTextview17;
    this.workbenchTextview18 = workbenchTextview18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
  public static LayoutDeviceDetailReportBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutDeviceDetailReportBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root rather than
    // parent; the addView below performs the attach.
    View root = inflater.inflate(R.layout.layout_device_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static LayoutDeviceDetailReportBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.applyReport;
      // The cast succeeds only if the view with this id is a TextView or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      TextView applyReport = (TextView) rootView.findViewById(id);
      if (applyReport == null) {
        break missingId;
      }

      id = R.id.showReportRecord;
      TextView showReportRecord = (TextView) rootView.findViewById(id);
      if (showReportRecord == null) {
        break missingId;
      }

      id = R.id.workbench_textview17;
      TextView workbenchTextview17 = (TextView) rootView.findViewById(id);
      if (workbenchTextview17 == null) {
        break missingId;
      }

      id = R.id.workbench_textview18;
      TextView workbenchTextview18 = (TextView) rootView.findViewById(id);
      if (workbenchTextview18 == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a tree whose top view is a
      // ConstraintLayout.
      return new LayoutDeviceDetailReportBinding((ConstraintLayout) rootView, applyReport,
          showReportRecord, workbenchTextview17, workbenchTextview18);
    }
    // For example, if only workbenchTextview18 is absent, the first three lookups pass and the
    // message names that id's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
