/*
 * Exposes the views of the activity_select_area_2 layout: a search field, a FrameLayout container
 * and a title bar inside a ConstraintLayout root. Inflating and binding both resolve the three
 * views once by id; a missing one aborts with an exception, so callers never receive a partly
 * filled holder.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivitySelectArea2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchEditText searchText;

  /**
   * Only the container itself is bound; whatever is later placed into it is not referenced by this
   * class.
   */
  @NonNull
  public final FrameLayout selectAreaListFragment;

  @NonNull
  public final CommonTitleBar selectAreaTitle;

  private ActivitySelectArea2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SearchEditText searchText, @NonNull FrameLayout selectAreaListFragment,
      @NonNull CommonTitleBar selectAreaTitle) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.selectAreaListFragment = selectAreaListFragment;
    this.selectAreaTitle = selectAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectArea2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater with attach set to false, then addView attaches manually when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_area_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectArea2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run search field, container, title bar; if only the container is absent, id equals
    // R.id.selectAreaListFragment at the throw.
    missingId: {
      id = R.id.searchText;
      SearchEditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.selectAreaListFragment;
      FrameLayout selectAreaListFragment = rootView.findViewById(id);
      if (selectAreaListFragment == null) {
        break missingId;
      }

      id = R.id.selectAreaTitle;
      CommonTitleBar selectAreaTitle = rootView.findViewById(id);
      if (selectAreaTitle == null) {
        break missingId;
      }

      return new ActivitySelectArea2Binding((ConstraintLayout) rootView, searchText,
          selectAreaListFragment, selectAreaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
