/*
 * Binds the fragment_tab_route layout: a ConstraintLayout root with eight views that bind finds by
 * ID, among them a TabLayout, a ViewPager2 and a SearchEditText. inflate builds the tree without
 * attaching it, adds it to parent if asked, then calls bind. bind checks the IDs in declaration
 * order and throws naming the first absent one. Callers therefore get either a binding with all
 * eight fields non-null or an exception. Nothing here links the tab strip to the pager; that is
 * left to the caller.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.route.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no cast, like viewStatusBar, so any view class with this ID is accepted.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView outletsCountMsg;

  @NonNull
  public final TextView routeAddBtn;

  @NonNull
  public final TabLayout routeTabLayout;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final ViewPager2 tabRouteViewPager2;

  /**
   * A ConstraintLayout inside the root and separate from rootView. bind casts the view with this
   * ID, not the root, to fill it.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so only bind calls it, after every argument has passed its null check.
   */
  private FragmentTabRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
      @NonNull TextView outletsCountMsg, @NonNull TextView routeAddBtn,
      @NonNull TabLayout routeTabLayout, @NonNull SearchEditText searchEditText,
      @NonNull ViewPager2 tabRouteViewPager2, @NonNull ConstraintLayout viewContainer,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.outletsCountMsg = outletsCountMsg;
    this.routeAddBtn = routeAddBtn;
    this.routeTabLayout = routeTabLayout;
    this.searchEditText = searchEditText;
    this.tabRouteViewPager2 = tabRouteViewPager2;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_tab_route, parent, false);
    if (attachToParent) {
      // Attached only after inflation, and bind then runs on a view that is already in parent, so
      // a failed lookup leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.outletsCountMsg;
      TextView outletsCountMsg = (TextView) rootView.findViewById(id);
      if (outletsCountMsg == null) {
        break missingId;
      }

      id = R.id.routeAddBtn;
      TextView routeAddBtn = (TextView) rootView.findViewById(id);
      if (routeAddBtn == null) {
        break missingId;
      }

      id = R.id.routeTabLayout;
      // TabLayout comes from the Material Components library. The cast throws ClassCastException
      // if the layout uses another class for this ID.
      TabLayout routeTabLayout = (TabLayout) rootView.findViewById(id);
      if (routeTabLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = (SearchEditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabRouteViewPager2;
      ViewPager2 tabRouteViewPager2 = (ViewPager2) rootView.findViewById(id);
      if (tabRouteViewPager2 == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = (ConstraintLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast last. If lineTop alone were missing, id would still hold R.id.lineTop at
      // the throw, because no later assignment runs.
      return new FragmentTabRouteBinding((ConstraintLayout) rootView, lineTop, outletsCountMsg,
          routeAddBtn, routeTabLayout, searchEditText, tabRouteViewPager2, viewContainer,
          viewStatusBar);
    }
    // Resolves the stored ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
