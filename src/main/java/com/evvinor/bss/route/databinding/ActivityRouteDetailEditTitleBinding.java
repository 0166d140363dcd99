package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.CommonTitleEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

/**
 * View Binding object for {@code R.layout.activity_route_detail_edit_title}.
 * <p>
 * Use the {@link ActivityRouteDetailEditTitleBinding#inflate} factory methods or
 * {@link ActivityRouteDetailEditTitleBinding#bind} to create an instance.
 */
public final class ActivityRouteDetailEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleActionBar commonTitleBar;

  @NonNull
  public final CommonTitleEditText routeEditTitle;

  /**
   * Private so every instance comes from bind, which has already checked that each child view
   * exists; the fields can then be non-null without checks.
   */
  private ActivityRouteDetailEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleActionBar commonTitleBar, @NonNull CommonTitleEditText routeEditTitle) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.routeEditTitle = routeEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivityRouteDetailEditTitleBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteDetailEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivityRouteDetailEditTitleBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteDetailEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the single root View is returned rather than the
    // parent, then attaches it by hand below.
    View root = inflater.inflate(R.layout.activity_route_detail_edit_title, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivityRouteDetailEditTitleBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivityRouteDetailEditTitleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the failure path after the labelled block can name the view
    // that was missing.
    int id;
    // Each lookup that fails breaks out of this block; only a full set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleActionBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.routeEditTitle;
      CommonTitleEditText routeEditTitle = rootView.findViewById(id);
      if (routeEditTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityRouteDetailEditTitleBinding((ConstraintLayout) rootView, commonTitleBar,
          routeEditTitle);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
