/*
 * Binds the activity_route_detail layout, a ConstraintLayout holding a title bar, a refreshable
 * list, a bottom divider, a group of route lock text fields, title text with an edit icon, and an
 * operation container. inflate creates the layout, either detached or under a parent, and passes
 * the root to bind. bind resolves all fourteen children by ID in field order. The first lookup
 * that returns null stops the search, and the exception names that ID; otherwise the binding holds
 * final references to every child.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityRouteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBottom;

  /**
   * The list type is BaseRefreshRecyclerView, so the layout must declare that class at this ID for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView routeDetailIncrease;

  @NonNull
  public final TextView routeDetailLockArea;

  @NonNull
  public final TextView routeDetailLockCount;

  @NonNull
  public final TextView routeDetailLockDate;

  @NonNull
  public final TextView routeDetailLockPerson;

  @NonNull
  public final TextView routeDetailLockState;

  @NonNull
  public final TextView routeDetailLockTips;

  @NonNull
  public final TextView routeDetailManage;

  @NonNull
  public final TextView routeDetailTitle;

  @NonNull
  public final ImageView routeDetailTitleEdit;

  /**
   * Held as a plain View, so bind only requires that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View routeOperationContainer;

  private ActivityRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull View lineBottom,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull TextView routeDetailIncrease,
      @NonNull TextView routeDetailLockArea, @NonNull TextView routeDetailLockCount,
      @NonNull TextView routeDetailLockDate, @NonNull TextView routeDetailLockPerson,
      @NonNull TextView routeDetailLockState, @NonNull TextView routeDetailLockTips,
      @NonNull TextView routeDetailManage, @NonNull TextView routeDetailTitle,
      @NonNull ImageView routeDetailTitleEdit, @NonNull View routeOperationContainer) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.lineBottom = lineBottom;
    this.recyclerView = recyclerView;
    this.routeDetailIncrease = routeDetailIncrease;
    this.routeDetailLockArea = routeDetailLockArea;
    this.routeDetailLockCount = routeDetailLockCount;
    this.routeDetailLockDate = routeDetailLockDate;
    this.routeDetailLockPerson = routeDetailLockPerson;
    this.routeDetailLockState = routeDetailLockState;
    this.routeDetailLockTips = routeDetailLockTips;
    this.routeDetailManage = routeDetailManage;
    this.routeDetailTitle = routeDetailTitle;
    this.routeDetailTitleEdit = routeDetailTitleEdit;
    this.routeOperationContainer = routeOperationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; attaching to the
    // parent, if requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the throw.
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The route detail text views are looked up one by one, so the error always names the
      // earliest missing one in this sequence, for example routeDetailLockDate before
      // routeDetailLockTips.
      id = R.id.routeDetailIncrease;
      TextView routeDetailIncrease = rootView.findViewById(id);
      if (routeDetailIncrease == null) {
        break missingId;
      }

      id = R.id.routeDetailLockArea;
      TextView routeDetailLockArea = rootView.findViewById(id);
      if (routeDetailLockArea == null) {
        break missingId;
      }

      id = R.id.routeDetailLockCount;
      TextView routeDetailLockCount = rootView.findViewById(id);
      if (routeDetailLockCount == null) {
        break missingId;
      }

      id = R.id.routeDetailLockDate;
      TextView routeDetailLockDate = rootView.findViewById(id);
      if (routeDetailLockDate == null) {
        break missingId;
      }

      id = R.id.routeDetailLockPerson;
      TextView routeDetailLockPerson = rootView.findViewById(id);
      if (routeDetailLockPerson == null) {
        break missingId;
      }

      id = R.id.routeDetailLockState;
      TextView routeDetailLockState = rootView.findViewById(id);
      if (routeDetailLockState == null) {
        break missingId;
      }

      id = R.id.routeDetailLockTips;
      TextView routeDetailLockTips = rootView.findViewById(id);
      if (routeDetailLockTips == null) {
        break missingId;
      }

      id = R.id.routeDetailManage;
      TextView routeDetailManage = rootView.findViewById(id);
      if (routeDetailManage == null) {
        break missingId;
      }

      id = R.id.routeDetailTitle;
      TextView routeDetailTitle = rootView.findViewById(id);
      if (routeDetailTitle == null) {
        break missingId;
      }

      // The edit icon is the only ImageView among the route detail children; it is bound like the
      // text views and is required just the same.
      id = R.id.routeDetailTitleEdit;
      ImageView routeDetailTitleEdit = rootView.findViewById(id);
      if (routeDetailTitleEdit == null) {
        break missingId;
      }

      id = R.id.routeOperationContainer;
      View routeOperationContainer = rootView.findViewById(id);
      if (routeOperationContainer == null) {
        break missingId;
      }

      // The cast needs the passed view to be the ConstraintLayout root, and the fourteen children
      // are passed in the order of the constructor's parameters.
      return new ActivityRouteDetailBinding((ConstraintLayout) rootView, commonTitleBar, lineBottom,
          recyclerView, routeDetailIncrease, routeDetailLockArea, routeDetailLockCount,
          routeDetailLockDate, routeDetailLockPerson, routeDetailLockState, routeDetailLockTips,
          routeDetailManage, routeDetailTitle, routeDetailTitleEdit, routeOperationContainer);
    }
    // Example: if routeOperationContainer is the only missing view, all thirteen earlier lookups
    // succeeded, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
