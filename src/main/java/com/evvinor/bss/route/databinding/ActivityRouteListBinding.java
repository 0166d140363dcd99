package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

/**
 * View Binding object for {@code R.layout.activity_route_list}.
 * <p>
 * Use the {@link ActivityRouteListBinding#inflate} factory methods or
 * {@link ActivityRouteListBinding#bind} to create an instance.
 */
public final class ActivityRouteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as {@link ActivityRouteListBinding#getRoot}.
   */
  @NonNull
  public final ConstraintLayout aaaaaaaa;

  @NonNull
  public final ImageView navigationBarClose;

  @NonNull
  public final TextView navigationBarDone;

  @NonNull
  public final RelativeLayout navigationBarLayout;

  @NonNull
  public final TextView navigationBarTitle;

  @NonNull
  public final Barrier routeBarrier;

  @NonNull
  public final ThemeButton routeBottomAdd;

  @NonNull
  public final RelativeLayout routeBottomLayout;

  @NonNull
  public final TextView routeBottomSelected;

  @NonNull
  public final ThemeButton routeBottomSubmit;

  @NonNull
  public final Group routeGroup;

  @NonNull
  public final BaseRefreshRecyclerView routeRecyclerView;

  @NonNull
  public final View routeView;

  /**
   * Private so instances come only from bind, after every child view has been checked for null.
   */
  private ActivityRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aaaaaaaa, @NonNull ImageView navigationBarClose,
      @NonNull TextView navigationBarDone, @NonNull RelativeLayout navigationBarLayout,
      @NonNull TextView navigationBarTitle, @NonNull Barrier routeBarrier,
      @NonNull ThemeButton routeBottomAdd, @NonNull RelativeLayout routeBottomLayout,
      @NonNull TextView routeBottomSelected, @NonNull ThemeButton routeBottomSubmit,
      @NonNull Group routeGroup, @NonNull BaseRefreshRecyclerView routeRecyclerView,
      @NonNull View routeView) {
    this.rootView = rootView;
    this.aaaaaaaa = aaaaaaaa;
    this.navigationBarClose = navigationBarClose;
    this.navigationBarDone = navigationBarDone;
    this.navigationBarLayout = navigationBarLayout;
    this.navigationBarTitle = navigationBarTitle;
    this.routeBarrier = routeBarrier;
    this.routeBottomAdd = routeBottomAdd;
    this.routeBottomLayout = routeBottomLayout;
    this.routeBottomSelected = routeBottomSelected;
    this.routeBottomSubmit = routeBottomSubmit;
    this.routeGroup = routeGroup;
    this.routeRecyclerView = routeRecyclerView;
    this.routeView = routeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivityRouteListBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivityRouteListBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; attaching to the parent happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_route_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivityRouteListBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivityRouteListBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup for the error message built after the labelled block.
    int id;
    // Lookups run in the same order as the constructor arguments; the first missing view ends the
    // block and no binding is built.
    missingId: {
      // The root itself is exposed again as aaaaaaaa, so this cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.navigationBarClose;
      ImageView navigationBarClose = rootView.findViewById(id);
      if (navigationBarClose == null) {
        break missingId;
      }

      id = R.id.navigationBarDone;
      TextView navigationBarDone = rootView.findViewById(id);
      if (navigationBarDone == null) {
        break missingId;
      }

      id = R.id.navigationBarLayout;
      RelativeLayout navigationBarLayout = rootView.findViewById(id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.navigationBarTitle;
      TextView navigationBarTitle = rootView.findViewById(id);
      if (navigationBarTitle == null) {
        break missingId;
      }

      id = R.id.routeBarrier;
      Barrier routeBarrier = rootView.findViewById(id);
      if (routeBarrier == null) {
        break missingId;
      }

      id = R.id.routeBottomAdd;
      ThemeButton routeBottomAdd = rootView.findViewById(id);
      if (routeBottomAdd == null) {
        break missingId;
      }

      id = R.id.routeBottomLayout;
      RelativeLayout routeBottomLayout = rootView.findViewById(id);
      if (routeBottomLayout == null) {
        break missingId;
      }

      id = R.id.routeBottomSelected;
      TextView routeBottomSelected = rootView.findViewById(id);
      if (routeBottomSelected == null) {
        break missingId;
      }

      id = R.id.routeBottomSubmit;
      ThemeButton routeBottomSubmit = rootView.findViewById(id);
      if (routeBottomSubmit == null) {
        break missingId;
      }

      id = R.id.routeGroup;
      Group routeGroup = rootView.findViewById(id);
      if (routeGroup == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      BaseRefreshRecyclerView routeRecyclerView = rootView.findViewById(id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.routeView;
      // Typed as plain View, so any view type with this ID is accepted.
      View routeView = rootView.findViewById(id);
      if (routeView == null) {
        break missingId;
      }

      // rootLayout and the cast rootView are the same object, passed once as the root and once for
      // the aaaaaaaa field.
      return new ActivityRouteListBinding((ConstraintLayout) rootView, rootLayout,
          navigationBarClose, navigationBarDone, navigationBarLayout, navigationBarTitle,
          routeBarrier, routeBottomAdd, routeBottomLayout, routeBottomSelected, routeBottomSubmit,
          routeGroup, routeRecyclerView, routeView);
    }
    // The resource name is looked up only on failure, so a successful bind never does this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
