/*
 * Wraps the inflated store-selection screen layout and holds references to its title bar, filter
 * layout, fragment container, two divider views, refreshable list and search field. Both inflate
 * methods end in bind, and a caller can also pass an already inflated root to bind directly. bind
 * looks up each child by id once and stops at the first absent one. After construction every
 * public field is non-null and fixed for the life of the object.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.text.FilterLayout;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityStoreSelectDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final FilterLayout filterContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText storeSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private ActivityStoreSelectDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull FilterLayout filterContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull SearchEditText storeSearch) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.filterContainer = filterContainer;
    this.fragmentContainer = fragmentContainer;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.storeSearch = storeSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters for the root.
    // Attaching happens on the next line, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_store_select_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectDefaultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FilterLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeSearch;
      SearchEditText storeSearch = rootView.findViewById(id);
      if (storeSearch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityStoreSelectDefaultBinding((ConstraintLayout) rootView, commonTitleBar,
          filterContainer, fragmentContainer, lineBottom, lineTop, recyclerView, storeSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form. Lookups run in field
    // order, so only the first absent view is named: with lineTop and storeSearch both absent, the
    // message names lineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
