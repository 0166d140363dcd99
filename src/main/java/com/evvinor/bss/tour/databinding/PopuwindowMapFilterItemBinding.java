/*
 * Binds the popuwindow_map_filter_item layout: a ConstraintLayout root with one required TextView,
 * mapFilterItemView. Inflate builds the tree and calls bind, which throws a NullPointerException
 * naming that id if the TextView is absent.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class PopuwindowMapFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapFilterItemView;

  private PopuwindowMapFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapFilterItemView) {
    this.rootView = rootView;
    this.mapFilterItemView = mapFilterItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowMapFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowMapFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popuwindow_map_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowMapFilterItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // With a single lookup, a break always reports R.id.mapFilterItemView.
    missingId: {
      id = R.id.mapFilterItemView;
      TextView mapFilterItemView = rootView.findViewById(id);
      if (mapFilterItemView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, even
      // when the TextView was found.
      return new PopuwindowMapFilterItemBinding((ConstraintLayout) rootView, mapFilterItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
