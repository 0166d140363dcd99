package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

/**
 * View Binding object for {@code R.layout.activity_route_own}.
 * <p>
 * Use the {@link ActivityRouteOwnBinding#inflate} factory methods or
 * {@link ActivityRouteOwnBinding#bind} to create an instance.
 */
public final class ActivityRouteOwnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvRoutes;

  @NonNull
  public final TextView saveRouteBtn;

  @NonNull
  public final CommonTitleBar titleRoute;

  /**
   * Private so the only way to get an instance is through bind, after every view has been checked.
   */
  private ActivityRouteOwnBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRefreshRecyclerView rvRoutes, @NonNull TextView saveRouteBtn,
      @NonNull CommonTitleBar titleRoute) {
    this.rootView = rootView;
    this.rvRoutes = rvRoutes;
    this.saveRouteBtn = saveRouteBtn;
    this.titleRoute = titleRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivityRouteOwnBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivityRouteOwnBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root here is a RelativeLayout; inflating without attaching returns that root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_route_own, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing attachToParent true with null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivityRouteOwnBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivityRouteOwnBinding bind(@NonNull View rootView) {
    // Stores the ID under lookup so a failure can be reported with the view's resource name.
    int id;
    // The first null lookup leaves this block; the binding is created only when all three views
    // exist.
    missingId: {
      id = R.id.rvRoutes;
      BaseRefreshRecyclerView rvRoutes = rootView.findViewById(id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.saveRouteBtn;
      TextView saveRouteBtn = rootView.findViewById(id);
      if (saveRouteBtn == null) {
        break missingId;
      }

      id = R.id.titleRoute;
      CommonTitleBar titleRoute = rootView.findViewById(id);
      if (titleRoute == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException.
      return new ActivityRouteOwnBinding((RelativeLayout) rootView, rvRoutes, saveRouteBtn,
          titleRoute);
    }
    // Resolves the name of the missing ID only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
