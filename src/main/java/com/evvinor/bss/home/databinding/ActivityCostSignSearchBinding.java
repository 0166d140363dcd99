/*
 * Binds the activity_cost_sign_search layout, whose ConstraintLayout root holds a refreshable
 * recycler view, a search field and a cancel text view. Both inflate overloads funnel into bind,
 * which is also the entry point for a tree inflated elsewhere. bind resolves the three children by
 * ID in field order and returns an instance only when all of them exist, otherwise it throws.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityCostSignSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView tvCancel;

  private ActivityCostSignSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText search,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns the root view itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cost_sign_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // The recycler view is looked up first, so when several views are absent the error names it
      // before search and tvCancel.
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Succeeds only when the layout's root really is a ConstraintLayout; otherwise the cast
      // throws a ClassCastException.
      return new ActivityCostSignSearchBinding((ConstraintLayout) rootView, recyclerView, search,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
