/*
 * Binds the item_repair_record layout. Either inflate overload builds its ConstraintLayout tree
 * and passes it to bind, which looks up eight child views by id: five repairRecord text views,
 * workbenchTextview21, workbenchTextview23 and workbenchView8. The references are stored with the
 * root in final fields, so a caller fills the item through them without searching the tree again.
 * A missing id ends bind with an exception naming that view, so no instance is ever returned with
 * a null field.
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

public final class ItemRepairRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView repairRecordName;

  @NonNull
  public final TextView repairRecordReason;

  @NonNull
  public final TextView repairRecordStatus;

  @NonNull
  public final TextView repairRecordSubmitTime;

  @NonNull
  public final TextView repairRecordType;

  @NonNull
  public final TextView workbenchTextview21;

  @NonNull
  public final TextView workbenchTextview23;

  /**
   * Typed only as View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View workbenchView8;

  /**
   * Private; bind is the sole caller and has checked each argument for null first.
   */
  private ItemRepairRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView repairRecordName, @NonNull TextView repairRecordReason,
      @NonNull TextView repairRecordStatus, @NonNull TextView repairRecordSubmitTime,
      @NonNull TextView repairRecordType, @NonNull TextView workbenchTextview21,
      @NonNull TextView workbenchTextview23, @NonNull View workbenchView8) {
    this.rootView = rootView;
    this.repairRecordName = repairRecordName;
    this.repairRecordReason = repairRecordReason;
    this.repairRecordStatus = repairRecordStatus;
    this.repairRecordSubmitTime = repairRecordSubmitTime;
    this.repairRecordType = repairRecordType;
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
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than the parent, which is what
    // bind must receive. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_repair_record, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is reported: with both
      // repairRecordName and workbenchView8 absent, the message names repairRecordName.
      id = R.id.repairRecordName;
      TextView repairRecordName = rootView.findViewById(id);
      if (repairRecordName == null) {
        break missingId;
      }

      id = R.id.repairRecordReason;
      TextView repairRecordReason = rootView.findViewById(id);
      if (repairRecordReason == null) {
        break missingId;
      }

      id = R.id.repairRecordStatus;
      TextView repairRecordStatus = rootView.findViewById(id);
      if (repairRecordStatus == null) {
        break missingId;
      }

      id = R.id.repairRecordSubmitTime;
      TextView repairRecordSubmitTime = rootView.findViewById(id);
      if (repairRecordSubmitTime == null) {
        break missingId;
      }

      id = R.id.repairRecordType;
      TextView repairRecordType = rootView.findViewById(id);
      if (repairRecordType == null) {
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

      // Reached only after all eight lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemRepairRecordBinding((ConstraintLayout) rootView, repairRecordName,
          repairRecordReason, repairRecordStatus, repairRecordSubmitTime, repairRecordType,
          workbenchTextview21, workbenchTextview23, workbenchView8);
    }
    // id holds the identifier of the lookup that broke out; getResourceName turns it into a
    // package:id/entry name for the message and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
