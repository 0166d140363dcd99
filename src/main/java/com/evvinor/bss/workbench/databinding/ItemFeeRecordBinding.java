/*
 * Binds a record row layout holding six text views and a constraint Layer helper. inflate creates
 * the tree and passes its root to bind, which resolves every child by id before the private
 * constructor stores them, so no field is null on a returned instance. A missing child raises
 * NullPointerException carrying the resource name of that id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemFeeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityCode;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView applyMen;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyTime;

  /**
   * A Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
   * together; it is located by id like the other children.
   */
  @NonNull
  public final Layer workbenchLayer3;

  private ItemFeeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityCode,
      @NonNull TextView activityName, @NonNull TextView activityTime, @NonNull TextView applyMen,
      @NonNull TextView applyStatus, @NonNull TextView applyTime,
      @NonNull Layer workbenchLayer3) {
    this.rootView = rootView;
    this.activityCode = activityCode;
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.applyMen = applyMen;
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.workbenchLayer3 = workbenchLayer3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can become layout parameters, while
    // false keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.item_fee_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first absence.
    missingId: {
      id = R.id.activityCode;
      TextView activityCode = (TextView) rootView.findViewById(id);
      if (activityCode == null) {
        break missingId;
      }

      id = R.id.activityName;
      TextView activityName = (TextView) rootView.findViewById(id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView activityTime = (TextView) rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.applyMen;
      TextView applyMen = (TextView) rootView.findViewById(id);
      if (applyMen == null) {
        break missingId;
      }

      id = R.id.applyStatus;
      TextView applyStatus = (TextView) rootView.findViewById(id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = (TextView) rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      // The id resource is workbench_layer3 while the field is workbenchLayer3; bind maps the
      // underscored id to the camel-case field.
      id = R.id.workbench_layer3;
      Layer workbenchLayer3 = (Layer) rootView.findViewById(id);
      if (workbenchLayer3 == null) {
        break missingId;
      }

      return new ItemFeeRecordBinding((ConstraintLayout) rootView, activityCode, activityName,
          activityTime, applyMen, applyStatus, applyTime, workbenchLayer3);
    }
    // If workbench_layer3 is the one missing, all six text views were found first and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
