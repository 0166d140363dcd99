/*
 * Binds the item_smart_device_display_photos layout by inflating or receiving its root view and
 * resolving eleven required children by id into public final fields. Both inflate overloads lead
 * into bind, so every path runs the same lookup sequence. Lookups run in field order, and the
 * first absent id stops the whole bind. Its resource name is put into a NullPointerException, so a
 * returned object never holds a null reference.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSmartDeviceDisplayPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class can carry this id without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView smartDeviceAppealStatus;

  @NonNull
  public final TextView smartDeviceDisplayFinished;

  /**
   * The cast in bind requires the view under this id to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView smartDeviceImg;

  @NonNull
  public final TextView smartDeviceIsCompetitive;

  @NonNull
  public final TextView smartDeviceItemTime;

  @NonNull
  public final TextView smartDeviceNoodles;

  @NonNull
  public final TextView smartDevicePlumpness;

  @NonNull
  public final TextView smartDevicePurityRate;

  @NonNull
  public final TextView smartDeviceSKU;

  @NonNull
  public final TextView workbenchTextview14;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null.
   */
  private ItemSmartDeviceDisplayPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView smartDeviceAppealStatus,
      @NonNull TextView smartDeviceDisplayFinished, @NonNull ImageView smartDeviceImg,
      @NonNull TextView smartDeviceIsCompetitive, @NonNull TextView smartDeviceItemTime,
      @NonNull TextView smartDeviceNoodles, @NonNull TextView smartDevicePlumpness,
      @NonNull TextView smartDevicePurityRate, @NonNull TextView smartDeviceSKU,
      @NonNull TextView workbenchTextview14) {
    this.rootView = rootView;
    this.line = line;
    this.smartDeviceAppealStatus = smartDeviceAppealStatus;
    this.smartDeviceDisplayFinished = smartDeviceDisplayFinished;
    this.smartDeviceImg = smartDeviceImg;
    this.smartDeviceIsCompetitive = smartDeviceIsCompetitive;
    this.smartDeviceItemTime = smartDeviceItemTime;
    this.smartDeviceNoodles = smartDeviceNoodles;
    this.smartDevicePlumpness = smartDevicePlumpness;
    this.smartDevicePurityRate = smartDevicePurityRate;
    this.smartDeviceSKU = smartDeviceSKU;
    this.workbenchTextview14 = workbenchTextview14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartDeviceDisplayPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDeviceDisplayPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only affects layout
    // params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_device_display_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDeviceDisplayPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All lookups share one id variable, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.line;
      // There is no cast here, so this lookup can fail only by returning null.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.smartDeviceAppealStatus;
      TextView smartDeviceAppealStatus = (TextView) rootView.findViewById(id);
      if (smartDeviceAppealStatus == null) {
        break missingId;
      }

      id = R.id.smartDeviceDisplayFinished;
      TextView smartDeviceDisplayFinished = (TextView) rootView.findViewById(id);
      if (smartDeviceDisplayFinished == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg;
      ImageView smartDeviceImg = (ImageView) rootView.findViewById(id);
      if (smartDeviceImg == null) {
        break missingId;
      }

      id = R.id.smartDeviceIsCompetitive;
      TextView smartDeviceIsCompetitive = (TextView) rootView.findViewById(id);
      if (smartDeviceIsCompetitive == null) {
        break missingId;
      }

      id = R.id.smartDeviceItemTime;
      TextView smartDeviceItemTime = (TextView) rootView.findViewById(id);
      if (smartDeviceItemTime == null) {
        break missingId;
      }

      id = R.id.smartDeviceNoodles;
      TextView smartDeviceNoodles = (TextView) rootView.findViewById(id);
      if (smartDeviceNoodles == null) {
        break missingId;
      }

      id = R.id.smartDevicePlumpness;
      TextView smartDevicePlumpness = (TextView) rootView.findViewById(id);
      if (smartDevicePlumpness == null) {
        break missingId;
      }

      id = R.id.smartDevicePurityRate;
      TextView smartDevicePurityRate = (TextView) rootView.findViewById(id);
      if (smartDevicePurityRate == null) {
        break missingId;
      }

      id = R.id.smartDeviceSKU;
      TextView smartDeviceSKU = (TextView) rootView.findViewById(id);
      if (smartDeviceSKU == null) {
        break missingId;
      }

      id = R.id.workbench_textview14;
      TextView workbenchTextview14 = (TextView) rootView.findViewById(id);
      if (workbenchTextview14 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and that typed reference is what getRoot later
      // returns.
      return new ItemSmartDeviceDisplayPhotosBinding((ConstraintLayout) rootView, line,
          smartDeviceAppealStatus, smartDeviceDisplayFinished, smartDeviceImg,
          smartDeviceIsCompetitive, smartDeviceItemTime, smartDeviceNoodles, smartDevicePlumpness,
          smartDevicePurityRate, smartDeviceSKU, workbenchTextview14);
    }
    // Example: a root lacking only smartDeviceNoodles passes the first six lookups and breaks on
    // the seventh, so the exception names the smartDeviceNoodles id. getResourceName itself throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
