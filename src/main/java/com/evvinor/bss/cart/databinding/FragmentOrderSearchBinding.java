/*
 * Holds typed references to the views of the fragment_order_search layout under a ConstraintLayout
 * root: a cancel TextView, a RecyclerView, a SearchEditText and an included view wrapped in a
 * BaseRefreshEmptyBinding. The inflate overloads build the tree and pass it to bind, which checks
 * the four ids in order and throws naming the first one it cannot find.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.databinding.BaseRefreshEmptyBinding;

public final class FragmentOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final BaseRefreshEmptyBinding emptyView;

  @NonNull
  public final RecyclerView orderSearchRecyclerView;

  @NonNull
  public final SearchEditText search;

  private FragmentOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSearch, @NonNull BaseRefreshEmptyBinding emptyView,
      @NonNull RecyclerView orderSearchRecyclerView, @NonNull SearchEditText search) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.emptyView = emptyView;
    this.orderSearchRecyclerView = orderSearchRecyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.cancelSearch;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found as a plain View and wrapped in BaseRefreshEmptyBinding only after the null check.
      // Callers then reach the included views through the emptyView field.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      BaseRefreshEmptyBinding binding_emptyView = BaseRefreshEmptyBinding.bind(emptyView);

      id = R.id.orderSearchRecyclerView;
      RecyclerView orderSearchRecyclerView = rootView.findViewById(id);
      if (orderSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // The generic lookup casts to SearchEditText. A view with this id but another class gives a
      // ClassCastException, not the missing-view error.
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new FragmentOrderSearchBinding((ConstraintLayout) rootView, cancelSearch,
          binding_emptyView, orderSearchRecyclerView, search);
    }
    // id holds the first failed lookup. For example, a missing search view produces a message
    // ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
