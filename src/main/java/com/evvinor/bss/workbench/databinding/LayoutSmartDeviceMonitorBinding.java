/*
 * Binds the layout_smart_device_monitor layout to one object with a typed, non-null field for each
 * of its 14 named views plus the ConstraintLayout root. Either inflate overload produces the view
 * tree and passes it to bind. bind looks up each ID in turn and either hands all the views to the
 * private constructor or throws for the first ID it cannot find. Callers then work through the
 * public fields and getRoot; the binding itself stores nothing but these references.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Field types follow the casts in bind: most are TextViews, displayStatusInfo is an ImageView,
 * barrier is a Barrier, and divideLine is a plain View.
 */
public final class LayoutSmartDeviceMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliveStatus;

  @NonNull
  public final TextView aliveStatusCircle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView displayFormSelectedTitle;

  /**
   * Typed as ImageView, so the view under R.id.displayStatusInfo must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView displayStatusInfo;

  /**
   * Plain View with no cast in bind, so this ID accepts any view class.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView lastTourManOrTime;

  @NonNull
  public final TextView smartDeviceDisplayStatus;

  @NonNull
  public final TextView smartDeviceDisplayStatusLabel;

  @NonNull
  public final TextView smartDeviceLocation;

  @NonNull
  public final TextView smartDeviceLocationLabel;

  @NonNull
  public final TextView smartDeviceShow7Day;

  @NonNull
  public final TextView workbenchTextview6;

  @NonNull
  public final TextView workbenchTextview9;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private LayoutSmartDeviceMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliveStatus, @NonNull TextView aliveStatusCircle,
      @NonNull Barrier barrier, @NonNull TextView displayFormSelectedTitle,
      @NonNull ImageView displayStatusInfo, @NonNull View divideLine,
      @NonNull TextView lastTourManOrTime, @NonNull TextView smartDeviceDisplayStatus,
      @NonNull TextView smartDeviceDisplayStatusLabel, @NonNull TextView smartDeviceLocation,
      @NonNull TextView smartDeviceLocationLabel, @NonNull TextView smartDeviceShow7Day,
      @NonNull TextView workbenchTextview6, @NonNull TextView workbenchTextview9) {
    this.rootView = rootView;
    this.aliveStatus = aliveStatus;
    this.aliveStatusCircle = aliveStatusCircle;
    this.barrier = barrier;
    this.displayFormSelectedTitle = displayFormSelectedTitle;
    this.displayStatusInfo = displayStatusInfo;
    this.divideLine = divideLine;
    this.lastTourManOrTime = lastTourManOrTime;
    this.smartDeviceDisplayStatus = smartDeviceDisplayStatus;
    this.smartDeviceDisplayStatusLabel = smartDeviceDisplayStatusLabel;
    this.smartDeviceLocation = smartDeviceLocation;
    this.smartDeviceLocationLabel = smartDeviceLocationLabel;
    this.smartDeviceShow7Day = smartDeviceShow7Day;
    this.workbenchTextview6 = workbenchTextview6;
    this.workbenchTextview9 = workbenchTextview9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_ attributes; they take effect
   * only once the caller adds the root to a parent.
   */
  @NonNull
  public static LayoutSmartDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static LayoutSmartDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root itself; a non-null
    // parent is still used to create the root's LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.layout_smart_device_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartDeviceMonitorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found, and the
    // error path reads it.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only when all 14 lookups
    // succeed is the binding built and returned.
    missingId: {
      id = R.id.aliveStatus;
      TextView aliveStatus = (TextView) rootView.findViewById(id);
      if (aliveStatus == null) {
        break missingId;
      }

      id = R.id.aliveStatusCircle;
      TextView aliveStatusCircle = (TextView) rootView.findViewById(id);
      if (aliveStatusCircle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.displayFormSelectedTitle;
      TextView displayFormSelectedTitle = (TextView) rootView.findViewById(id);
      if (displayFormSelectedTitle == null) {
        break missingId;
      }

      id = R.id.displayStatusInfo;
      // A view of the wrong class under this ID throws ClassCastException here instead of being
      // reported as a missing ID.
      ImageView displayStatusInfo = (ImageView) rootView.findViewById(id);
      if (displayStatusInfo == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lastTourManOrTime;
      TextView lastTourManOrTime = (TextView) rootView.findViewById(id);
      if (lastTourManOrTime == null) {
        break missingId;
      }

      id = R.id.smartDeviceDisplayStatus;
      TextView smartDeviceDisplayStatus = (TextView) rootView.findViewById(id);
      if (smartDeviceDisplayStatus == null) {
        break missingId;
      }

      id = R.id.smartDeviceDisplayStatusLabel;
      TextView smartDeviceDisplayStatusLabel = (TextView) rootView.findViewById(id);
      if (smartDeviceDisplayStatusLabel == null) {
        break missingId;
      }

      id = R.id.smartDeviceLocation;
      TextView smartDeviceLocation = (TextView) rootView.findViewById(id);
      if (smartDeviceLocation == null) {
        break missingId;
      }

      id = R.id.smartDeviceLocationLabel;
      TextView smartDeviceLocationLabel = (TextView) rootView.findViewById(id);
      if (smartDeviceLocationLabel == null) {
        break missingId;
      }

      id = R.id.smartDeviceShow7Day;
      TextView smartDeviceShow7Day = (TextView) rootView.findViewById(id);
      if (smartDeviceShow7Day == null) {
        break missingId;
      }

      id = R.id.workbench_textview6;
      TextView workbenchTextview6 = (TextView) rootView.findViewById(id);
      if (workbenchTextview6 == null) {
        break missingId;
      }

      id = R.id.workbench_textview9;
      TextView workbenchTextview9 = (TextView) rootView.findViewById(id);
      if (workbenchTextview9 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; arguments follow the
      // constructor's parameter order.
      return new LayoutSmartDeviceMonitorBinding((ConstraintLayout) rootView, aliveStatus,
          aliveStatusCircle, barrier, displayFormSelectedTitle, displayStatusInfo, divideLine,
          lastTourManOrTime, smartDeviceDisplayStatus, smartDeviceDisplayStatusLabel,
          smartDeviceLocation, smartDeviceLocationLabel, smartDeviceShow7Day, workbenchTextview6,
          workbenchTextview9);
    }
    // For example, if smartDeviceShow7Day is the first absent view, the message ends with the
    // package name followed by :id/smartDeviceShow7Day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
