/*
 * Wraps the views of the layout_report_detail_device_info layout in one object, with a typed,
 * non-null field for each required view ID. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each ID under the root in a fixed order, then either builds the binding
 * through the private constructor or throws naming the first ID it could not find. Callers read
 * the public fields and use getRoot to place the layout. The binding holds no state beyond these
 * view references.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Holds references only and never changes the views, so any text or visibility is set by callers
 * through the fields.
 */
public final class LayoutReportDetailDeviceInfoBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView deviceInfoAssetCode;

  @NonNull
  public final TextView deviceInfoShopCode;

  @NonNull
  public final TextView deviceInfoShopName;

  @NonNull
  public final TextView workbenchTextview19;

  @NonNull
  public final TextView workbenchTextview29;

  @NonNull
  public final TextView workbenchTextview7;

  @NonNull
  public final TextView workbenchTextview8;

  @NonNull
  public final View workbenchView9;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private LayoutReportDetailDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView deviceInfoAssetCode,
      @NonNull TextView deviceInfoShopCode, @NonNull TextView deviceInfoShopName,
      @NonNull TextView workbenchTextview19, @NonNull TextView workbenchTextview29,
      @NonNull TextView workbenchTextview7, @NonNull TextView workbenchTextview8,
      @NonNull View workbenchView9) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deviceInfoAssetCode = deviceInfoAssetCode;
    this.deviceInfoShopCode = deviceInfoShopCode;
    this.deviceInfoShopName = deviceInfoShopName;
    this.workbenchTextview19 = workbenchTextview19;
    this.workbenchTextview29 = workbenchTextview29;
    this.workbenchTextview7 = workbenchTextview7;
    this.workbenchTextview8 = workbenchTextview8;
    this.workbenchView9 = workbenchView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root's layout_ attributes until
   * the caller adds the root to a parent with its own params.
   */
  @NonNull
  public static LayoutReportDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static LayoutReportDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's LayoutParams and
    // returns the inflated root rather than the parent; attaching, when asked, happens next
    // through addView.
    View root = inflater.inflate(R.layout.layout_report_detail_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailDeviceInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the ID that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this ID is not a Barrier.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deviceInfoAssetCode;
      TextView deviceInfoAssetCode = (TextView) rootView.findViewById(id);
      if (deviceInfoAssetCode == null) {
        break missingId;
      }

      id = R.id.deviceInfoShopCode;
      TextView deviceInfoShopCode = (TextView) rootView.findViewById(id);
      if (deviceInfoShopCode == null) {
        break missingId;
      }

      id = R.id.deviceInfoShopName;
      TextView deviceInfoShopName = (TextView) rootView.findViewById(id);
      if (deviceInfoShopName == null) {
        break missingId;
      }

      id = R.id.workbench_textview19;
      TextView workbenchTextview19 = (TextView) rootView.findViewById(id);
      if (workbenchTextview19 == null) {
        break missingId;
      }

      id = R.id.workbench_textview29;
      TextView workbenchTextview29 = (TextView) rootView.findViewById(id);
      if (workbenchTextview29 == null) {
        break missingId;
      }

      id = R.id.workbench_textview7;
      TextView workbenchTextview7 = (TextView) rootView.findViewById(id);
      if (workbenchTextview7 == null) {
        break missingId;
      }

      id = R.id.workbench_textview8;
      TextView workbenchTextview8 = (TextView) rootView.findViewById(id);
      if (workbenchTextview8 == null) {
        break missingId;
      }

      id = R.id.workbench_view9;
      // No cast here, so any View subclass is accepted for this ID.
      View workbenchView9 = rootView.findViewById(id);
      if (workbenchView9 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutReportDetailDeviceInfoBinding((ConstraintLayout) rootView, barrier,
          deviceInfoAssetCode, deviceInfoShopCode, deviceInfoShopName, workbenchTextview19,
          workbenchTextview29, workbenchTextview7, workbenchTextview8, workbenchView9);
    }
    // getResourceName turns the int into the full resource name; for example, if
    // deviceInfoShopCode was the first lookup to fail, the message ends with the app package
    // followed by :id/deviceInfoShopCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
