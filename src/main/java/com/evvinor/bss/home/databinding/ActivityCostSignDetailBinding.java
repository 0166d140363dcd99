/*
 * Binds the twenty-seven views of activity_cost_sign_detail under a RelativeLayout root, one of
 * them an included empty-view layout held as a LayoutEmptyViewBinding. The inflate overloads
 * inflate the layout without attaching, attach it by hand when asked, and hand the root to bind.
 * bind looks each id up in the order the fields are declared and binds the include as soon as its
 * root is found. It builds the instance only after the last lookup, signStatus, succeeds. The
 * first id that finds nothing becomes a NullPointerException naming it.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

public final class ActivityCostSignDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the constructor receives bind's argument cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final TextView actionContent;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final TextView actionId;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView actionStates;

  @NonNull
  public final LinearLayout costSignBottomView;

  @NonNull
  public final TextView costSignCancel;

  @NonNull
  public final TextView costSignDealerID;

  @NonNull
  public final TextView costSignDealerTitle;

  /**
   * Found by costSignGoodsRecy; this class keeps it only as a view and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView costSignGoodsRecy;

  @NonNull
  public final TextView costSignGoodsTotal;

  /**
   * Typed as plain View, so any view class carrying costSignMaskView is accepted.
   */
  @NonNull
  public final View costSignMaskView;

  @NonNull
  public final TextView costSignShopID;

  @NonNull
  public final RelativeLayout costSignShopLayout;

  @NonNull
  public final TextView costSignShopTitle;

  /**
   * A binding for the included empty-view layout rather than a View; its inner views are reached
   * through that binding's fields, and its root through getRoot.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final ImageView jumpIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout orderStatusContainer;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeDesc;

  /**
   * Typed as NestedScrollView, so a view with this id of another class fails the assignment in
   * bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showDetails;

  @NonNull
  public final TextView signDate;

  @NonNull
  public final TextView signPerson;

  @NonNull
  public final TextView signStatus;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order. Because many
   * share the type TextView, swapping two arguments at the call would still compile and would bind
   * the wrong views without any error.
   */
  private ActivityCostSignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull TextView actionContent,
      @NonNull TextView actionDate, @NonNull TextView actionId, @NonNull TextView actionName,
      @NonNull TextView actionStates, @NonNull LinearLayout costSignBottomView,
      @NonNull TextView costSignCancel, @NonNull TextView costSignDealerID,
      @NonNull TextView costSignDealerTitle, @NonNull RecyclerView costSignGoodsRecy,
      @NonNull TextView costSignGoodsTotal, @NonNull View costSignMaskView,
      @NonNull TextView costSignShopID, @NonNull RelativeLayout costSignShopLayout,
      @NonNull TextView costSignShopTitle, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull ImageView jumpIcon, @NonNull ImageView orderIcon,
      @NonNull RelativeLayout orderStatusContainer, @NonNull TextView orderType,
      @NonNull TextView orderTypeDesc, @NonNull NestedScrollView scrollView,
      @NonNull TextView showDetails, @NonNull TextView signDate, @NonNull TextView signPerson,
      @NonNull TextView signStatus) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionContent = actionContent;
    this.actionDate = actionDate;
    this.actionId = actionId;
    this.actionName = actionName;
    this.actionStates = actionStates;
    this.costSignBottomView = costSignBottomView;
    this.costSignCancel = costSignCancel;
    this.costSignDealerID = costSignDealerID;
    this.costSignDealerTitle = costSignDealerTitle;
    this.costSignGoodsRecy = costSignGoodsRecy;
    this.costSignGoodsTotal = costSignGoodsTotal;
    this.costSignMaskView = costSignMaskView;
    this.costSignShopID = costSignShopID;
    this.costSignShopLayout = costSignShopLayout;
    this.costSignShopTitle = costSignShopTitle;
    this.emptyLayout = emptyLayout;
    this.jumpIcon = jumpIcon;
    this.orderIcon = orderIcon;
    this.orderStatusContainer = orderStatusContainer;
    this.orderType = orderType;
    this.orderTypeDesc = orderTypeDesc;
    this.scrollView = scrollView;
    this.showDetails = showDetails;
    this.signDate = signDate;
    this.signPerson = signPerson;
    this.signStatus = signStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false for the inflater so the returned view is this layout's root, not
    // the parent; the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_cost_sign_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The exception names the first missing id in this sequence; for example, if both actionDate
      // and signStatus were absent, only actionDate would be reported.
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionContent;
      TextView actionContent = rootView.findViewById(id);
      if (actionContent == null) {
        break missingId;
      }

      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.actionId;
      TextView actionId = rootView.findViewById(id);
      if (actionId == null) {
        break missingId;
      }

      id = R.id.actionName;
      TextView actionName = rootView.findViewById(id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.actionStates;
      TextView actionStates = rootView.findViewById(id);
      if (actionStates == null) {
        break missingId;
      }

      id = R.id.costSignBottomView;
      LinearLayout costSignBottomView = rootView.findViewById(id);
      if (costSignBottomView == null) {
        break missingId;
      }

      id = R.id.costSignCancel;
      TextView costSignCancel = rootView.findViewById(id);
      if (costSignCancel == null) {
        break missingId;
      }

      id = R.id.costSignDealerID;
      TextView costSignDealerID = rootView.findViewById(id);
      if (costSignDealerID == null) {
        break missingId;
      }

      id = R.id.costSignDealerTitle;
      TextView costSignDealerTitle = rootView.findViewById(id);
      if (costSignDealerTitle == null) {
        break missingId;
      }

      id = R.id.costSignGoodsRecy;
      RecyclerView costSignGoodsRecy = rootView.findViewById(id);
      if (costSignGoodsRecy == null) {
        break missingId;
      }

      id = R.id.costSignGoodsTotal;
      TextView costSignGoodsTotal = rootView.findViewById(id);
      if (costSignGoodsTotal == null) {
        break missingId;
      }

      id = R.id.costSignMaskView;
      View costSignMaskView = rootView.findViewById(id);
      if (costSignMaskView == null) {
        break missingId;
      }

      id = R.id.costSignShopID;
      TextView costSignShopID = rootView.findViewById(id);
      if (costSignShopID == null) {
        break missingId;
      }

      id = R.id.costSignShopLayout;
      RelativeLayout costSignShopLayout = rootView.findViewById(id);
      if (costSignShopLayout == null) {
        break missingId;
      }

      id = R.id.costSignShopTitle;
      TextView costSignShopTitle = rootView.findViewById(id);
      if (costSignShopTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // The include's root is looked up as a plain View by the id on the include, so a missing
      // include is reported as emptyLayout before LayoutEmptyViewBinding is called.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Binding happens mid-sequence, so the include's own lookups run before jumpIcon and the
      // rest are checked; an exception from it leaves this method before those ids are tried.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.jumpIcon;
      ImageView jumpIcon = rootView.findViewById(id);
      if (jumpIcon == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusContainer;
      RelativeLayout orderStatusContainer = rootView.findViewById(id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderTypeDesc;
      TextView orderTypeDesc = rootView.findViewById(id);
      if (orderTypeDesc == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showDetails;
      TextView showDetails = rootView.findViewById(id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.signDate;
      TextView signDate = rootView.findViewById(id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.signPerson;
      TextView signPerson = rootView.findViewById(id);
      if (signPerson == null) {
        break missingId;
      }

      id = R.id.signStatus;
      TextView signStatus = rootView.findViewById(id);
      if (signStatus == null) {
        break missingId;
      }

      // Reached only once all twenty-seven lookups and the include's bind have returned; the
      // RelativeLayout cast throws a ClassCastException if the root is another kind of layout.
      return new ActivityCostSignDetailBinding((RelativeLayout) rootView, actionBar, actionContent,
          actionDate, actionId, actionName, actionStates, costSignBottomView, costSignCancel,
          costSignDealerID, costSignDealerTitle, costSignGoodsRecy, costSignGoodsTotal,
          costSignMaskView, costSignShopID, costSignShopLayout, costSignShopTitle,
          binding_emptyLayout, jumpIcon, orderIcon, orderStatusContainer, orderType,
          orderTypeDesc, scrollView, showDetails, signDate, signPerson, signStatus);
    }
    // getResourceName yields the package:type/entry form, so the message ends with, for instance,
    // :id/signPerson when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
