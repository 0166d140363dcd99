/*
 * Collects the fifteen child views of the layout_fee_apply_activity_fee layout, along with its
 * ConstraintLayout root, into one object of final fields. Besides TextViews, the children include
 * an EditText, an ImageView, a Guideline, a Layer and three views kept as plain View. Either
 * inflate overload inflates the tree and calls bind, which looks up every child in alphabetical
 * field order. The binding is built only when all fifteen are found; otherwise an exception names
 * the first id that failed.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyActivityFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityFeeTitle;

  @NonNull
  public final EditText applyFeeInput;

  @NonNull
  public final TextView applyFeeLabel;

  @NonNull
  public final TextView applyFeeUnit;

  /**
   * Declared as plain View, so any widget type carrying this id is accepted; no cast is made when
   * it is looked up.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView feeCapTips;

  @NonNull
  public final TextView feeRatio;

  @NonNull
  public final ImageView feeRatioInfo;

  @NonNull
  public final TextView feeRatioLabel;

  @NonNull
  public final TextView totalMoney30Day;

  @NonNull
  public final TextView totalMoney30DayLabel;

  @NonNull
  public final Guideline workbenchGuideline2;

  /**
   * Layer is a ConstraintLayout helper view; the view with this id must be a Layer, or the cast in
   * bind throws.
   */
  @NonNull
  public final Layer workbenchLayer2;

  @NonNull
  public final View workbenchView;

  @NonNull
  public final View workbenchView3;

  /**
   * Parameters follow the same order as bind's lookups. Several share a type, so swapping two
   * arguments would still compile but would attach fields to the wrong views.
   */
  private LayoutFeeApplyActivityFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityFeeTitle, @NonNull EditText applyFeeInput,
      @NonNull TextView applyFeeLabel, @NonNull TextView applyFeeUnit, @NonNull View divideLine,
      @NonNull TextView feeCapTips, @NonNull TextView feeRatio, @NonNull ImageView feeRatioInfo,
      @NonNull TextView feeRatioLabel, @NonNull TextView totalMoney30Day,
      @NonNull TextView totalMoney30DayLabel, @NonNull Guideline workbenchGuideline2,
      @NonNull Layer workbenchLayer2, @NonNull View workbenchView, @NonNull View workbenchView3) {
    this.rootView = rootView;
    this.activityFeeTitle = activityFeeTitle;
    this.applyFeeInput = applyFeeInput;
    this.applyFeeLabel = applyFeeLabel;
    this.applyFeeUnit = applyFeeUnit;
    this.divideLine = divideLine;
    this.feeCapTips = feeCapTips;
    this.feeRatio = feeRatio;
    this.feeRatioInfo = feeRatioInfo;
    this.feeRatioLabel = feeRatioLabel;
    this.totalMoney30Day = totalMoney30Day;
    this.totalMoney30DayLabel = totalMoney30DayLabel;
    this.workbenchGuideline2 = workbenchGuideline2;
    this.workbenchLayer2 = workbenchLayer2;
    this.workbenchView = workbenchView;
    this.workbenchView3 = workbenchView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
  public static LayoutFeeApplyActivityFeeBinding inflate(LayoutInflater inflater) {
    // Returns a detached binding whose root lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutFeeApplyActivityFeeBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout's own root, which bind
    // requires, and lets parent supply layout params.
    View root = inflater.inflate(R.layout.layout_fee_apply_activity_fee, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static LayoutFeeApplyActivityFeeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activityFeeTitle;
      TextView activityFeeTitle = (TextView) rootView.findViewById(id);
      if (activityFeeTitle == null) {
        break missingId;
      }

      id = R.id.applyFeeInput;
      // EditText is a TextView subclass, but this cast needs the view to be an EditText or a
      // subclass of it.
      EditText applyFeeInput = (EditText) rootView.findViewById(id);
      if (applyFeeInput == null) {
        break missingId;
      }

      id = R.id.applyFeeLabel;
      TextView applyFeeLabel = (TextView) rootView.findViewById(id);
      if (applyFeeLabel == null) {
        break missingId;
      }

      id = R.id.applyFeeUnit;
      TextView applyFeeUnit = (TextView) rootView.findViewById(id);
      if (applyFeeUnit == null) {
        break missingId;
      }

      id = R.id.divideLine;
      // No cast, matching the plain View field; only a missing id can stop binding at this step.
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.feeCapTips;
      TextView feeCapTips = (TextView) rootView.findViewById(id);
      if (feeCapTips == null) {
        break missingId;
      }

      id = R.id.feeRatio;
      TextView feeRatio = (TextView) rootView.findViewById(id);
      if (feeRatio == null) {
        break missingId;
      }

      id = R.id.feeRatioInfo;
      ImageView feeRatioInfo = (ImageView) rootView.findViewById(id);
      if (feeRatioInfo == null) {
        break missingId;
      }

      id = R.id.feeRatioLabel;
      TextView feeRatioLabel = (TextView) rootView.findViewById(id);
      if (feeRatioLabel == null) {
        break missingId;
      }

      id = R.id.totalMoney30Day;
      TextView totalMoney30Day = (TextView) rootView.findViewById(id);
      if (totalMoney30Day == null) {
        break missingId;
      }

      id = R.id.totalMoney30DayLabel;
      TextView totalMoney30DayLabel = (TextView) rootView.findViewById(id);
      if (totalMoney30DayLabel == null) {
        break missingId;
      }

      id = R.id.workbench_guideline2;
      // Guideline and Layer lookups are cast like widgets, so these ids must name views of those
      // helper classes in the layout.
      Guideline workbenchGuideline2 = (Guideline) rootView.findViewById(id);
      if (workbenchGuideline2 == null) {
        break missingId;
      }

      id = R.id.workbenchLayer2;
      Layer workbenchLayer2 = (Layer) rootView.findViewById(id);
      if (workbenchLayer2 == null) {
        break missingId;
      }

      id = R.id.workbench_view;
      View workbenchView = rootView.findViewById(id);
      if (workbenchView == null) {
        break missingId;
      }

      id = R.id.workbench_view3;
      View workbenchView3 = rootView.findViewById(id);
      if (workbenchView3 == null) {
        break missingId;
      }

      // Argument order here must mirror the constructor's parameter list; all fifteen lookups
      // above have succeeded by this point.
      return new LayoutFeeApplyActivityFeeBinding((ConstraintLayout) rootView, activityFeeTitle,
          applyFeeInput, applyFeeLabel, applyFeeUnit, divideLine, feeCapTips, feeRatio,
          feeRatioInfo, feeRatioLabel, totalMoney30Day, totalMoney30DayLabel, workbenchGuideline2,
          workbenchLayer2, workbenchView, workbenchView3);
    }
    // Example: if feeRatio and workbenchView3 were both absent, the lookups stop at feeRatio, so
    // only feeRatio's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
