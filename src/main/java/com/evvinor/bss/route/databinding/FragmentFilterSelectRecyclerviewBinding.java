/*
 * Binds the fragment_filter_select_recyclerview layout, whose root is itself the RecyclerView. It
 * needs no child lookups, so bind only checks for null, casts the root, and stores it in both
 * rootView and recyclerview.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class FragmentFilterSelectRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentFilterSelectRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_select_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectRecyclerviewBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no id lookup that could fail and report a missing view; a
    // null root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the list. Both fields end up pointing to the
    // same object, and a root of any other type throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentFilterSelectRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
