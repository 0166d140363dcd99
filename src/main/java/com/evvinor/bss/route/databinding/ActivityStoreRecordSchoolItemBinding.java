/*
 * Inflates or wraps one school list row, exposing its check icon and name text. The row root
 * doubles as clDealer, so that field is never looked up. Inflate passes the inflated row to bind.
 * Bind casts the root, then checks ivDealerCheck before tvDealerName. If either is absent it
 * throws a NullPointerException naming the first missing one; otherwise it calls the private
 * constructor.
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

public final class ActivityStoreRecordSchoolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clDealer;

  @NonNull
  public final ImageView ivDealerCheck;

  @NonNull
  public final TextView tvDealerName;

  private ActivityStoreRecordSchoolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealer, @NonNull ImageView ivDealerCheck,
      @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.clDealer = clDealer;
    this.ivDealerCheck = ivDealerCheck;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_store_record_school_item, parent, false);
    // A null parent with attachToParent true makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordSchoolItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clDealer = (ConstraintLayout) rootView;

      // With both children absent, the message names ivDealerCheck, the first one checked.
      id = R.id.ivDealerCheck;
      ImageView ivDealerCheck = rootView.findViewById(id);
      if (ivDealerCheck == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      return new ActivityStoreRecordSchoolItemBinding((ConstraintLayout) rootView, clDealer,
          ivDealerCheck, tvDealerName);
    }
    // The id is turned into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
