/*
 * Binds the activity_area_manage layout to a holder for its ConstraintLayout root, a FrameLayout
 * and a title bar. inflate builds the tree and passes it to bind, which finds both children by id,
 * checking areaListFragment before areaManageTitle. If either is absent, bind throws a
 * NullPointerException naming the first one missing.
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

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityAreaManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain FrameLayout; nothing in this class places content in it, so filling it is up
   * to the code using the binding.
   */
  @NonNull
  public final FrameLayout areaListFragment;

  @NonNull
  public final CommonTitleBar areaManageTitle;

  private ActivityAreaManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout areaListFragment, @NonNull CommonTitleBar areaManageTitle) {
    this.rootView = rootView;
    this.areaListFragment = areaListFragment;
    this.areaManageTitle = areaManageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params; the root is added to it by the guarded addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.areaListFragment;
      FrameLayout areaListFragment = rootView.findViewById(id);
      if (areaListFragment == null) {
        break missingId;
      }

      id = R.id.areaManageTitle;
      CommonTitleBar areaManageTitle = rootView.findViewById(id);
      if (areaManageTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAreaManageBinding((ConstraintLayout) rootView, areaListFragment,
          areaManageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
