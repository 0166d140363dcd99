/*
 * Gives typed access to the views of the layout_repair_detail_maintenance_info layout: a Barrier,
 * text views, a RelativeLayout container and a plain View. inflate creates the tree from that
 * resource and passes its root to bind. bind finds eight ids in name order and constructs the
 * object only when every one is present, throwing NullPointerException for the first one that is
 * not. The instance carries only these final references.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutRepairDetailMaintenanceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes the position of the outermost edge among the views it
   * references, so views constrained to it move when any of those views grows.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView maintenanceInfoFinishTime;

  @NonNull
  public final TextView maintenanceInfoResult;

  @NonNull
  public final RelativeLayout maintenanceInfoShopNameContainer;

  @NonNull
  public final TextView workbenchTextview29;

  @NonNull
  public final TextView workbenchTextview7;

  @NonNull
  public final TextView workbenchTextview8;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View workbenchView9;

  private LayoutRepairDetailMaintenanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView maintenanceInfoFinishTime,
      @NonNull TextView maintenanceInfoResult,
      @NonNull RelativeLayout maintenanceInfoShopNameContainer,
      @NonNull TextView workbenchTextview29, @NonNull TextView workbenchTextview7,
      @NonNull TextView workbenchTextview8, @NonNull View workbenchView9) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.maintenanceInfoFinishTime = maintenanceInfoFinishTime;
    this.maintenanceInfoResult = maintenanceInfoResult;
    this.maintenanceInfoShopNameContainer = maintenanceInfoShopNameContainer;
    this.workbenchTextview29 = workbenchTextview29;
    this.workbenchTextview7 = workbenchTextview7;
    this.workbenchTextview8 = workbenchTextview8;
    this.workbenchView9 = workbenchView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairDetailMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairDetailMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's top view; when attachToParent
    // is true the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_repair_detail_maintenance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairDetailMaintenanceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in id name order, so a layout missing several ids reports only the first one
      // in this order, not the first one in the layout.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.maintenanceInfoFinishTime;
      TextView maintenanceInfoFinishTime = rootView.findViewById(id);
      if (maintenanceInfoFinishTime == null) {
        break missingId;
      }

      id = R.id.maintenanceInfoResult;
      TextView maintenanceInfoResult = rootView.findViewById(id);
      if (maintenanceInfoResult == null) {
        break missingId;
      }

      id = R.id.maintenanceInfoShopNameContainer;
      RelativeLayout maintenanceInfoShopNameContainer = rootView.findViewById(id);
      if (maintenanceInfoShopNameContainer == null) {
        break missingId;
      }

      id = R.id.workbench_textview29;
      TextView workbenchTextview29 = rootView.findViewById(id);
      if (workbenchTextview29 == null) {
        break missingId;
      }

      id = R.id.workbench_textview7;
      TextView workbenchTextview7 = rootView.findViewById(id);
      if (workbenchTextview7 == null) {
        break missingId;
      }

      id = R.id.workbench_textview8;
      TextView workbenchTextview8 = rootView.findViewById(id);
      if (workbenchTextview8 == null) {
        break missingId;
      }

      id = R.id.workbench_view9;
      View workbenchView9 = rootView.findViewById(id);
      if (workbenchView9 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LayoutRepairDetailMaintenanceInfoBinding((ConstraintLayout) rootView, barrier,
          maintenanceInfoFinishTime, maintenanceInfoResult, maintenanceInfoShopNameContainer,
          workbenchTextview29, workbenchTextview7, workbenchTextview8, workbenchView9);
    }
    // Example: with barrier present but maintenanceInfoFinishTime absent, id holds
    // R.id.maintenanceInfoFinishTime and the message ends with its resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
