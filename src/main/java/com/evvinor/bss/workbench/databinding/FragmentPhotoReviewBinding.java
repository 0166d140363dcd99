/*
 * Binds the fragment_photo_review layout, whose root is itself a BaseRefreshRecyclerView with no
 * other views bound. inflate builds it and calls bind, which uses the root directly instead of
 * searching for children.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class FragmentPhotoReviewBinding implements ViewBinding {
  @NonNull
  private final BaseRefreshRecyclerView rootView;

  /**
   * Refers to the same object as rootView; there is no separate child list.
   */
  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private FragmentPhotoReviewBinding(@NonNull BaseRefreshRecyclerView rootView,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseRefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind always receives the list itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoReviewBinding bind(@NonNull View rootView) {
    // A null root is reported by name before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no findViewById is needed. A root of any other type throws
    // ClassCastException here.
    BaseRefreshRecyclerView recyclerView = (BaseRefreshRecyclerView) rootView;

    return new FragmentPhotoReviewBinding((BaseRefreshRecyclerView) rootView, recyclerView);
  }
}
