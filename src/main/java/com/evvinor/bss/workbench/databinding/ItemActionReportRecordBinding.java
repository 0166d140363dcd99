/*
 * Holds typed references to the eight named children of the item_action_report_record layout,
 * whose root is a ConstraintLayout. Both inflate overloads create the view hierarchy and end in
 * bind. bind can also take a view that was inflated elsewhere. bind looks up each child id in a
 * fixed order and either builds an instance through the private constructor or throws on the first
 * absent view, so every public field is set exactly once and is never null afterwards.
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

public final class ItemActionReportRecordBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts its argument to ConstraintLayout
   * only after all lookups succeed, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionReportRecordName;

  @NonNull
  public final TextView actionReportRecordReason;

  @NonNull
  public final TextView actionReportRecordStatus;

  @NonNull
  public final TextView actionReportRecordSubmitTime;

  @NonNull
  public final TextView actionReportRecordType;

  @NonNull
  public final TextView workbenchTextview21;

  @NonNull
  public final TextView workbenchTextview23;

  /**
   * Declared as plain View, so bind only checks that a view with this id exists and accepts any
   * widget class. The TextView fields instead fail with ClassCastException if their id belongs to
   * some other widget.
   */
  @NonNull
  public final View workbenchView8;

  private ItemActionReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionReportRecordName, @NonNull TextView actionReportRecordReason,
      @NonNull TextView actionReportRecordStatus, @NonNull TextView actionReportRecordSubmitTime,
      @NonNull TextView actionReportRecordType, @NonNull TextView workbenchTextview21,
      @NonNull TextView workbenchTextview23, @NonNull View workbenchView8) {
    this.rootView = rootView;
    this.actionReportRecordName = actionReportRecordName;
    this.actionReportRecordReason = actionReportRecordReason;
    this.actionReportRecordStatus = actionReportRecordStatus;
    this.actionReportRecordSubmitTime = actionReportRecordSubmitTime;
    this.actionReportRecordType = actionReportRecordType;
    this.workbenchTextview21 = workbenchTextview21;
    this.workbenchTextview23 = workbenchTextview23;
    this.workbenchView8 = workbenchView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the root's layout_ attributes are resolved against it.
    // Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionReportRecordBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so after a break the code below the block
    // reports exactly the view that was not found.
    int id;
    // Each lookup leaves this labelled block on its first null result, and the return inside is
    // reached only when all eight views were found. Example: if actionReportRecordStatus is
    // absent, the name and reason lookups succeed, id stays at R.id.actionReportRecordStatus, and
    // the last five lookups never run.
    missingId: {
      id = R.id.actionReportRecordName;
      TextView actionReportRecordName = rootView.findViewById(id);
      if (actionReportRecordName == null) {
        break missingId;
      }

      id = R.id.actionReportRecordReason;
      TextView actionReportRecordReason = rootView.findViewById(id);
      if (actionReportRecordReason == null) {
        break missingId;
      }

      id = R.id.actionReportRecordStatus;
      TextView actionReportRecordStatus = rootView.findViewById(id);
      if (actionReportRecordStatus == null) {
        break missingId;
      }

      id = R.id.actionReportRecordSubmitTime;
      TextView actionReportRecordSubmitTime = rootView.findViewById(id);
      if (actionReportRecordSubmitTime == null) {
        break missingId;
      }

      id = R.id.actionReportRecordType;
      TextView actionReportRecordType = rootView.findViewById(id);
      if (actionReportRecordType == null) {
        break missingId;
      }

      id = R.id.workbench_textview21;
      TextView workbenchTextview21 = rootView.findViewById(id);
      if (workbenchTextview21 == null) {
        break missingId;
      }

      id = R.id.workbench_textview23;
      TextView workbenchTextview23 = rootView.findViewById(id);
      if (workbenchTextview23 == null) {
        break missingId;
      }

      id = R.id.workbench_view8;
      View workbenchView8 = rootView.findViewById(id);
      if (workbenchView8 == null) {
        break missingId;
      }

      return new ItemActionReportRecordBinding((ConstraintLayout) rootView,
          actionReportRecordName, actionReportRecordReason, actionReportRecordStatus,
          actionReportRecordSubmitTime, actionReportRecordType, workbenchTextview21,
          workbenchTextview23, workbenchView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
