/*
 * Holds the views of one route entry: a divider, a route layout, number, title, selection label
 * and select button under a ConstraintLayout root. inflate(inflater) forwards a null parent with
 * no attachment, and both inflate methods hand the new tree to bind. bind resolves the six
 * children in declaration order. It either returns a binding with all of them or throws for the
 * first absent one, so code that fills an entry can use the fields without null checks.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonRouteFourLayout;
import com.evvinor.bss.tour.R;

public final class ActivityTodayTourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final CommonRouteFourLayout routeItemLayout;

  @NonNull
  public final TextView routeItemNumber;

  @NonNull
  public final TextView routeItemSelectTour;

  @NonNull
  public final TextView routeItemTitle;

  @NonNull
  public final TextView routeSelectBtn;

  private ActivityTodayTourItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull CommonRouteFourLayout routeItemLayout, @NonNull TextView routeItemNumber,
      @NonNull TextView routeItemSelectTour, @NonNull TextView routeItemTitle,
      @NonNull TextView routeSelectBtn) {
    this.rootView = rootView;
    this.line = line;
    this.routeItemLayout = routeItemLayout;
    this.routeItemNumber = routeItemNumber;
    this.routeItemSelectTour = routeItemSelectTour;
    this.routeItemTitle = routeItemTitle;
    this.routeSelectBtn = routeSelectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_today_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTourItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.line;
      // findViewById is generic, so this assignment casts the found view. A view with this id that
      // is not a TextView throws ClassCastException here rather than the missing-view error.
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.routeItemLayout;
      CommonRouteFourLayout routeItemLayout = rootView.findViewById(id);
      if (routeItemLayout == null) {
        break missingId;
      }

      id = R.id.routeItemNumber;
      TextView routeItemNumber = rootView.findViewById(id);
      if (routeItemNumber == null) {
        break missingId;
      }

      id = R.id.routeItemSelectTour;
      TextView routeItemSelectTour = rootView.findViewById(id);
      if (routeItemSelectTour == null) {
        break missingId;
      }

      id = R.id.routeItemTitle;
      TextView routeItemTitle = rootView.findViewById(id);
      if (routeItemTitle == null) {
        break missingId;
      }

      id = R.id.routeSelectBtn;
      TextView routeSelectBtn = rootView.findViewById(id);
      if (routeSelectBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new ActivityTodayTourItemBinding((ConstraintLayout) rootView, line, routeItemLayout,
          routeItemNumber, routeItemSelectTour, routeItemTitle, routeSelectBtn);
    }
    // If both routeItemTitle and routeSelectBtn were absent, id still holds routeItemTitle from
    // the earlier break, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
