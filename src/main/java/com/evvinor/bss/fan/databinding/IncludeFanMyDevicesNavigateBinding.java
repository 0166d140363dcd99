/*
 * Holds the four child views of the include_fan_my_devices_navigate layout under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up deviceNavigateTitle, fan_imageview3, myDevicesNavigateCount and myDevicesNavigateView
 * in that order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;

public final class IncludeFanMyDevicesNavigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNavigateTitle;

  @NonNull
  public final ImageView fanImageview3;

  @NonNull
  public final TextView myDevicesNavigateCount;

  /**
   * Typed as plain View, so any view class with this id is accepted, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View myDevicesNavigateView;

  private IncludeFanMyDevicesNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNavigateTitle, @NonNull ImageView fanImageview3,
      @NonNull TextView myDevicesNavigateCount, @NonNull View myDevicesNavigateView) {
    this.rootView = rootView;
    this.deviceNavigateTitle = deviceNavigateTitle;
    this.fanImageview3 = fanImageview3;
    this.myDevicesNavigateCount = myDevicesNavigateCount;
    this.myDevicesNavigateView = myDevicesNavigateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFanMyDevicesNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFanMyDevicesNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout params fit the parent while the
    // returned view stays this layout's root; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.include_fan_my_devices_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFanMyDevicesNavigateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.deviceNavigateTitle;
      TextView deviceNavigateTitle = rootView.findViewById(id);
      if (deviceNavigateTitle == null) {
        break missingId;
      }

      // Same id name as in the fan item layout; findViewById searches only rootView and its
      // descendants, so each binding finds its own view.
      id = R.id.fan_imageview3;
      ImageView fanImageview3 = rootView.findViewById(id);
      if (fanImageview3 == null) {
        break missingId;
      }

      id = R.id.myDevicesNavigateCount;
      TextView myDevicesNavigateCount = rootView.findViewById(id);
      if (myDevicesNavigateCount == null) {
        break missingId;
      }

      id = R.id.myDevicesNavigateView;
      View myDevicesNavigateView = rootView.findViewById(id);
      if (myDevicesNavigateView == null) {
        break missingId;
      }

      return new IncludeFanMyDevicesNavigateBinding((ConstraintLayout) rootView,
          deviceNavigateTitle, fanImageview3, myDevicesNavigateCount, myDevicesNavigateView);
    }
    // The resource name comes out in package:type/entry form, for example ending in
    // :id/myDevicesNavigateCount, and becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
