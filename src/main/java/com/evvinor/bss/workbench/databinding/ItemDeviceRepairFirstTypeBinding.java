/*
 * Binds the item_device_repair_first_type layout: a ConstraintLayout root with a title TextView
 * and a nested RecyclerView. The inflate overloads create the hierarchy and then call bind. bind
 * finds both children by id and returns a binding holding them, or throws naming the first one
 * that is missing. Both fields are final and non-null once bind returns.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemDeviceRepairFirstTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstRepairType;

  /**
   * Nested list inside this item. The binding only locates it, and its adapter and layout manager
   * are not set in this class.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  private ItemDeviceRepairFirstTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstRepairType, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.firstRepairType = firstRepairType;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRepairFirstTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; parent only supplies layout params,
    // and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_repair_first_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRepairFirstTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Example: if secondRecyclerView is missing, firstRepairType
    // was found, id holds R.id.secondRecyclerView, and the message names that id.
    missingId: {
      id = R.id.firstRepairType;
      TextView firstRepairType = rootView.findViewById(id);
      if (firstRepairType == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeeded.
      return new ItemDeviceRepairFirstTypeBinding((ConstraintLayout) rootView, firstRepairType,
          secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
