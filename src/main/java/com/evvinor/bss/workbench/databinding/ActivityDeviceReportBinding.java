/*
 * Resolves the seventeen views of the activity_device_report layout once and keeps them in final
 * fields for the screen that shows it. inflate creates the tree from the layout and bind walks a
 * fixed list of ids over it, building the object only if every one is found. There are no nested
 * bindings here, and the RecyclerView's item views are not part of this object. A missing id ends
 * binding with a NullPointerException that carries the resource name of the first absent view.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

/**
 * Callers obtain instances from inflate or bind only; the public fields are final and set once by
 * the private constructor.
 */
public final class ActivityDeviceReportBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reportReason;

  @NonNull
  public final TextView reportReasonProgress;

  @NonNull
  public final RecyclerView reportRecyclerview;

  @NonNull
  public final ThemeButton reportSubmit;

  @NonNull
  public final TextView selectEndTime;

  @NonNull
  public final TextView selectStartTime;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar;

  @NonNull
  public final TextView workbenchTextview10;

  @NonNull
  public final TextView workbenchTextview11;

  @NonNull
  public final TextView workbenchTextview13;

  @NonNull
  public final TextView workbenchTextview15;

  @NonNull
  public final TextView workbenchTextview17;

  @NonNull
  public final TextView workbenchTextview18;

  @NonNull
  public final TextView workbenchTextview2;

  @NonNull
  public final TextView workbenchTextview4;

  @NonNull
  public final TextView workbenchTextview5;

  /**
   * Held as a plain View, so any element type carrying the workbench_view2 id satisfies bind.
   */
  @NonNull
  public final View workbenchView2;

  private ActivityDeviceReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText reportReason, @NonNull TextView reportReasonProgress,
      @NonNull RecyclerView reportRecyclerview, @NonNull ThemeButton reportSubmit,
      @NonNull TextView selectEndTime, @NonNull TextView selectStartTime,
      @NonNull CommonTitleBar workbenchCommontitlebar, @NonNull TextView workbenchTextview10,
      @NonNull TextView workbenchTextview11, @NonNull TextView workbenchTextview13,
      @NonNull TextView workbenchTextview15, @NonNull TextView workbenchTextview17,
      @NonNull TextView workbenchTextview18, @NonNull TextView workbenchTextview2,
      @NonNull TextView workbenchTextview4, @NonNull TextView workbenchTextview5,
      @NonNull View workbenchView2) {
    this.rootView = rootView;
    this.reportReason = reportReason;
    this.reportReasonProgress = reportReasonProgress;
    this.reportRecyclerview = reportRecyclerview;
    this.reportSubmit = reportSubmit;
    this.selectEndTime = selectEndTime;
    this.selectStartTime = selectStartTime;
    this.workbenchCommontitlebar = workbenchCommontitlebar;
    this.workbenchTextview10 = workbenchTextview10;
    this.workbenchTextview11 = workbenchTextview11;
    this.workbenchTextview13 = workbenchTextview13;
    this.workbenchTextview15 = workbenchTextview15;
    this.workbenchTextview17 = workbenchTextview17;
    this.workbenchTextview18 = workbenchTextview18;
    this.workbenchTextview2 = workbenchTextview2;
    this.workbenchTextview4 = workbenchTextview4;
    this.workbenchTextview5 = workbenchTextview5;
    this.workbenchView2 = workbenchView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching, for callers that add the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root itself; a non-null
    // parent only lends its layout parameter type to that root.
    View root = inflater.inflate(R.layout.activity_device_report, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, whether inflated here or elsewhere; findViewById also
   * matches rootView itself and, for a repeated id, returns the first match it reaches.
   */
  @NonNull
  public static ActivityDeviceReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in the order below: with reportSubmit and workbench_view2 both missing, id is
    // R.id.reportSubmit when the block is left, so only reportSubmit is reported.
    missingId: {
      id = R.id.reportReason;
      EditText reportReason = rootView.findViewById(id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.reportReasonProgress;
      TextView reportReasonProgress = rootView.findViewById(id);
      if (reportReasonProgress == null) {
        break missingId;
      }

      id = R.id.reportRecyclerview;
      RecyclerView reportRecyclerview = rootView.findViewById(id);
      if (reportRecyclerview == null) {
        break missingId;
      }

      id = R.id.reportSubmit;
      ThemeButton reportSubmit = rootView.findViewById(id);
      if (reportSubmit == null) {
        break missingId;
      }

      id = R.id.selectEndTime;
      TextView selectEndTime = rootView.findViewById(id);
      if (selectEndTime == null) {
        break missingId;
      }

      id = R.id.selectStartTime;
      TextView selectStartTime = rootView.findViewById(id);
      if (selectStartTime == null) {
        break missingId;
      }

      // Fields use camelCase forms of the snake_case ids, so the error text shows
      // workbench_commontitlebar while the field is workbenchCommontitlebar.
      id = R.id.workbench_commontitlebar;
      CommonTitleBar workbenchCommontitlebar = rootView.findViewById(id);
      if (workbenchCommontitlebar == null) {
        break missingId;
      }

      id = R.id.workbench_textview10;
      TextView workbenchTextview10 = rootView.findViewById(id);
      if (workbenchTextview10 == null) {
        break missingId;
      }

      id = R.id.workbench_textview11;
      TextView workbenchTextview11 = rootView.findViewById(id);
      if (workbenchTextview11 == null) {
        break missingId;
      }

      id = R.id.workbench_textview13;
      TextView workbenchTextview13 = rootView.findViewById(id);
      if (workbenchTextview13 == null) {
        break missingId;
      }

      id = R.id.workbench_textview15;
      TextView workbenchTextview15 = rootView.findViewById(id);
      if (workbenchTextview15 == null) {
        break missingId;
      }

      id = R.id.workbench_textview17;
      TextView workbenchTextview17 = rootView.findViewById(id);
      if (workbenchTextview17 == null) {
        break missingId;
      }

      id = R.id.workbench_textview18;
      TextView workbenchTextview18 = rootView.findViewById(id);
      if (workbenchTextview18 == null) {
        break missingId;
      }

      id = R.id.workbench_textview2;
      TextView workbenchTextview2 = rootView.findViewById(id);
      if (workbenchTextview2 == null) {
        break missingId;
      }

      id = R.id.workbench_textview4;
      TextView workbenchTextview4 = rootView.findViewById(id);
      if (workbenchTextview4 == null) {
        break missingId;
      }

      id = R.id.workbench_textview5;
      TextView workbenchTextview5 = rootView.findViewById(id);
      if (workbenchTextview5 == null) {
        break missingId;
      }

      id = R.id.workbench_view2;
      View workbenchView2 = rootView.findViewById(id);
      if (workbenchView2 == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new ActivityDeviceReportBinding((LinearLayout) rootView, reportReason,
          reportReasonProgress, reportRecyclerview, reportSubmit, selectEndTime, selectStartTime,
          workbenchCommontitlebar, workbenchTextview10, workbenchTextview11, workbenchTextview13,
          workbenchTextview15, workbenchTextview17, workbenchTextview18, workbenchTextview2,
          workbenchTextview4, workbenchTextview5, workbenchView2);
    }
    // id still names the failing lookup; getResourceName expands it to package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: views found before the failure are dropped along with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
