/*
 * Binds the activity_repair_detail layout and exposes eleven views. Three of them, for device,
 * maintenance and repair info, are bindings of included sub-layouts. Control goes from inflate to
 * bind to the private constructor. bind finds each id in turn, wraps each include root with that
 * sub-layout's own bind, and builds the instance only when all eleven are found. The device info
 * uses the same binding type as the report detail screen's binding.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityRepairDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same binding class as deviceInfo on the report detail screen, so both includes are
   * bound by one piece of code.
   */
  @NonNull
  public final LayoutReportDetailDeviceInfoBinding deviceInfo;

  @NonNull
  public final LayoutRepairDetailMaintenanceInfoBinding maintenanceInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRepairDetailRepairInfoBinding repairInfo;

  @NonNull
  public final ThemeButton repairOpe;

  @NonNull
  public final FrameLayout repairOpeContainer;

  @NonNull
  public final ImageView repairStatusHeaderIcon;

  @NonNull
  public final TextView repairStatusHeaderText;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar;

  /**
   * This is a ConstraintLayout Flow helper. It is still a View, so it is looked up and required
   * like any other child even though it only arranges the views it references.
   */
  @NonNull
  public final Flow workbenchFlow;

  /**
   * Held as a plain View, so callers need a cast for anything beyond the View API.
   */
  @NonNull
  public final View workbenchView10;

  /**
   * bind is the only caller, since the constructor is private, and it passes checked, non-null
   * values in this parameter order.
   */
  private ActivityRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReportDetailDeviceInfoBinding deviceInfo,
      @NonNull LayoutRepairDetailMaintenanceInfoBinding maintenanceInfo,
      @NonNull RecyclerView recyclerView, @NonNull LayoutRepairDetailRepairInfoBinding repairInfo,
      @NonNull ThemeButton repairOpe, @NonNull FrameLayout repairOpeContainer,
      @NonNull ImageView repairStatusHeaderIcon, @NonNull TextView repairStatusHeaderText,
      @NonNull CommonTitleBar workbenchCommontitlebar, @NonNull Flow workbenchFlow,
      @NonNull View workbenchView10) {
    this.rootView = rootView;
    this.deviceInfo = deviceInfo;
    this.maintenanceInfo = maintenanceInfo;
    this.recyclerView = recyclerView;
    this.repairInfo = repairInfo;
    this.repairOpe = repairOpe;
    this.repairOpeContainer = repairOpeContainer;
    this.repairStatusHeaderIcon = repairStatusHeaderIcon;
    this.repairStatusHeaderText = repairStatusHeaderText;
    this.workbenchCommontitlebar = workbenchCommontitlebar;
    this.workbenchFlow = workbenchFlow;
    this.workbenchView10 = workbenchView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent. bind
    // needs that root to find the ids and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups in field order. The first missing one leaves id set to itself and skips
   * everything after it, including later nested bind calls. For example, with recyclerView absent,
   * the device and maintenance sub-bindings are already built, repairInfo is never looked up, and
   * the exception names recyclerView.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.deviceInfo;
      View deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }
      // The include root is wrapped at once, and only the sub-binding is kept, not the raw View.
      LayoutReportDetailDeviceInfoBinding binding_deviceInfo = LayoutReportDetailDeviceInfoBinding.bind(deviceInfo);

      id = R.id.maintenanceInfo;
      View maintenanceInfo = rootView.findViewById(id);
      if (maintenanceInfo == null) {
        break missingId;
      }
      LayoutRepairDetailMaintenanceInfoBinding binding_maintenanceInfo = LayoutRepairDetailMaintenanceInfoBinding.bind(maintenanceInfo);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.repairInfo;
      View repairInfo = rootView.findViewById(id);
      if (repairInfo == null) {
        break missingId;
      }
      LayoutRepairDetailRepairInfoBinding binding_repairInfo = LayoutRepairDetailRepairInfoBinding.bind(repairInfo);

      id = R.id.repairOpe;
      ThemeButton repairOpe = rootView.findViewById(id);
      if (repairOpe == null) {
        break missingId;
      }

      id = R.id.repairOpeContainer;
      FrameLayout repairOpeContainer = rootView.findViewById(id);
      if (repairOpeContainer == null) {
        break missingId;
      }

      id = R.id.repairStatusHeaderIcon;
      ImageView repairStatusHeaderIcon = rootView.findViewById(id);
      if (repairStatusHeaderIcon == null) {
        break missingId;
      }

      id = R.id.repairStatusHeaderText;
      TextView repairStatusHeaderText = rootView.findViewById(id);
      if (repairStatusHeaderText == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar;
      CommonTitleBar workbenchCommontitlebar = rootView.findViewById(id);
      if (workbenchCommontitlebar == null) {
        break missingId;
      }

      id = R.id.workbench_flow;
      Flow workbenchFlow = rootView.findViewById(id);
      if (workbenchFlow == null) {
        break missingId;
      }

      id = R.id.workbench_view10;
      View workbenchView10 = rootView.findViewById(id);
      if (workbenchView10 == null) {
        break missingId;
      }

      // Reached only after all eleven views exist, but the cast to LinearLayout can still throw
      // ClassCastException for a root of another type.
      return new ActivityRepairDetailBinding((LinearLayout) rootView, binding_deviceInfo,
          binding_maintenanceInfo, recyclerView, binding_repairInfo, repairOpe, repairOpeContainer,
          repairStatusHeaderIcon, repairStatusHeaderText, workbenchCommontitlebar, workbenchFlow,
          workbenchView10);
    }
    // getResourceName gives the id's full resource name for the message, in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
