/*
 * Binds the activity_tour_list_search layout, a ConstraintLayout root holding a
 * BaseRefreshRecyclerView, a SearchEditText and a TextView. Both inflate overloads end in bind.
 * bind returns an instance only when all three children are found, and otherwise throws, naming
 * the first missing id.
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

public final class ActivityTourListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private ActivityTourListSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTourListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind casts; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_tour_list_search, parent, false);
    // attachToParent set to true adds the root here and therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in the order recyclerView, search, tvCancel. If search is missing, id is
   * R.id.search when the block exits, and tvCancel is not searched.
   */
  @NonNull
  public static ActivityTourListSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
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

      // The root is cast to ConstraintLayout only after all three children were found.
      return new ActivityTourListSearchBinding((ConstraintLayout) rootView, recyclerView, search,
          tvCancel);
    }
    // Reached only through a break; the failed id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
