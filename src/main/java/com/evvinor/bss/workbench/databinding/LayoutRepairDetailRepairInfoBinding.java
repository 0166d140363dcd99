/*
 * Gives typed access to the views of the layout_repair_detail_repair_info layout: twenty-two
 * looked-up views plus the root. inflate builds the tree from that resource and hands its root to
 * bind. bind resolves every id in name order and constructs the object only when all of them
 * resolve; the first id that does not resolve ends the call with a NullPointerException naming it.
 * The private constructor and bind must agree on argument order, because many parameters share the
 * TextView type and a swap would still compile. Instances hold only final references into one view
 * tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutRepairDetailRepairInfoBinding implements ViewBinding {
  /**
   * The root given to bind, typed by the cast there; getRoot returns it for attaching or
   * displaying the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier whose position follows the outermost edge of the views it
   * references. R.id.barrier is the same id constant that the maintenance-info binding uses, and
   * each lookup is scoped to the rootView passed in.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView repairInfoRepairAddress;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views are shown or hidden in one call.
   */
  @NonNull
  public final Group repairInfoRepairCancelGroup;

  @NonNull
  public final TextView repairInfoRepairCancelTime;

  @NonNull
  public final TextView repairInfoRepairDetailAddress;

  @NonNull
  public final TextView repairInfoRepairMan;

  @NonNull
  public final TextView repairInfoRepairPhone;

  @NonNull
  public final TextView repairInfoRepairReason;

  @NonNull
  public final TextView repairInfoRepairTime;

  @NonNull
  public final TextView repairInfoRepairType;

  /**
   * This field and reportInfoReportReasonContainer are RelativeLayout containers; their ids must
   * name RelativeLayout views, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout repairInfoRepairTypeContainer;

  @NonNull
  public final RelativeLayout reportInfoReportReasonContainer;

  @NonNull
  public final TextView workbenchTextview19;

  @NonNull
  public final TextView workbenchTextview24;

  @NonNull
  public final TextView workbenchTextview27;

  @NonNull
  public final TextView workbenchTextview28;

  @NonNull
  public final TextView workbenchTextview29;

  @NonNull
  public final TextView workbenchTextview30;

  @NonNull
  public final TextView workbenchTextview31;

  @NonNull
  public final TextView workbenchTextview7;

  @NonNull
  public final TextView workbenchTextview8;

  /**
   * Declared as plain View, so any view class carrying workbench_view9 passes the lookup.
   */
  @NonNull
  public final View workbenchView9;

  /**
   * Parameter order matches the lookup order in bind and the argument list at its return. The type
   * checker treats the TextView parameters as interchangeable, so reordering only one side binds
   * the wrong views without any error.
   */
  private LayoutRepairDetailRepairInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView repairInfoRepairAddress,
      @NonNull Group repairInfoRepairCancelGroup, @NonNull TextView repairInfoRepairCancelTime,
      @NonNull TextView repairInfoRepairDetailAddress, @NonNull TextView repairInfoRepairMan,
      @NonNull TextView repairInfoRepairPhone, @NonNull TextView repairInfoRepairReason,
      @NonNull TextView repairInfoRepairTime, @NonNull TextView repairInfoRepairType,
      @NonNull RelativeLayout repairInfoRepairTypeContainer,
      @NonNull RelativeLayout reportInfoReportReasonContainer,
      @NonNull TextView workbenchTextview19, @NonNull TextView workbenchTextview24,
      @NonNull TextView workbenchTextview27, @NonNull TextView workbenchTextview28,
      @NonNull TextView workbenchTextview29, @NonNull TextView workbenchTextview30,
      @NonNull TextView workbenchTextview31, @NonNull TextView workbenchTextview7,
      @NonNull TextView workbenchTextview8, @NonNull View workbenchView9) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.repairInfoRepairAddress = repairInfoRepairAddress;
    this.repairInfoRepairCancelGroup = repairInfoRepairCancelGroup;
    this.repairInfoRepairCancelTime = repairInfoRepairCancelTime;
    this.repairInfoRepairDetailAddress = repairInfoRepairDetailAddress;
    this.repairInfoRepairMan = repairInfoRepairMan;
    this.repairInfoRepairPhone = repairInfoRepairPhone;
    this.repairInfoRepairReason = repairInfoRepairReason;
    this.repairInfoRepairTime = repairInfoRepairTime;
    this.repairInfoRepairType = repairInfoRepairType;
    this.repairInfoRepairTypeContainer = repairInfoRepairTypeContainer;
    this.reportInfoReportReasonContainer = reportInfoReportReasonContainer;
    this.workbenchTextview19 = workbenchTextview19;
    this.workbenchTextview24 = workbenchTextview24;
    this.workbenchTextview27 = workbenchTextview27;
    this.workbenchTextview28 = workbenchTextview28;
    this.workbenchTextview29 = workbenchTextview29;
    this.workbenchTextview30 = workbenchTextview30;
    this.workbenchTextview31 = workbenchTextview31;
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
  public static LayoutRepairDetailRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairDetailRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root stays the layout's own top view and
    // parent, if non-null, only supplies layout parameters. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_repair_detail_repair_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairDetailRepairInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      // Each findViewById searches rootView and everything under it and returns the first view
      // found with the id.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairAddress;
      TextView repairInfoRepairAddress = rootView.findViewById(id);
      if (repairInfoRepairAddress == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairCancelGroup;
      Group repairInfoRepairCancelGroup = rootView.findViewById(id);
      if (repairInfoRepairCancelGroup == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairCancelTime;
      TextView repairInfoRepairCancelTime = rootView.findViewById(id);
      if (repairInfoRepairCancelTime == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairDetailAddress;
      TextView repairInfoRepairDetailAddress = rootView.findViewById(id);
      if (repairInfoRepairDetailAddress == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairMan;
      TextView repairInfoRepairMan = rootView.findViewById(id);
      if (repairInfoRepairMan == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairPhone;
      TextView repairInfoRepairPhone = rootView.findViewById(id);
      if (repairInfoRepairPhone == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairReason;
      TextView repairInfoRepairReason = rootView.findViewById(id);
      if (repairInfoRepairReason == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairTime;
      TextView repairInfoRepairTime = rootView.findViewById(id);
      if (repairInfoRepairTime == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairType;
      TextView repairInfoRepairType = rootView.findViewById(id);
      if (repairInfoRepairType == null) {
        break missingId;
      }

      id = R.id.repairInfoRepairTypeContainer;
      RelativeLayout repairInfoRepairTypeContainer = rootView.findViewById(id);
      if (repairInfoRepairTypeContainer == null) {
        break missingId;
      }

      id = R.id.reportInfoReportReasonContainer;
      RelativeLayout reportInfoReportReasonContainer = rootView.findViewById(id);
      if (reportInfoReportReasonContainer == null) {
        break missingId;
      }

      // Ids are checked in name order, which puts workbench_textview19 through 31 before
      // workbench_textview7 and 8 because the digits compare as text.
      id = R.id.workbench_textview19;
      TextView workbenchTextview19 = rootView.findViewById(id);
      if (workbenchTextview19 == null) {
        break missingId;
      }

      id = R.id.workbench_textview24;
      TextView workbenchTextview24 = rootView.findViewById(id);
      if (workbenchTextview24 == null) {
        break missingId;
      }

      id = R.id.workbench_textview27;
      TextView workbenchTextview27 = rootView.findViewById(id);
      if (workbenchTextview27 == null) {
        break missingId;
      }

      id = R.id.workbench_textview28;
      TextView workbenchTextview28 = rootView.findViewById(id);
      if (workbenchTextview28 == null) {
        break missingId;
      }

      id = R.id.workbench_textview29;
      TextView workbenchTextview29 = rootView.findViewById(id);
      if (workbenchTextview29 == null) {
        break missingId;
      }

      id = R.id.workbench_textview30;
      TextView workbenchTextview30 = rootView.findViewById(id);
      if (workbenchTextview30 == null) {
        break missingId;
      }

      id = R.id.workbench_textview31;
      TextView workbenchTextview31 = rootView.findViewById(id);
      if (workbenchTextview31 == null) {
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

      // Reached only when all twenty-two lookups succeeded; the root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new LayoutRepairDetailRepairInfoBinding((ConstraintLayout) rootView, barrier,
          repairInfoRepairAddress, repairInfoRepairCancelGroup, repairInfoRepairCancelTime,
          repairInfoRepairDetailAddress, repairInfoRepairMan, repairInfoRepairPhone,
          repairInfoRepairReason, repairInfoRepairTime, repairInfoRepairType,
          repairInfoRepairTypeContainer, reportInfoReportReasonContainer, workbenchTextview19,
          workbenchTextview24, workbenchTextview27, workbenchTextview28, workbenchTextview29,
          workbenchTextview30, workbenchTextview31, workbenchTextview7, workbenchTextview8,
          workbenchView9);
    }
    // Example: if every view up to repairInfoRepairTime resolves but repairInfoRepairType does
    // not, id holds R.id.repairInfoRepairType and the message ends with its resource name in
    // package:id/name form; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
