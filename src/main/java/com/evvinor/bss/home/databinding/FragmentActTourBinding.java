/*
 * Wraps an inflated fragment_act_tour layout, whose root is a LinearLayout, and exposes its one
 * required child, the BaseRefreshRecyclerView rvTourList. Both inflate overloads end in bind,
 * which finds the child by id and either builds the binding or throws with the name of the missing
 * id.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentActTourBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final BaseRefreshRecyclerView rvTourList;

  private FragmentActTourBinding(
      LinearLayout rootView, BaseRefreshRecyclerView rvTourList) {
    this.rootView = rootView;
    this.rvTourList = rvTourList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentActTourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActTourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Adding happens in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_act_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActTourBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvTourList;
      BaseRefreshRecyclerView rvTourList = rootView.findViewById(id);
      if (rvTourList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentActTourBinding((LinearLayout) rootView, rvTourList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
