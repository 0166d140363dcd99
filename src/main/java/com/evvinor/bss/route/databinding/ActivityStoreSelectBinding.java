/*
 * Inflates or wraps the store-selection screen layout and exposes seven children as typed fields.
 * They are a title bar, a filter layout, a fragment container, two divider views, a refreshable
 * recycler view and a search field. Inflate calls bind, which finds them by id in field order and
 * throws a NullPointerException at the first absent one. The private constructor runs only when
 * all seven are found, so every field of a returned instance is non-null.
 */
package com.evvinor.bss.route.databinding;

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
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityStoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleActionBar commonTitleBar;

  @NonNull
  public final FilterLayout filterContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed only as View because bind fetches it without a narrower type. Callers get plain View
   * methods unless they cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Declared as BaseRefreshRecyclerView, so the view under R.id.recyclerView must be that type.
   * The assignment from findViewById is an unchecked generic cast, so a different type shows up as
   * ClassCastException at this line.
   */
  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText storeSearch;

  private ActivityStoreSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleActionBar commonTitleBar, @NonNull FilterLayout filterContainer,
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
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the parent only supplies layout parameters, and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_store_select, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from commonTitleBar to storeSearch. For example, with lineBottom and storeSearch
    // both absent, the exception names lineBottom, the fourth check, and storeSearch is never
    // looked up.
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleActionBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FilterLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      // FragmentContainerView is found like any other child here; nothing in bind adds a fragment
      // to it.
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

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityStoreSelectBinding((ConstraintLayout) rootView, commonTitleBar,
          filterContainer, fragmentContainer, lineBottom, lineTop, recyclerView, storeSearch);
    }
    // The failing id is resolved to its package:id/entry name so the message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
