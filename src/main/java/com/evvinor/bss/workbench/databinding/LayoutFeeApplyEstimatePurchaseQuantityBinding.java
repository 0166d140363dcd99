/*
 * Binds the views of the layout_fee_apply_estimate_purchase_quantity layout to typed final fields.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the root to bind. bind looks up thirteen required children by id in a fixed order and constructs
 * the holder only when all of them are found; otherwise it throws, naming the first missing id.
 * Every field then refers to a view inside the tree returned by getRoot.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Holds references fixed at construction; the constructor is private, so instances come only from
 * bind, either directly or through inflate.
 */
public final class LayoutFeeApplyEstimatePurchaseQuantityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityFeeTitle;

  @NonNull
  public final TextView addEnterTheStore;

  /**
   * The only editable field in this holder; the others are display TextViews, RecyclerViews, plain
   * Views or ConstraintLayout helpers.
   */
  @NonNull
  public final EditText applyFeeInput;

  @NonNull
  public final TextView applyFeeLabel;

  @NonNull
  public final TextView applyFeeUnit;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView estimateCount;

  @NonNull
  public final TextView feeCap;

  /**
   * A ConstraintLayout Layer, which applies rotation, scale and translation to the views it
   * references as one unit.
   */
  @NonNull
  public final Layer flatList;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group inputGroup;

  /**
   * One of two separate lists here; each shows nothing until the caller gives it its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  /**
   * Bound from the resource id workbench_view, so a missing-view error names that id rather than
   * this field name.
   */
  @NonNull
  public final View workbenchView;

  private LayoutFeeApplyEstimatePurchaseQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityFeeTitle, @NonNull TextView addEnterTheStore,
      @NonNull EditText applyFeeInput, @NonNull TextView applyFeeLabel,
      @NonNull TextView applyFeeUnit, @NonNull View divideLine, @NonNull TextView estimateCount,
      @NonNull TextView feeCap, @NonNull Layer flatList, @NonNull Group inputGroup,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDetail,
      @NonNull View workbenchView) {
    this.rootView = rootView;
    this.activityFeeTitle = activityFeeTitle;
    this.addEnterTheStore = addEnterTheStore;
    this.applyFeeInput = applyFeeInput;
    this.applyFeeLabel = applyFeeLabel;
    this.applyFeeUnit = applyFeeUnit;
    this.divideLine = divideLine;
    this.estimateCount = estimateCount;
    this.feeCap = feeCap;
    this.flatList = flatList;
    this.inputGroup = inputGroup;
    this.recyclerView = recyclerView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.workbenchView = workbenchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyEstimatePurchaseQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyEstimatePurchaseQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent only supplies layout
    // parameters, and attaching is done below so that bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_fee_apply_estimate_purchase_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyEstimatePurchaseQuantityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before checking it, so when break leaves the block id still
    // holds the id that failed. For example, if feeCap is absent, the eight lookups up to it run,
    // the remaining five never do, and the message names feeCap.
    missingId: {
      id = R.id.activityFeeTitle;
      TextView activityFeeTitle = rootView.findViewById(id);
      if (activityFeeTitle == null) {
        break missingId;
      }

      id = R.id.addEnterTheStore;
      TextView addEnterTheStore = rootView.findViewById(id);
      if (addEnterTheStore == null) {
        break missingId;
      }

      id = R.id.applyFeeInput;
      EditText applyFeeInput = rootView.findViewById(id);
      if (applyFeeInput == null) {
        break missingId;
      }

      id = R.id.applyFeeLabel;
      TextView applyFeeLabel = rootView.findViewById(id);
      if (applyFeeLabel == null) {
        break missingId;
      }

      id = R.id.applyFeeUnit;
      TextView applyFeeUnit = rootView.findViewById(id);
      if (applyFeeUnit == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.estimateCount;
      TextView estimateCount = rootView.findViewById(id);
      if (estimateCount == null) {
        break missingId;
      }

      id = R.id.feeCap;
      TextView feeCap = rootView.findViewById(id);
      if (feeCap == null) {
        break missingId;
      }

      id = R.id.flatList;
      Layer flatList = rootView.findViewById(id);
      if (flatList == null) {
        break missingId;
      }

      id = R.id.inputGroup;
      Group inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = rootView.findViewById(id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.workbench_view;
      View workbenchView = rootView.findViewById(id);
      if (workbenchView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new LayoutFeeApplyEstimatePurchaseQuantityBinding((ConstraintLayout) rootView,
          activityFeeTitle, addEnterTheStore, applyFeeInput, applyFeeLabel, applyFeeUnit,
          divideLine, estimateCount, feeCap, flatList, inputGroup, recyclerView,
          recyclerViewDetail, workbenchView);
    }
    // getResourceName returns the full package:type/entry name, which goes into the message of the
    // NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
