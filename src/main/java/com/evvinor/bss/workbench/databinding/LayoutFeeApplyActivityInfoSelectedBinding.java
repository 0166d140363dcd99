/*
 * Binds the layout_fee_apply_activity_info_selected layout: its ConstraintLayout root and
 * twenty-two children. Sixteen of the children are TextViews, three are plain Views, one is a
 * Guideline and two are Layers. Creation runs inflate, then bind, then the private constructor.
 * bind checks the children in alphabetical field order and throws at the first one it cannot find,
 * so a partial binding is never produced.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyActivityInfoSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoCode;

  @NonNull
  public final TextView activityInfoContent;

  @NonNull
  public final TextView activityInfoSelectedTitle;

  @NonNull
  public final TextView activityInfoTime;

  @NonNull
  public final TextView activityInfoTitle;

  @NonNull
  public final TextView activityInfoUpdate;

  @NonNull
  public final TextView distributorRadio;

  @NonNull
  public final TextView distributorRadioLabel;

  /**
   * divideLine, seizeASeat1 and seizeASeat2 are kept as plain View, so their lookups are uncast
   * and any widget type with those ids binds.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View seizeASeat1;

  @NonNull
  public final View seizeASeat2;

  @NonNull
  public final TextView tourMinInterval;

  @NonNull
  public final TextView tourMinIntervalLabel;

  @NonNull
  public final TextView tourMonthCount;

  @NonNull
  public final TextView tourMonthCountLabel;

  /**
   * The Guideline and both Layer fields are ConstraintLayout helper types; bind casts to them, so
   * the ids must refer to views of those classes.
   */
  @NonNull
  public final Guideline workbenchGuideline;

  @NonNull
  public final Layer workbenchLayer;

  @NonNull
  public final Layer workbenchLayer4;

  @NonNull
  public final TextView writeOffGoods;

  @NonNull
  public final TextView writeOffGoodsLabel;

  @NonNull
  public final TextView writeOffMethod;

  @NonNull
  public final TextView writeOffMethodLabel;

  /**
   * Takes twenty-two child parameters, most of them TextView, in the same order bind passes them.
   * Swapping two same-typed arguments would still compile but would bind fields to the wrong
   * views.
   */
  private LayoutFeeApplyActivityInfoSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoCode, @NonNull TextView activityInfoContent,
      @NonNull TextView activityInfoSelectedTitle, @NonNull TextView activityInfoTime,
      @NonNull TextView activityInfoTitle, @NonNull TextView activityInfoUpdate,
      @NonNull TextView distributorRadio, @NonNull TextView distributorRadioLabel,
      @NonNull View divideLine, @NonNull View seizeASeat1, @NonNull View seizeASeat2,
      @NonNull TextView tourMinInterval, @NonNull TextView tourMinIntervalLabel,
      @NonNull TextView tourMonthCount, @NonNull TextView tourMonthCountLabel,
      @NonNull Guideline workbenchGuideline, @NonNull Layer workbenchLayer,
      @NonNull Layer workbenchLayer4, @NonNull TextView writeOffGoods,
      @NonNull TextView writeOffGoodsLabel, @NonNull TextView writeOffMethod,
      @NonNull TextView writeOffMethodLabel) {
    this.rootView = rootView;
    this.activityInfoCode = activityInfoCode;
    this.activityInfoContent = activityInfoContent;
    this.activityInfoSelectedTitle = activityInfoSelectedTitle;
    this.activityInfoTime = activityInfoTime;
    this.activityInfoTitle = activityInfoTitle;
    this.activityInfoUpdate = activityInfoUpdate;
    this.distributorRadio = distributorRadio;
    this.distributorRadioLabel = distributorRadioLabel;
    this.divideLine = divideLine;
    this.seizeASeat1 = seizeASeat1;
    this.seizeASeat2 = seizeASeat2;
    this.tourMinInterval = tourMinInterval;
    this.tourMinIntervalLabel = tourMinIntervalLabel;
    this.tourMonthCount = tourMonthCount;
    this.tourMonthCountLabel = tourMonthCountLabel;
    this.workbenchGuideline = workbenchGuideline;
    this.workbenchLayer = workbenchLayer;
    this.workbenchLayer4 = workbenchLayer4;
    this.writeOffGoods = writeOffGoods;
    this.writeOffGoodsLabel = writeOffGoodsLabel;
    this.writeOffMethod = writeOffMethod;
    this.writeOffMethodLabel = writeOffMethodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
  public static LayoutFeeApplyActivityInfoSelectedBinding inflate(LayoutInflater inflater) {
    // Yields a detached tree with no parent-derived layout params; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutFeeApplyActivityInfoSelectedBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives parent-based layout params while returning
    // the inflated root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_fee_apply_activity_info_selected, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static LayoutFeeApplyActivityInfoSelectedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path without nested ifs.
    missingId: {
      id = R.id.activityInfoCode;
      // findViewById walks rootView and its descendants and returns the first match, so a
      // duplicate id deeper in the tree is ignored.
      TextView activityInfoCode = (TextView) rootView.findViewById(id);
      if (activityInfoCode == null) {
        break missingId;
      }

      id = R.id.activityInfoContent;
      TextView activityInfoContent = (TextView) rootView.findViewById(id);
      if (activityInfoContent == null) {
        break missingId;
      }

      id = R.id.activityInfoSelectedTitle;
      TextView activityInfoSelectedTitle = (TextView) rootView.findViewById(id);
      if (activityInfoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.activityInfoTime;
      TextView activityInfoTime = (TextView) rootView.findViewById(id);
      if (activityInfoTime == null) {
        break missingId;
      }

      id = R.id.activityInfoTitle;
      TextView activityInfoTitle = (TextView) rootView.findViewById(id);
      if (activityInfoTitle == null) {
        break missingId;
      }

      id = R.id.activityInfoUpdate;
      TextView activityInfoUpdate = (TextView) rootView.findViewById(id);
      if (activityInfoUpdate == null) {
        break missingId;
      }

      id = R.id.distributorRadio;
      // Like every TextView lookup here, this one rejects a view of a non-TextView type with
      // ClassCastException.
      TextView distributorRadio = (TextView) rootView.findViewById(id);
      if (distributorRadio == null) {
        break missingId;
      }

      id = R.id.distributorRadioLabel;
      TextView distributorRadioLabel = (TextView) rootView.findViewById(id);
      if (distributorRadioLabel == null) {
        break missingId;
      }

      id = R.id.divideLine;
      // Found as a plain View with no cast, so a missing id is the only way this step can stop
      // binding.
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.seizeASeat1;
      View seizeASeat1 = rootView.findViewById(id);
      if (seizeASeat1 == null) {
        break missingId;
      }

      id = R.id.seizeASeat2;
      View seizeASeat2 = rootView.findViewById(id);
      if (seizeASeat2 == null) {
        break missingId;
      }

      id = R.id.tourMinInterval;
      TextView tourMinInterval = (TextView) rootView.findViewById(id);
      if (tourMinInterval == null) {
        break missingId;
      }

      id = R.id.tourMinIntervalLabel;
      TextView tourMinIntervalLabel = (TextView) rootView.findViewById(id);
      if (tourMinIntervalLabel == null) {
        break missingId;
      }

      id = R.id.tourMonthCount;
      TextView tourMonthCount = (TextView) rootView.findViewById(id);
      if (tourMonthCount == null) {
        break missingId;
      }

      id = R.id.tourMonthCountLabel;
      TextView tourMonthCountLabel = (TextView) rootView.findViewById(id);
      if (tourMonthCountLabel == null) {
        break missingId;
      }

      id = R.id.workbench_guideline;
      // Casting to Guideline throws ClassCastException, not the missing-view error, if the id
      // belongs to another view type.
      Guideline workbenchGuideline = (Guideline) rootView.findViewById(id);
      if (workbenchGuideline == null) {
        break missingId;
      }

      id = R.id.workbench_layer;
      Layer workbenchLayer = (Layer) rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      id = R.id.workbench_layer4;
      // Both Layer lookups must succeed; a layout that drops either one makes bind throw even if
      // every TextView exists.
      Layer workbenchLayer4 = (Layer) rootView.findViewById(id);
      if (workbenchLayer4 == null) {
        break missingId;
      }

      id = R.id.writeOffGoods;
      TextView writeOffGoods = (TextView) rootView.findViewById(id);
      if (writeOffGoods == null) {
        break missingId;
      }

      id = R.id.writeOffGoodsLabel;
      TextView writeOffGoodsLabel = (TextView) rootView.findViewById(id);
      if (writeOffGoodsLabel == null) {
        break missingId;
      }

      id = R.id.writeOffMethod;
      TextView writeOffMethod = (TextView) rootView.findViewById(id);
      if (writeOffMethod == null) {
        break missingId;
      }

      id = R.id.writeOffMethodLabel;
      TextView writeOffMethodLabel = (TextView) rootView.findViewById(id);
      if (writeOffMethodLabel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; every child check
      // above has passed by this point.
      return new LayoutFeeApplyActivityInfoSelectedBinding((ConstraintLayout) rootView,
          activityInfoCode, activityInfoContent, activityInfoSelectedTitle, activityInfoTime,
          activityInfoTitle, activityInfoUpdate, distributorRadio, distributorRadioLabel,
          divideLine, seizeASeat1, seizeASeat2, tourMinInterval, tourMinIntervalLabel,
          tourMonthCount, tourMonthCountLabel, workbenchGuideline, workbenchLayer, workbenchLayer4,
          writeOffGoods, writeOffGoodsLabel, writeOffMethod, writeOffMethodLabel);
    }
    // If writeOffMethodLabel is the only missing view, all twenty-one earlier checks pass and the
    // message names that id's resource. If activityInfoCode were also missing, the message would
    // name activityInfoCode instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
