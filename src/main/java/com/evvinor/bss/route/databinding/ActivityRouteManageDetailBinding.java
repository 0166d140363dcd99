package com.evvinor.bss.route.databinding;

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

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

/**
 * View Binding object for {@code R.layout.activity_route_manage_detail}.
 * <p>
 * Use the {@link ActivityRouteManageDetailBinding#inflate} factory methods or
 * {@link ActivityRouteManageDetailBinding#bind} to create an instance.
 */
public final class ActivityRouteManageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView routeBottomDeliver;

  @NonNull
  public final LinearLayout routeBottomLayout;

  @NonNull
  public final TextView routeBottomLocked;

  @NonNull
  public final TextView routeDetailLockCount;

  @NonNull
  public final TextView routeDetailLockState;

  @NonNull
  public final RecyclerView routeDetailRecyclerView;

  @NonNull
  public final TextView routeDetailTitle;

  @NonNull
  public final TextView routeDetailTitleEdit;

  @NonNull
  public final TextView routeLockMan;

  @NonNull
  public final TextView routeLockTime;

  /**
   * Private so every instance comes from bind with all required views already found, including the
   * nested empty layout binding.
   */
  private ActivityRouteManageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull View lineBottom, @NonNull TextView routeBottomDeliver,
      @NonNull LinearLayout routeBottomLayout, @NonNull TextView routeBottomLocked,
      @NonNull TextView routeDetailLockCount, @NonNull TextView routeDetailLockState,
      @NonNull RecyclerView routeDetailRecyclerView, @NonNull TextView routeDetailTitle,
      @NonNull TextView routeDetailTitleEdit, @NonNull TextView routeLockMan,
      @NonNull TextView routeLockTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.emptyLayout = emptyLayout;
    this.lineBottom = lineBottom;
    this.routeBottomDeliver = routeBottomDeliver;
    this.routeBottomLayout = routeBottomLayout;
    this.routeBottomLocked = routeBottomLocked;
    this.routeDetailLockCount = routeDetailLockCount;
    this.routeDetailLockState = routeDetailLockState;
    this.routeDetailRecyclerView = routeDetailRecyclerView;
    this.routeDetailTitle = routeDetailTitle;
    this.routeDetailTitleEdit = routeDetailTitleEdit;
    this.routeLockMan = routeLockMan;
    this.routeLockTime = routeLockTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivityRouteManageDetailBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivityRouteManageDetailBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivityRouteManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_route_manage_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivityRouteManageDetailBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivityRouteManageDetailBinding bind(@NonNull View rootView) {
    // Keeps the ID of the view being looked up so the failure path can report it by name.
    int id;
    // A missing view breaks out here and skips the remaining lookups and the return.
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because this ID marks an included layout, which gets its own
      // binding next.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Binds the included layout's own child views; if one of them is missing, that bind throws
      // before the views after it are looked up.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.routeBottomDeliver;
      TextView routeBottomDeliver = rootView.findViewById(id);
      if (routeBottomDeliver == null) {
        break missingId;
      }

      id = R.id.routeBottomLayout;
      LinearLayout routeBottomLayout = rootView.findViewById(id);
      if (routeBottomLayout == null) {
        break missingId;
      }

      id = R.id.routeBottomLocked;
      TextView routeBottomLocked = rootView.findViewById(id);
      if (routeBottomLocked == null) {
        break missingId;
      }

      id = R.id.routeDetailLockCount;
      TextView routeDetailLockCount = rootView.findViewById(id);
      if (routeDetailLockCount == null) {
        break missingId;
      }

      id = R.id.routeDetailLockState;
      TextView routeDetailLockState = rootView.findViewById(id);
      if (routeDetailLockState == null) {
        break missingId;
      }

      id = R.id.routeDetailRecyclerView;
      RecyclerView routeDetailRecyclerView = rootView.findViewById(id);
      if (routeDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.routeDetailTitle;
      TextView routeDetailTitle = rootView.findViewById(id);
      if (routeDetailTitle == null) {
        break missingId;
      }

      id = R.id.routeDetailTitleEdit;
      TextView routeDetailTitleEdit = rootView.findViewById(id);
      if (routeDetailTitleEdit == null) {
        break missingId;
      }

      id = R.id.routeLockMan;
      TextView routeLockMan = rootView.findViewById(id);
      if (routeLockMan == null) {
        break missingId;
      }

      id = R.id.routeLockTime;
      TextView routeLockTime = rootView.findViewById(id);
      if (routeLockTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ActivityRouteManageDetailBinding((ConstraintLayout) rootView, commonTitleBar,
          binding_emptyLayout, lineBottom, routeBottomDeliver, routeBottomLayout, routeBottomLocked,
          routeDetailLockCount, routeDetailLockState, routeDetailRecyclerView, routeDetailTitle,
          routeDetailTitleEdit, routeLockMan, routeLockTime);
    }
    // Converts the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
