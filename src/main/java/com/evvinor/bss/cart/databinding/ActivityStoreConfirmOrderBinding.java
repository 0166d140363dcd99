/*
 * Holds typed references to the views of the activity_store_confirm_order layout, whose root is a
 * RelativeLayout, so callers reach each view as a field instead of looking it up again. Both
 * inflate overloads build the view tree from that layout and pass it to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up every required id in a fixed order
 * and wraps the included emptyLayout view in its own LayoutEmptyViewBinding. It builds an instance
 * only when every lookup succeeds and otherwise throws. All fields are final and set once, so an
 * instance stays tied to the one tree it was bound to.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

/**
 * 确认订单
 */
public final class ActivityStoreConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmOrderAddress;

  /**
   * 商家信息
   */
  @NonNull
  public final TextView confirmOrderBossInfo;

  /**
   * 总件数
   */
  @NonNull
  public final TextView confirmOrderBottomCount;

  /**
   * 价格
   */
  @NonNull
  public final TextView confirmOrderBottomPrice;

  /**
   * 提交
   */
  @NonNull
  public final TextView confirmOrderBottomSubmit;

  @NonNull
  public final ImageView confirmOrderIcon;

  @NonNull
  public final TextView confirmOrderId;

  @NonNull
  public final TextView confirmOrderLocation;

  @NonNull
  public final TextView confirmOrderLocationTitle;

  /**
   * 备注
   */
  @NonNull
  public final EditText confirmOrderRemark;

  /**
   * 商家信息
   */
  @NonNull
  public final LinearLayout confirmOrderShopInfo;

  @NonNull
  public final TextView confirmOrderTitle;

  /**
   * 无数据
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoTextContainer;

  @NonNull
  public final TextView storeConfirmOrderShopInfoItemMsg;

  @NonNull
  public final TextView storeConfirmOrderShopInfoItemMsg1;

  @NonNull
  public final TextView storeConfirmOrderShopInfoItemTips;

  @NonNull
  public final TextView storeConfirmOrderShopInfoItemTips1;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LinearLayout totalContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor checks nothing itself and only stores the references.
   */
  private ActivityStoreConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmOrderAddress, @NonNull TextView confirmOrderBossInfo,
      @NonNull TextView confirmOrderBottomCount, @NonNull TextView confirmOrderBottomPrice,
      @NonNull TextView confirmOrderBottomSubmit, @NonNull ImageView confirmOrderIcon,
      @NonNull TextView confirmOrderId, @NonNull TextView confirmOrderLocation,
      @NonNull TextView confirmOrderLocationTitle, @NonNull EditText confirmOrderRemark,
      @NonNull LinearLayout confirmOrderShopInfo, @NonNull TextView confirmOrderTitle,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull TextView infoText,
      @NonNull LinearLayout infoTextContainer, @NonNull TextView storeConfirmOrderShopInfoItemMsg,
      @NonNull TextView storeConfirmOrderShopInfoItemMsg1,
      @NonNull TextView storeConfirmOrderShopInfoItemTips,
      @NonNull TextView storeConfirmOrderShopInfoItemTips1, @NonNull TextView symbol,
      @NonNull CommonTitleBar titleBar, @NonNull LinearLayout totalContainer) {
    this.rootView = rootView;
    this.confirmOrderAddress = confirmOrderAddress;
    this.confirmOrderBossInfo = confirmOrderBossInfo;
    this.confirmOrderBottomCount = confirmOrderBottomCount;
    this.confirmOrderBottomPrice = confirmOrderBottomPrice;
    this.confirmOrderBottomSubmit = confirmOrderBottomSubmit;
    this.confirmOrderIcon = confirmOrderIcon;
    this.confirmOrderId = confirmOrderId;
    this.confirmOrderLocation = confirmOrderLocation;
    this.confirmOrderLocationTitle = confirmOrderLocationTitle;
    this.confirmOrderRemark = confirmOrderRemark;
    this.confirmOrderShopInfo = confirmOrderShopInfo;
    this.confirmOrderTitle = confirmOrderTitle;
    this.emptyLayout = emptyLayout;
    this.infoText = infoText;
    this.infoTextContainer = infoTextContainer;
    this.storeConfirmOrderShopInfoItemMsg = storeConfirmOrderShopInfoItemMsg;
    this.storeConfirmOrderShopInfoItemMsg1 = storeConfirmOrderShopInfoItemMsg1;
    this.storeConfirmOrderShopInfoItemTips = storeConfirmOrderShopInfoItemTips;
    this.storeConfirmOrderShopInfoItemTips1 = storeConfirmOrderShopInfoItemTips1;
    this.symbol = symbol;
    this.titleBar = titleBar;
    this.totalContainer = totalContainer;
  }

  /**
   * Returns the same RelativeLayout object that bind received, with the return type narrowed from
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add getRoot to its container itself.
   */
  @NonNull
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to LayoutInflater so that the root's layout params are built
   * for that parent's type. attachToRoot is always false here, and attaching is done separately
   * with addView. Passing true for attachToParent together with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_confirm_order, parent, false);
    // Attaching after inflation keeps the inflated layout root as the value handed to bind.
    // Inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree. findViewById searches rootView
   * and all of its descendants, and the final cast fails with a ClassCastException unless rootView
   * is a RelativeLayout.
   */
  @NonNull
  public static ActivityStoreConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in that
    // order is reported. For example, if confirmOrderAddress is present but confirmOrderBossInfo
    // is absent, the block is left at the second check and the message names confirmOrderBossInfo.
    missingId: {
      id = R.id.confirmOrderAddress;
      // findViewById is generic, so each typed assignment casts the view it finds. A view that has
      // this id but a different class gives a ClassCastException, not the missing-view error.
      TextView confirmOrderAddress = rootView.findViewById(id);
      if (confirmOrderAddress == null) {
        break missingId;
      }

      id = R.id.confirmOrderBossInfo;
      TextView confirmOrderBossInfo = rootView.findViewById(id);
      if (confirmOrderBossInfo == null) {
        break missingId;
      }

      id = R.id.confirmOrderBottomCount;
      TextView confirmOrderBottomCount = rootView.findViewById(id);
      if (confirmOrderBottomCount == null) {
        break missingId;
      }

      id = R.id.confirmOrderBottomPrice;
      TextView confirmOrderBottomPrice = rootView.findViewById(id);
      if (confirmOrderBottomPrice == null) {
        break missingId;
      }

      id = R.id.confirmOrderBottomSubmit;
      TextView confirmOrderBottomSubmit = rootView.findViewById(id);
      if (confirmOrderBottomSubmit == null) {
        break missingId;
      }

      id = R.id.confirmOrderIcon;
      ImageView confirmOrderIcon = rootView.findViewById(id);
      if (confirmOrderIcon == null) {
        break missingId;
      }

      id = R.id.confirmOrderId;
      TextView confirmOrderId = rootView.findViewById(id);
      if (confirmOrderId == null) {
        break missingId;
      }

      id = R.id.confirmOrderLocation;
      TextView confirmOrderLocation = rootView.findViewById(id);
      if (confirmOrderLocation == null) {
        break missingId;
      }

      id = R.id.confirmOrderLocationTitle;
      TextView confirmOrderLocationTitle = rootView.findViewById(id);
      if (confirmOrderLocationTitle == null) {
        break missingId;
      }

      id = R.id.confirmOrderRemark;
      EditText confirmOrderRemark = rootView.findViewById(id);
      if (confirmOrderRemark == null) {
        break missingId;
      }

      id = R.id.confirmOrderShopInfo;
      LinearLayout confirmOrderShopInfo = rootView.findViewById(id);
      if (confirmOrderShopInfo == null) {
        break missingId;
      }

      id = R.id.confirmOrderTitle;
      TextView confirmOrderTitle = rootView.findViewById(id);
      if (confirmOrderTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View, and wrapped in LayoutEmptyViewBinding only after the null
      // check, so that bind is never handed null. Callers then reach the included views through
      // the emptyLayout field.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTextContainer;
      LinearLayout infoTextContainer = rootView.findViewById(id);
      if (infoTextContainer == null) {
        break missingId;
      }

      id = R.id.storeConfirmOrderShopInfoItemMsg;
      TextView storeConfirmOrderShopInfoItemMsg = rootView.findViewById(id);
      if (storeConfirmOrderShopInfoItemMsg == null) {
        break missingId;
      }

      id = R.id.storeConfirmOrderShopInfoItemMsg1;
      TextView storeConfirmOrderShopInfoItemMsg1 = rootView.findViewById(id);
      if (storeConfirmOrderShopInfoItemMsg1 == null) {
        break missingId;
      }

      id = R.id.storeConfirmOrderShopInfoItemTips;
      TextView storeConfirmOrderShopInfoItemTips = rootView.findViewById(id);
      if (storeConfirmOrderShopInfoItemTips == null) {
        break missingId;
      }

      id = R.id.storeConfirmOrderShopInfoItemTips1;
      TextView storeConfirmOrderShopInfoItemTips1 = rootView.findViewById(id);
      if (storeConfirmOrderShopInfoItemTips1 == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      LinearLayout totalContainer = rootView.findViewById(id);
      if (totalContainer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have returned non-null views.
      return new ActivityStoreConfirmOrderBinding((RelativeLayout) rootView, confirmOrderAddress,
          confirmOrderBossInfo, confirmOrderBottomCount, confirmOrderBottomPrice,
          confirmOrderBottomSubmit, confirmOrderIcon, confirmOrderId, confirmOrderLocation,
          confirmOrderLocationTitle, confirmOrderRemark, confirmOrderShopInfo, confirmOrderTitle,
          binding_emptyLayout, infoText, infoTextContainer, storeConfirmOrderShopInfoItemMsg,
          storeConfirmOrderShopInfoItemMsg1, storeConfirmOrderShopInfoItemTips,
          storeConfirmOrderShopInfoItemTips1, symbol, titleBar, totalContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. The exception
    // message therefore shows, for example, id/confirmOrderBossInfo instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as the same NullPointerException type. Nothing is returned and
    // no partly filled binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
