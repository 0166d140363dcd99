/*
 * Binds the fee detail screen from the activity_fee_detail layout. bind resolves fourteen required
 * views in a fixed order. Five of them are included sections, each wrapped by its own layout
 * binding. Three of those bindings are the same classes the fee application screen uses, reused
 * here under different IDs. The first missing view throws an exception naming its ID, so every
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityFeeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutFeeDetailActivityFeeBinding actionFee;

  /**
   * This field reuses the fee application's selected-info binding, but it is found under
   * R.id.actionInfo instead of R.id.activitySelectedInfo.
   */
  @NonNull
  public final LayoutFeeApplyActivityInfoSelectedBinding actionInfo;

  @NonNull
  public final LayoutFeeDetailActivityShopBinding actionShop;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LayoutFeeApplyDisplayFormSelectedBinding displayForm;

  @NonNull
  public final LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase;

  @NonNull
  public final TextView feeDetailApplyReport;

  @NonNull
  public final ThemeButton feeDetailUpdate;

  @NonNull
  public final TextView reportExplain;

  @NonNull
  public final ImageView reportExplainIcon;

  /**
   * This nested ConstraintLayout is taken as a plain widget rather than a child binding, so this
   * class has no fields for its children.
   */
  @NonNull
  public final ConstraintLayout reportLeftTime;

  @NonNull
  public final CommonTitleBar statusBar;

  @NonNull
  public final Layer workbenchLayer5;

  /**
   * The constructor is private; bind is the only caller, and it has already null-checked each
   * argument.
   */
  private ActivityFeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFeeDetailActivityFeeBinding actionFee,
      @NonNull LayoutFeeApplyActivityInfoSelectedBinding actionInfo,
      @NonNull LayoutFeeDetailActivityShopBinding actionShop, @NonNull TextView countDown,
      @NonNull LayoutFeeApplyDisplayFormSelectedBinding displayForm,
      @NonNull LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase,
      @NonNull TextView feeDetailApplyReport, @NonNull ThemeButton feeDetailUpdate,
      @NonNull TextView reportExplain, @NonNull ImageView reportExplainIcon,
      @NonNull ConstraintLayout reportLeftTime, @NonNull CommonTitleBar statusBar,
      @NonNull Layer workbenchLayer5) {
    this.rootView = rootView;
    this.actionFee = actionFee;
    this.actionInfo = actionInfo;
    this.actionShop = actionShop;
    this.countDown = countDown;
    this.displayForm = displayForm;
    this.estimatePurchase = estimatePurchase;
    this.feeDetailApplyReport = feeDetailApplyReport;
    this.feeDetailUpdate = feeDetailUpdate;
    this.reportExplain = reportExplain;
    this.reportExplainIcon = reportExplainIcon;
    this.reportLeftTime = reportLeftTime;
    this.statusBar = statusBar;
    this.workbenchLayer5 = workbenchLayer5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater only reads parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fee_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block so that it still names the failed lookup after the break.
    missingId: {
      id = R.id.actionFee;
      // The included section is fetched as a plain View because its typed children come from the
      // nested bind on the next step.
      View actionFee = rootView.findViewById(id);
      if (actionFee == null) {
        break missingId;
      }
      // A missing view inside this included layout makes the nested bind throw with the inner ID,
      // before actionInfo is checked.
      LayoutFeeDetailActivityFeeBinding binding_actionFee = LayoutFeeDetailActivityFeeBinding.bind(actionFee);

      id = R.id.actionInfo;
      View actionInfo = rootView.findViewById(id);
      if (actionInfo == null) {
        break missingId;
      }
      LayoutFeeApplyActivityInfoSelectedBinding binding_actionInfo = LayoutFeeApplyActivityInfoSelectedBinding.bind(actionInfo);

      id = R.id.actionShop;
      View actionShop = rootView.findViewById(id);
      if (actionShop == null) {
        break missingId;
      }
      LayoutFeeDetailActivityShopBinding binding_actionShop = LayoutFeeDetailActivityShopBinding.bind(actionShop);

      // countDown is a plain TextView, so unlike the included sections before it, no nested bind
      // follows.
      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.displayForm;
      View displayForm = rootView.findViewById(id);
      if (displayForm == null) {
        break missingId;
      }
      LayoutFeeApplyDisplayFormSelectedBinding binding_displayForm = LayoutFeeApplyDisplayFormSelectedBinding.bind(displayForm);

      id = R.id.estimatePurchase;
      View estimatePurchase = rootView.findViewById(id);
      if (estimatePurchase == null) {
        break missingId;
      }
      LayoutFeeApplyEstimatePurchaseQuantityBinding binding_estimatePurchase = LayoutFeeApplyEstimatePurchaseQuantityBinding.bind(estimatePurchase);

      id = R.id.feeDetailApplyReport;
      TextView feeDetailApplyReport = rootView.findViewById(id);
      if (feeDetailApplyReport == null) {
        break missingId;
      }

      id = R.id.feeDetailUpdate;
      ThemeButton feeDetailUpdate = rootView.findViewById(id);
      if (feeDetailUpdate == null) {
        break missingId;
      }

      id = R.id.reportExplain;
      TextView reportExplain = rootView.findViewById(id);
      if (reportExplain == null) {
        break missingId;
      }

      id = R.id.reportExplainIcon;
      ImageView reportExplainIcon = rootView.findViewById(id);
      if (reportExplainIcon == null) {
        break missingId;
      }

      id = R.id.reportLeftTime;
      ConstraintLayout reportLeftTime = rootView.findViewById(id);
      if (reportLeftTime == null) {
        break missingId;
      }

      id = R.id.statusBar;
      CommonTitleBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.workbench_layer5;
      Layer workbenchLayer5 = rootView.findViewById(id);
      if (workbenchLayer5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFeeDetailBinding((ConstraintLayout) rootView, binding_actionFee,
          binding_actionInfo, binding_actionShop, countDown, binding_displayForm,
          binding_estimatePurchase, feeDetailApplyReport, feeDetailUpdate, reportExplain,
          reportExplainIcon, reportLeftTime, statusBar, workbenchLayer5);
    }
    // For example, if the included sections and countDown resolve but R.id.feeDetailUpdate is
    // missing, id holds that ID and the message names it; reportExplain and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
