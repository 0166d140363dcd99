/*
 * Binds the activity_area_auth layout and exposes its ExpandableListView and CommonTitleBar. bind
 * checks the list first and the title bar second. It throws a NullPointerException with the
 * resource name of the first id it cannot find, and otherwise casts the root to ConstraintLayout.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.users.R;

public final class ActivityAreaAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ExpandableListView; the result of findViewById is cast to this type on assignment, so a
   * different widget class under this id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ExpandableListView areaRecyclerView;

  @NonNull
  public final CommonTitleBar areaTitleBar;

  private ActivityAreaAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView areaRecyclerView, @NonNull CommonTitleBar areaTitleBar) {
    this.rootView = rootView;
    this.areaRecyclerView = areaRecyclerView;
    this.areaTitleBar = areaTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the parent only provides
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areaRecyclerView;
      ExpandableListView areaRecyclerView = rootView.findViewById(id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.areaTitleBar;
      CommonTitleBar areaTitleBar = rootView.findViewById(id);
      if (areaTitleBar == null) {
        break missingId;
      }

      return new ActivityAreaAuthBinding((ConstraintLayout) rootView, areaRecyclerView,
          areaTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
