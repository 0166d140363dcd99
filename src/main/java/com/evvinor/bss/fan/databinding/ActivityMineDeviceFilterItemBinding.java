/*
 * Binds the single text view of one filter item in the mine-device screen. inflate hands the
 * detached root to bind, and bind either wraps that root with its text view or throws a
 * NullPointerException naming the missing id.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;

public final class ActivityMineDeviceFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceFilterItemText;

  private ActivityMineDeviceFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceFilterItemText) {
    this.rootView = rootView;
    this.deviceFilterItemText = deviceFilterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching, and added to parent only on request; a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_device_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDeviceFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so that a failed lookup can jump to the error code below with id
    // still set.
    missingId: {
      id = R.id.deviceFilterItemText;
      TextView deviceFilterItemText = rootView.findViewById(id);
      if (deviceFilterItemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMineDeviceFilterItemBinding((ConstraintLayout) rootView,
          deviceFilterItemText);
    }
    // Reached only after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
