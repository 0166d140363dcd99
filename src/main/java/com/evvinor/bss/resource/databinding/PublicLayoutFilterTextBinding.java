/*
 * Binds the public_layout_filter_text layout, a LinearLayout root, to two TextViews, textFilter
 * and triangleFilter, and exposes the root a second time as layoutFilter. inflate creates the tree
 * and calls bind, which looks up the two TextViews in that order and builds the holder only when
 * both exist.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicLayoutFilterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView triangleFilter;

  private PublicLayoutFilterTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilter, @NonNull TextView textFilter,
      @NonNull TextView triangleFilter) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.textFilter = textFilter;
    this.triangleFilter = triangleFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutFilterTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Taken from the root without a lookup, so layoutFilter can never trigger the missing-view
      // error; a root that is not a LinearLayout throws ClassCastException here first.
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.triangleFilter;
      // Example: with textFilter present and triangleFilter absent, id holds R.id.triangleFilter
      // when the block is left, and that name is reported.
      TextView triangleFilter = rootView.findViewById(id);
      if (triangleFilter == null) {
        break missingId;
      }

      return new PublicLayoutFilterTextBinding((LinearLayout) rootView, layoutFilter, textFilter,
          triangleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
