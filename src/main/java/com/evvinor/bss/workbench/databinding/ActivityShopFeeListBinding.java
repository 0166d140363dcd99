/*
 * Binds a three-view list screen under a LinearLayout root: a search box, a tab strip and a pager.
 * bind checks the ids in the order search, tabLayout, viewPager2 and throws at the first one that
 * is absent, naming it. A returned binding therefore always holds all three views.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.workbench.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for R.layout.activity_shop_fee_list: search box, state tabs and their pager.
 */
public final class ActivityShopFeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityShopFeeListBinding(@NonNull LinearLayout rootView, @NonNull SearchEditText search,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so the returned root is the LinearLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_shop_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFeeListBinding bind(@NonNull View rootView) {
    // Keeps the id that failed when a lookup breaks out; for example, if only the search box is
    // found, it holds R.id.tabLayout.
    int id;
    missingId: {
      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityShopFeeListBinding((LinearLayout) rootView, search, tabLayout, viewPager2);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
