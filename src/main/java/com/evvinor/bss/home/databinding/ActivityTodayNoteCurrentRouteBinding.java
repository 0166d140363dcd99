/*
 * Binds the activity_today_note_current_route layout, which has a ConstraintLayout root holding a
 * CommonTitleBar, a RecyclerView, a LinearLayout and four TextViews. An instance comes from either
 * inflate overload or from bind on an existing view, and all three routes end in bind. bind must
 * find all seven children or it throws. The fields are final and point into a single view tree.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.title.CommonTitleBar;

public final class ActivityTodayNoteCurrentRouteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final RecyclerView routeRecyclerView;

  @NonNull
  public final TextView tourOperateHas;

  @NonNull
  public final LinearLayout tourOperateHasLayout;

  @NonNull
  public final TextView tourOperateNo;

  @NonNull
  public final TextView tourOperateNumber;

  @NonNull
  public final TextView tourOperateTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityTodayNoteCurrentRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull RecyclerView routeRecyclerView,
      @NonNull TextView tourOperateHas, @NonNull LinearLayout tourOperateHasLayout,
      @NonNull TextView tourOperateNo, @NonNull TextView tourOperateNumber,
      @NonNull TextView tourOperateTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.routeRecyclerView = routeRecyclerView;
    this.tourOperateHas = tourOperateHas;
    this.tourOperateHasLayout = tourOperateHasLayout;
    this.tourOperateNo = tourOperateNo;
    this.tourOperateNumber = tourOperateNumber;
    this.tourOperateTitle = tourOperateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayNoteCurrentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayNoteCurrentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root itself; a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_today_note_current_route, parent, false);
    // The root is added here instead, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in a fixed order, and the first missing id is the one reported. For example,
   * if tourOperateNo is absent, id holds R.id.tourOperateNo when the block exits, and
   * tourOperateNumber and tourOperateTitle are never searched.
   */
  @NonNull
  public static ActivityTodayNoteCurrentRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = (CommonTitleBar) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      RecyclerView routeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tourOperateHas;
      TextView tourOperateHas = (TextView) rootView.findViewById(id);
      if (tourOperateHas == null) {
        break missingId;
      }

      id = R.id.tourOperateHasLayout;
      LinearLayout tourOperateHasLayout = (LinearLayout) rootView.findViewById(id);
      if (tourOperateHasLayout == null) {
        break missingId;
      }

      id = R.id.tourOperateNo;
      TextView tourOperateNo = (TextView) rootView.findViewById(id);
      if (tourOperateNo == null) {
        break missingId;
      }

      id = R.id.tourOperateNumber;
      TextView tourOperateNumber = (TextView) rootView.findViewById(id);
      if (tourOperateNumber == null) {
        break missingId;
      }

      id = R.id.tourOperateTitle;
      TextView tourOperateTitle = (TextView) rootView.findViewById(id);
      if (tourOperateTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type shows
      // up as a ClassCastException instead of a missing-view message.
      return new ActivityTodayNoteCurrentRouteBinding((ConstraintLayout) rootView, actionBar,
          routeRecyclerView, tourOperateHas, tourOperateHasLayout, tourOperateNo, tourOperateNumber,
          tourOperateTitle);
    }
    // Only a break reaches this line; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
