/*
 * Holds typed references to the eleven views of the layout_fee_detail_activity_shop layout.
 * inflate builds the tree and passes its root to bind; a caller with an existing tree calls bind
 * directly. bind finds each view by ID in a fixed order and either returns a binding with every
 * field non-null or throws, naming the first absent ID.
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
 * Only getRoot comes from ViewBinding; the public fields are this layout's own views.
 */
public final class LayoutFeeDetailActivityShopBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to ConstraintLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailDistributorCode;

  @NonNull
  public final TextView detailDistributorCodeLabel;

  @NonNull
  public final TextView detailDistributorName;

  @NonNull
  public final TextView detailDistributorNameLabel;

  @NonNull
  public final TextView detailShopCode;

  @NonNull
  public final TextView detailShopCodeLabel;

  @NonNull
  public final TextView detailShopName;

  @NonNull
  public final TextView detailShopNameLabel;

  /**
   * Barrier that follows the outer edge of the views it references, so views constrained to it
   * shift when those views change size.
   */
  @NonNull
  public final Barrier feeDetailBarrier;

  @NonNull
  public final TextView feeDetailTitle;

  /**
   * Left as plain View because bind does not cast it; any view class with this ID is accepted.
   */
  @NonNull
  public final View workbenchView5;

  /**
   * Private, so bind, which has null-checked every argument, is the only way to create an
   * instance.
   */
  private LayoutFeeDetailActivityShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailDistributorCode, @NonNull TextView detailDistributorCodeLabel,
      @NonNull TextView detailDistributorName, @NonNull TextView detailDistributorNameLabel,
      @NonNull TextView detailShopCode, @NonNull TextView detailShopCodeLabel,
      @NonNull TextView detailShopName, @NonNull TextView detailShopNameLabel,
      @NonNull Barrier feeDetailBarrier, @NonNull TextView feeDetailTitle,
      @NonNull View workbenchView5) {
    this.rootView = rootView;
    this.detailDistributorCode = detailDistributorCode;
    this.detailDistributorCodeLabel = detailDistributorCodeLabel;
    this.detailDistributorName = detailDistributorName;
    this.detailDistributorNameLabel = detailDistributorNameLabel;
    this.detailShopCode = detailShopCode;
    this.detailShopCodeLabel = detailShopCodeLabel;
    this.detailShopName = detailShopName;
    this.detailShopNameLabel = detailShopNameLabel;
    this.feeDetailBarrier = feeDetailBarrier;
    this.feeDetailTitle = feeDetailTitle;
    this.workbenchView5 = workbenchView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and has no container layout params.
   */
  @NonNull
  public static LayoutFeeDetailActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent requires a non-null parent; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutFeeDetailActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root itself, which bind requires,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_fee_detail_activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants. Example: if detailShopName is absent,
   * the first six lookups succeed, id holds detailShopName's ID at the break, and the exception
   * names it.
   */
  @NonNull
  public static LayoutFeeDetailActivityShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking this labeled block jumps past the return to the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.detailDistributorCode;
      TextView detailDistributorCode = (TextView) rootView.findViewById(id);
      if (detailDistributorCode == null) {
        break missingId;
      }

      id = R.id.detailDistributorCodeLabel;
      TextView detailDistributorCodeLabel = (TextView) rootView.findViewById(id);
      if (detailDistributorCodeLabel == null) {
        break missingId;
      }

      id = R.id.detailDistributorName;
      TextView detailDistributorName = (TextView) rootView.findViewById(id);
      if (detailDistributorName == null) {
        break missingId;
      }

      id = R.id.detailDistributorNameLabel;
      TextView detailDistributorNameLabel = (TextView) rootView.findViewById(id);
      if (detailDistributorNameLabel == null) {
        break missingId;
      }

      id = R.id.detailShopCode;
      TextView detailShopCode = (TextView) rootView.findViewById(id);
      if (detailShopCode == null) {
        break missingId;
      }

      id = R.id.detailShopCodeLabel;
      TextView detailShopCodeLabel = (TextView) rootView.findViewById(id);
      if (detailShopCodeLabel == null) {
        break missingId;
      }

      id = R.id.detailShopName;
      TextView detailShopName = (TextView) rootView.findViewById(id);
      if (detailShopName == null) {
        break missingId;
      }

      id = R.id.detailShopNameLabel;
      TextView detailShopNameLabel = (TextView) rootView.findViewById(id);
      if (detailShopNameLabel == null) {
        break missingId;
      }

      id = R.id.feeDetailBarrier;
      Barrier feeDetailBarrier = (Barrier) rootView.findViewById(id);
      if (feeDetailBarrier == null) {
        break missingId;
      }

      id = R.id.feeDetailTitle;
      TextView feeDetailTitle = (TextView) rootView.findViewById(id);
      if (feeDetailTitle == null) {
        break missingId;
      }

      id = R.id.workbench_view5;
      View workbenchView5 = rootView.findViewById(id);
      if (workbenchView5 == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; a missing child is reported before a wrong
      // root type.
      return new LayoutFeeDetailActivityShopBinding((ConstraintLayout) rootView,
          detailDistributorCode, detailDistributorCodeLabel, detailDistributorName,
          detailDistributorNameLabel, detailShopCode, detailShopCodeLabel, detailShopName,
          detailShopNameLabel, feeDetailBarrier, feeDetailTitle, workbenchView5);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException from bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
