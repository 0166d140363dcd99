/*
 * Wraps the empty_tour_tab_permission_layout layout, whose top view is a RelativeLayout. That top
 * view is exposed both through getRoot and through the public emptyPermissionView field. bind does
 * no id lookup. It only rejects a null root and casts it, so the binding cannot fail for a missing
 * child view.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class EmptyTourTabPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root, not to a child found by id, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout emptyPermissionView;

  private EmptyTourTabPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyPermissionView) {
    this.rootView = rootView;
    this.emptyPermissionView = emptyPermissionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTourTabPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTourTabPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_tour_tab_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTourTabPermissionLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made; the root view itself fills this field, so it can never be
    // missing once rootView is non-null.
    RelativeLayout emptyPermissionView = (RelativeLayout) rootView;

    return new EmptyTourTabPermissionLayoutBinding((RelativeLayout) rootView, emptyPermissionView);
  }
}
