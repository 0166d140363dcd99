package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

/**
 * View Binding object for {@code R.layout.activity_route_select_or_move}.
 * <p>
 * Use the {@link ActivityRouteSelectOrMoveBinding#inflate} factory methods or
 * {@link ActivityRouteSelectOrMoveBinding#bind} to create an instance.
 */
public final class ActivityRouteSelectOrMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvRoutes;

  @NonNull
  public final CommonTitleActionBar titleRoute;

  /**
   * Private so every instance comes from bind with both views already confirmed non-null.
   */
  private ActivityRouteSelectOrMoveBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvRoutes, @NonNull CommonTitleActionBar titleRoute) {
    this.rootView = rootView;
    this.rvRoutes = rvRoutes;
    this.titleRoute = titleRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivityRouteSelectOrMoveBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteSelectOrMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivityRouteSelectOrMoveBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteSelectOrMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_route_select_or_move, parent, false);
    if (attachToParent) {
      // parent must not be null here; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivityRouteSelectOrMoveBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivityRouteSelectOrMoveBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the error path can say which view was missing.
    int id;
    // The first failed lookup breaks out of this block; the return inside it is reached only when
    // both views are found.
    missingId: {
      id = R.id.rvRoutes;
      BaseRefreshRecyclerView rvRoutes = rootView.findViewById(id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.titleRoute;
      CommonTitleActionBar titleRoute = rootView.findViewById(id);
      if (titleRoute == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new ActivityRouteSelectOrMoveBinding((LinearLayout) rootView, rvRoutes, titleRoute);
    }
    // Maps the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
