/*
 * Binds the today's-tour screen layout, whose root is a LinearLayout holding one refreshable route
 * list. inflate builds the view tree and hands it to bind, which finds the list by id and stores
 * it beside the root. If the list is absent, no binding is made and an exception naming the id is
 * thrown.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityTodayTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView routeRecyclerView;

  private ActivityTodayTourBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView routeRecyclerView) {
    this.rootView = rootView;
    this.routeRecyclerView = routeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it set layout parameters. Attaching is
    // left to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTourBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.routeRecyclerView;
      BaseRefreshRecyclerView routeRecyclerView = rootView.findViewById(id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityTodayTourBinding((LinearLayout) rootView, routeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
