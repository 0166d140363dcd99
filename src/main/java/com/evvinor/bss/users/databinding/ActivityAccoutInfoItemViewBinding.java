/*
 * Gives typed access to one item row of the activity_accout_info_item_view layout, which the
 * account info screen includes four times. bind treats the passed root itself as the item layout.
 * It then looks up four children by id and fails with a NullPointerException that names the first
 * one not found.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.users.R;

public final class ActivityAccoutInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind assigns the cast root to both fields, so drawerItemLayout
   * and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout drawerItemLayout;

  @NonNull
  public final TextView drawerItemLeftView;

  @NonNull
  public final TextView drawerItemLine;

  @NonNull
  public final ImageView drawerItemRightArrow;

  @NonNull
  public final TextView drawerItemRightView;

  private ActivityAccoutInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerItemLayout, @NonNull TextView drawerItemLeftView,
      @NonNull TextView drawerItemLine, @NonNull ImageView drawerItemRightArrow,
      @NonNull TextView drawerItemRightView) {
    this.rootView = rootView;
    this.drawerItemLayout = drawerItemLayout;
    this.drawerItemLeftView = drawerItemLeftView;
    this.drawerItemLine = drawerItemLine;
    this.drawerItemRightArrow = drawerItemRightArrow;
    this.drawerItemRightView = drawerItemRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // item root so bind can cast it, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accout_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutInfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item layout
      ConstraintLayout drawerItemLayout = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      id = R.id.drawerItemLeftView;
      TextView drawerItemLeftView = rootView.findViewById(id);
      if (drawerItemLeftView == null) {
        break missingId;
      }

      id = R.id.drawerItemLine;
      TextView drawerItemLine = rootView.findViewById(id);
      if (drawerItemLine == null) {
        break missingId;
      }

      id = R.id.drawerItemRightArrow;
      ImageView drawerItemRightArrow = rootView.findViewById(id);
      if (drawerItemRightArrow == null) {
        break missingId;
      }

      id = R.id.drawerItemRightView;
      TextView drawerItemRightView = rootView.findViewById(id);
      if (drawerItemRightView == null) {
        break missingId;
      }

      return new ActivityAccoutInfoItemViewBinding((ConstraintLayout) rootView, drawerItemLayout,
          drawerItemLeftView, drawerItemLine, drawerItemRightArrow, drawerItemRightView);
    }
    // When a break lands here, id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
