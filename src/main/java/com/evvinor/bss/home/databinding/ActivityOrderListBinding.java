/*
 * Gives typed access to the order list screen's five required views plus its LinearLayout root.
 * Both inflate overloads inflate R.layout.activity_order_list and pass the result to bind. bind
 * looks up search, showAllList, tabLayout, titleBar and viewPager2 in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, whose private constructor receives every view already checked
 * non-null.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView showAllList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull SearchEditText search,
      @NonNull TextView showAllList, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.search = search;
    this.showAllList = showAllList;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, not parent.
    // Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.search;
      SearchEditText search = (SearchEditText) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showAllList;
      TextView showAllList = (TextView) rootView.findViewById(id);
      if (showAllList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library. A view of another class under this
      // id throws ClassCastException, not the missing-view error.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all five lookups have succeeded.
      return new ActivityOrderListBinding((LinearLayout) rootView, search, showAllList, tabLayout,
          titleBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
