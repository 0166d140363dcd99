/*
 * Holds direct references to every child view of the market activity shop fee layout, so callers
 * can read and fill them without repeated lookups. Both inflate methods end in bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind resolves each view id in a fixed
 * order and builds the binding only once all twenty-four children are found, so every public field
 * is non-null after construction. The root must be a ConstraintLayout, and getRoot hands back that
 * same root instance.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, so the
 * only way to get one is through bind, either directly or via inflate.
 */
public final class LayoutMarketActivityInfoShopFeeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is declared with the ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoSelectedTitle;

  @NonNull
  public final TextView actualRatio;

  @NonNull
  public final TextView actualRatioLabel;

  @NonNull
  public final TextView appliedFee;

  @NonNull
  public final TextView appliedFeeLabel;

  /**
   * The Barrier and the Layer further down are ConstraintLayout helper views, yet bind still
   * requires them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * Typed as plain View, so bind accepts any view class under this id; code that needs a subtype
   * has to cast it.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView marketActivityCode;

  @NonNull
  public final TextView marketActivityCodeLabel;

  @NonNull
  public final TextView marketActivityName;

  @NonNull
  public final TextView marketActivityNameLabel;

  @NonNull
  public final TextView marketActivityType;

  @NonNull
  public final TextView marketActivityTypeLabel;

  @NonNull
  public final Layer publicLayer;

  @NonNull
  public final TextView purchaseOfOutlets;

  @NonNull
  public final TextView purchaseOfOutletsLabel;

  /**
   * Like divideLine, seizeASeat1 and seizeASeat2 are plain View fields; bind only checks that each
   * id exists, not what class it is.
   */
  @NonNull
  public final View seizeASeat1;

  @NonNull
  public final View seizeASeat2;

  @NonNull
  public final TextView tourIsFinished;

  @NonNull
  public final TextView tourIsFinishedLabel;

  @NonNull
  public final TextView writeOffGoods;

  @NonNull
  public final TextView writeOffGoodsLabel;

  @NonNull
  public final TextView writeOffMethod;

  @NonNull
  public final TextView writeOffMethodLabel;

  /**
   * Takes the views in the same order bind finds them and does no checks itself, so it relies on
   * bind having rejected every null lookup first.
   */
  private LayoutMarketActivityInfoShopFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoSelectedTitle, @NonNull TextView actualRatio,
      @NonNull TextView actualRatioLabel, @NonNull TextView appliedFee,
      @NonNull TextView appliedFeeLabel, @NonNull Barrier barrier2, @NonNull View divideLine,
      @NonNull TextView marketActivityCode, @NonNull TextView marketActivityCodeLabel,
      @NonNull TextView marketActivityName, @NonNull TextView marketActivityNameLabel,
      @NonNull TextView marketActivityType, @NonNull TextView marketActivityTypeLabel,
      @NonNull Layer publicLayer, @NonNull TextView purchaseOfOutlets,
      @NonNull TextView purchaseOfOutletsLabel, @NonNull View seizeASeat1,
      @NonNull View seizeASeat2, @NonNull TextView tourIsFinished,
      @NonNull TextView tourIsFinishedLabel, @NonNull TextView writeOffGoods,
      @NonNull TextView writeOffGoodsLabel, @NonNull TextView writeOffMethod,
      @NonNull TextView writeOffMethodLabel) {
    this.rootView = rootView;
    this.activityInfoSelectedTitle = activityInfoSelectedTitle;
    this.actualRatio = actualRatio;
    this.actualRatioLabel = actualRatioLabel;
    this.appliedFee = appliedFee;
    this.appliedFeeLabel = appliedFeeLabel;
    this.barrier2 = barrier2;
    this.divideLine = divideLine;
    this.marketActivityCode = marketActivityCode;
    this.marketActivityCodeLabel = marketActivityCodeLabel;
    this.marketActivityName = marketActivityName;
    this.marketActivityNameLabel = marketActivityNameLabel;
    this.marketActivityType = marketActivityType;
    this.marketActivityTypeLabel = marketActivityTypeLabel;
    this.publicLayer = publicLayer;
    this.purchaseOfOutlets = purchaseOfOutlets;
    this.purchaseOfOutletsLabel = purchaseOfOutletsLabel;
    this.seizeASeat1 = seizeASeat1;
    this.seizeASeat2 = seizeASeat2;
    this.tourIsFinished = tourIsFinished;
    this.tourIsFinishedLabel = tourIsFinishedLabel;
    this.writeOffGoods = writeOffGoods;
    this.writeOffGoodsLabel = writeOffGoodsLabel;
    this.writeOffMethod = writeOffMethod;
    this.writeOffMethodLabel = writeOffMethodLabel;
  }

  /**
   * Returns the exact root passed to bind, so adding it to a parent or changing its layout params
   * affects the same tree the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params;
   * the caller must attach the root itself.
   */
  @NonNull
  public static LayoutMarketActivityInfoShopFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when it is not
   * attached. attachToParent true with a null parent is not allowed, because parent.addView is
   * then called on null and throws NullPointerException.
   */
  @NonNull
  public static LayoutMarketActivityInfoShopFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // bind then casts that root to ConstraintLayout, which would fail on a different parent type.
    View root = inflater.inflate(R.layout.layout_market_activity_info_shop_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView when attaching, so if bind throws, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's ConstraintLayout. findViewById searches the
   * root and all its descendants, so a matching id deeper in the tree also satisfies a lookup. The
   * cast at the end throws ClassCastException if the root is some other view type.
   */
  @NonNull
  public static LayoutMarketActivityInfoShopFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, so if both actualRatio and appliedFee were missing, the block
    // stops at actualRatio and appliedFee is never looked up.
    missingId: {
      id = R.id.activityInfoSelectedTitle;
      // findViewById is generic, so assigning the result to TextView inserts a cast; a view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      TextView activityInfoSelectedTitle = rootView.findViewById(id);
      if (activityInfoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.actualRatio;
      TextView actualRatio = rootView.findViewById(id);
      if (actualRatio == null) {
        break missingId;
      }

      id = R.id.actualRatioLabel;
      TextView actualRatioLabel = rootView.findViewById(id);
      if (actualRatioLabel == null) {
        break missingId;
      }

      id = R.id.appliedFee;
      TextView appliedFee = rootView.findViewById(id);
      if (appliedFee == null) {
        break missingId;
      }

      id = R.id.appliedFeeLabel;
      TextView appliedFeeLabel = rootView.findViewById(id);
      if (appliedFeeLabel == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.marketActivityCode;
      TextView marketActivityCode = rootView.findViewById(id);
      if (marketActivityCode == null) {
        break missingId;
      }

      id = R.id.marketActivityCodeLabel;
      TextView marketActivityCodeLabel = rootView.findViewById(id);
      if (marketActivityCodeLabel == null) {
        break missingId;
      }

      id = R.id.marketActivityName;
      TextView marketActivityName = rootView.findViewById(id);
      if (marketActivityName == null) {
        break missingId;
      }

      id = R.id.marketActivityNameLabel;
      TextView marketActivityNameLabel = rootView.findViewById(id);
      if (marketActivityNameLabel == null) {
        break missingId;
      }

      id = R.id.marketActivityType;
      TextView marketActivityType = rootView.findViewById(id);
      if (marketActivityType == null) {
        break missingId;
      }

      id = R.id.marketActivityTypeLabel;
      TextView marketActivityTypeLabel = rootView.findViewById(id);
      if (marketActivityTypeLabel == null) {
        break missingId;
      }

      // The field publicLayer is looked up under the resource id public_layer, so renaming either
      // one means this lookup has to change to match.
      id = R.id.public_layer;
      Layer publicLayer = rootView.findViewById(id);
      if (publicLayer == null) {
        break missingId;
      }

      id = R.id.purchaseOfOutlets;
      TextView purchaseOfOutlets = rootView.findViewById(id);
      if (purchaseOfOutlets == null) {
        break missingId;
      }

      id = R.id.purchaseOfOutletsLabel;
      TextView purchaseOfOutletsLabel = rootView.findViewById(id);
      if (purchaseOfOutletsLabel == null) {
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

      id = R.id.tourIsFinished;
      TextView tourIsFinished = rootView.findViewById(id);
      if (tourIsFinished == null) {
        break missingId;
      }

      id = R.id.tourIsFinishedLabel;
      TextView tourIsFinishedLabel = rootView.findViewById(id);
      if (tourIsFinishedLabel == null) {
        break missingId;
      }

      id = R.id.writeOffGoods;
      TextView writeOffGoods = rootView.findViewById(id);
      if (writeOffGoods == null) {
        break missingId;
      }

      id = R.id.writeOffGoodsLabel;
      TextView writeOffGoodsLabel = rootView.findViewById(id);
      if (writeOffGoodsLabel == null) {
        break missingId;
      }

      id = R.id.writeOffMethod;
      TextView writeOffMethod = rootView.findViewById(id);
      if (writeOffMethod == null) {
        break missingId;
      }

      id = R.id.writeOffMethodLabel;
      TextView writeOffMethodLabel = rootView.findViewById(id);
      if (writeOffMethodLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so no constructor argument can be
      // null here.
      return new LayoutMarketActivityInfoShopFeeBinding((ConstraintLayout) rootView,
          activityInfoSelectedTitle, actualRatio, actualRatioLabel, appliedFee, appliedFeeLabel,
          barrier2, divideLine, marketActivityCode, marketActivityCodeLabel, marketActivityName,
          marketActivityNameLabel, marketActivityType, marketActivityTypeLabel, publicLayer,
          purchaseOfOutlets, purchaseOfOutletsLabel, seizeASeat1, seizeASeat2, tourIsFinished,
          tourIsFinishedLabel, writeOffGoods, writeOffGoodsLabel, writeOffMethod,
          writeOffMethodLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind and inflate never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
