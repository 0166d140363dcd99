/*
 * Gives typed access to the layout R.layout.fragment_tour_list: its LinearLayout root and the one
 * BaseRefreshRecyclerView inside it. inflate builds the layout and forwards its root to bind,
 * which finds the list and then calls the private constructor. If the list is not there, bind
 * throws a NullPointerException carrying the ID's resource name.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

/**
 * A view binding class for a layout resource.
 */
public final class FragmentTourListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvTourList;

  private FragmentTourListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvTourList) {
    this.rootView = rootView;
    this.rvTourList = rvTourList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that this call returns the new root for bind. The
    // caller's attach request is honoured by addView on the next lines, which throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_tour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvTourList;
      // A view under rvTourList of another class makes this assignment throw ClassCastException,
      // not the missing-view exception below.
      BaseRefreshRecyclerView rvTourList = rootView.findViewById(id);
      if (rvTourList == null) {
        break missingId;
      }

      return new FragmentTourListBinding((LinearLayout) rootView, rvTourList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
