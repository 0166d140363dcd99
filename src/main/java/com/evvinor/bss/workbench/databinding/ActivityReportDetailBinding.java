/*
 * Binds the activity_report_detail layout into nine non-null fields. Two of them, deviceInfo and
 * reportInfo, are bindings of included sub-layouts rather than plain views. Callers reach the
 * constructor only through bind, either directly or via inflate. bind resolves each id in turn,
 * hands each include root to that sub-layout's bind, and builds the instance once every view is
 * found. The deviceInfo binding type is also used by the repair detail screen's binding.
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
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same binding class as the repair detail screen's deviceInfo, so both screens' device info
   * includes are bound by one class.
   */
  @NonNull
  public final LayoutReportDetailDeviceInfoBinding deviceInfo;

  @NonNull
  public final TextView reportDetailRejectReason;

  @NonNull
  public final TextView reportDetailStatus;

  @NonNull
  public final ImageView reportDetailStatusIcon;

  @NonNull
  public final LayoutReportDetailReportInfoBinding reportInfo;

  /**
   * The button and its FrameLayout container are bound separately, and each needs its own id in
   * the tree.
   */
  @NonNull
  public final ThemeButton reportOpe;

  @NonNull
  public final FrameLayout reportOpeContainer;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar3;

  /**
   * A ConstraintLayout Flow helper that arranges the views it references. It is still required
   * here like any other child.
   */
  @NonNull
  public final Flow workbenchFlow;

  /**
   * Private. bind is its only caller and passes already checked, non-null values in this order.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReportDetailDeviceInfoBinding deviceInfo,
      @NonNull TextView reportDetailRejectReason, @NonNull TextView reportDetailStatus,
      @NonNull ImageView reportDetailStatusIcon,
      @NonNull LayoutReportDetailReportInfoBinding reportInfo, @NonNull ThemeButton reportOpe,
      @NonNull FrameLayout reportOpeContainer,
      @NonNull CommonTitleBar workbenchCommontitlebar3, @NonNull Flow workbenchFlow) {
    this.rootView = rootView;
    this.deviceInfo = deviceInfo;
    this.reportDetailRejectReason = reportDetailRejectReason;
    this.reportDetailStatus = reportDetailStatus;
    this.reportDetailStatusIcon = reportDetailStatusIcon;
    this.reportInfo = reportInfo;
    this.reportOpe = reportOpe;
    this.reportOpeContainer = reportOpeContainer;
    this.workbenchCommontitlebar3 = workbenchCommontitlebar3;
    this.workbenchFlow = workbenchFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent, and bind would then search and
    // cast the parent. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order and stops at the first miss. For example, if
   * reportDetailStatus is missing, the deviceInfo sub-binding has already been built and
   * reportDetailRejectReason found. reportInfo is then never looked up or bound, and the message
   * names reportDetailStatus.
   */
  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.deviceInfo;
      View deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }
      LayoutReportDetailDeviceInfoBinding binding_deviceInfo = LayoutReportDetailDeviceInfoBinding.bind(deviceInfo);

      id = R.id.reportDetailRejectReason;
      TextView reportDetailRejectReason = rootView.findViewById(id);
      if (reportDetailRejectReason == null) {
        break missingId;
      }

      id = R.id.reportDetailStatus;
      TextView reportDetailStatus = rootView.findViewById(id);
      if (reportDetailStatus == null) {
        break missingId;
      }

      id = R.id.reportDetailStatusIcon;
      ImageView reportDetailStatusIcon = rootView.findViewById(id);
      if (reportDetailStatusIcon == null) {
        break missingId;
      }

      id = R.id.reportInfo;
      View reportInfo = rootView.findViewById(id);
      if (reportInfo == null) {
        break missingId;
      }
      // Wraps the reportInfo include root before reportOpe is looked up, so a failure inside this
      // nested bind comes before any later lookup.
      LayoutReportDetailReportInfoBinding binding_reportInfo = LayoutReportDetailReportInfoBinding.bind(reportInfo);

      id = R.id.reportOpe;
      ThemeButton reportOpe = rootView.findViewById(id);
      if (reportOpe == null) {
        break missingId;
      }

      id = R.id.reportOpeContainer;
      FrameLayout reportOpeContainer = rootView.findViewById(id);
      if (reportOpeContainer == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar3;
      CommonTitleBar workbenchCommontitlebar3 = rootView.findViewById(id);
      if (workbenchCommontitlebar3 == null) {
        break missingId;
      }

      id = R.id.workbench_flow;
      Flow workbenchFlow = rootView.findViewById(id);
      if (workbenchFlow == null) {
        break missingId;
      }

      // Reached only when all nine views exist, but the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityReportDetailBinding((LinearLayout) rootView, binding_deviceInfo,
          reportDetailRejectReason, reportDetailStatus, reportDetailStatusIcon, binding_reportInfo,
          reportOpe, reportOpeContainer, workbenchCommontitlebar3, workbenchFlow);
    }
    // Converts the id left at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
