/*
 * Binds the views of one route list item, among them a CommonRouteFourLayout and several text and
 * image views. Either inflate path ends in bind, which resolves nine children by id in a fixed
 * order and only then builds the binding, so every field is non-null. Unlike the order row, no
 * nested binding is made here; the custom layout is held directly as a view.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.resource.layout.CommonRouteFourLayout;

public final class LayoutRouteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; bind fails with ClassCastException if the view with this id is of another
   * class.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView routeCheckedIcon;

  @NonNull
  public final TextView routeItemArea;

  /**
   * Held as its own class, so callers reach its methods without casting; bind needs the view under
   * routeItemLayout to be that class.
   */
  @NonNull
  public final CommonRouteFourLayout routeItemLayout;

  @NonNull
  public final TextView routeItemLocked;

  @NonNull
  public final TextView routeItemNumber;

  @NonNull
  public final TextView routeItemSelectTour;

  @NonNull
  public final TextView routeItemTitle;

  @NonNull
  public final TextView routeSelectBtn;

  private LayoutRouteItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull ImageView routeCheckedIcon, @NonNull TextView routeItemArea,
      @NonNull CommonRouteFourLayout routeItemLayout, @NonNull TextView routeItemLocked,
      @NonNull TextView routeItemNumber, @NonNull TextView routeItemSelectTour,
      @NonNull TextView routeItemTitle, @NonNull TextView routeSelectBtn) {
    this.rootView = rootView;
    this.line = line;
    this.routeCheckedIcon = routeCheckedIcon;
    this.routeItemArea = routeItemArea;
    this.routeItemLayout = routeItemLayout;
    this.routeItemLocked = routeItemLocked;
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
  public static LayoutRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind depends only on ids, so it works on any tree whose root is a ConstraintLayout containing
   * these nine ids, whether it came from inflate here or from another layout.
   */
  @NonNull
  public static LayoutRouteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.routeCheckedIcon;
      ImageView routeCheckedIcon = rootView.findViewById(id);
      if (routeCheckedIcon == null) {
        break missingId;
      }

      id = R.id.routeItemArea;
      TextView routeItemArea = rootView.findViewById(id);
      if (routeItemArea == null) {
        break missingId;
      }

      id = R.id.routeItemLayout;
      // The generic lookup casts to CommonRouteFourLayout on assignment, so a different view class
      // under routeItemLayout throws ClassCastException, not the missing-view exception.
      CommonRouteFourLayout routeItemLayout = rootView.findViewById(id);
      if (routeItemLayout == null) {
        break missingId;
      }

      id = R.id.routeItemLocked;
      TextView routeItemLocked = rootView.findViewById(id);
      if (routeItemLocked == null) {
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

      return new LayoutRouteItemBinding((ConstraintLayout) rootView, line, routeCheckedIcon,
          routeItemArea, routeItemLayout, routeItemLocked, routeItemNumber, routeItemSelectTour,
          routeItemTitle, routeSelectBtn);
    }
    // Reached only through a break, with id naming the first absent view; a tree lacking only
    // routeSelectBtn passes the other eight checks and reports routeSelectBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
