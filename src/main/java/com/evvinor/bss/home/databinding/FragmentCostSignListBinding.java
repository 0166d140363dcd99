/*
 * Holds the views of an inflated fragment_cost_sign_list layout: a ConstraintLayout root and one
 * required BaseRefreshRecyclerView. The inflate overloads create the view and pass it to bind.
 * bind looks up the recycler by id and returns the binding, or throws a NullPointerException
 * naming the id when it is not found.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentCostSignListBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final BaseRefreshRecyclerView recyclerView;

  private FragmentCostSignListBinding(
      ConstraintLayout rootView, BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCostSignListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCostSignListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added in the next step. A
    // null parent with attachToParent set would fail at addView.
    View root = inflater.inflate(R.layout.fragment_cost_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCostSignListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type in the layout.
      return new FragmentCostSignListBinding((ConstraintLayout) rootView, recyclerView);
    }
    // This line is reached only through the break. getResourceName turns the int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
