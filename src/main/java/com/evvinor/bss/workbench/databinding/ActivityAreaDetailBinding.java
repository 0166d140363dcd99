/*
 * Binds the activity_area_detail layout to a holder that exposes its ConstraintLayout root and
 * twenty-six descendants. These include ConstraintLayout helpers such as Flow and Barrier
 * alongside ordinary text and container views. Both inflate overloads end in bind, which resolves
 * the descendants one at a time by id and constructs the holder only after all have been found.
 * Otherwise it throws a NullPointerException naming the first absent id, so every public field of
 * a constructed instance refers to a view in this one tree, and the fields never change
 * afterwards.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityAreaDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This FrameLayout is checked first in bind, so its id is the one reported when the layout lacks
   * every bound view.
   */
  @NonNull
  public final FrameLayout areaDetailAddRoute;

  @NonNull
  public final ThemeButton areaDetailAddRouteButton;

  /**
   * Barrier and the Flow fields are virtual ConstraintLayout helpers, but they still have ids in
   * the tree. That is why findViewById can return them and why bind treats them as required like
   * any other view.
   */
  @NonNull
  public final Barrier areaDetailBarrier;

  @NonNull
  public final TextView areaDetailCode;

  @NonNull
  public final TextView areaDetailDealerName;

  @NonNull
  public final Flow areaDetailFlow;

  /**
   * This field is typed as a plain View, as is workbenchView15, so no widget-specific methods are
   * available without a cast.
   */
  @NonNull
  public final View areaDetailLine;

  @NonNull
  public final TextView areaDetailName;

  @NonNull
  public final TextView areaDetailPerson;

  @NonNull
  public final BaseRefreshRecyclerView areaDetailRecyclerView;

  @NonNull
  public final TextView areaDetailRouteCount;

  @NonNull
  public final TextView areaDetailShopCount;

  @NonNull
  public final CommonTitleBar areaDetailTitle;

  @NonNull
  public final TextView areaDetailWiringRate;

  @NonNull
  public final TextView showAllShop;

  @NonNull
  public final Flow workbenchFlow3;

  @NonNull
  public final Flow workbenchFlow4;

  @NonNull
  public final Flow workbenchFlow5;

  @NonNull
  public final TextView workbenchTextview43;

  @NonNull
  public final TextView workbenchTextview45;

  @NonNull
  public final TextView workbenchTextview47;

  @NonNull
  public final TextView workbenchTextview50;

  @NonNull
  public final TextView workbenchTextview52;

  @NonNull
  public final TextView workbenchTextview54;

  @NonNull
  public final TextView workbenchTextview55;

  @NonNull
  public final View workbenchView15;

  /**
   * The constructor is private; bind is its only caller and passes arguments in field order.
   * Adding a view therefore means changing the field, this signature, the assignments and the
   * lookup in bind together.
   */
  private ActivityAreaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout areaDetailAddRoute, @NonNull ThemeButton areaDetailAddRouteButton,
      @NonNull Barrier areaDetailBarrier, @NonNull TextView areaDetailCode,
      @NonNull TextView areaDetailDealerName, @NonNull Flow areaDetailFlow,
      @NonNull View areaDetailLine, @NonNull TextView areaDetailName,
      @NonNull TextView areaDetailPerson, @NonNull BaseRefreshRecyclerView areaDetailRecyclerView,
      @NonNull TextView areaDetailRouteCount, @NonNull TextView areaDetailShopCount,
      @NonNull CommonTitleBar areaDetailTitle, @NonNull TextView areaDetailWiringRate,
      @NonNull TextView showAllShop, @NonNull Flow workbenchFlow3, @NonNull Flow workbenchFlow4,
      @NonNull Flow workbenchFlow5, @NonNull TextView workbenchTextview43,
      @NonNull TextView workbenchTextview45, @NonNull TextView workbenchTextview47,
      @NonNull TextView workbenchTextview50, @NonNull TextView workbenchTextview52,
      @NonNull TextView workbenchTextview54, @NonNull TextView workbenchTextview55,
      @NonNull View workbenchView15) {
    this.rootView = rootView;
    this.areaDetailAddRoute = areaDetailAddRoute;
    this.areaDetailAddRouteButton = areaDetailAddRouteButton;
    this.areaDetailBarrier = areaDetailBarrier;
    this.areaDetailCode = areaDetailCode;
    this.areaDetailDealerName = areaDetailDealerName;
    this.areaDetailFlow = areaDetailFlow;
    this.areaDetailLine = areaDetailLine;
    this.areaDetailName = areaDetailName;
    this.areaDetailPerson = areaDetailPerson;
    this.areaDetailRecyclerView = areaDetailRecyclerView;
    this.areaDetailRouteCount = areaDetailRouteCount;
    this.areaDetailShopCount = areaDetailShopCount;
    this.areaDetailTitle = areaDetailTitle;
    this.areaDetailWiringRate = areaDetailWiringRate;
    this.showAllShop = showAllShop;
    this.workbenchFlow3 = workbenchFlow3;
    this.workbenchFlow4 = workbenchFlow4;
    this.workbenchFlow5 = workbenchFlow5;
    this.workbenchTextview43 = workbenchTextview43;
    this.workbenchTextview45 = workbenchTextview45;
    this.workbenchTextview47 = workbenchTextview47;
    this.workbenchTextview50 = workbenchTextview50;
    this.workbenchTextview52 = workbenchTextview52;
    this.workbenchTextview54 = workbenchTextview54;
    this.workbenchTextview55 = workbenchTextview55;
    this.workbenchView15 = workbenchView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent: the root receives no parent-generated layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent; parent,
    // when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_area_detail, parent, false);
    // Calling with attachToParent true and a null parent fails in addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAreaDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup. For example, if areaDetailRecyclerView is absent, the nine lookups
    // before it succeed and the tenth breaks out. The thrown message then names
    // areaDetailRecyclerView regardless of later views.
    missingId: {
      id = R.id.areaDetailAddRoute;
      FrameLayout areaDetailAddRoute = rootView.findViewById(id);
      if (areaDetailAddRoute == null) {
        break missingId;
      }

      id = R.id.areaDetailAddRouteButton;
      ThemeButton areaDetailAddRouteButton = rootView.findViewById(id);
      if (areaDetailAddRouteButton == null) {
        break missingId;
      }

      id = R.id.areaDetailBarrier;
      Barrier areaDetailBarrier = rootView.findViewById(id);
      if (areaDetailBarrier == null) {
        break missingId;
      }

      id = R.id.areaDetailCode;
      TextView areaDetailCode = rootView.findViewById(id);
      if (areaDetailCode == null) {
        break missingId;
      }

      id = R.id.areaDetailDealerName;
      TextView areaDetailDealerName = rootView.findViewById(id);
      if (areaDetailDealerName == null) {
        break missingId;
      }

      id = R.id.areaDetailFlow;
      Flow areaDetailFlow = rootView.findViewById(id);
      if (areaDetailFlow == null) {
        break missingId;
      }

      id = R.id.areaDetailLine;
      View areaDetailLine = rootView.findViewById(id);
      if (areaDetailLine == null) {
        break missingId;
      }

      id = R.id.areaDetailName;
      TextView areaDetailName = rootView.findViewById(id);
      if (areaDetailName == null) {
        break missingId;
      }

      id = R.id.areaDetailPerson;
      TextView areaDetailPerson = rootView.findViewById(id);
      if (areaDetailPerson == null) {
        break missingId;
      }

      // findViewById's generic result is cast at assignment, so a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      id = R.id.areaDetailRecyclerView;
      BaseRefreshRecyclerView areaDetailRecyclerView = rootView.findViewById(id);
      if (areaDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.areaDetailRouteCount;
      TextView areaDetailRouteCount = rootView.findViewById(id);
      if (areaDetailRouteCount == null) {
        break missingId;
      }

      id = R.id.areaDetailShopCount;
      TextView areaDetailShopCount = rootView.findViewById(id);
      if (areaDetailShopCount == null) {
        break missingId;
      }

      id = R.id.areaDetailTitle;
      CommonTitleBar areaDetailTitle = rootView.findViewById(id);
      if (areaDetailTitle == null) {
        break missingId;
      }

      id = R.id.areaDetailWiringRate;
      TextView areaDetailWiringRate = rootView.findViewById(id);
      if (areaDetailWiringRate == null) {
        break missingId;
      }

      id = R.id.showAllShop;
      TextView showAllShop = rootView.findViewById(id);
      if (showAllShop == null) {
        break missingId;
      }

      // From here on the ids use the snake_case workbench_ form while the fields use camelCase, so
      // R.id.workbench_flow3 backs workbenchFlow3.
      id = R.id.workbench_flow3;
      Flow workbenchFlow3 = rootView.findViewById(id);
      if (workbenchFlow3 == null) {
        break missingId;
      }

      id = R.id.workbench_flow4;
      Flow workbenchFlow4 = rootView.findViewById(id);
      if (workbenchFlow4 == null) {
        break missingId;
      }

      id = R.id.workbench_flow5;
      Flow workbenchFlow5 = rootView.findViewById(id);
      if (workbenchFlow5 == null) {
        break missingId;
      }

      id = R.id.workbench_textview43;
      TextView workbenchTextview43 = rootView.findViewById(id);
      if (workbenchTextview43 == null) {
        break missingId;
      }

      id = R.id.workbench_textview45;
      TextView workbenchTextview45 = rootView.findViewById(id);
      if (workbenchTextview45 == null) {
        break missingId;
      }

      id = R.id.workbench_textview47;
      TextView workbenchTextview47 = rootView.findViewById(id);
      if (workbenchTextview47 == null) {
        break missingId;
      }

      id = R.id.workbench_textview50;
      TextView workbenchTextview50 = rootView.findViewById(id);
      if (workbenchTextview50 == null) {
        break missingId;
      }

      id = R.id.workbench_textview52;
      TextView workbenchTextview52 = rootView.findViewById(id);
      if (workbenchTextview52 == null) {
        break missingId;
      }

      id = R.id.workbench_textview54;
      TextView workbenchTextview54 = rootView.findViewById(id);
      if (workbenchTextview54 == null) {
        break missingId;
      }

      id = R.id.workbench_textview55;
      TextView workbenchTextview55 = rootView.findViewById(id);
      if (workbenchTextview55 == null) {
        break missingId;
      }

      id = R.id.workbench_view15;
      View workbenchView15 = rootView.findViewById(id);
      if (workbenchView15 == null) {
        break missingId;
      }

      // This is reached only when all twenty-six lookups returned non-null. The ConstraintLayout
      // cast throws ClassCastException if the layout root is some other type.
      return new ActivityAreaDetailBinding((ConstraintLayout) rootView, areaDetailAddRoute,
          areaDetailAddRouteButton, areaDetailBarrier, areaDetailCode, areaDetailDealerName,
          areaDetailFlow, areaDetailLine, areaDetailName, areaDetailPerson, areaDetailRecyclerView,
          areaDetailRouteCount, areaDetailShopCount, areaDetailTitle, areaDetailWiringRate,
          showAllShop, workbenchFlow3, workbenchFlow4, workbenchFlow5, workbenchTextview43,
          workbenchTextview45, workbenchTextview47, workbenchTextview50, workbenchTextview52,
          workbenchTextview54, workbenchTextview55, workbenchView15);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form of
    // the id and throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so nothing else about the
    // tree is included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
