/*
 * Binds the fragment_filter_select_item layout: an ImageView and a TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it on to bind. bind resolves both ids
 * in turn and either returns a binding whose fields are non-null or throws a NullPointerException
 * naming the first id absent from the tree.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class FragmentFilterSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterItemIcon;

  @NonNull
  public final TextView filterItemText;

  private FragmentFilterSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterItemIcon, @NonNull TextView filterItemText) {
    this.rootView = rootView;
    this.filterItemIcon = filterItemIcon;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to work out layout parameters; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // filterItemIcon is resolved first. If it is missing, filterItemText is never looked up, and
    // the message names filterItemIcon.
    missingId: {
      id = R.id.filterItemIcon;
      ImageView filterItemIcon = rootView.findViewById(id);
      if (filterItemIcon == null) {
        break missingId;
      }

      id = R.id.filterItemText;
      TextView filterItemText = rootView.findViewById(id);
      if (filterItemText == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must itself be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentFilterSelectItemBinding((ConstraintLayout) rootView, filterItemIcon,
          filterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
