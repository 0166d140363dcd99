/*
 * Binds the layout_fee_apply_store_list_child_item layout to eleven typed fields: six TextViews,
 * two ImageViews, a Guideline, a Layer and a plain View. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks each child up
 * by id in a fixed order and returns the holder only when all eleven exist; otherwise it throws an
 * exception naming the first missing id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Instances are created only by bind, so every field refers to a view found inside the root's
 * subtree.
 */
public final class LayoutFeeApplyStoreListChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyStoreChildId;

  @NonNull
  public final ImageView applyStoreChildImage;

  @NonNull
  public final TextView applyStoreChildTitle;

  @NonNull
  public final ImageView applyStoreDeleteBtn;

  @NonNull
  public final TextView feeRatio;

  @NonNull
  public final TextView feeRatioLabel;

  @NonNull
  public final TextView totalMoney30Day;

  @NonNull
  public final TextView totalMoney30DayLabel;

  /**
   * A Guideline is an invisible positioning helper; it is bound like the other views, and its
   * absence fails bind the same way.
   */
  @NonNull
  public final Guideline workbenchGuideline4;

  /**
   * A ConstraintLayout Layer: transforms set on it apply to all the views it references together.
   */
  @NonNull
  public final Layer workbenchLayer2;

  /**
   * Bound from the id workbench_view3, and workbenchGuideline4 from workbench_guideline4; an error
   * message shows these resource names, not the field names.
   */
  @NonNull
  public final View workbenchView3;

  private LayoutFeeApplyStoreListChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyStoreChildId, @NonNull ImageView applyStoreChildImage,
      @NonNull TextView applyStoreChildTitle, @NonNull ImageView applyStoreDeleteBtn,
      @NonNull TextView feeRatio, @NonNull TextView feeRatioLabel,
      @NonNull TextView totalMoney30Day, @NonNull TextView totalMoney30DayLabel,
      @NonNull Guideline workbenchGuideline4, @NonNull Layer workbenchLayer2,
      @NonNull View workbenchView3) {
    this.rootView = rootView;
    this.applyStoreChildId = applyStoreChildId;
    this.applyStoreChildImage = applyStoreChildImage;
    this.applyStoreChildTitle = applyStoreChildTitle;
    this.applyStoreDeleteBtn = applyStoreDeleteBtn;
    this.feeRatio = feeRatio;
    this.feeRatioLabel = feeRatioLabel;
    this.totalMoney30Day = totalMoney30Day;
    this.totalMoney30DayLabel = totalMoney30DayLabel;
    this.workbenchGuideline4 = workbenchGuideline4;
    this.workbenchLayer2 = workbenchLayer2;
    this.workbenchView3 = workbenchView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters to the inflated root; adding the
    // root to the parent happens next, so bind receives the root itself.
    View root = inflater.inflate(R.layout.layout_fee_apply_store_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyStoreListChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the last id tried when break leaves the block. For example, with totalMoney30Day
    // missing, the six lookups before it succeed, the four after it are skipped, and the message
    // names totalMoney30Day.
    missingId: {
      id = R.id.applyStoreChildId;
      TextView applyStoreChildId = rootView.findViewById(id);
      if (applyStoreChildId == null) {
        break missingId;
      }

      id = R.id.applyStoreChildImage;
      ImageView applyStoreChildImage = rootView.findViewById(id);
      if (applyStoreChildImage == null) {
        break missingId;
      }

      id = R.id.applyStoreChildTitle;
      TextView applyStoreChildTitle = rootView.findViewById(id);
      if (applyStoreChildTitle == null) {
        break missingId;
      }

      id = R.id.applyStoreDeleteBtn;
      ImageView applyStoreDeleteBtn = rootView.findViewById(id);
      if (applyStoreDeleteBtn == null) {
        break missingId;
      }

      id = R.id.feeRatio;
      TextView feeRatio = rootView.findViewById(id);
      if (feeRatio == null) {
        break missingId;
      }

      id = R.id.feeRatioLabel;
      TextView feeRatioLabel = rootView.findViewById(id);
      if (feeRatioLabel == null) {
        break missingId;
      }

      id = R.id.totalMoney30Day;
      TextView totalMoney30Day = rootView.findViewById(id);
      if (totalMoney30Day == null) {
        break missingId;
      }

      id = R.id.totalMoney30DayLabel;
      TextView totalMoney30DayLabel = rootView.findViewById(id);
      if (totalMoney30DayLabel == null) {
        break missingId;
      }

      id = R.id.workbench_guideline4;
      Guideline workbenchGuideline4 = rootView.findViewById(id);
      if (workbenchGuideline4 == null) {
        break missingId;
      }

      id = R.id.workbenchLayer2;
      Layer workbenchLayer2 = rootView.findViewById(id);
      if (workbenchLayer2 == null) {
        break missingId;
      }

      id = R.id.workbench_view3;
      View workbenchView3 = rootView.findViewById(id);
      if (workbenchView3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException when the
      // given root is not a ConstraintLayout.
      return new LayoutFeeApplyStoreListChildItemBinding((ConstraintLayout) rootView,
          applyStoreChildId, applyStoreChildImage, applyStoreChildTitle, applyStoreDeleteBtn,
          feeRatio, feeRatioLabel, totalMoney30Day, totalMoney30DayLabel, workbenchGuideline4,
          workbenchLayer2, workbenchView3);
    }
    // Resolves the numeric id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
