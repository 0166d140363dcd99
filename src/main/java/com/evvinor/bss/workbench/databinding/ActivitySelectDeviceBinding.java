/*
 * Binds the activity_select_device layout, which has a refreshable device list and a search field
 * under a LinearLayout root. bind looks both up by id and throws if either is absent; the inflate
 * methods only create the tree and then delegate to bind.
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

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvDevices;

  @NonNull
  public final SearchEditText setDevices;

  private ActivitySelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvDevices, @NonNull SearchEditText setDevices) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
    this.setDevices = setDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is done by addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, since it is cast when the holder is built.
   */
  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two checks, a missing list leaves id at R.id.rvDevices and a missing search field at
    // R.id.setDevices; the first failure wins.
    missingId: {
      id = R.id.rvDevices;
      BaseRefreshRecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.setDevices;
      SearchEditText setDevices = rootView.findViewById(id);
      if (setDevices == null) {
        break missingId;
      }

      return new ActivitySelectDeviceBinding((LinearLayout) rootView, rvDevices, setDevices);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
