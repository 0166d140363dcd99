/*
 * Binds the activity_photo_view layout, whose ConstraintLayout root holds a pager, a tab strip, a
 * title bar and a search field. inflate builds the tree and hands it to bind. bind finds all four
 * views and only then calls the private constructor, so every public field is non-null once a
 * binding exists. None of these views is an included sub-layout, so no nested binding is created.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar9;

  @NonNull
  public final SearchEditText workbenchSearchedittext;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tab, @NonNull CommonTitleBar workbenchCommontitlebar9,
      @NonNull SearchEditText workbenchSearchedittext) {
    this.rootView = rootView;
    this.pager = pager;
    this.tab = tab;
    this.workbenchCommontitlebar9 = workbenchCommontitlebar9;
    this.workbenchSearchedittext = workbenchSearchedittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and the
    // optional attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks pager, tab, title bar and search field in that order and stops at the first missing
   * one. If both pager and tab are absent, only pager is named in the exception.
   */
  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar9;
      CommonTitleBar workbenchCommontitlebar9 = rootView.findViewById(id);
      if (workbenchCommontitlebar9 == null) {
        break missingId;
      }

      id = R.id.workbench_searchedittext;
      SearchEditText workbenchSearchedittext = rootView.findViewById(id);
      if (workbenchSearchedittext == null) {
        break missingId;
      }

      // A ClassCastException from this cast is possible only when all four views exist but the
      // root is not a ConstraintLayout.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, pager, tab,
          workbenchCommontitlebar9, workbenchSearchedittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
