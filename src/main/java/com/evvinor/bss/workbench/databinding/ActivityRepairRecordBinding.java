/*
 * Binds the activity_repair_record layout, a ConstraintLayout root with a BaseRefreshRecyclerView
 * and a title bar. inflate produces the tree and delegates to bind, which requires both views
 * before calling the private constructor. As a result, a binding never holds a null field.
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

public final class ActivityRepairRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView repairRecyclerview;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar4;

  private ActivityRepairRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView repairRecyclerview,
      @NonNull CommonTitleBar workbenchCommontitlebar4) {
    this.rootView = rootView;
    this.repairRecyclerview = repairRecyclerview;
    this.workbenchCommontitlebar4 = workbenchCommontitlebar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. The root is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the list first and the title bar second. If both are absent, only the list id appears
   * in the NullPointerException.
   */
  @NonNull
  public static ActivityRepairRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.repairRecyclerview;
      BaseRefreshRecyclerView repairRecyclerview = rootView.findViewById(id);
      if (repairRecyclerview == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar4;
      CommonTitleBar workbenchCommontitlebar4 = rootView.findViewById(id);
      if (workbenchCommontitlebar4 == null) {
        break missingId;
      }

      // Casts to ConstraintLayout only after both lookups succeed, so a tree with another root
      // type throws ClassCastException here.
      return new ActivityRepairRecordBinding((ConstraintLayout) rootView, repairRecyclerview,
          workbenchCommontitlebar4);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
