/*
 * Binds the item_add_region_content layout, a ConstraintLayout root with a line view and two
 * TextViews, and exposes them as final fields. The inflate overloads create the hierarchy and hand
 * the root to bind, which looks up the children by id and throws on the first one missing. The
 * clRegions field is not looked up by id at all: it is the root itself, so clRegions and getRoot()
 * refer to the same object.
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

public final class ItemAddRegionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View areaAuthLine;

  @NonNull
  public final TextView areaAuthTitle;

  @NonNull
  public final ConstraintLayout clRegions;

  @NonNull
  public final TextView tvParent;

  private ItemAddRegionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View areaAuthLine, @NonNull TextView areaAuthTitle,
      @NonNull ConstraintLayout clRegions, @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.areaAuthLine = areaAuthLine;
    this.areaAuthTitle = areaAuthTitle;
    this.clRegions = clRegions;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRegionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRegionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which is what bind needs.
    // parent only supplies layout params here, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_add_region_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRegionContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still naming the view that
    // was not found. For example, if areaAuthTitle is missing, areaAuthLine was already found, but
    // the error reports areaAuthTitle and tvParent is never searched.
    missingId: {
      id = R.id.areaAuthLine;
      View areaAuthLine = rootView.findViewById(id);
      if (areaAuthLine == null) {
        break missingId;
      }

      id = R.id.areaAuthTitle;
      TextView areaAuthTitle = rootView.findViewById(id);
      if (areaAuthTitle == null) {
        break missingId;
      }

      // The root layout itself is the clRegions view
      ConstraintLayout clRegions = (ConstraintLayout) rootView;

      id = R.id.tvParent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRegions, so any change made
      // through either field shows up through the other.
      return new ItemAddRegionContentBinding((ConstraintLayout) rootView, areaAuthLine,
          areaAuthTitle, clRegions, tvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
