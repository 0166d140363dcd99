/*
 * Binds the personal permission screen, whose layout root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds activity_personal_permission and hands its root to bind. bind
 * requires a title bar, an expandable list and a button, looked up in that order, and throws an
 * exception naming the first one it cannot find.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityPersonalPermissionBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayout to match the layout root; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar areaTitleBar;

  @NonNull
  public final ExpandableListView elvPermission;

  @NonNull
  public final ThemeButton tbAddRegion;

  private ActivityPersonalPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar areaTitleBar, @NonNull ExpandableListView elvPermission,
      @NonNull ThemeButton tbAddRegion) {
    this.rootView = rootView;
    this.areaTitleBar = areaTitleBar;
    this.elvPermission = elvPermission;
    this.tbAddRegion = tbAddRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; whether the root is attached is decided separately
    // below.
    View root = inflater.inflate(R.layout.activity_personal_permission, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so that, after a break, it still holds the failing ID.
    missingId: {
      id = R.id.areaTitleBar;
      CommonTitleBar areaTitleBar = rootView.findViewById(id);
      if (areaTitleBar == null) {
        break missingId;
      }

      id = R.id.elvPermission;
      ExpandableListView elvPermission = rootView.findViewById(id);
      if (elvPermission == null) {
        break missingId;
      }

      id = R.id.tbAddRegion;
      ThemeButton tbAddRegion = rootView.findViewById(id);
      if (tbAddRegion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityPersonalPermissionBinding((LinearLayout) rootView, areaTitleBar,
          elvPermission, tbAddRegion);
    }
    // For example, if areaTitleBar resolves but elvPermission does not, id holds
    // R.id.elvPermission, so the message names it and tbAddRegion is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
