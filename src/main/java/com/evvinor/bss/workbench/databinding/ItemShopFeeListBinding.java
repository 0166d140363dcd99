/*
 * Turns the item_shop_fee_list layout resource into one object that holds typed, non-null
 * references to its root and thirteen child views. The inflate methods create the view tree,
 * attach it to a parent if asked, and then pass the root to bind. bind can also be called on a
 * root that is already inflated. It looks up each child by resource id in a fixed order and builds
 * the instance only when every lookup succeeds. The first id that is not found ends the search,
 * and its resource name goes into a NullPointerException.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemShopFeeListBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot. It is the same view object that
   * bind received, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field is set once in the constructor. Because bind checks every lookup, none
   * is null on a built instance.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView shopFeeActivityCode;

  @NonNull
  public final TextView shopFeeActivityDetail;

  @NonNull
  public final TextView shopFeeActivityShopCount;

  @NonNull
  public final TextView shopFeeActivityShopCountLabel;

  @NonNull
  public final TextView shopFeeActivitySignRecordCount;

  @NonNull
  public final TextView shopFeeActivitySignRecordCountLabel;

  @NonNull
  public final TextView shopFeeActivityStatus;

  @NonNull
  public final TextView shopFeeActivityTime;

  @NonNull
  public final TextView shopFeeActivityType;

  @NonNull
  public final TextView showFeeActivityTitle;

  @NonNull
  public final Guideline workbenchGuideline5;

  @NonNull
  public final Layer workbenchLayer7;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ItemShopFeeListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView shopFeeActivityCode, @NonNull TextView shopFeeActivityDetail,
      @NonNull TextView shopFeeActivityShopCount,
      @NonNull TextView shopFeeActivityShopCountLabel,
      @NonNull TextView shopFeeActivitySignRecordCount,
      @NonNull TextView shopFeeActivitySignRecordCountLabel,
      @NonNull TextView shopFeeActivityStatus, @NonNull TextView shopFeeActivityTime,
      @NonNull TextView shopFeeActivityType, @NonNull TextView showFeeActivityTitle,
      @NonNull Guideline workbenchGuideline5, @NonNull Layer workbenchLayer7) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.shopFeeActivityCode = shopFeeActivityCode;
    this.shopFeeActivityDetail = shopFeeActivityDetail;
    this.shopFeeActivityShopCount = shopFeeActivityShopCount;
    this.shopFeeActivityShopCountLabel = shopFeeActivityShopCountLabel;
    this.shopFeeActivitySignRecordCount = shopFeeActivitySignRecordCount;
    this.shopFeeActivitySignRecordCountLabel = shopFeeActivitySignRecordCountLabel;
    this.shopFeeActivityStatus = shopFeeActivityStatus;
    this.shopFeeActivityTime = shopFeeActivityTime;
    this.shopFeeActivityType = shopFeeActivityType;
    this.showFeeActivityTitle = showFeeActivityTitle;
    this.workbenchGuideline5 = workbenchGuideline5;
    this.workbenchLayer7 = workbenchLayer7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses the parent for layout params
    // while attaching happens separately below. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_shop_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFeeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block and skips the constructor call. Control falls through to the
    // error code below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.barrier;
      // findViewById also matches root itself and searches all descendants. A view found under
      // this id but of another type throws ClassCastException instead of the missing-view error.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityCode;
      TextView shopFeeActivityCode = (TextView) rootView.findViewById(id);
      if (shopFeeActivityCode == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityDetail;
      TextView shopFeeActivityDetail = (TextView) rootView.findViewById(id);
      if (shopFeeActivityDetail == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityShopCount;
      TextView shopFeeActivityShopCount = (TextView) rootView.findViewById(id);
      if (shopFeeActivityShopCount == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityShopCountLabel;
      TextView shopFeeActivityShopCountLabel = (TextView) rootView.findViewById(id);
      if (shopFeeActivityShopCountLabel == null) {
        break missingId;
      }

      id = R.id.shopFeeActivitySignRecordCount;
      TextView shopFeeActivitySignRecordCount = (TextView) rootView.findViewById(id);
      if (shopFeeActivitySignRecordCount == null) {
        break missingId;
      }

      id = R.id.shopFeeActivitySignRecordCountLabel;
      TextView shopFeeActivitySignRecordCountLabel = (TextView) rootView.findViewById(id);
      if (shopFeeActivitySignRecordCountLabel == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityStatus;
      TextView shopFeeActivityStatus = (TextView) rootView.findViewById(id);
      if (shopFeeActivityStatus == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityTime;
      TextView shopFeeActivityTime = (TextView) rootView.findViewById(id);
      if (shopFeeActivityTime == null) {
        break missingId;
      }

      id = R.id.shopFeeActivityType;
      TextView shopFeeActivityType = (TextView) rootView.findViewById(id);
      if (shopFeeActivityType == null) {
        break missingId;
      }

      id = R.id.showFeeActivityTitle;
      TextView showFeeActivityTitle = (TextView) rootView.findViewById(id);
      if (showFeeActivityTitle == null) {
        break missingId;
      }

      id = R.id.workbench_guideline5;
      Guideline workbenchGuideline5 = (Guideline) rootView.findViewById(id);
      if (workbenchGuideline5 == null) {
        break missingId;
      }

      id = R.id.workbench_layer7;
      Layer workbenchLayer7 = (Layer) rootView.findViewById(id);
      if (workbenchLayer7 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopFeeListBinding((ConstraintLayout) rootView, barrier, shopFeeActivityCode,
          shopFeeActivityDetail, shopFeeActivityShopCount, shopFeeActivityShopCountLabel,
          shopFeeActivitySignRecordCount, shopFeeActivitySignRecordCountLabel,
          shopFeeActivityStatus, shopFeeActivityTime, shopFeeActivityType, showFeeActivityTitle,
          workbenchGuideline5, workbenchLayer7);
    }
    // Example: if only the shopFeeActivityDetail view is absent, the barrier and
    // shopFeeActivityCode lookups succeed and the third breaks. id stays
    // R.id.shopFeeActivityDetail, and the message names that resource. The ten lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
