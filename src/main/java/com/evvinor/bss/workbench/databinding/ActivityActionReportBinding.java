/*
 * Wraps the activity_action_report layout in a holder that exposes its LinearLayout root and
 * thirteen child views as final fields. inflate builds the view tree from the layout, optionally
 * attaches it to a parent, and hands it to bind; bind can also be called directly on a tree that
 * was inflated elsewhere. bind resolves every child by id, in the order the fields are declared.
 * It constructs the holder only when all of them are present, so a successful binding never
 * carries a null field.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityActionReportBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText actionReportReason;

  @NonNull
  public final TextView actionReportReasonProgress;

  @NonNull
  public final RecyclerView actionReportRecyclerview;

  @NonNull
  public final ThemeButton actionReportSubmit;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar6;

  @NonNull
  public final ImageView workbenchImageview2;

  @NonNull
  public final TextView workbenchTextview10;

  @NonNull
  public final TextView workbenchTextview11;

  @NonNull
  public final TextView workbenchTextview2;

  @NonNull
  public final TextView workbenchTextview39;

  @NonNull
  public final TextView workbenchTextview4;

  @NonNull
  public final TextView workbenchTextview5;

  /**
   * This field is typed only as a plain View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View workbenchView2;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityActionReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText actionReportReason, @NonNull TextView actionReportReasonProgress,
      @NonNull RecyclerView actionReportRecyclerview, @NonNull ThemeButton actionReportSubmit,
      @NonNull CommonTitleBar workbenchCommontitlebar6, @NonNull ImageView workbenchImageview2,
      @NonNull TextView workbenchTextview10, @NonNull TextView workbenchTextview11,
      @NonNull TextView workbenchTextview2, @NonNull TextView workbenchTextview39,
      @NonNull TextView workbenchTextview4, @NonNull TextView workbenchTextview5,
      @NonNull View workbenchView2) {
    this.rootView = rootView;
    this.actionReportReason = actionReportReason;
    this.actionReportReasonProgress = actionReportReasonProgress;
    this.actionReportRecyclerview = actionReportRecyclerview;
    this.actionReportSubmit = actionReportSubmit;
    this.workbenchCommontitlebar6 = workbenchCommontitlebar6;
    this.workbenchImageview2 = workbenchImageview2;
    this.workbenchTextview10 = workbenchTextview10;
    this.workbenchTextview11 = workbenchTextview11;
    this.workbenchTextview2 = workbenchTextview2;
    this.workbenchTextview39 = workbenchTextview39;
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
  public static ActivityActionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the inflater uses parent only
    // to generate layout params, and the explicit addView below does the attaching. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_action_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityActionReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before the lookup so that, on break, id names the view that was not
    // found. For example, if workbench_textview2 is absent, the eight views before it are found
    // and dropped, and the break leaves id equal to R.id.workbench_textview2. The message then
    // names that id even if later views are missing too.
    missingId: {
      id = R.id.actionReportReason;
      EditText actionReportReason = rootView.findViewById(id);
      if (actionReportReason == null) {
        break missingId;
      }

      id = R.id.actionReportReasonProgress;
      TextView actionReportReasonProgress = rootView.findViewById(id);
      if (actionReportReasonProgress == null) {
        break missingId;
      }

      id = R.id.actionReportRecyclerview;
      RecyclerView actionReportRecyclerview = rootView.findViewById(id);
      if (actionReportRecyclerview == null) {
        break missingId;
      }

      id = R.id.actionReportSubmit;
      ThemeButton actionReportSubmit = rootView.findViewById(id);
      if (actionReportSubmit == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar6;
      CommonTitleBar workbenchCommontitlebar6 = rootView.findViewById(id);
      if (workbenchCommontitlebar6 == null) {
        break missingId;
      }

      id = R.id.workbench_imageview2;
      ImageView workbenchImageview2 = rootView.findViewById(id);
      if (workbenchImageview2 == null) {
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

      id = R.id.workbench_textview2;
      TextView workbenchTextview2 = rootView.findViewById(id);
      if (workbenchTextview2 == null) {
        break missingId;
      }

      id = R.id.workbench_textview39;
      TextView workbenchTextview39 = rootView.findViewById(id);
      if (workbenchTextview39 == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityActionReportBinding((LinearLayout) rootView, actionReportReason,
          actionReportReasonProgress, actionReportRecyclerview, actionReportSubmit,
          workbenchCommontitlebar6, workbenchImageview2, workbenchTextview10, workbenchTextview11,
          workbenchTextview2, workbenchTextview39, workbenchTextview4, workbenchTextview5,
          workbenchView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
