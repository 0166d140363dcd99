/*
 * Builds and holds typed references to the views of the activity_device_detail layout, so callers
 * reach them without their own lookups. inflate turns the layout into a view tree and passes its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * the title bar, nine KvText rows, three status TextViews, the status container and
 * tbUnbindDevice, and hands four included sub-layouts to their own binding classes. If any
 * required view is absent, no binding is built and a NullPointerException naming the first missing
 * id is thrown.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.text.KvText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so a binding keeps pointing at the views of the tree it was built from.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  /**
   * Nested binding for an included sub-layout: bind finds that sub-layout's root by the
   * deviceMonitor id and wraps it, so its inner views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final LayoutSmartDeviceMonitorBinding deviceMonitor;

  @NonNull
  public final LayoutSmartDeviceRepairBinding deviceRepair;

  @NonNull
  public final LayoutDeviceDetailReportBinding deviceReport;

  @NonNull
  public final LayoutDeviceInfoWhiteListBinding deviceWhite;

  @NonNull
  public final KvText kvDate;

  @NonNull
  public final KvText kvDealerCode;

  @NonNull
  public final KvText kvDealerName;

  @NonNull
  public final KvText kvDeviceModel;

  @NonNull
  public final KvText kvDeviceType;

  @NonNull
  public final KvText kvPropertyCode;

  @NonNull
  public final KvText kvReqCode;

  @NonNull
  public final KvText kvWdCode;

  @NonNull
  public final KvText kvWdName;

  @NonNull
  public final TextView repairStatusInfo;

  @NonNull
  public final TextView reportStatusInfo;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tbUnbindDevice;

  @NonNull
  public final TextView whiteStatusInfo;

  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull LayoutSmartDeviceMonitorBinding deviceMonitor,
      @NonNull LayoutSmartDeviceRepairBinding deviceRepair,
      @NonNull LayoutDeviceDetailReportBinding deviceReport,
      @NonNull LayoutDeviceInfoWhiteListBinding deviceWhite, @NonNull KvText kvDate,
      @NonNull KvText kvDealerCode, @NonNull KvText kvDealerName, @NonNull KvText kvDeviceModel,
      @NonNull KvText kvDeviceType, @NonNull KvText kvPropertyCode, @NonNull KvText kvReqCode,
      @NonNull KvText kvWdCode, @NonNull KvText kvWdName, @NonNull TextView repairStatusInfo,
      @NonNull TextView reportStatusInfo, @NonNull LinearLayout statusContainer,
      @NonNull TextView tbUnbindDevice, @NonNull TextView whiteStatusInfo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.deviceMonitor = deviceMonitor;
    this.deviceRepair = deviceRepair;
    this.deviceReport = deviceReport;
    this.deviceWhite = deviceWhite;
    this.kvDate = kvDate;
    this.kvDealerCode = kvDealerCode;
    this.kvDealerName = kvDealerName;
    this.kvDeviceModel = kvDeviceModel;
    this.kvDeviceType = kvDeviceType;
    this.kvPropertyCode = kvPropertyCode;
    this.kvReqCode = kvReqCode;
    this.kvWdCode = kvWdCode;
    this.kvWdName = kvWdName;
    this.repairStatusInfo = repairStatusInfo;
    this.reportStatusInfo = reportStatusInfo;
    this.statusContainer = statusContainer;
    this.tbUnbindDevice = tbUnbindDevice;
    this.whiteStatusInfo = whiteStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are not applied and the root is returned detached.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is the layout's own root rather
    // than parent; parent is still passed so the root's layout_ attributes become layout
    // parameters for that parent type.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind runs, so a missing view still throws after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids one at a time in a fixed order and returns only when every one is found;
   * findViewById searches rootView itself and its descendants, taking the first match if an id
   * repeats.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if both kvDate and kvWdName are absent, the break at kvDate happens first, so id
    // holds R.id.kvDate and only kvDate is named in the message.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.deviceMonitor;
      View deviceMonitor = rootView.findViewById(id);
      if (deviceMonitor == null) {
        break missingId;
      }
      // The included root goes to its binding's bind before later ids are checked, so any
      // exception it raises propagates ahead of a missing id further down.
      LayoutSmartDeviceMonitorBinding binding_deviceMonitor = LayoutSmartDeviceMonitorBinding.bind(deviceMonitor);

      id = R.id.deviceRepair;
      View deviceRepair = rootView.findViewById(id);
      if (deviceRepair == null) {
        break missingId;
      }
      LayoutSmartDeviceRepairBinding binding_deviceRepair = LayoutSmartDeviceRepairBinding.bind(deviceRepair);

      id = R.id.deviceReport;
      View deviceReport = rootView.findViewById(id);
      if (deviceReport == null) {
        break missingId;
      }
      LayoutDeviceDetailReportBinding binding_deviceReport = LayoutDeviceDetailReportBinding.bind(deviceReport);

      id = R.id.deviceWhite;
      View deviceWhite = rootView.findViewById(id);
      if (deviceWhite == null) {
        break missingId;
      }
      LayoutDeviceInfoWhiteListBinding binding_deviceWhite = LayoutDeviceInfoWhiteListBinding.bind(deviceWhite);

      id = R.id.kvDate;
      KvText kvDate = rootView.findViewById(id);
      if (kvDate == null) {
        break missingId;
      }

      id = R.id.kvDealerCode;
      KvText kvDealerCode = rootView.findViewById(id);
      if (kvDealerCode == null) {
        break missingId;
      }

      id = R.id.kvDealerName;
      KvText kvDealerName = rootView.findViewById(id);
      if (kvDealerName == null) {
        break missingId;
      }

      id = R.id.kvDeviceModel;
      KvText kvDeviceModel = rootView.findViewById(id);
      if (kvDeviceModel == null) {
        break missingId;
      }

      id = R.id.kvDeviceType;
      KvText kvDeviceType = rootView.findViewById(id);
      if (kvDeviceType == null) {
        break missingId;
      }

      id = R.id.kvPropertyCode;
      KvText kvPropertyCode = rootView.findViewById(id);
      if (kvPropertyCode == null) {
        break missingId;
      }

      id = R.id.kvReqCode;
      KvText kvReqCode = rootView.findViewById(id);
      if (kvReqCode == null) {
        break missingId;
      }

      id = R.id.kvWdCode;
      KvText kvWdCode = rootView.findViewById(id);
      if (kvWdCode == null) {
        break missingId;
      }

      id = R.id.kvWdName;
      KvText kvWdName = rootView.findViewById(id);
      if (kvWdName == null) {
        break missingId;
      }

      id = R.id.repairStatusInfo;
      TextView repairStatusInfo = rootView.findViewById(id);
      if (repairStatusInfo == null) {
        break missingId;
      }

      id = R.id.reportStatusInfo;
      TextView reportStatusInfo = rootView.findViewById(id);
      if (reportStatusInfo == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tbUnbindDevice;
      TextView tbUnbindDevice = rootView.findViewById(id);
      if (tbUnbindDevice == null) {
        break missingId;
      }

      id = R.id.whiteStatusInfo;
      TextView whiteStatusInfo = rootView.findViewById(id);
      if (whiteStatusInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the passed
      // root is not a LinearLayout.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, actionBar,
          binding_deviceMonitor, binding_deviceRepair, binding_deviceReport, binding_deviceWhite,
          kvDate, kvDealerCode, kvDealerName, kvDeviceModel, kvDeviceType, kvPropertyCode,
          kvReqCode, kvWdCode, kvWdName, repairStatusInfo, reportStatusInfo, statusContainer,
          tbUnbindDevice, whiteStatusInfo);
    }
    // id still holds the value set just before the failing lookup; getResourceName expands it to
    // the package:type/entry form, such as <package>:id/kvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
