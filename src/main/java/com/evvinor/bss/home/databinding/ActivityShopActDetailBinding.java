/*
 * Wraps an inflated activity_shop_act_detail view tree, whose root is a CoordinatorLayout, and
 * exposes its app bar, collapsing toolbar, tab strip, title bar, toolbar, a CommonCardLayout,
 * seven TextViews and a ViewPager as typed fields. Callers can use either inflate overload or pass
 * an already inflated root to bind, and every route ends in bind. bind resolves each child by id
 * and either builds the instance through the private constructor or throws, naming the first id it
 * could not find. The fields are final, so one instance stays tied to one view tree for its whole
 * life.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShopActDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to CoordinatorLayout, so a layout whose
   * root has any other type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is set once from a lookup that bind has already checked for null, so
   * callers can read these without null checks.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActCode;

  @NonNull
  public final TextView tvActContent;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final CommonCardLayout tvLabelCard;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpActDetail;

  /**
   * Private, so instances come only from bind, which has checked every argument; the constructor
   * only stores references and does no lookups of its own.
   */
  private ActivityShopActDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull TabLayout tabLayout, @NonNull CommonTitleBar titleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvActCode, @NonNull TextView tvActContent, @NonNull TextView tvActName,
      @NonNull TextView tvActType, @NonNull TextView tvDealer,
      @NonNull CommonCardLayout tvLabelCard, @NonNull TextView tvSignState,
      @NonNull TextView tvTime, @NonNull ViewPager vpActDetail) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvActCode = tvActCode;
    this.tvActContent = tvActContent;
    this.tvActName = tvActName;
    this.tvActType = tvActType;
    this.tvDealer = tvDealer;
    this.tvLabelCard = tvLabelCard;
    this.tvSignState = tvSignState;
    this.tvTime = tvTime;
    this.vpActDetail = vpActDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityShopActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which bind needs to
    // cast and search; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_shop_act_detail, parent, false);
    // Attaching happens by hand after inflation, so passing true for attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the search stops at the first one that is absent.
   * For example, if tvDealer is missing, the nine lookups before it succeed, the block exits with
   * id equal to R.id.tvDealer, and tvLabelCard through vpActDetail are never searched.
   */
  @NonNull
  public static ActivityShopActDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls through to the exception below, carrying the id
    // that was assigned last.
    missingId: {
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActCode;
      TextView tvActCode = (TextView) rootView.findViewById(id);
      if (tvActCode == null) {
        break missingId;
      }

      id = R.id.tvActContent;
      TextView tvActContent = (TextView) rootView.findViewById(id);
      if (tvActContent == null) {
        break missingId;
      }

      id = R.id.tvActName;
      TextView tvActName = (TextView) rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tvActType;
      TextView tvActType = (TextView) rootView.findViewById(id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tvDealer;
      TextView tvDealer = (TextView) rootView.findViewById(id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tvLabelCard;
      CommonCardLayout tvLabelCard = (CommonCardLayout) rootView.findViewById(id);
      if (tvLabelCard == null) {
        break missingId;
      }

      id = R.id.tvSignState;
      TextView tvSignState = (TextView) rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vpActDetail;
      ViewPager vpActDetail = (ViewPager) rootView.findViewById(id);
      if (vpActDetail == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root is cast only here, after
      // every child has been found.
      return new ActivityShopActDetailBinding((CoordinatorLayout) rootView, mAppBarLayout,
          mCollapsingToolbarLayout, tabLayout, titleBar, toolbar, tvActCode, tvActContent,
          tvActName, tvActType, tvDealer, tvLabelCard, tvSignState, tvTime, vpActDetail);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/tvDealer, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
