/*
 * Binds a group header layout with one text view and a divider view. inflate creates the tree and
 * calls bind, which requires both children by id and throws naming whichever is missing first.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemPermissionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaAuthGroup;

  /**
   * Plain View: only presence is checked, with no cast.
   */
  @NonNull
  public final View topDivider;

  private ItemPermissionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaAuthGroup, @NonNull View topDivider) {
    this.rootView = rootView;
    this.areaAuthGroup = areaAuthGroup;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters here; attachToParent decides whether the root
    // is added next.
    View root = inflater.inflate(R.layout.item_permission_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // With two lookups there are two exits: a null areaAuthGroup breaks before topDivider is
    // searched, so the message can name topDivider only when the text view was found.
    missingId: {
      id = R.id.areaAuthGroup;
      TextView areaAuthGroup = (TextView) rootView.findViewById(id);
      if (areaAuthGroup == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemPermissionGroupBinding((ConstraintLayout) rootView, areaAuthGroup, topDivider);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
