/*
 * Binds the layout_smart_device_repair layout to four required TextViews under a ConstraintLayout
 * root. The inflate overloads create the tree, and bind either returns the binding or throws
 * naming the first of the four IDs it cannot find.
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

public final class LayoutSmartDeviceRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyRepair;

  @NonNull
  public final TextView showRepairRecord;

  @NonNull
  public final TextView workbenchTextview17;

  @NonNull
  public final TextView workbenchTextview18;

  /**
   * Private so that instances come only from bind, after all four TextViews have been found.
   */
  private LayoutSmartDeviceRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyRepair, @NonNull TextView showRepairRecord,
      @NonNull TextView workbenchTextview17, @NonNull TextView workbenchTextview18) {
    this.rootView = rootView;
    this.applyRepair = applyRepair;
    this.showRepairRecord = showRepairRecord;
    this.workbenchTextview17 = workbenchTextview17;
    this.workbenchTextview18 = workbenchTextview18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartDeviceRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartDeviceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_smart_device_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartDeviceRepairBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the four lookups, so a break leaves it naming the missing view, and
    // the throw reads it.
    missingId: {
      id = R.id.applyRepair;
      TextView applyRepair = (TextView) rootView.findViewById(id);
      if (applyRepair == null) {
        break missingId;
      }

      id = R.id.showRepairRecord;
      TextView showRepairRecord = (TextView) rootView.findViewById(id);
      if (showRepairRecord == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSmartDeviceRepairBinding((ConstraintLayout) rootView, applyRepair,
          showRepairRecord, workbenchTextview17, workbenchTextview18);
    }
    // For example, if showRepairRecord is absent, the message ends with the package name followed
    // by :id/showRepairRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
