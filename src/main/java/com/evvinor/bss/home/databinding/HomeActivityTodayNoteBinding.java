/*
 * Wraps the home_activity_today_note layout in one holder object. inflate creates the view tree
 * from that layout resource and hands it to bind. bind finds each required child by ID, wraps the
 * three included sub-layouts in their own binding classes, and builds a holder whose public final
 * fields give typed access to those views. Callers either call inflate, or call bind on a view
 * tree they already have, and getRoot returns the ConstraintLayout that bind received. Every field
 * is set once in the private constructor, so a missing view fails in bind rather than later as a
 * null field.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeActivityTodayNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final FragmentNoteTabBuyDayTopSearchItemBinding dayTopSearchLayout;

  @NonNull
  public final MergeHomeActivityTodayNoteNavigationBinding statusBarLayout;

  @NonNull
  public final MergeHomeActivityTodayNoteTabBinding statusBarTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FragmentContainerView viewContainer;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private HomeActivityTodayNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentNoteTabBuyDayTopSearchItemBinding dayTopSearchLayout,
      @NonNull MergeHomeActivityTodayNoteNavigationBinding statusBarLayout,
      @NonNull MergeHomeActivityTodayNoteTabBinding statusBarTabLayout,
      @NonNull TabLayout tabLayout, @NonNull FragmentContainerView viewContainer,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dayTopSearchLayout = dayTopSearchLayout;
    this.statusBarLayout = statusBarLayout;
    this.statusBarTabLayout = statusBarTabLayout;
    this.tabLayout = tabLayout;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTodayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTodayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; a non-null parent still gives the root its
    // layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.home_activity_today_note, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate turns
      // both off, so the root stays detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTodayNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dayTopSearchLayout;
      View dayTopSearchLayout = rootView.findViewById(id);
      if (dayTopSearchLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception before the remaining IDs here are tried.
      FragmentNoteTabBuyDayTopSearchItemBinding binddayTopSearchLayout = FragmentNoteTabBuyDayTopSearchItemBinding.bind(dayTopSearchLayout);

      id = R.id.statusBarLayout;
      View statusBarLayout = rootView.findViewById(id);
      if (statusBarLayout == null) {
        break missingId;
      }
      MergeHomeActivityTodayNoteNavigationBinding bindstatusBarLayout = MergeHomeActivityTodayNoteNavigationBinding.bind(statusBarLayout);

      id = R.id.statusBarTabLayout;
      View statusBarTabLayout = rootView.findViewById(id);
      if (statusBarTabLayout == null) {
        break missingId;
      }
      MergeHomeActivityTodayNoteTabBinding bindstatusBarTabLayout = MergeHomeActivityTodayNoteTabBinding.bind(statusBarTabLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FragmentContainerView viewContainer = (FragmentContainerView) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException even after every child was found.
      return new HomeActivityTodayNoteBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, binddayTopSearchLayout, bindstatusBarLayout, bindstatusBarTabLayout,
          tabLayout, viewContainer, viewStatusBar);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view, for example ending in id/tabLayout when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
