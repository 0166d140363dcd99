/*
 * Binds the fragment_filter_select layout: a FrameLayout root holding a WrapContentHeightViewPager
 * and a TabLayout, looked up by the same ids as the area variant. inflate creates the view tree
 * and passes it to bind. bind either returns a binding with both fields non-null or throws, naming
 * the first absent id.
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

public final class FragmentFilterSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WrapContentHeightViewPager filterViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFilterSelectBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // filterViewPager is looked up before tabLayout. That order fixes which name appears in the
    // exception when both are missing.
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

      // The cast happens after both lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentFilterSelectBinding((FrameLayout) rootView, filterViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
