/*
 * Gives typed access to the layout_fee_apply_activity_shop layout: a title, a layer, a plain view,
 * and code and name texts for a distributor and a shop, each paired with a label text. Both
 * inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves all
 * eleven views in the order of its checks and throws on the first one absent, so a returned
 * binding never has a null field.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyActivityShopBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout. Any other root type fails with
   * ClassCastException before the binding is built.
   */
  private final ConstraintLayout rootView;

  public final TextView activityShopTitle;

  /**
   * Each value text has a matching label field, for example distributorCode with
   * distributorCodeLabel, and bind looks up each one separately.
   */
  public final TextView distributorCode;

  public final TextView distributorCodeLabel;

  public final TextView distributorName;

  public final TextView distributorNameLabel;

  public final TextView shopCode;

  public final TextView shopCodeLabel;

  public final TextView shopName;

  public final TextView shopNameLabel;

  public final Layer workbenchLayer;

  public final View workbenchView1;

  private LayoutFeeApplyActivityShopBinding(ConstraintLayout rootView,
      TextView activityShopTitle, TextView distributorCode, TextView distributorCodeLabel,
      TextView distributorName, TextView distributorNameLabel, TextView shopCode,
      TextView shopCodeLabel, TextView shopName, TextView shopNameLabel, Layer workbenchLayer,
      View workbenchView1) {
    this.rootView = rootView;
    this.activityShopTitle = activityShopTitle;
    this.distributorCode = distributorCode;
    this.distributorCodeLabel = distributorCodeLabel;
    this.distributorName = distributorName;
    this.distributorNameLabel = distributorNameLabel;
    this.shopCode = shopCode;
    this.shopCodeLabel = shopCodeLabel;
    this.shopName = shopName;
    this.shopNameLabel = shopNameLabel;
    this.workbenchLayer = workbenchLayer;
    this.workbenchView1 = workbenchView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_fee_apply_activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null breaks out with id set to that view's id, so
    // only the first missing view is reported even if later ones are also absent.
    missingId: {
      id = R.id.activityShopTitle;
      TextView activityShopTitle = rootView.findViewById(id);
      if (activityShopTitle == null) {
        break missingId;
      }

      id = R.id.distributorCode;
      TextView distributorCode = rootView.findViewById(id);
      if (distributorCode == null) {
        break missingId;
      }

      id = R.id.distributorCodeLabel;
      TextView distributorCodeLabel = rootView.findViewById(id);
      if (distributorCodeLabel == null) {
        break missingId;
      }

      id = R.id.distributorName;
      TextView distributorName = rootView.findViewById(id);
      if (distributorName == null) {
        break missingId;
      }

      id = R.id.distributorNameLabel;
      TextView distributorNameLabel = rootView.findViewById(id);
      if (distributorNameLabel == null) {
        break missingId;
      }

      id = R.id.shopCode;
      TextView shopCode = rootView.findViewById(id);
      if (shopCode == null) {
        break missingId;
      }

      id = R.id.shopCodeLabel;
      TextView shopCodeLabel = rootView.findViewById(id);
      if (shopCodeLabel == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = rootView.findViewById(id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      id = R.id.workbench_view1;
      View workbenchView1 = rootView.findViewById(id);
      if (workbenchView1 == null) {
        break missingId;
      }

      return new LayoutFeeApplyActivityShopBinding((ConstraintLayout) rootView, activityShopTitle,
          distributorCode, distributorCodeLabel, distributorName, distributorNameLabel, shopCode,
          shopCodeLabel, shopName, shopNameLabel, workbenchLayer, workbenchView1);
    }
    // getResourceName gives the package:type/entry form, so a missing shopCode yields a message
    // ending in :id/shopCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
