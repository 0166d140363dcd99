/*
 * Binds the shop fee action detail layout to its views: a LinearLayout root holding a title bar,
 * the activity info texts, write-off and tour text views, a search box, a tab strip, a pager and a
 * SmartRefreshLayout. That is seventeen views in all, each held directly with no nested bindings.
 * inflate creates the tree and passes it to bind, which resolves every id in a fixed order and
 * throws at the first one that is absent, so every field of a built binding is non-null. Nothing
 * here attaches the tab strip to the pager or fills any text.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_shop_fee_action_detail: activity info, participating-shop
 * search and the shop/sign tabs under a pull-to-refresh.
 */
public final class ActivityShopFeeActionDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final TextView distributorRadio;

  @NonNull
  public final TabLayout feeActionTabLayout;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.refresh must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The seven shopFeeActionDetail* text views form the activity info block; each one is a separate
   * required id.
   */
  @NonNull
  public final TextView shopFeeActionDetailActivityInfoCode;

  @NonNull
  public final TextView shopFeeActionDetailActivityInfoContent;

  @NonNull
  public final TextView shopFeeActionDetailActivityInfoShowDetail;

  @NonNull
  public final TextView shopFeeActionDetailActivityInfoTime;

  @NonNull
  public final TextView shopFeeActionDetailActivityInfoTitle;

  @NonNull
  public final TextView shopFeeActionDetailActivityInfoType;

  @NonNull
  public final TextView shopFeeActionDetailActivityStatus;

  @NonNull
  public final SearchEditText shopFeeSearch;

  @NonNull
  public final TextView tourMinInterval;

  @NonNull
  public final TextView tourMonthCount;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView writeOffGoods;

  @NonNull
  public final TextView writeOffMethod;

  /**
   * Private: only bind creates instances, after all seventeen lookups have returned non-null.
   */
  private ActivityShopFeeActionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull TextView distributorRadio,
      @NonNull TabLayout feeActionTabLayout, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView shopFeeActionDetailActivityInfoCode,
      @NonNull TextView shopFeeActionDetailActivityInfoContent,
      @NonNull TextView shopFeeActionDetailActivityInfoShowDetail,
      @NonNull TextView shopFeeActionDetailActivityInfoTime,
      @NonNull TextView shopFeeActionDetailActivityInfoTitle,
      @NonNull TextView shopFeeActionDetailActivityInfoType,
      @NonNull TextView shopFeeActionDetailActivityStatus, @NonNull SearchEditText shopFeeSearch,
      @NonNull TextView tourMinInterval, @NonNull TextView tourMonthCount,
      @NonNull ViewPager2 viewPager2, @NonNull TextView writeOffGoods,
      @NonNull TextView writeOffMethod) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.distributorRadio = distributorRadio;
    this.feeActionTabLayout = feeActionTabLayout;
    this.refresh = refresh;
    this.shopFeeActionDetailActivityInfoCode = shopFeeActionDetailActivityInfoCode;
    this.shopFeeActionDetailActivityInfoContent = shopFeeActionDetailActivityInfoContent;
    this.shopFeeActionDetailActivityInfoShowDetail = shopFeeActionDetailActivityInfoShowDetail;
    this.shopFeeActionDetailActivityInfoTime = shopFeeActionDetailActivityInfoTime;
    this.shopFeeActionDetailActivityInfoTitle = shopFeeActionDetailActivityInfoTitle;
    this.shopFeeActionDetailActivityInfoType = shopFeeActionDetailActivityInfoType;
    this.shopFeeActionDetailActivityStatus = shopFeeActionDetailActivityStatus;
    this.shopFeeSearch = shopFeeSearch;
    this.tourMinInterval = tourMinInterval;
    this.tourMonthCount = tourMonthCount;
    this.viewPager2 = viewPager2;
    this.writeOffGoods = writeOffGoods;
    this.writeOffMethod = writeOffMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopFeeActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; adding the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopFeeActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so the returned view is the layout root; when asked,
    // the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_shop_fee_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFeeActionDetailBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed, and that id is used to build the error
    // message.
    int id;
    // A null result at any lookup leaves this labelled block; the return at its end runs only when
    // all seventeen views were found.
    missingId: {
      id = R.id.actionBar;
      // The lookup is typed by the assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.distributorRadio;
      TextView distributorRadio = rootView.findViewById(id);
      if (distributorRadio == null) {
        break missingId;
      }

      id = R.id.feeActionTabLayout;
      TabLayout feeActionTabLayout = rootView.findViewById(id);
      if (feeActionTabLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoCode;
      TextView shopFeeActionDetailActivityInfoCode = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoCode == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoContent;
      TextView shopFeeActionDetailActivityInfoContent = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoContent == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoShowDetail;
      TextView shopFeeActionDetailActivityInfoShowDetail = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoShowDetail == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoTime;
      TextView shopFeeActionDetailActivityInfoTime = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoTime == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoTitle;
      TextView shopFeeActionDetailActivityInfoTitle = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoTitle == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityInfoType;
      TextView shopFeeActionDetailActivityInfoType = rootView.findViewById(id);
      if (shopFeeActionDetailActivityInfoType == null) {
        break missingId;
      }

      id = R.id.shopFeeActionDetailActivityStatus;
      TextView shopFeeActionDetailActivityStatus = rootView.findViewById(id);
      if (shopFeeActionDetailActivityStatus == null) {
        break missingId;
      }

      id = R.id.shopFeeSearch;
      SearchEditText shopFeeSearch = rootView.findViewById(id);
      if (shopFeeSearch == null) {
        break missingId;
      }

      id = R.id.tourMinInterval;
      TextView tourMinInterval = rootView.findViewById(id);
      if (tourMinInterval == null) {
        break missingId;
      }

      id = R.id.tourMonthCount;
      TextView tourMonthCount = rootView.findViewById(id);
      if (tourMonthCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The pager and feeActionTabLayout are bound independently, and no link between them is made
      // here.
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.writeOffGoods;
      TextView writeOffGoods = rootView.findViewById(id);
      if (writeOffGoods == null) {
        break missingId;
      }

      id = R.id.writeOffMethod;
      TextView writeOffMethod = rootView.findViewById(id);
      if (writeOffMethod == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityShopFeeActionDetailBinding((LinearLayout) rootView, actionBar,
          distributorRadio, feeActionTabLayout, refresh, shopFeeActionDetailActivityInfoCode,
          shopFeeActionDetailActivityInfoContent, shopFeeActionDetailActivityInfoShowDetail,
          shopFeeActionDetailActivityInfoTime, shopFeeActionDetailActivityInfoTitle,
          shopFeeActionDetailActivityInfoType, shopFeeActionDetailActivityStatus, shopFeeSearch,
          tourMinInterval, tourMonthCount, viewPager2, writeOffGoods, writeOffMethod);
    }
    // Resolves the numeric id to its resource name, so the message names the view, for example one
    // ending in :id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
