/*
 * Binds the item_participate_shop_fee_result layout, exposing seven children of a ConstraintLayout
 * root: a plain View, four TextViews, an ImageView and a constraint-layout Flow helper. Both
 * inflate overloads end in bind, which resolves each id in declaration order and constructs the
 * binding only after all seven succeed. A missing child yields a NullPointerException carrying
 * that child's resource name. A layout edit that drops or renames one of these ids therefore fails
 * at bind time rather than at first use.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ItemParticipateShopFeeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind accepts any view class
   * at this id.
   */
  @NonNull
  public final View actionFeeLine;

  @NonNull
  public final TextView shopFeeActionCode;

  @NonNull
  public final TextView shopFeeActionName;

  @NonNull
  public final ImageView shopFeeActionStatusIcon;

  @NonNull
  public final TextView shopFeeActionStatusText;

  /**
   * Flow is a ConstraintHelper that arranges the views it references. It is found by id like any
   * other child, and a missing one fails bind the same way.
   */
  @NonNull
  public final Flow shopFeeFlow;

  @NonNull
  public final TextView workbenchTextview42;

  private ItemParticipateShopFeeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionFeeLine, @NonNull TextView shopFeeActionCode,
      @NonNull TextView shopFeeActionName, @NonNull ImageView shopFeeActionStatusIcon,
      @NonNull TextView shopFeeActionStatusText, @NonNull Flow shopFeeFlow,
      @NonNull TextView workbenchTextview42) {
    this.rootView = rootView;
    this.actionFeeLine = actionFeeLine;
    this.shopFeeActionCode = shopFeeActionCode;
    this.shopFeeActionName = shopFeeActionName;
    this.shopFeeActionStatusIcon = shopFeeActionStatusIcon;
    this.shopFeeActionStatusText = shopFeeActionStatusText;
    this.shopFeeFlow = shopFeeFlow;
    this.workbenchTextview42 = workbenchTextview42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipateShopFeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateShopFeeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. addView is the only
    // attachment path, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_participate_shop_fee_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateShopFeeResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The seven lookups run in this order: actionFeeLine, shopFeeActionCode, shopFeeActionName,
    // shopFeeActionStatusIcon, shopFeeActionStatusText, shopFeeFlow, workbench_textview42. The
    // first null stops the sequence, leaving id on that entry.
    missingId: {
      id = R.id.actionFeeLine;
      View actionFeeLine = rootView.findViewById(id);
      if (actionFeeLine == null) {
        break missingId;
      }

      id = R.id.shopFeeActionCode;
      TextView shopFeeActionCode = rootView.findViewById(id);
      if (shopFeeActionCode == null) {
        break missingId;
      }

      id = R.id.shopFeeActionName;
      TextView shopFeeActionName = rootView.findViewById(id);
      if (shopFeeActionName == null) {
        break missingId;
      }

      id = R.id.shopFeeActionStatusIcon;
      ImageView shopFeeActionStatusIcon = rootView.findViewById(id);
      if (shopFeeActionStatusIcon == null) {
        break missingId;
      }

      id = R.id.shopFeeActionStatusText;
      TextView shopFeeActionStatusText = rootView.findViewById(id);
      if (shopFeeActionStatusText == null) {
        break missingId;
      }

      id = R.id.shopFeeFlow;
      // findViewById is generic, so a view of a different class at this id fails with
      // ClassCastException on assignment, not with the missing-view error.
      Flow shopFeeFlow = rootView.findViewById(id);
      if (shopFeeFlow == null) {
        break missingId;
      }

      id = R.id.workbench_textview42;
      TextView workbenchTextview42 = rootView.findViewById(id);
      if (workbenchTextview42 == null) {
        break missingId;
      }

      return new ItemParticipateShopFeeResultBinding((ConstraintLayout) rootView, actionFeeLine,
          shopFeeActionCode, shopFeeActionName, shopFeeActionStatusIcon, shopFeeActionStatusText,
          shopFeeFlow, workbenchTextview42);
    }
    // Reachable only through a break, so id is always one of the seven looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
