/*
 * Binds the fee application screen. inflate builds the activity_fee_apply tree and hands its root
 * to bind, which resolves every required view in a fixed order. Seven of the children are included
 * layouts, each wrapped by calling that layout's own binding class on the view found under its ID.
 * The remaining four are plain widgets. The first missing view, at either level, stops the process
 * with an exception, so a returned binding always has every field set.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityFeeApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child binding is built from the view found under R.id.activityFee. The six binding fields
   * that follow it are built the same way from their own IDs.
   */
  @NonNull
  public final LayoutFeeApplyActivityFeeBinding activityFee;

  @NonNull
  public final LayoutFeeApplyActivityInfoSelectedBinding activitySelectedInfo;

  @NonNull
  public final LayoutFeeApplyActivityShopBinding activityShop;

  @NonNull
  public final LayoutFeeApplyActivityInfoUnselectedBinding activityUnselectedInfo;

  /**
   * Both the selected and unselected display-form sections are required fields, so bind fails
   * unless the layout contains both IDs.
   */
  @NonNull
  public final LayoutFeeApplyDisplayFormSelectedBinding displayFormSelected;

  @NonNull
  public final LayoutFeeApplyDisplayFormUnselectedBinding displayFormUnselected;

  @NonNull
  public final LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase;

  @NonNull
  public final ThemeButton feeApplySubmit;

  @NonNull
  public final CommonTitleBar statusBar;

  /**
   * This is a ConstraintLayout helper rather than a container. bind only requires that it exists
   * in the tree.
   */
  @NonNull
  public final Layer workbenchLayer5;

  @NonNull
  public final NestedScrollView workbenchNestedscrollview;

  /**
   * The constructor is private so that instances come only from bind, which checks every view for
   * null before calling it.
   */
  private ActivityFeeApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFeeApplyActivityFeeBinding activityFee,
      @NonNull LayoutFeeApplyActivityInfoSelectedBinding activitySelectedInfo,
      @NonNull LayoutFeeApplyActivityShopBinding activityShop,
      @NonNull LayoutFeeApplyActivityInfoUnselectedBinding activityUnselectedInfo,
      @NonNull LayoutFeeApplyDisplayFormSelectedBinding displayFormSelected,
      @NonNull LayoutFeeApplyDisplayFormUnselectedBinding displayFormUnselected,
      @NonNull LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase,
      @NonNull ThemeButton feeApplySubmit, @NonNull CommonTitleBar statusBar,
      @NonNull Layer workbenchLayer5, @NonNull NestedScrollView workbenchNestedscrollview) {
    this.rootView = rootView;
    this.activityFee = activityFee;
    this.activitySelectedInfo = activitySelectedInfo;
    this.activityShop = activityShop;
    this.activityUnselectedInfo = activityUnselectedInfo;
    this.displayFormSelected = displayFormSelected;
    this.displayFormUnselected = displayFormUnselected;
    this.estimatePurchase = estimatePurchase;
    this.feeApplySubmit = feeApplySubmit;
    this.statusBar = statusBar;
    this.workbenchLayer5 = workbenchLayer5;
    this.workbenchNestedscrollview = workbenchNestedscrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only for its layout params. Attaching happens in the next
    // step, so the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.activity_fee_apply, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id stays in scope after the labeled block ends, so the error path below can report which
    // lookup failed.
    missingId: {
      id = R.id.activityFee;
      // The included section is fetched as a plain View because the next step wraps its root in
      // that section's own binding.
      View activityFee = rootView.findViewById(id);
      if (activityFee == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this nested bind throws with
      // the inner view's ID, and no later view in this layout is checked.
      LayoutFeeApplyActivityFeeBinding binding_activityFee = LayoutFeeApplyActivityFeeBinding.bind(activityFee);

      id = R.id.activitySelectedInfo;
      View activitySelectedInfo = rootView.findViewById(id);
      if (activitySelectedInfo == null) {
        break missingId;
      }
      LayoutFeeApplyActivityInfoSelectedBinding binding_activitySelectedInfo = LayoutFeeApplyActivityInfoSelectedBinding.bind(activitySelectedInfo);

      id = R.id.activityShop;
      View activityShop = rootView.findViewById(id);
      if (activityShop == null) {
        break missingId;
      }
      LayoutFeeApplyActivityShopBinding binding_activityShop = LayoutFeeApplyActivityShopBinding.bind(activityShop);

      id = R.id.activityUnselectedInfo;
      View activityUnselectedInfo = rootView.findViewById(id);
      if (activityUnselectedInfo == null) {
        break missingId;
      }
      LayoutFeeApplyActivityInfoUnselectedBinding binding_activityUnselectedInfo = LayoutFeeApplyActivityInfoUnselectedBinding.bind(activityUnselectedInfo);

      id = R.id.displayFormSelected;
      View displayFormSelected = rootView.findViewById(id);
      if (displayFormSelected == null) {
        break missingId;
      }
      LayoutFeeApplyDisplayFormSelectedBinding binding_displayFormSelected = LayoutFeeApplyDisplayFormSelectedBinding.bind(displayFormSelected);

      id = R.id.displayFormUnselected;
      View displayFormUnselected = rootView.findViewById(id);
      if (displayFormUnselected == null) {
        break missingId;
      }
      LayoutFeeApplyDisplayFormUnselectedBinding binding_displayFormUnselected = LayoutFeeApplyDisplayFormUnselectedBinding.bind(displayFormUnselected);

      id = R.id.estimatePurchase;
      View estimatePurchase = rootView.findViewById(id);
      if (estimatePurchase == null) {
        break missingId;
      }
      LayoutFeeApplyEstimatePurchaseQuantityBinding binding_estimatePurchase = LayoutFeeApplyEstimatePurchaseQuantityBinding.bind(estimatePurchase);

      // From here on, each lookup yields a widget directly, with no nested binding.
      id = R.id.feeApplySubmit;
      ThemeButton feeApplySubmit = rootView.findViewById(id);
      if (feeApplySubmit == null) {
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

      id = R.id.workbench_nestedscrollview;
      NestedScrollView workbenchNestedscrollview = rootView.findViewById(id);
      if (workbenchNestedscrollview == null) {
        break missingId;
      }

      // The cast requires the activity_fee_apply root to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new ActivityFeeApplyBinding((ConstraintLayout) rootView, binding_activityFee,
          binding_activitySelectedInfo, binding_activityShop, binding_activityUnselectedInfo,
          binding_displayFormSelected, binding_displayFormUnselected, binding_estimatePurchase,
          feeApplySubmit, statusBar, workbenchLayer5, workbenchNestedscrollview);
    }
    // For example, if all seven included sections resolve but R.id.feeApplySubmit does not, id
    // still holds that ID and the message names it; statusBar and the two views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
