/*
 * Wraps the item_smart_device_finished layout in an object with non-null typed references to its
 * root and sixteen children. The children are text views, three ImageFilterView children, three
 * ConstraintLayout Group helpers and one Layer helper. inflate creates the tree and delegates to
 * bind, which resolves each child by id in a fixed sequence. bind either returns a fully filled
 * instance or throws a NullPointerException naming the first id it could not find. The instance
 * keeps no state beyond these final references.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSmartDeviceFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataIsEmpty;

  @NonNull
  public final TextView smartDeviceCode;

  @NonNull
  public final TextView smartDeviceComplianceStatus;

  /**
   * The cast in bind requires an ImageFilterView, or a subclass of it, under this id; an ordinary
   * ImageView there throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView smartDeviceImg01;

  @NonNull
  public final TextView smartDeviceImg01Status;

  @NonNull
  public final ImageFilterView smartDeviceImg02;

  @NonNull
  public final TextView smartDeviceImg02Status;

  @NonNull
  public final ImageFilterView smartDeviceImg03;

  @NonNull
  public final TextView smartDeviceImg03Status;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to the views the Group references.
   * Like every other child here, it must exist under its id or bind fails.
   */
  @NonNull
  public final Group smartDeviceImgGroup;

  @NonNull
  public final Group smartDeviceImgGroup02;

  @NonNull
  public final Group smartDeviceImgGroup03;

  @NonNull
  public final TextView smartDeviceLastTour;

  @NonNull
  public final TextView smartDeviceShopCode;

  @NonNull
  public final TextView smartDeviceShopName;

  @NonNull
  public final Layer workbenchLayer9;

  /**
   * Only bind calls this, after each of the sixteen lookups has returned non-null.
   */
  private ItemSmartDeviceFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataIsEmpty, @NonNull TextView smartDeviceCode,
      @NonNull TextView smartDeviceComplianceStatus, @NonNull ImageFilterView smartDeviceImg01,
      @NonNull TextView smartDeviceImg01Status, @NonNull ImageFilterView smartDeviceImg02,
      @NonNull TextView smartDeviceImg02Status, @NonNull ImageFilterView smartDeviceImg03,
      @NonNull TextView smartDeviceImg03Status, @NonNull Group smartDeviceImgGroup,
      @NonNull Group smartDeviceImgGroup02, @NonNull Group smartDeviceImgGroup03,
      @NonNull TextView smartDeviceLastTour, @NonNull TextView smartDeviceShopCode,
      @NonNull TextView smartDeviceShopName, @NonNull Layer workbenchLayer9) {
    this.rootView = rootView;
    this.dataIsEmpty = dataIsEmpty;
    this.smartDeviceCode = smartDeviceCode;
    this.smartDeviceComplianceStatus = smartDeviceComplianceStatus;
    this.smartDeviceImg01 = smartDeviceImg01;
    this.smartDeviceImg01Status = smartDeviceImg01Status;
    this.smartDeviceImg02 = smartDeviceImg02;
    this.smartDeviceImg02Status = smartDeviceImg02Status;
    this.smartDeviceImg03 = smartDeviceImg03;
    this.smartDeviceImg03Status = smartDeviceImg03Status;
    this.smartDeviceImgGroup = smartDeviceImgGroup;
    this.smartDeviceImgGroup02 = smartDeviceImgGroup02;
    this.smartDeviceImgGroup03 = smartDeviceImgGroup03;
    this.smartDeviceLastTour = smartDeviceLastTour;
    this.smartDeviceShopCode = smartDeviceShopCode;
    this.smartDeviceShopName = smartDeviceShopName;
    this.workbenchLayer9 = workbenchLayer9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view; all sixteen child fields are found inside this tree.
    return rootView;
  }

  @NonNull
  public static ItemSmartDeviceFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is created detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDeviceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation. Attaching is a
    // separate step below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_smart_device_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDeviceFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code, with id still set.
    missingId: {
      id = R.id.dataIsEmpty;
      TextView dataIsEmpty = (TextView) rootView.findViewById(id);
      if (dataIsEmpty == null) {
        break missingId;
      }

      id = R.id.smartDeviceCode;
      TextView smartDeviceCode = (TextView) rootView.findViewById(id);
      if (smartDeviceCode == null) {
        break missingId;
      }

      id = R.id.smartDeviceComplianceStatus;
      TextView smartDeviceComplianceStatus = (TextView) rootView.findViewById(id);
      if (smartDeviceComplianceStatus == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg01;
      // A view of another class under this id throws ClassCastException, which bypasses the
      // missing-id message.
      ImageFilterView smartDeviceImg01 = (ImageFilterView) rootView.findViewById(id);
      if (smartDeviceImg01 == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg01Status;
      TextView smartDeviceImg01Status = (TextView) rootView.findViewById(id);
      if (smartDeviceImg01Status == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg02;
      ImageFilterView smartDeviceImg02 = (ImageFilterView) rootView.findViewById(id);
      if (smartDeviceImg02 == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg02Status;
      TextView smartDeviceImg02Status = (TextView) rootView.findViewById(id);
      if (smartDeviceImg02Status == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg03;
      ImageFilterView smartDeviceImg03 = (ImageFilterView) rootView.findViewById(id);
      if (smartDeviceImg03 == null) {
        break missingId;
      }

      id = R.id.smartDeviceImg03Status;
      TextView smartDeviceImg03Status = (TextView) rootView.findViewById(id);
      if (smartDeviceImg03Status == null) {
        break missingId;
      }

      id = R.id.smartDeviceImgGroup;
      // Group helpers are looked up and null-checked the same way as ordinary views.
      Group smartDeviceImgGroup = (Group) rootView.findViewById(id);
      if (smartDeviceImgGroup == null) {
        break missingId;
      }

      id = R.id.smartDeviceImgGroup02;
      Group smartDeviceImgGroup02 = (Group) rootView.findViewById(id);
      if (smartDeviceImgGroup02 == null) {
        break missingId;
      }

      id = R.id.smartDeviceImgGroup03;
      Group smartDeviceImgGroup03 = (Group) rootView.findViewById(id);
      if (smartDeviceImgGroup03 == null) {
        break missingId;
      }

      id = R.id.smartDeviceLastTour;
      TextView smartDeviceLastTour = (TextView) rootView.findViewById(id);
      if (smartDeviceLastTour == null) {
        break missingId;
      }

      id = R.id.smartDeviceShopCode;
      TextView smartDeviceShopCode = (TextView) rootView.findViewById(id);
      if (smartDeviceShopCode == null) {
        break missingId;
      }

      id = R.id.smartDeviceShopName;
      TextView smartDeviceShopName = (TextView) rootView.findViewById(id);
      if (smartDeviceShopName == null) {
        break missingId;
      }

      id = R.id.workbench_layer9;
      Layer workbenchLayer9 = (Layer) rootView.findViewById(id);
      if (workbenchLayer9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemSmartDeviceFinishedBinding(
        (ConstraintLayout) rootView,
        dataIsEmpty,
        smartDeviceCode,
        smartDeviceComplianceStatus,
        smartDeviceImg01,
        smartDeviceImg01Status,
        smartDeviceImg02,
        smartDeviceImg02Status,
        smartDeviceImg03,
        smartDeviceImg03Status,
        smartDeviceImgGroup,
        smartDeviceImgGroup02,
        smartDeviceImgGroup03,
        smartDeviceLastTour,
        smartDeviceShopCode,
        smartDeviceShopName,
        workbenchLayer9);
    }
    // Example: with smartDeviceImgGroup02 absent, the ten lookups before it succeed and id holds
    // R.id.smartDeviceImgGroup02 on the break. The message carries that id's full resource name,
    // and the five later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
