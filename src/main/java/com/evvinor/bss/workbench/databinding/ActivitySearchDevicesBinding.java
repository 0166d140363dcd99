/*
 * Binds the activity_search_devices layout to typed fields: a refreshable result list, a search
 * field and a cancel text, all under a LinearLayout root. Views are found once in bind and then
 * kept in final fields, so later reads skip the tree search.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivitySearchDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvSearchDevices;

  @NonNull
  public final SearchEditText setSearchDevices;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvSearchDevices, @NonNull SearchEditText setSearchDevices,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvSearchDevices = rvSearchDevices;
    this.setSearchDevices = setSearchDevices;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_devices, parent, false);
    // addView is called on parent here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the list, the search field and the cancel text in that order; the first null lookup
   * skips the constructor and ends in the exception below.
   */
  @NonNull
  public static ActivitySearchDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvSearchDevices;
      BaseRefreshRecyclerView rvSearchDevices = rootView.findViewById(id);
      if (rvSearchDevices == null) {
        break missingId;
      }

      id = R.id.setSearchDevices;
      SearchEditText setSearchDevices = rootView.findViewById(id);
      if (setSearchDevices == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchDevicesBinding((LinearLayout) rootView, rvSearchDevices,
          setSearchDevices, tvCancel);
    }
    // Because id was assigned before each lookup, a missing tvCancel gives a message ending in
    // id/tvCancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
