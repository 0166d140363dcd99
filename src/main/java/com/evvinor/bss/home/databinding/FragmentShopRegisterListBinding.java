/*
 * Gives typed access to the layout R.layout.fragment_shop_register_list: its LinearLayout root and
 * the single BaseRefreshRecyclerView under ID rvShopRegisterList. Both inflate methods build the
 * layout and pass its root to bind. bind looks the list up and calls the private constructor only
 * when the list is found, so the field is never null; otherwise it throws a NullPointerException
 * naming the ID's resource.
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
public final class FragmentShopRegisterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvShopRegisterList;

  private FragmentShopRegisterListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvShopRegisterList) {
    this.rootView = rootView;
    this.rvShopRegisterList = rvShopRegisterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false even when the caller asks to attach, because inflate with true
    // would return parent rather than the new root that bind needs. Parent is still passed so it
    // can supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_shop_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopRegisterListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvShopRegisterList;
      BaseRefreshRecyclerView rvShopRegisterList = rootView.findViewById(id);
      if (rvShopRegisterList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // the list itself was found.
      return new FragmentShopRegisterListBinding((LinearLayout) rootView, rvShopRegisterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
