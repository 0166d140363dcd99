/*
 * Binds the activity_white_list_record layout: a ConstraintLayout root holding a refreshable
 * recycler view and a title bar. Views come in through inflate, which delegates to bind, or
 * through bind called on an existing tree. bind returns an instance only when both ids resolve and
 * otherwise throws with the missing id's resource name.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityWhiteListRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is limited to this binding's own tree, so a recyclerView id in another layout does
   * not interfere.
   */
  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar8;

  private ActivityWhiteListRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull CommonTitleBar workbenchCommontitlebar8) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.workbenchCommontitlebar8 = workbenchCommontitlebar8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_white_list_record, parent, false);
    // A true flag with a null parent cannot be attached, so callers pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order decides which id is reported: recyclerView is checked before the title bar, so if
    // both are missing only recyclerView is named.
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workbench_commontitlebar8;
      CommonTitleBar workbenchCommontitlebar8 = rootView.findViewById(id);
      if (workbenchCommontitlebar8 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element and otherwise throws ClassCastException.
      return new ActivityWhiteListRecordBinding((ConstraintLayout) rootView, recyclerView,
          workbenchCommontitlebar8);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
