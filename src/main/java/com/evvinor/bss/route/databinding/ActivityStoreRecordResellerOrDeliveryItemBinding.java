/*
 * Inflates or wraps one reseller-or-delivery list row and exposes its check icon, id text and name
 * text. The row's root view also serves as clDealer, so that field needs no lookup. Inflate calls
 * bind, which casts the root, then finds the three children in a fixed order. It calls the private
 * constructor only if all of them exist, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class ActivityStoreRecordResellerOrDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clDealer;

  @NonNull
  public final ImageView ivDealerCheck;

  @NonNull
  public final TextView tvDealerId;

  @NonNull
  public final TextView tvDealerName;

  private ActivityStoreRecordResellerOrDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealer, @NonNull ImageView ivDealerCheck,
      @NonNull TextView tvDealerId, @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.clDealer = clDealer;
    this.ivDealerCheck = ivDealerCheck;
    this.tvDealerId = tvDealerId;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordResellerOrDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordResellerOrDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent only sets layout parameters, and bind receives the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_store_record_reseller_or_delivery_item, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordResellerOrDeliveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view checks run.
      ConstraintLayout clDealer = (ConstraintLayout) rootView;

      // Children are checked in this order. If tvDealerId and tvDealerName are both absent, the
      // message names tvDealerId.
      id = R.id.ivDealerCheck;
      ImageView ivDealerCheck = rootView.findViewById(id);
      if (ivDealerCheck == null) {
        break missingId;
      }

      id = R.id.tvDealerId;
      TextView tvDealerId = rootView.findViewById(id);
      if (tvDealerId == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      return new ActivityStoreRecordResellerOrDeliveryItemBinding((ConstraintLayout) rootView, clDealer,
          ivDealerCheck, tvDealerId, tvDealerName);
    }
    // The numeric id is converted to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
