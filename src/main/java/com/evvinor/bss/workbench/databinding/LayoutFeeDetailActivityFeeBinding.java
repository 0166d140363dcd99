/*
 * Holds typed references to the views of the layout_fee_detail_activity_fee layout, so callers
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * view tree and hands its root on, or from bind on a tree the caller already has; both paths end
 * in bind, the only caller of the private constructor. bind looks up thirty-six views by ID in a
 * fixed order and either returns a binding whose public fields are all non-null or throws, naming
 * the first ID it could not find. Every field is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Implementing ViewBinding lets generic code handle this binding through getRoot alone; the public
 * fields are specific to this layout.
 */
public final class LayoutFeeDetailActivityFeeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionReportStatus;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggle the
   * group rather than each of those views, or the group's next update can override a per-view
   * change.
   */
  @NonNull
  public final Group actionReportStatusGroup;

  /**
   * A ConstraintLayout Layer can rotate, scale or translate the views it references as one unit
   * and can draw a background behind their combined bounds.
   */
  @NonNull
  public final Layer actionReportStatusValueGroup;

  @NonNull
  public final TextView closingApprovalStatus;

  @NonNull
  public final Group closingApprovalStatusGroup;

  @NonNull
  public final TextView detailApplyFee;

  @NonNull
  public final TextView detailApplyFeeLabel;

  @NonNull
  public final TextView detailCurrentDate;

  @NonNull
  public final Layer detailCurrentDateLayout;

  @NonNull
  public final TextView detailCurrentDateTips;

  @NonNull
  public final TextView detailCurrentStatus;

  @NonNull
  public final TextView detailCurrentStatusLabel;

  @NonNull
  public final TextView detailFeeTotal;

  @NonNull
  public final TextView detailFeeTotalLabel;

  /**
   * Cast to ImageView in bind, so a view with this ID of another type fails there rather than at
   * first use.
   */
  @NonNull
  public final ImageView detailFinishedQuestion;

  @NonNull
  public final TextView detailShopFeeRatio;

  @NonNull
  public final TextView detailShopFeeRatioLabel;

  @NonNull
  public final TextView detailShopIsFinished;

  @NonNull
  public final TextView detailShopQualifiedCount;

  @NonNull
  public final ImageView detailShopQuestion;

  /**
   * A Barrier sits at the outermost edge of the views it references, so anything constrained to it
   * moves as those views grow or shrink.
   */
  @NonNull
  public final Barrier feeDetailBarrier;

  @NonNull
  public final Layer feeDetailCountValueGroup;

  @NonNull
  public final Layer feeDetailQualifiedCountGroup;

  @NonNull
  public final TextView feeDetailTitle;

  @NonNull
  public final Layer finishedLayer;

  /**
   * Another Group; like actionReportStatusGroup, its visibility is applied to the views it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView workbenchImageview;

  @NonNull
  public final ImageView workbenchImageview3;

  @NonNull
  public final Layer workbenchLayer8;

  @NonNull
  public final TextView workbenchTextview26;

  @NonNull
  public final TextView workbenchTextview32;

  @NonNull
  public final TextView workbenchTextview41;

  @NonNull
  public final TextView workbenchTextview46;

  /**
   * Typed as plain View because bind does no cast for it, so any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View workbenchView10;

  @NonNull
  public final View workbenchView12;

  @NonNull
  public final View workbenchView5;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private LayoutFeeDetailActivityFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionReportStatus, @NonNull Group actionReportStatusGroup,
      @NonNull Layer actionReportStatusValueGroup, @NonNull TextView closingApprovalStatus,
      @NonNull Group closingApprovalStatusGroup, @NonNull TextView detailApplyFee,
      @NonNull TextView detailApplyFeeLabel, @NonNull TextView detailCurrentDate,
      @NonNull Layer detailCurrentDateLayout, @NonNull TextView detailCurrentDateTips,
      @NonNull TextView detailCurrentStatus, @NonNull TextView detailCurrentStatusLabel,
      @NonNull TextView detailFeeTotal, @NonNull TextView detailFeeTotalLabel,
      @NonNull ImageView detailFinishedQuestion, @NonNull TextView detailShopFeeRatio,
      @NonNull TextView detailShopFeeRatioLabel, @NonNull TextView detailShopIsFinished,
      @NonNull TextView detailShopQualifiedCount, @NonNull ImageView detailShopQuestion,
      @NonNull Barrier feeDetailBarrier, @NonNull Layer feeDetailCountValueGroup,
      @NonNull Layer feeDetailQualifiedCountGroup, @NonNull TextView feeDetailTitle,
      @NonNull Layer finishedLayer, @NonNull Group group, @NonNull ImageView workbenchImageview,
      @NonNull ImageView workbenchImageview3, @NonNull Layer workbenchLayer8,
      @NonNull TextView workbenchTextview26, @NonNull TextView workbenchTextview32,
      @NonNull TextView workbenchTextview41, @NonNull TextView workbenchTextview46,
      @NonNull View workbenchView10, @NonNull View workbenchView12, @NonNull View workbenchView5) {
    this.rootView = rootView;
    this.actionReportStatus = actionReportStatus;
    this.actionReportStatusGroup = actionReportStatusGroup;
    this.actionReportStatusValueGroup = actionReportStatusValueGroup;
    this.closingApprovalStatus = closingApprovalStatus;
    this.closingApprovalStatusGroup = closingApprovalStatusGroup;
    this.detailApplyFee = detailApplyFee;
    this.detailApplyFeeLabel = detailApplyFeeLabel;
    this.detailCurrentDate = detailCurrentDate;
    this.detailCurrentDateLayout = detailCurrentDateLayout;
    this.detailCurrentDateTips = detailCurrentDateTips;
    this.detailCurrentStatus = detailCurrentStatus;
    this.detailCurrentStatusLabel = detailCurrentStatusLabel;
    this.detailFeeTotal = detailFeeTotal;
    this.detailFeeTotalLabel = detailFeeTotalLabel;
    this.detailFinishedQuestion = detailFinishedQuestion;
    this.detailShopFeeRatio = detailShopFeeRatio;
    this.detailShopFeeRatioLabel = detailShopFeeRatioLabel;
    this.detailShopIsFinished = detailShopIsFinished;
    this.detailShopQualifiedCount = detailShopQualifiedCount;
    this.detailShopQuestion = detailShopQuestion;
    this.feeDetailBarrier = feeDetailBarrier;
    this.feeDetailCountValueGroup = feeDetailCountValueGroup;
    this.feeDetailQualifiedCountGroup = feeDetailQualifiedCountGroup;
    this.feeDetailTitle = feeDetailTitle;
    this.finishedLayer = finishedLayer;
    this.group = group;
    this.workbenchImageview = workbenchImageview;
    this.workbenchImageview3 = workbenchImageview3;
    this.workbenchLayer8 = workbenchLayer8;
    this.workbenchTextview26 = workbenchTextview26;
    this.workbenchTextview32 = workbenchTextview32;
    this.workbenchTextview41 = workbenchTextview41;
    this.workbenchTextview46 = workbenchTextview46;
    this.workbenchView10 = workbenchView10;
    this.workbenchView12 = workbenchView12;
    this.workbenchView5 = workbenchView5;
  }

  /**
   * Returns the same root that was passed to bind, which a caller attaches or displays to show the
   * whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutFeeDetailActivityFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutFeeDetailActivityFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes the inflater return the layout's own root rather
    // than parent, while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_fee_detail_activity_fee, parent, false);
    // Adding the root here gives the same attached result as letting the inflater do it, but root
    // keeps pointing at the layout itself, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so every instance goes through the same checks.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and holds every ID below, including one
   * inflated elsewhere. Each lookup searches rootView and all its descendants, so nested views are
   * found. Example: if the tree lacks detailCurrentDate, the first seven lookups succeed, the
   * eighth returns null, id is left holding detailCurrentDate's ID, and the message ends with that
   * ID's resource name in package:type/entry form.
   */
  @NonNull
  public static LayoutFeeDetailActivityFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below; the block
    // ends in a return, so control reaches the throw only through a break.
    missingId: {
      // id is set before each lookup, not after, so on a break it already holds the ID of the view
      // that was not found.
      id = R.id.actionReportStatus;
      // The cast throws ClassCastException if a view with this ID exists but is not a TextView;
      // only an absent view reaches the null check.
      TextView actionReportStatus = (TextView) rootView.findViewById(id);
      if (actionReportStatus == null) {
        break missingId;
      }

      id = R.id.actionReportStatusGroup;
      Group actionReportStatusGroup = (Group) rootView.findViewById(id);
      if (actionReportStatusGroup == null) {
        break missingId;
      }

      id = R.id.actionReportStatusValueGroup;
      Layer actionReportStatusValueGroup = (Layer) rootView.findViewById(id);
      if (actionReportStatusValueGroup == null) {
        break missingId;
      }

      id = R.id.closingApprovalStatus;
      TextView closingApprovalStatus = (TextView) rootView.findViewById(id);
      if (closingApprovalStatus == null) {
        break missingId;
      }

      id = R.id.closingApprovalStatusGroup;
      Group closingApprovalStatusGroup = (Group) rootView.findViewById(id);
      if (closingApprovalStatusGroup == null) {
        break missingId;
      }

      id = R.id.detailApplyFee;
      TextView detailApplyFee = (TextView) rootView.findViewById(id);
      if (detailApplyFee == null) {
        break missingId;
      }

      id = R.id.detailApplyFeeLabel;
      TextView detailApplyFeeLabel = (TextView) rootView.findViewById(id);
      if (detailApplyFeeLabel == null) {
        break missingId;
      }

      id = R.id.detailCurrentDate;
      TextView detailCurrentDate = (TextView) rootView.findViewById(id);
      if (detailCurrentDate == null) {
        break missingId;
      }

      id = R.id.detailCurrentDateLayout;
      Layer detailCurrentDateLayout = (Layer) rootView.findViewById(id);
      if (detailCurrentDateLayout == null) {
        break missingId;
      }

      id = R.id.detailCurrentDateTips;
      TextView detailCurrentDateTips = (TextView) rootView.findViewById(id);
      if (detailCurrentDateTips == null) {
        break missingId;
      }

      id = R.id.detailCurrentStatus;
      TextView detailCurrentStatus = (TextView) rootView.findViewById(id);
      if (detailCurrentStatus == null) {
        break missingId;
      }

      id = R.id.detailCurrentStatusLabel;
      TextView detailCurrentStatusLabel = (TextView) rootView.findViewById(id);
      if (detailCurrentStatusLabel == null) {
        break missingId;
      }

      id = R.id.detailFeeTotal;
      TextView detailFeeTotal = (TextView) rootView.findViewById(id);
      if (detailFeeTotal == null) {
        break missingId;
      }

      id = R.id.detailFeeTotalLabel;
      TextView detailFeeTotalLabel = (TextView) rootView.findViewById(id);
      if (detailFeeTotalLabel == null) {
        break missingId;
      }

      id = R.id.detailFinishedQuestion;
      ImageView detailFinishedQuestion = (ImageView) rootView.findViewById(id);
      if (detailFinishedQuestion == null) {
        break missingId;
      }

      id = R.id.detailShopFeeRatio;
      TextView detailShopFeeRatio = (TextView) rootView.findViewById(id);
      if (detailShopFeeRatio == null) {
        break missingId;
      }

      id = R.id.detailShopFeeRatioLabel;
      TextView detailShopFeeRatioLabel = (TextView) rootView.findViewById(id);
      if (detailShopFeeRatioLabel == null) {
        break missingId;
      }

      id = R.id.detailShopIsFinished;
      TextView detailShopIsFinished = (TextView) rootView.findViewById(id);
      if (detailShopIsFinished == null) {
        break missingId;
      }

      id = R.id.detailShopQualifiedCount;
      TextView detailShopQualifiedCount = (TextView) rootView.findViewById(id);
      if (detailShopQualifiedCount == null) {
        break missingId;
      }

      id = R.id.detailShopQuestion;
      ImageView detailShopQuestion = (ImageView) rootView.findViewById(id);
      if (detailShopQuestion == null) {
        break missingId;
      }

      id = R.id.feeDetailBarrier;
      Barrier feeDetailBarrier = (Barrier) rootView.findViewById(id);
      if (feeDetailBarrier == null) {
        break missingId;
      }

      id = R.id.feeDetailCountValueGroup;
      Layer feeDetailCountValueGroup = (Layer) rootView.findViewById(id);
      if (feeDetailCountValueGroup == null) {
        break missingId;
      }

      id = R.id.feeDetailQualifiedCountGroup;
      Layer feeDetailQualifiedCountGroup = (Layer) rootView.findViewById(id);
      if (feeDetailQualifiedCountGroup == null) {
        break missingId;
      }

      id = R.id.feeDetailTitle;
      TextView feeDetailTitle = (TextView) rootView.findViewById(id);
      if (feeDetailTitle == null) {
        break missingId;
      }

      id = R.id.finishedLayer;
      Layer finishedLayer = (Layer) rootView.findViewById(id);
      if (finishedLayer == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // From here on the IDs use underscore names, while the fields use camel case, so trace a
      // field back to the layout by its underscore form.
      id = R.id.workbench_imageview;
      ImageView workbenchImageview = (ImageView) rootView.findViewById(id);
      if (workbenchImageview == null) {
        break missingId;
      }

      id = R.id.workbench_imageview3;
      ImageView workbenchImageview3 = (ImageView) rootView.findViewById(id);
      if (workbenchImageview3 == null) {
        break missingId;
      }

      id = R.id.workbench_layer8;
      Layer workbenchLayer8 = (Layer) rootView.findViewById(id);
      if (workbenchLayer8 == null) {
        break missingId;
      }

      id = R.id.workbench_textview26;
      TextView workbenchTextview26 = (TextView) rootView.findViewById(id);
      if (workbenchTextview26 == null) {
        break missingId;
      }

      id = R.id.workbench_textview32;
      TextView workbenchTextview32 = (TextView) rootView.findViewById(id);
      if (workbenchTextview32 == null) {
        break missingId;
      }

      id = R.id.workbench_textview41;
      TextView workbenchTextview41 = (TextView) rootView.findViewById(id);
      if (workbenchTextview41 == null) {
        break missingId;
      }

      id = R.id.workbench_textview46;
      TextView workbenchTextview46 = (TextView) rootView.findViewById(id);
      if (workbenchTextview46 == null) {
        break missingId;
      }

      id = R.id.workbench_view10;
      // No cast, matching the plain View field type.
      View workbenchView10 = rootView.findViewById(id);
      if (workbenchView10 == null) {
        break missingId;
      }

      id = R.id.workbench_view12;
      View workbenchView12 = rootView.findViewById(id);
      if (workbenchView12 == null) {
        break missingId;
      }

      id = R.id.workbench_view5;
      View workbenchView5 = rootView.findViewById(id);
      if (workbenchView5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast last, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutFeeDetailActivityFeeBinding((ConstraintLayout) rootView, actionReportStatus,
          actionReportStatusGroup, actionReportStatusValueGroup, closingApprovalStatus,
          closingApprovalStatusGroup, detailApplyFee, detailApplyFeeLabel, detailCurrentDate,
          detailCurrentDateLayout, detailCurrentDateTips, detailCurrentStatus,
          detailCurrentStatusLabel, detailFeeTotal, detailFeeTotalLabel, detailFinishedQuestion,
          detailShopFeeRatio, detailShopFeeRatioLabel, detailShopIsFinished,
          detailShopQualifiedCount, detailShopQuestion, feeDetailBarrier,
          feeDetailCountValueGroup, feeDetailQualifiedCountGroup, feeDetailTitle, finishedLayer,
          group, workbenchImageview, workbenchImageview3, workbenchLayer8, workbenchTextview26,
          workbenchTextview32, workbenchTextview41, workbenchTextview46, workbenchView10,
          workbenchView12, workbenchView5);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which also escapes from both inflate overloads, so callers
    // that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
