/*
 * Gives typed access to the three children of the layout_device_info_white_list layout, one
 * ImageView and two TextViews, under its ConstraintLayout root. inflate produces the tree, and
 * bind checks and collects the children by id. The private constructor stores them once in final
 * fields.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutDeviceInfoWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workbenchImageview4;

  @NonNull
  public final TextView workbenchTextview44;

  @NonNull
  public final TextView workbenchTextview48;

  private LayoutDeviceInfoWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workbenchImageview4, @NonNull TextView workbenchTextview44,
      @NonNull TextView workbenchTextview48) {
    this.rootView = rootView;
    this.workbenchImageview4 = workbenchImageview4;
    this.workbenchTextview44 = workbenchTextview44;
    this.workbenchTextview48 = workbenchTextview48;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
  public static LayoutDeviceInfoWhiteListBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutDeviceInfoWhiteListBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root while still letting parent
    // shape its layout params.
    View root = inflater.inflate(R.layout.layout_device_info_white_list, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static LayoutDeviceInfoWhiteListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.workbench_imageview4;
      // The ImageView cast throws ClassCastException if a view of another type carries this id, so
      // that case never reaches the missing-view message.
      ImageView workbenchImageview4 = (ImageView) rootView.findViewById(id);
      if (workbenchImageview4 == null) {
        break missingId;
      }

      id = R.id.workbench_textview44;
      TextView workbenchTextview44 = (TextView) rootView.findViewById(id);
      if (workbenchTextview44 == null) {
        break missingId;
      }

      id = R.id.workbench_textview48;
      TextView workbenchTextview48 = (TextView) rootView.findViewById(id);
      if (workbenchTextview48 == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, since rootView is cast to it
      // without a check.
      return new LayoutDeviceInfoWhiteListBinding((ConstraintLayout) rootView, workbenchImageview4,
          workbenchTextview44, workbenchTextview48);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
