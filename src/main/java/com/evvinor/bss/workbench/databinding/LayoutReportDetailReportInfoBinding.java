/*
 * Binds the layout_report_detail_report_info layout to one object holding a typed, non-null
 * reference for each of its 27 named views plus the root. Both inflate overloads lead into bind,
 * which checks every ID under the root in the listed order. bind either returns a binding from the
 * private constructor or throws for the first ID it cannot find. Besides plain TextViews, the
 * layout holds two ConstraintLayout Groups and two RelativeLayout containers, so callers can show
 * or hide whole sets of views through a Group in one call. The binding keeps only these references
 * and never alters the views itself.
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

/**
 * Fields are final and set once by the constructor, so a binding always points at the views of the
 * one tree it was bound to; binding another tree means calling bind again.
 */
public final class LayoutReportDetailReportInfoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references by ID,
   * and which views those are is set in the layout XML, not here.
   */
  @NonNull
  public final Group reportInfoCancelInfoGroup;

  @NonNull
  public final TextView reportInfoMan;

  @NonNull
  public final TextView reportInfoReportReason;

  /**
   * Typed as RelativeLayout; if the view under this ID in the XML becomes another class, bind
   * fails with ClassCastException instead of returning.
   */
  @NonNull
  public final RelativeLayout reportInfoReportReasonContainer;

  @NonNull
  public final TextView reportInfoReportTime;

  @NonNull
  public final TextView reportInfoReportType;

  /**
   * A second Group, toggled independently of reportInfoCancelInfoGroup; its referenced views are
   * likewise listed in the XML.
   */
  @NonNull
  public final Group reportInfoStopInfoGroup;

  @NonNull
  public final TextView reportInfoStopMan;

  @NonNull
  public final TextView reportInfoStopReason;

  /**
   * Also a RelativeLayout, with the same type requirement as reportInfoReportReasonContainer.
   */
  @NonNull
  public final RelativeLayout reportInfoStopReasonContainer;

  @NonNull
  public final TextView reportInfoStopTime;

  @NonNull
  public final TextView reportInfoSubmitTime;

  /**
   * reportinfoCancelMan and reportinfoCancelTime use a lower-case i, matching their XML IDs
   * R.id.reportinfoCancelMan and R.id.reportinfoCancelTime exactly, so code referring to them must
   * use this spelling.
   */
  @NonNull
  public final TextView reportinfoCancelMan;

  @NonNull
  public final TextView reportinfoCancelTime;

  @NonNull
  public final TextView workbenchTextview12;

  @NonNull
  public final TextView workbenchTextview16;

  /**
   * workbenchTextview19, workbenchTextview29, workbenchTextview7, workbenchTextview8 and
   * workbenchView9 also appear in the device-info binding; each binding resolves IDs only inside
   * its own root, so the shared IDs do not mix views between the two layouts.
   */
  @NonNull
  public final TextView workbenchTextview19;

  @NonNull
  public final TextView workbenchTextview22;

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
  public final TextView workbenchTextview7;

  @NonNull
  public final TextView workbenchTextview8;

  @NonNull
  public final View workbenchView9;

  /**
   * Private so instances come only from bind, after every one of the 28 arguments has been found
   * non-null.
   */
  private LayoutReportDetailReportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group reportInfoCancelInfoGroup,
      @NonNull TextView reportInfoMan, @NonNull TextView reportInfoReportReason,
      @NonNull RelativeLayout reportInfoReportReasonContainer,
      @NonNull TextView reportInfoReportTime, @NonNull TextView reportInfoReportType,
      @NonNull Group reportInfoStopInfoGroup, @NonNull TextView reportInfoStopMan,
      @NonNull TextView reportInfoStopReason,
      @NonNull RelativeLayout reportInfoStopReasonContainer, @NonNull TextView reportInfoStopTime,
      @NonNull TextView reportInfoSubmitTime, @NonNull TextView reportinfoCancelMan,
      @NonNull TextView reportinfoCancelTime, @NonNull TextView workbenchTextview12,
      @NonNull TextView workbenchTextview16, @NonNull TextView workbenchTextview19,
      @NonNull TextView workbenchTextview22, @NonNull TextView workbenchTextview24,
      @NonNull TextView workbenchTextview27, @NonNull TextView workbenchTextview28,
      @NonNull TextView workbenchTextview29, @NonNull TextView workbenchTextview30,
      @NonNull TextView workbenchTextview7, @NonNull TextView workbenchTextview8,
      @NonNull View workbenchView9) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.reportInfoCancelInfoGroup = reportInfoCancelInfoGroup;
    this.reportInfoMan = reportInfoMan;
    this.reportInfoReportReason = reportInfoReportReason;
    this.reportInfoReportReasonContainer = reportInfoReportReasonContainer;
    this.reportInfoReportTime = reportInfoReportTime;
    this.reportInfoReportType = reportInfoReportType;
    this.reportInfoStopInfoGroup = reportInfoStopInfoGroup;
    this.reportInfoStopMan = reportInfoStopMan;
    this.reportInfoStopReason = reportInfoStopReason;
    this.reportInfoStopReasonContainer = reportInfoStopReasonContainer;
    this.reportInfoStopTime = reportInfoStopTime;
    this.reportInfoSubmitTime = reportInfoSubmitTime;
    this.reportinfoCancelMan = reportinfoCancelMan;
    this.reportinfoCancelTime = reportinfoCancelTime;
    this.workbenchTextview12 = workbenchTextview12;
    this.workbenchTextview16 = workbenchTextview16;
    this.workbenchTextview19 = workbenchTextview19;
    this.workbenchTextview22 = workbenchTextview22;
    this.workbenchTextview24 = workbenchTextview24;
    this.workbenchTextview27 = workbenchTextview27;
    this.workbenchTextview28 = workbenchTextview28;
    this.workbenchTextview29 = workbenchTextview29;
    this.workbenchTextview30 = workbenchTextview30;
    this.workbenchTextview7 = workbenchTextview7;
    this.workbenchTextview8 = workbenchTextview8;
    this.workbenchView9 = workbenchView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the caller
   * attaches the root to a parent.
   */
  @NonNull
  public static LayoutReportDetailReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the branch below calls parent.addView on
   * it.
   */
  @NonNull
  public static LayoutReportDetailReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root; the
    // inflater still uses a non-null parent to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_report_detail_report_info, parent, false);
    // Attaching is done here by hand, after inflation, so the same root view can be handed to bind
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailReportInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; after a break, it names the view that was missing, and the
    // error path below reads it.
    int id;
    // A break from any of the 27 checks jumps past the return to the error path; only a tree
    // containing every ID reaches the constructor.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.reportInfoCancelInfoGroup;
      // Cast to Group; a view of another class under this ID throws ClassCastException here rather
      // than being reported as missing.
      Group reportInfoCancelInfoGroup = (Group) rootView.findViewById(id);
      if (reportInfoCancelInfoGroup == null) {
        break missingId;
      }

      id = R.id.reportInfoMan;
      TextView reportInfoMan = (TextView) rootView.findViewById(id);
      if (reportInfoMan == null) {
        break missingId;
      }

      id = R.id.reportInfoReportReason;
      TextView reportInfoReportReason = (TextView) rootView.findViewById(id);
      if (reportInfoReportReason == null) {
        break missingId;
      }

      id = R.id.reportInfoReportReasonContainer;
      // Cast to RelativeLayout, so the XML view for this ID must be a RelativeLayout or a subclass
      // of it.
      RelativeLayout reportInfoReportReasonContainer = (RelativeLayout) rootView.findViewById(id);
      if (reportInfoReportReasonContainer == null) {
        break missingId;
      }

      id = R.id.reportInfoReportTime;
      TextView reportInfoReportTime = (TextView) rootView.findViewById(id);
      if (reportInfoReportTime == null) {
        break missingId;
      }

      id = R.id.reportInfoReportType;
      TextView reportInfoReportType = (TextView) rootView.findViewById(id);
      if (reportInfoReportType == null) {
        break missingId;
      }

      id = R.id.reportInfoStopInfoGroup;
      Group reportInfoStopInfoGroup = (Group) rootView.findViewById(id);
      if (reportInfoStopInfoGroup == null) {
        break missingId;
      }

      id = R.id.reportInfoStopMan;
      TextView reportInfoStopMan = (TextView) rootView.findViewById(id);
      if (reportInfoStopMan == null) {
        break missingId;
      }

      id = R.id.reportInfoStopReason;
      TextView reportInfoStopReason = (TextView) rootView.findViewById(id);
      if (reportInfoStopReason == null) {
        break missingId;
      }

      id = R.id.reportInfoStopReasonContainer;
      RelativeLayout reportInfoStopReasonContainer = (RelativeLayout) rootView.findViewById(id);
      if (reportInfoStopReasonContainer == null) {
        break missingId;
      }

      id = R.id.reportInfoStopTime;
      TextView reportInfoStopTime = (TextView) rootView.findViewById(id);
      if (reportInfoStopTime == null) {
        break missingId;
      }

      id = R.id.reportInfoSubmitTime;
      TextView reportInfoSubmitTime = (TextView) rootView.findViewById(id);
      if (reportInfoSubmitTime == null) {
        break missingId;
      }

      id = R.id.reportinfoCancelMan;
      TextView reportinfoCancelMan = (TextView) rootView.findViewById(id);
      if (reportinfoCancelMan == null) {
        break missingId;
      }

      id = R.id.reportinfoCancelTime;
      TextView reportinfoCancelTime = (TextView) rootView.findViewById(id);
      if (reportinfoCancelTime == null) {
        break missingId;
      }

      id = R.id.workbench_textview12;
      TextView workbenchTextview12 = (TextView) rootView.findViewById(id);
      if (workbenchTextview12 == null) {
        break missingId;
      }

      id = R.id.workbench_textview16;
      TextView workbenchTextview16 = (TextView) rootView.findViewById(id);
      if (workbenchTextview16 == null) {
        break missingId;
      }

      // findViewById walks this root's subtree and returns the first match, so if an ID occurs
      // twice in the tree, only the first view found is bound.
      id = R.id.workbench_textview19;
      TextView workbenchTextview19 = (TextView) rootView.findViewById(id);
      if (workbenchTextview19 == null) {
        break missingId;
      }

      id = R.id.workbench_textview22;
      TextView workbenchTextview22 = (TextView) rootView.findViewById(id);
      if (workbenchTextview22 == null) {
        break missingId;
      }

      id = R.id.workbench_textview24;
      TextView workbenchTextview24 = (TextView) rootView.findViewById(id);
      if (workbenchTextview24 == null) {
        break missingId;
      }

      id = R.id.workbench_textview27;
      TextView workbenchTextview27 = (TextView) rootView.findViewById(id);
      if (workbenchTextview27 == null) {
        break missingId;
      }

      id = R.id.workbench_textview28;
      TextView workbenchTextview28 = (TextView) rootView.findViewById(id);
      if (workbenchTextview28 == null) {
        break missingId;
      }

      id = R.id.workbench_textview29;
      TextView workbenchTextview29 = (TextView) rootView.findViewById(id);
      if (workbenchTextview29 == null) {
        break missingId;
      }

      id = R.id.workbench_textview30;
      TextView workbenchTextview30 = (TextView) rootView.findViewById(id);
      if (workbenchTextview30 == null) {
        break missingId;
      }

      id = R.id.workbench_textview7;
      TextView workbenchTextview7 = (TextView) rootView.findViewById(id);
      if (workbenchTextview7 == null) {
        break missingId;
      }

      id = R.id.workbench_textview8;
      TextView workbenchTextview8 = (TextView) rootView.findViewById(id);
      if (workbenchTextview8 == null) {
        break missingId;
      }

      id = R.id.workbench_view9;
      // Left as a plain View with no cast, so this ID may be any view class.
      View workbenchView9 = rootView.findViewById(id);
      if (workbenchView9 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; most are TextViews, so swapping
      // two of them would still compile but would assign the wrong view to a field.
      return new LayoutReportDetailReportInfoBinding((ConstraintLayout) rootView, barrier,
          reportInfoCancelInfoGroup, reportInfoMan, reportInfoReportReason,
          reportInfoReportReasonContainer, reportInfoReportTime, reportInfoReportType,
          reportInfoStopInfoGroup, reportInfoStopMan, reportInfoStopReason,
          reportInfoStopReasonContainer, reportInfoStopTime, reportInfoSubmitTime,
          reportinfoCancelMan, reportinfoCancelTime, workbenchTextview12, workbenchTextview16,
          workbenchTextview19, workbenchTextview22, workbenchTextview24, workbenchTextview27,
          workbenchTextview28, workbenchTextview29, workbenchTextview30, workbenchTextview7,
          workbenchTextview8, workbenchView9);
    }
    // For example, if reportInfoStopTime is the first missing view, id holds
    // R.id.reportInfoStopTime and the message ends with the package name followed by
    // :id/reportInfoStopTime.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID is reported as NullPointerException, while a view of the wrong class is
    // reported earlier as ClassCastException by the casts above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
