/*
 * Binds the activity_cost_sign_list layout to typed fields: a text view, a search field, a tab
 * layout, a title bar and a ViewPager2, all under a LinearLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated tree straight to bind. bind looks up each child by ID and builds an instance only when
 * all five are found, so every public field is set once and is non-null from then on.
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

public final class ActivityCostSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costSignAllList;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCostSignListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costSignAllList, @NonNull SearchEditText search,
      @NonNull TabLayout tabLayout, @NonNull CommonTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.costSignAllList = costSignAllList;
    this.search = search;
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
  public static ActivityCostSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, while passing parent still gives that root matching layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cost_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.costSignAllList;
      TextView costSignAllList = rootView.findViewById(id);
      if (costSignAllList == null) {
        break missingId;
      }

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

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a tree with any other
      // root type fails here with a ClassCastException.
      return new ActivityCostSignListBinding((LinearLayout) rootView, costSignAllList, search,
          tabLayout, titleBar, viewPager2);
    }
    // Example: if costSignAllList is found but search is not, id still holds R.id.search, so the
    // message carries the full resource name of the search view, in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
