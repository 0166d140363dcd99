/*
 * Wraps the tour_item_store_cost layout, a LinearLayout root with four text views and one plain
 * View, so callers update them through final fields. inflate builds the tree and feeds its root to
 * bind. bind resolves every child and throws a NullPointerException naming the first id not found,
 * so no field of a built binding is null.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourItemStoreCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStoreCostCode;

  @NonNull
  public final TextView itemStoreCostDate;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it.
   */
  @NonNull
  public final View itemStoreCostLine;

  @NonNull
  public final TextView itemStoreCostShowDetail;

  @NonNull
  public final TextView itemStoreCostTitle;

  /**
   * Only bind constructs instances.
   */
  private TourItemStoreCostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStoreCostCode, @NonNull TextView itemStoreCostDate,
      @NonNull View itemStoreCostLine, @NonNull TextView itemStoreCostShowDetail,
      @NonNull TextView itemStoreCostTitle) {
    this.rootView = rootView;
    this.itemStoreCostCode = itemStoreCostCode;
    this.itemStoreCostDate = itemStoreCostDate;
    this.itemStoreCostLine = itemStoreCostLine;
    this.itemStoreCostShowDetail = itemStoreCostShowDetail;
    this.itemStoreCostTitle = itemStoreCostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemStoreCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemStoreCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true the
    // root is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tour_item_store_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemStoreCostBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.itemStoreCostCode;
      TextView itemStoreCostCode = rootView.findViewById(id);
      if (itemStoreCostCode == null) {
        break missingId;
      }

      id = R.id.itemStoreCostDate;
      TextView itemStoreCostDate = rootView.findViewById(id);
      if (itemStoreCostDate == null) {
        break missingId;
      }

      id = R.id.itemStoreCostLine;
      View itemStoreCostLine = rootView.findViewById(id);
      if (itemStoreCostLine == null) {
        break missingId;
      }

      id = R.id.itemStoreCostShowDetail;
      TextView itemStoreCostShowDetail = rootView.findViewById(id);
      if (itemStoreCostShowDetail == null) {
        break missingId;
      }

      id = R.id.itemStoreCostTitle;
      TextView itemStoreCostTitle = rootView.findViewById(id);
      if (itemStoreCostTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view; the LinearLayout cast fails for any other
      // root type.
      return new TourItemStoreCostBinding((LinearLayout) rootView, itemStoreCostCode,
          itemStoreCostDate, itemStoreCostLine, itemStoreCostShowDetail, itemStoreCostTitle);
    }
    // Example: with itemStoreCostLine absent, the first two lookups pass, the third breaks, and
    // the message carries the resource name of R.id.itemStoreCostLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
