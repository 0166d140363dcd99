/*
 * Binds the activity_store_match_list layout, a ConstraintLayout root holding a tips TextView, a
 * BaseRefreshRecyclerView, a SearchEditText and a CommonTitleBar, to typed final fields. Both
 * inflate overloads finish in bind. bind finds the four children in order and throws on the first
 * one missing.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityStoreMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchTopTips;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText searchLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private; only bind constructs it, after finding all four children.
   */
  private ActivityStoreMatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchTopTips, @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull SearchEditText searchLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.matchTopTips = matchTopTips;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, addView needs a
    // non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMatchListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: with recyclerView absent, matchTopTips is found, the break leaves id at
    // R.id.recyclerView, and searchLayout and titleBar are never looked up.
    missingId: {
      id = R.id.matchTopTips;
      TextView matchTopTips = rootView.findViewById(id);
      if (matchTopTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchEditText searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not itself a ConstraintLayout.
      return new ActivityStoreMatchListBinding((ConstraintLayout) rootView, matchTopTips,
          recyclerView, searchLayout, titleBar);
    }
    // id still holds the id of the lookup that came back null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
