/*
 * Binds R.layout.drawer_item_view, whose ConstraintLayout root is also exposed as
 * drawerItemLayout, together with the text views and arrow image inside it. bind takes the root
 * itself for drawerItemLayout and looks up the remaining four children in order. It returns a
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;

public final class DrawerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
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

  private DrawerItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static DrawerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks out of the block; a root
      // of another type fails here with a ClassCastException before any lookup.
      ConstraintLayout drawerItemLayout = (ConstraintLayout) rootView;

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

      // Last lookup; when the block reaches the return, every required child is non-null.
      id = R.id.drawerItemRightView;
      TextView drawerItemRightView = rootView.findViewById(id);
      if (drawerItemRightView == null) {
        break missingId;
      }

      return new DrawerItemViewBinding((ConstraintLayout) rootView, drawerItemLayout,
          drawerItemLeftView, drawerItemLine, drawerItemRightArrow, drawerItemRightView);
    }
    // id still holds whichever of the four lookups failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
