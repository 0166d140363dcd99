package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

/**
 * View Binding object for {@code R.layout.activity_search_store}.
 * <p>
 * Use the {@link ActivitySearchStoreBinding#inflate} factory methods or
 * {@link ActivitySearchStoreBinding#bind} to create an instance.
 */
public final class ActivitySearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final RecyclerView rvStoreHistory;

  @NonNull
  public final BaseRefreshRecyclerView rvStores;

  @NonNull
  public final SearchEditText setSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final View view;

  /**
   * Private so instances exist only after bind has found all eight child views.
   */
  private ActivitySearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull RecyclerView rvStoreHistory, @NonNull BaseRefreshRecyclerView rvStores,
      @NonNull SearchEditText setSearch, @NonNull TextView tvCancel, @NonNull TextView tvHistory,
      @NonNull View view) {
    this.rootView = rootView;
    this.boxHistory = boxHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.rvStoreHistory = rvStoreHistory;
    this.rvStores = rvStores;
    this.setSearch = setSearch;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new <code>ActivitySearchStoreBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, and optionally attach a new <code>ActivitySearchStoreBinding</code> instance from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View returned by this binding.
   * @param parent Optional View to be the parent of the View returned by this binding.
   * @param attachToParent Whether the View hierarchy should be attached to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root itself.
    View root = inflater.inflate(R.layout.activity_search_store, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the already inflated {@code rootView} in {@link ActivitySearchStoreBinding}.
   * <p>
   * The provided {@code rootView} must contain all child views that are bound.
   *
   * @param rootView The root view that has been already inflated.
   * @return The newly created binding instance.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ActivitySearchStoreBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up so the failure message can name it.
    int id;
    // Lookups run in constructor order; the first missing view jumps past the return to the
    // exception.
    missingId: {
      id = R.id.boxHistory;
      // boxHistory is a ConstraintLayout nested inside the root, distinct from the root view
      // itself.
      ConstraintLayout boxHistory = rootView.findViewById(id);
      if (boxHistory == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.rvStoreHistory;
      RecyclerView rvStoreHistory = rootView.findViewById(id);
      if (rvStoreHistory == null) {
        break missingId;
      }

      id = R.id.rvStores;
      BaseRefreshRecyclerView rvStores = rootView.findViewById(id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.setSearch;
      SearchEditText setSearch = rootView.findViewById(id);
      if (setSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view type carrying this ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySearchStoreBinding((ConstraintLayout) rootView, boxHistory,
          ivDeleteHistory, rvStoreHistory, rvStores, setSearch, tvCancel, tvHistory, view);
    }
    // The resource name is resolved only when a view is missing, to make the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
