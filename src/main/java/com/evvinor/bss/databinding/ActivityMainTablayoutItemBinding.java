/*
 * Binds the icon, the text and the plain view of R.layout.activity_main_tablayout_item under its
 * ConstraintLayout root. inflate defers to bind, which fetches the three children in a fixed
 * order. bind builds the binding only when every child is present and otherwise throws naming the
 * missing one.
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

public final class ActivityMainTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tablayoutItemIcon;

  @NonNull
  public final TextView tablayoutItemText;

  /**
   * Looked up as a plain View, so callers must cast to use anything type-specific.
   */
  @NonNull
  public final View view2;

  private ActivityMainTablayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tablayoutItemIcon, @NonNull TextView tablayoutItemText,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tablayoutItemIcon = tablayoutItemIcon;
    this.tablayoutItemText = tablayoutItemText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTablayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, text, then view2. The first null ends the block with id still set to that
    // view's ID, so a layout missing both the text and view2 reports only the text.
    missingId: {
      id = R.id.tablayoutItemIcon;
      ImageView tablayoutItemIcon = rootView.findViewById(id);
      if (tablayoutItemIcon == null) {
        break missingId;
      }

      id = R.id.tablayoutItemText;
      TextView tablayoutItemText = rootView.findViewById(id);
      if (tablayoutItemText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityMainTablayoutItemBinding((ConstraintLayout) rootView, tablayoutItemIcon,
          tablayoutItemText, view2);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
