/*
 * Binds the item_report_record layout. inflate builds its ConstraintLayout tree and hands it to
 * bind, which looks up ten child views by id: six reportRecord text views, workbenchTextview21,
 * workbenchTextview23, workbenchTextview25 and workbenchView8. Found views are passed, with the
 * root, to the private constructor and kept in final fields, giving callers direct access for
 * filling the item. bind is also usable on an already inflated view; any absent id makes it throw
 * instead of returning.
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

public final class ItemReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportRecordName;

  @NonNull
  public final TextView reportRecordReason;

  @NonNull
  public final TextView reportRecordStatus;

  /**
   * reportRecordSubmitTime and reportRecordTime are separate views, each looked up under its own
   * id in bind, so each needs a matching id in the layout.
   */
  @NonNull
  public final TextView reportRecordSubmitTime;

  @NonNull
  public final TextView reportRecordTime;

  @NonNull
  public final TextView reportRecordType;

  @NonNull
  public final TextView workbenchTextview21;

  @NonNull
  public final TextView workbenchTextview23;

  @NonNull
  public final TextView workbenchTextview25;

  /**
   * Typed only as View, so only View methods are available through it without casting.
   */
  @NonNull
  public final View workbenchView8;

  /**
   * Private, so an instance exists only after bind has found all ten views.
   */
  private ItemReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportRecordName, @NonNull TextView reportRecordReason,
      @NonNull TextView reportRecordStatus, @NonNull TextView reportRecordSubmitTime,
      @NonNull TextView reportRecordTime, @NonNull TextView reportRecordType,
      @NonNull TextView workbenchTextview21, @NonNull TextView workbenchTextview23,
      @NonNull TextView workbenchTextview25, @NonNull View workbenchView8) {
    this.rootView = rootView;
    this.reportRecordName = reportRecordName;
    this.reportRecordReason = reportRecordReason;
    this.reportRecordStatus = reportRecordStatus;
    this.reportRecordSubmitTime = reportRecordSubmitTime;
    this.reportRecordTime = reportRecordTime;
    this.reportRecordType = reportRecordType;
    this.workbenchTextview21 = workbenchTextview21;
    this.workbenchTextview23 = workbenchTextview23;
    this.workbenchTextview25 = workbenchTextview25;
    this.workbenchView8 = workbenchView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, which leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated ConstraintLayout itself; with true it would
    // return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_report_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in field order; the first null result stops the search, so later views are never
      // looked up once one is missing.
      id = R.id.reportRecordName;
      TextView reportRecordName = rootView.findViewById(id);
      if (reportRecordName == null) {
        break missingId;
      }

      id = R.id.reportRecordReason;
      TextView reportRecordReason = rootView.findViewById(id);
      if (reportRecordReason == null) {
        break missingId;
      }

      id = R.id.reportRecordStatus;
      TextView reportRecordStatus = rootView.findViewById(id);
      if (reportRecordStatus == null) {
        break missingId;
      }

      id = R.id.reportRecordSubmitTime;
      TextView reportRecordSubmitTime = rootView.findViewById(id);
      if (reportRecordSubmitTime == null) {
        break missingId;
      }

      id = R.id.reportRecordTime;
      TextView reportRecordTime = rootView.findViewById(id);
      if (reportRecordTime == null) {
        break missingId;
      }

      id = R.id.reportRecordType;
      TextView reportRecordType = rootView.findViewById(id);
      if (reportRecordType == null) {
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

      id = R.id.workbench_textview25;
      TextView workbenchTextview25 = rootView.findViewById(id);
      if (workbenchTextview25 == null) {
        break missingId;
      }

      id = R.id.workbench_view8;
      View workbenchView8 = rootView.findViewById(id);
      if (workbenchView8 == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout or a subclass passes this cast; another class
      // throws ClassCastException.
      return new ItemReportRecordBinding((ConstraintLayout) rootView, reportRecordName,
          reportRecordReason, reportRecordStatus, reportRecordSubmitTime, reportRecordTime,
          reportRecordType, workbenchTextview21, workbenchTextview23, workbenchTextview25,
          workbenchView8);
    }
    // For example, if only workbench_view8 is absent, id holds R.id.workbench_view8 here and the
    // message ends with id/workbench_view8. getResourceName throws Resources.NotFoundException if
    // the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
