/*
 * Binds the item_device_repair_type layout: a ConstraintLayout root with an ImageView and a
 * TextView. The inflate overloads create the hierarchy and pass it to bind, which looks up both
 * children by id and either returns a binding or throws naming the first missing id.
 * ItemDeviceReportTypeBinding uses the same two ids with a different layout.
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

public final class ItemDeviceRepairTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  private ItemDeviceRepairTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selected, @NonNull TextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, since attachToRoot is false. addView attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_device_repair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRepairTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null exits this block with id naming that view. For
    // example, if selected is missing, the text lookup never runs.
    missingId: {
      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemDeviceRepairTypeBinding((ConstraintLayout) rootView, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
