/*
 * Holds direct references to the two views of the fragment_filter_select_area layout: a
 * WrapContentHeightViewPager and a TabLayout, under a FrameLayout root. inflate builds the layout
 * and then delegates to bind. bind checks each id in turn and either returns a fully filled
 * binding or throws, naming the first id it did not find.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.viewpager.WrapContentHeightViewPager;
import com.evvinor.bss.route.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFilterSelectAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WrapContentHeightViewPager filterViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFilterSelectAreaBinding(@NonNull FrameLayout rootView,
      @NonNull WrapContentHeightViewPager filterViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.filterViewPager = filterViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that addView below decides attachment. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_filter_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Lookups run as filterViewPager, then tabLayout. If both are missing, only filterViewPager is
    // reported, because the block exits at the first gap.
    missingId: {
      id = R.id.filterViewPager;
      WrapContentHeightViewPager filterViewPager = rootView.findViewById(id);
      if (filterViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a different root
      // type throws ClassCastException here.
      return new FragmentFilterSelectAreaBinding((FrameLayout) rootView, filterViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
