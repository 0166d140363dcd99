/*
 * Gives typed access to the order search screen: a BaseRefreshRecyclerView list, a SearchEditText
 * and a tvCancel TextView under a ConstraintLayout root. inflate loads
 * R.layout.activity_order_search and hands the result to bind. bind checks recyclerView, search
 * and tvCancel in that order and throws a NullPointerException naming the first absent id.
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

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView tvCancel;

  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Cast to BaseRefreshRecyclerView, so a view under this id that is neither that class nor a
      // subclass throws ClassCastException.
      BaseRefreshRecyclerView recyclerView = (BaseRefreshRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = (SearchEditText) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after every child lookup has passed.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, recyclerView, search,
          tvCancel);
    }
    // Reached only through a break. id still holds the failed lookup, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
