/*
 * View binding for the activity_cost_sign layout. It holds nine views directly: the title bar, the
 * dealer and shop inputs, the shop row with its arrow, name and title, and the submit text. It
 * also holds four included sub-layouts, each wrapped in its own binding. inflate creates the tree
 * and delegates to bind, which resolves every id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Included layouts are found as plain
 * views and then passed to their own bind, so their child views are reached through those nested
 * bindings.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.databinding.LayoutMarketActivityInfoDefaultBinding;
import com.evvinor.bss.resource.databinding.LayoutMarketActivityInfoShopFeeBinding;
import com.evvinor.bss.resource.databinding.LayoutSignGoodsSelectedBinding;
import com.evvinor.bss.resource.databinding.LayoutSignGoodsUnselectedBinding;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

public final class ActivityCostSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final EditText costSignDealerID;

  @NonNull
  public final EditText costSignDealerTitle;

  @NonNull
  public final ImageView costSignShopArrow;

  @NonNull
  public final EditText costSignShopID;

  /**
   * Shop row container; the arrow, name and title views are looked up from the root like every
   * other view, whether or not they sit inside this row.
   */
  @NonNull
  public final RelativeLayout costSignShopLayout;

  @NonNull
  public final TextView costSignShopName;

  @NonNull
  public final TextView costSignShopTitle;

  @NonNull
  public final TextView costSignSubmit;

  /**
   * Binding for an included layout, built from the view found under the include's id rather than a
   * view held directly.
   */
  @NonNull
  public final LayoutMarketActivityInfoDefaultBinding marketActivityDefault;

  @NonNull
  public final LayoutMarketActivityInfoShopFeeBinding marketActivityShopFee;

  @NonNull
  public final LayoutSignGoodsSelectedBinding signGoodsSelected;

  @NonNull
  public final LayoutSignGoodsUnselectedBinding signGoodsUnselected;

  /**
   * Private; instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityCostSignBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull EditText costSignDealerID,
      @NonNull EditText costSignDealerTitle, @NonNull ImageView costSignShopArrow,
      @NonNull EditText costSignShopID, @NonNull RelativeLayout costSignShopLayout,
      @NonNull TextView costSignShopName, @NonNull TextView costSignShopTitle,
      @NonNull TextView costSignSubmit,
      @NonNull LayoutMarketActivityInfoDefaultBinding marketActivityDefault,
      @NonNull LayoutMarketActivityInfoShopFeeBinding marketActivityShopFee,
      @NonNull LayoutSignGoodsSelectedBinding signGoodsSelected,
      @NonNull LayoutSignGoodsUnselectedBinding signGoodsUnselected) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.costSignDealerID = costSignDealerID;
    this.costSignDealerTitle = costSignDealerTitle;
    this.costSignShopArrow = costSignShopArrow;
    this.costSignShopID = costSignShopID;
    this.costSignShopLayout = costSignShopLayout;
    this.costSignShopName = costSignShopName;
    this.costSignShopTitle = costSignShopTitle;
    this.costSignSubmit = costSignSubmit;
    this.marketActivityDefault = marketActivityDefault;
    this.marketActivityShopFee = marketActivityShopFee;
    this.signGoodsSelected = signGoodsSelected;
    this.signGoodsUnselected = signGoodsUnselected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is not attached here; attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so on a break id names the view that failed, and the views
    // already found are dropped.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.costSignDealerID;
      EditText costSignDealerID = rootView.findViewById(id);
      if (costSignDealerID == null) {
        break missingId;
      }

      id = R.id.costSignDealerTitle;
      EditText costSignDealerTitle = rootView.findViewById(id);
      if (costSignDealerTitle == null) {
        break missingId;
      }

      id = R.id.costSignShopArrow;
      ImageView costSignShopArrow = rootView.findViewById(id);
      if (costSignShopArrow == null) {
        break missingId;
      }

      id = R.id.costSignShopID;
      EditText costSignShopID = rootView.findViewById(id);
      if (costSignShopID == null) {
        break missingId;
      }

      id = R.id.costSignShopLayout;
      RelativeLayout costSignShopLayout = rootView.findViewById(id);
      if (costSignShopLayout == null) {
        break missingId;
      }

      id = R.id.costSignShopName;
      TextView costSignShopName = rootView.findViewById(id);
      if (costSignShopName == null) {
        break missingId;
      }

      id = R.id.costSignShopTitle;
      TextView costSignShopTitle = rootView.findViewById(id);
      if (costSignShopTitle == null) {
        break missingId;
      }

      id = R.id.costSignSubmit;
      TextView costSignSubmit = rootView.findViewById(id);
      if (costSignSubmit == null) {
        break missingId;
      }

      id = R.id.marketActivityDefault;
      // Found as a plain View because this id belongs to an include; its content is bound right
      // after.
      View marketActivityDefault = rootView.findViewById(id);
      if (marketActivityDefault == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so its children are reached through
      // marketActivityDefault rather than through this class.
      LayoutMarketActivityInfoDefaultBinding binding_marketActivityDefault = LayoutMarketActivityInfoDefaultBinding.bind(marketActivityDefault);

      id = R.id.marketActivityShopFee;
      View marketActivityShopFee = rootView.findViewById(id);
      if (marketActivityShopFee == null) {
        break missingId;
      }
      LayoutMarketActivityInfoShopFeeBinding binding_marketActivityShopFee = LayoutMarketActivityInfoShopFeeBinding.bind(marketActivityShopFee);

      id = R.id.signGoodsSelected;
      View signGoodsSelected = rootView.findViewById(id);
      if (signGoodsSelected == null) {
        break missingId;
      }
      LayoutSignGoodsSelectedBinding binding_signGoodsSelected = LayoutSignGoodsSelectedBinding.bind(signGoodsSelected);

      // Last lookup; the binding is built only after it succeeds.
      id = R.id.signGoodsUnselected;
      View signGoodsUnselected = rootView.findViewById(id);
      if (signGoodsUnselected == null) {
        break missingId;
      }
      LayoutSignGoodsUnselectedBinding binding_signGoodsUnselected = LayoutSignGoodsUnselectedBinding.bind(signGoodsUnselected);

      // The root is cast to RelativeLayout to match the field type, so a different root type
      // throws ClassCastException here.
      return new ActivityCostSignBinding((RelativeLayout) rootView, actionBar, costSignDealerID,
          costSignDealerTitle, costSignShopArrow, costSignShopID, costSignShopLayout, costSignShopName,
          costSignShopTitle, costSignSubmit, binding_marketActivityDefault, binding_marketActivityShopFee,
          binding_signGoodsSelected, binding_signGoodsUnselected);
    }
    // Resolves the id kept from the failed lookup; for example, a missing submit view reports the
    // resource name of costSignSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
