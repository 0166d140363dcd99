/*
 * Binds the shipment apply form to its views: a ConstraintLayout root holding a title bar, a
 * submit button, an empty-state view and seven fee-apply sections, each section wrapped in its own
 * nested binding. inflate builds the view tree and passes it to bind. bind looks up every id in a
 * fixed order and throws at the first one that is missing, so a binding exists only when all ten
 * views are present. Callers reach the views inside a section through that section's nested
 * binding instead of searching for ids themselves.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.workbench.R;

/**
 * View binding for R.layout.activity_shipment_apply, the batch fee application form; its sections
 * are included layouts shared with the single-shop fee application.
 */
public final class ActivityShipmentApplyBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each included section is held as a nested binding, built by that binding's own bind from the
   * view found under the include's id.
   */
  @NonNull
  public final LayoutFeeApplyActivityFeeBinding activityFee;

  @NonNull
  public final LayoutFeeApplyActivityInfoSelectedBinding activitySelectedInfo;

  /**
   * displayFormSelected and displayFormUnselected are both bound whenever the binding exists,
   * whichever of them is visible.
   */
  @NonNull
  public final LayoutFeeApplyDisplayFormSelectedBinding displayFormSelected;

  @NonNull
  public final LayoutFeeApplyDisplayFormUnselectedBinding displayFormUnselected;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase;

  @NonNull
  public final ThemeButton feeApplySubmit;

  @NonNull
  public final CommonTitleBar statusBar;

  @NonNull
  public final LayoutFeeApplyStoreListBinding storeApply;

  @NonNull
  public final LayoutFeeApplyStoreNavigationBinding storeApplySelected;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShipmentApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFeeApplyActivityFeeBinding activityFee,
      @NonNull LayoutFeeApplyActivityInfoSelectedBinding activitySelectedInfo,
      @NonNull LayoutFeeApplyDisplayFormSelectedBinding displayFormSelected,
      @NonNull LayoutFeeApplyDisplayFormUnselectedBinding displayFormUnselected,
      @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull LayoutFeeApplyEstimatePurchaseQuantityBinding estimatePurchase,
      @NonNull ThemeButton feeApplySubmit, @NonNull CommonTitleBar statusBar,
      @NonNull LayoutFeeApplyStoreListBinding storeApply,
      @NonNull LayoutFeeApplyStoreNavigationBinding storeApplySelected) {
    this.rootView = rootView;
    this.activityFee = activityFee;
    this.activitySelectedInfo = activitySelectedInfo;
    this.displayFormSelected = displayFormSelected;
    this.displayFormUnselected = displayFormUnselected;
    this.emptyLayout = emptyLayout;
    this.estimatePurchase = estimatePurchase;
    this.feeApplySubmit = feeApplySubmit;
    this.statusBar = statusBar;
    this.storeApply = storeApply;
    this.storeApplySelected = storeApplySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching, so the layout root itself comes back
    // rather than the parent; the root is then added by hand, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_shipment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every lookup breaks out of this labelled block on null, and the block returns only when all
    // ten lookups succeed, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.activityFee;
      View activityFee = rootView.findViewById(id);
      if (activityFee == null) {
        break missingId;
      }
      LayoutFeeApplyActivityFeeBinding binding_activityFee =
          LayoutFeeApplyActivityFeeBinding.bind(activityFee);

      id = R.id.activitySelectedInfo;
      View activitySelectedInfo = rootView.findViewById(id);
      if (activitySelectedInfo == null) {
        break missingId;
      }
      LayoutFeeApplyActivityInfoSelectedBinding binding_activitySelectedInfo =
          LayoutFeeApplyActivityInfoSelectedBinding.bind(activitySelectedInfo);

      id = R.id.displayFormSelected;
      View displayFormSelected = rootView.findViewById(id);
      if (displayFormSelected == null) {
        break missingId;
      }
      LayoutFeeApplyDisplayFormSelectedBinding binding_displayFormSelected =
          LayoutFeeApplyDisplayFormSelectedBinding.bind(displayFormSelected);

      id = R.id.displayFormUnselected;
      View displayFormUnselected = rootView.findViewById(id);
      if (displayFormUnselected == null) {
        break missingId;
      }
      LayoutFeeApplyDisplayFormUnselectedBinding binding_displayFormUnselected =
          LayoutFeeApplyDisplayFormUnselectedBinding.bind(displayFormUnselected);

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.estimatePurchase;
      View estimatePurchase = rootView.findViewById(id);
      if (estimatePurchase == null) {
        break missingId;
      }
      LayoutFeeApplyEstimatePurchaseQuantityBinding binding_estimatePurchase =
          LayoutFeeApplyEstimatePurchaseQuantityBinding.bind(estimatePurchase);

      id = R.id.feeApplySubmit;
      // feeApplySubmit and statusBar are plain views used directly, without nested bindings; the
      // assignment's type makes a view of another class under these ids throw ClassCastException.
      ThemeButton feeApplySubmit = rootView.findViewById(id);
      if (feeApplySubmit == null) {
        break missingId;
      }

      id = R.id.statusBar;
      CommonTitleBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.storeApply;
      View storeApply = rootView.findViewById(id);
      if (storeApply == null) {
        break missingId;
      }
      LayoutFeeApplyStoreListBinding binding_storeApply =
          LayoutFeeApplyStoreListBinding.bind(storeApply);

      id = R.id.storeApplySelected;
      View storeApplySelected = rootView.findViewById(id);
      if (storeApplySelected == null) {
        break missingId;
      }
      LayoutFeeApplyStoreNavigationBinding binding_storeApplySelected =
          LayoutFeeApplyStoreNavigationBinding.bind(storeApplySelected);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityShipmentApplyBinding((ConstraintLayout) rootView, binding_activityFee,
          binding_activitySelectedInfo, binding_displayFormSelected, binding_displayFormUnselected,
          binding_emptyLayout, binding_estimatePurchase, feeApplySubmit, statusBar,
          binding_storeApply, binding_storeApplySelected);
    }
    // Turns the numeric id into its resource name, for example one ending in :id/storeApply, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
