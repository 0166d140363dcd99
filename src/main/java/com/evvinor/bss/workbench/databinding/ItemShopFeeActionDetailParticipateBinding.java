/*
 * Binds the item_shop_fee_action_detail_participate layout, a ConstraintLayout root with
 * twenty-four required children, to public final fields. The two inflate methods build the view
 * hierarchy and pass its root to bind; bind may also be called on a view inflated elsewhere. bind
 * checks each id in a fixed sequence, so the error names the earliest absent id in that sequence.
 * Only when all ids are present does it call the private constructor. The required children
 * include one Layer and two Guideline helpers, which must carry their ids in the layout just like
 * the visible views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemShopFeeActionDetailParticipateBinding implements ViewBinding {
  /**
   * Root of this layout, exposed only through getRoot and typed as ConstraintLayout because bind
   * casts it to that.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionApplyFee;

  @NonNull
  public final TextView actionApplyFeeLabel;

  @NonNull
  public final TextView actionFinishedStates;

  @NonNull
  public final TextView actionIsFinished;

  @NonNull
  public final TextView actionQualifiedCount;

  @NonNull
  public final TextView actionTotalPurchaseAmount;

  @NonNull
  public final TextView actionTotalPurchaseAmountLabel;

  @NonNull
  public final TextView feeActionApprovalStatus;

  @NonNull
  public final TextView feeActionDetail;

  @NonNull
  public final TextView feeActionRatio;

  @NonNull
  public final TextView feeActionRatioLabel;

  @NonNull
  public final TextView feeActionShopCode;

  @NonNull
  public final TextView feeActionShopName;

  @NonNull
  public final TextView feeActionTourRecord;

  /**
   * A ConstraintLayout helper that is looked up like any other view, so the layout must give it
   * this id or binding fails.
   */
  @NonNull
  public final Layer feeShowArea;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView showCostSignDetail;

  @NonNull
  public final TextView startCostSign;

  /**
   * Guideline is a View subclass, so it counts as a required child; removing it from the layout
   * would make bind throw.
   */
  @NonNull
  public final Guideline workbenchGuideline7;

  @NonNull
  public final Guideline workbenchGuideline8;

  @NonNull
  public final TextView workbenchTextview31;

  @NonNull
  public final TextView workbenchTextview35;

  @NonNull
  public final TextView workbenchTextview36;

  /**
   * Declared as plain View, so any view type with this id passes the lookup; only the narrower
   * typed fields can fail with ClassCastException.
   */
  @NonNull
  public final View workbenchView11;

  /**
   * Only bind calls this constructor, after all twenty-four lookups have returned non-null views.
   * Argument order must match the field assignments below, because many parameters share the
   * TextView type and a swap would not be caught at compile time.
   */
  private ItemShopFeeActionDetailParticipateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionApplyFee, @NonNull TextView actionApplyFeeLabel,
      @NonNull TextView actionFinishedStates, @NonNull TextView actionIsFinished,
      @NonNull TextView actionQualifiedCount, @NonNull TextView actionTotalPurchaseAmount,
      @NonNull TextView actionTotalPurchaseAmountLabel, @NonNull TextView feeActionApprovalStatus,
      @NonNull TextView feeActionDetail, @NonNull TextView feeActionRatio,
      @NonNull TextView feeActionRatioLabel, @NonNull TextView feeActionShopCode,
      @NonNull TextView feeActionShopName, @NonNull TextView feeActionTourRecord,
      @NonNull Layer feeShowArea, @NonNull ImageView shopImage,
      @NonNull TextView showCostSignDetail, @NonNull TextView startCostSign,
      @NonNull Guideline workbenchGuideline7, @NonNull Guideline workbenchGuideline8,
      @NonNull TextView workbenchTextview31, @NonNull TextView workbenchTextview35,
      @NonNull TextView workbenchTextview36, @NonNull View workbenchView11) {
    this.rootView = rootView;
    this.actionApplyFee = actionApplyFee;
    this.actionApplyFeeLabel = actionApplyFeeLabel;
    this.actionFinishedStates = actionFinishedStates;
    this.actionIsFinished = actionIsFinished;
    this.actionQualifiedCount = actionQualifiedCount;
    this.actionTotalPurchaseAmount = actionTotalPurchaseAmount;
    this.actionTotalPurchaseAmountLabel = actionTotalPurchaseAmountLabel;
    this.feeActionApprovalStatus = feeActionApprovalStatus;
    this.feeActionDetail = feeActionDetail;
    this.feeActionRatio = feeActionRatio;
    this.feeActionRatioLabel = feeActionRatioLabel;
    this.feeActionShopCode = feeActionShopCode;
    this.feeActionShopName = feeActionShopName;
    this.feeActionTourRecord = feeActionTourRecord;
    this.feeShowArea = feeShowArea;
    this.shopImage = shopImage;
    this.showCostSignDetail = showCostSignDetail;
    this.startCostSign = startCostSign;
    this.workbenchGuideline7 = workbenchGuideline7;
    this.workbenchGuideline8 = workbenchGuideline8;
    this.workbenchTextview31 = workbenchTextview31;
    this.workbenchTextview35 = workbenchTextview35;
    this.workbenchTextview36 = workbenchTextview36;
    this.workbenchView11 = workbenchView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; the child fields above are descendants of it, or the root
    // itself in the case of findViewById matching its own id.
    return rootView;
  }

  @NonNull
  public static ItemShopFeeActionDetailParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFeeActionDetailParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent shape the root's layout params. The
    // explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_shop_fee_action_detail_participate, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen together, so a layout missing any required id cannot produce an
    // instance.
    return bind(root);
  }

  @NonNull
  public static ItemShopFeeActionDetailParticipateBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id keeps the id
    // that failed. For example, if the first thirteen views exist but feeActionTourRecord does
    // not, id holds the feeActionTourRecord id at the throw.
    missingId: {
      id = R.id.actionApplyFee;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // but another type throws ClassCastException rather than reaching the null check.
      TextView actionApplyFee = rootView.findViewById(id);
      if (actionApplyFee == null) {
        break missingId;
      }

      id = R.id.actionApplyFeeLabel;
      TextView actionApplyFeeLabel = rootView.findViewById(id);
      if (actionApplyFeeLabel == null) {
        break missingId;
      }

      id = R.id.actionFinishedStates;
      TextView actionFinishedStates = rootView.findViewById(id);
      if (actionFinishedStates == null) {
        break missingId;
      }

      id = R.id.actionIsFinished;
      TextView actionIsFinished = rootView.findViewById(id);
      if (actionIsFinished == null) {
        break missingId;
      }

      id = R.id.actionQualifiedCount;
      TextView actionQualifiedCount = rootView.findViewById(id);
      if (actionQualifiedCount == null) {
        break missingId;
      }

      id = R.id.actionTotalPurchaseAmount;
      TextView actionTotalPurchaseAmount = rootView.findViewById(id);
      if (actionTotalPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.actionTotalPurchaseAmountLabel;
      TextView actionTotalPurchaseAmountLabel = rootView.findViewById(id);
      if (actionTotalPurchaseAmountLabel == null) {
        break missingId;
      }

      id = R.id.feeActionApprovalStatus;
      TextView feeActionApprovalStatus = rootView.findViewById(id);
      if (feeActionApprovalStatus == null) {
        break missingId;
      }

      id = R.id.feeActionDetail;
      TextView feeActionDetail = rootView.findViewById(id);
      if (feeActionDetail == null) {
        break missingId;
      }

      id = R.id.feeActionRatio;
      TextView feeActionRatio = rootView.findViewById(id);
      if (feeActionRatio == null) {
        break missingId;
      }

      id = R.id.feeActionRatioLabel;
      TextView feeActionRatioLabel = rootView.findViewById(id);
      if (feeActionRatioLabel == null) {
        break missingId;
      }

      id = R.id.feeActionShopCode;
      TextView feeActionShopCode = rootView.findViewById(id);
      if (feeActionShopCode == null) {
        break missingId;
      }

      id = R.id.feeActionShopName;
      TextView feeActionShopName = rootView.findViewById(id);
      if (feeActionShopName == null) {
        break missingId;
      }

      id = R.id.feeActionTourRecord;
      TextView feeActionTourRecord = rootView.findViewById(id);
      if (feeActionTourRecord == null) {
        break missingId;
      }

      id = R.id.feeShowArea;
      // Looked up by id like a normal child; the Layer must be in the same hierarchy under
      // rootView to be found.
      Layer feeShowArea = rootView.findViewById(id);
      if (feeShowArea == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.showCostSignDetail;
      TextView showCostSignDetail = rootView.findViewById(id);
      if (showCostSignDetail == null) {
        break missingId;
      }

      id = R.id.startCostSign;
      TextView startCostSign = rootView.findViewById(id);
      if (startCostSign == null) {
        break missingId;
      }

      id = R.id.workbench_guideline7;
      // Guidelines are found the same way as visible views and are held in fields, so callers can
      // read or adjust them through this binding.
      Guideline workbenchGuideline7 = rootView.findViewById(id);
      if (workbenchGuideline7 == null) {
        break missingId;
      }

      id = R.id.workbench_guideline8;
      Guideline workbenchGuideline8 = rootView.findViewById(id);
      if (workbenchGuideline8 == null) {
        break missingId;
      }

      id = R.id.workbench_textview31;
      TextView workbenchTextview31 = rootView.findViewById(id);
      if (workbenchTextview31 == null) {
        break missingId;
      }

      id = R.id.workbench_textview35;
      TextView workbenchTextview35 = rootView.findViewById(id);
      if (workbenchTextview35 == null) {
        break missingId;
      }

      id = R.id.workbench_textview36;
      TextView workbenchTextview36 = rootView.findViewById(id);
      if (workbenchTextview36 == null) {
        break missingId;
      }

      id = R.id.workbench_view11;
      // Last lookup in the sequence, so it is reported only when every earlier id was found.
      View workbenchView11 = rootView.findViewById(id);
      if (workbenchView11 == null) {
        break missingId;
      }

      // rootView is cast only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new ItemShopFeeActionDetailParticipateBinding((ConstraintLayout) rootView,
          actionApplyFee, actionApplyFeeLabel, actionFinishedStates, actionIsFinished,
          actionQualifiedCount, actionTotalPurchaseAmount, actionTotalPurchaseAmountLabel,
          feeActionApprovalStatus, feeActionDetail, feeActionRatio, feeActionRatioLabel,
          feeActionShopCode, feeActionShopName, feeActionTourRecord, feeShowArea, shopImage,
          showCostSignDetail, startCostSign, workbenchGuideline7, workbenchGuideline8,
          workbenchTextview31, workbenchTextview35, workbenchTextview36, workbenchView11);
    }
    // Runs only after a break; getResourceName maps the numeric id to its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely, so callers never get an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
