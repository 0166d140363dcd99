/*
 * Holds the refreshable store list and the search field of the activity_select_store layout, whose
 * root is a LinearLayout. Instances come only from bind, reached directly or through inflate, and
 * exist only if both views were found.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivitySelectStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvStores;

  @NonNull
  public final SearchEditText setSearchStore;

  private ActivitySelectStoreBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvStores, @NonNull SearchEditText setSearchStore) {
    this.rootView = rootView;
    this.rvStores = rvStores;
    this.setSearchStore = setSearchStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from it; attaching
    // happens in the next step, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out before the constructor, leaving id at the failing view, for
    // instance R.id.setSearchStore when only the search field is absent.
    missingId: {
      id = R.id.rvStores;
      BaseRefreshRecyclerView rvStores = rootView.findViewById(id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.setSearchStore;
      SearchEditText setSearchStore = rootView.findViewById(id);
      if (setSearchStore == null) {
        break missingId;
      }

      return new ActivitySelectStoreBinding((LinearLayout) rootView, rvStores, setSearchStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
