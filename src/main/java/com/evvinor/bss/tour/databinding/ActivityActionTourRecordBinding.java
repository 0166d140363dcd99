/*
 * View binding for the activity_action_tour_record layout, holding its refreshable recycler view
 * and its title bar. inflate creates the view tree and hands it to bind, which finds both views by
 * id. The first view that cannot be found makes bind throw a NullPointerException naming its id,
 * so a returned binding always has both fields set.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityActionTourRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView actionTourRecordRecyclerView;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar4;

  private ActivityActionTourRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView actionTourRecordRecyclerView,
      @NonNull CommonTitleBar workbenchCommontitlebar4) {
    this.rootView = rootView;
    this.actionTourRecordRecyclerView = actionTourRecordRecyclerView;
    this.workbenchCommontitlebar4 = workbenchCommontitlebar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionTourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionTourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_action_tour_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionTourRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order: if the recycler view is missing, its id is reported and the title
    // bar is never looked up.
    missingId: {
      id = R.id.actionTourRecordRecyclerView;
      BaseRefreshRecyclerView actionTourRecordRecyclerView = rootView.findViewById(id);
      if (actionTourRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar4;
      CommonTitleBar workbenchCommontitlebar4 = rootView.findViewById(id);
      if (workbenchCommontitlebar4 == null) {
        break missingId;
      }

      // Expects the layout root to be a ConstraintLayout; any other root type makes this cast
      // throw.
      return new ActivityActionTourRecordBinding((ConstraintLayout) rootView,
          actionTourRecordRecyclerView, workbenchCommontitlebar4);
    }
    // The id left by the failed lookup is resolved to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
