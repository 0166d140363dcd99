/*
 * Holds direct references to the views of the activity_smart_device layout, so callers reach each
 * widget without repeated lookups. Callers use one of the inflate methods, which build the view
 * tree and hand its root to bind, or they call bind on a tree they already have. bind resolves
 * each required id in turn. It either returns a fully populated instance or throws an exception
 * naming the first id it could not find. Every field is final and set once, so an instance stays
 * tied to one inflated tree.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySmartDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView selectEndTime;

  @NonNull
  public final TextView smartDeviceDisplayUnfinished;

  @NonNull
  public final TextView smartDeviceDisplayUnfinishedLabel;

  @NonNull
  public final TextView smartDeviceOfflineCount;

  @NonNull
  public final TextView smartDeviceOfflineCountLabel;

  @NonNull
  public final ImageView smartDeviceOnlyUnfinished;

  @NonNull
  public final TextView smartDeviceTotalCount;

  @NonNull
  public final TextView smartDeviceTotalCountLabel;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final Flow workbenchFlow2;

  @NonNull
  public final TextView workbenchTextview20;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument really is non-null
   * as the annotations promise.
   */
  private ActivitySmartDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText search,
      @NonNull TextView selectEndTime, @NonNull TextView smartDeviceDisplayUnfinished,
      @NonNull TextView smartDeviceDisplayUnfinishedLabel, @NonNull TextView smartDeviceOfflineCount,
      @NonNull TextView smartDeviceOfflineCountLabel, @NonNull ImageView smartDeviceOnlyUnfinished,
      @NonNull TextView smartDeviceTotalCount, @NonNull TextView smartDeviceTotalCountLabel,
      @NonNull CommonTitleBar titleBar, @NonNull Flow workbenchFlow2,
      @NonNull TextView workbenchTextview20) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.selectEndTime = selectEndTime;
    this.smartDeviceDisplayUnfinished = smartDeviceDisplayUnfinished;
    this.smartDeviceDisplayUnfinishedLabel = smartDeviceDisplayUnfinishedLabel;
    this.smartDeviceOfflineCount = smartDeviceOfflineCount;
    this.smartDeviceOfflineCountLabel = smartDeviceOfflineCountLabel;
    this.smartDeviceOnlyUnfinished = smartDeviceOnlyUnfinished;
    this.smartDeviceTotalCount = smartDeviceTotalCount;
    this.smartDeviceTotalCountLabel = smartDeviceTotalCountLabel;
    this.titleBar = titleBar;
    this.workbenchFlow2 = workbenchFlow2;
    this.workbenchTextview20 = workbenchTextview20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root element's layout_
   * attributes against, so those attributes are not applied.
   */
  @NonNull
  public static ActivitySmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root itself; passing true would make inflate return the parent
    // instead, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_smart_device, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup jumps past the return to the error path below, so the reported id is the
    // first missing one in this order; for example, if both search and titleBar are absent, search
    // is named.
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches rootView and all of its descendants, so the view can sit at any
      // depth of the layout.
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectEndTime;
      TextView selectEndTime = rootView.findViewById(id);
      if (selectEndTime == null) {
        break missingId;
      }

      id = R.id.smartDeviceDisplayUnfinished;
      TextView smartDeviceDisplayUnfinished = rootView.findViewById(id);
      if (smartDeviceDisplayUnfinished == null) {
        break missingId;
      }

      id = R.id.smartDeviceDisplayUnfinishedLabel;
      TextView smartDeviceDisplayUnfinishedLabel = rootView.findViewById(id);
      if (smartDeviceDisplayUnfinishedLabel == null) {
        break missingId;
      }

      id = R.id.smartDeviceOfflineCount;
      TextView smartDeviceOfflineCount = rootView.findViewById(id);
      if (smartDeviceOfflineCount == null) {
        break missingId;
      }

      id = R.id.smartDeviceOfflineCountLabel;
      TextView smartDeviceOfflineCountLabel = rootView.findViewById(id);
      if (smartDeviceOfflineCountLabel == null) {
        break missingId;
      }

      id = R.id.smartDeviceOnlyUnfinished;
      ImageView smartDeviceOnlyUnfinished = rootView.findViewById(id);
      if (smartDeviceOnlyUnfinished == null) {
        break missingId;
      }

      id = R.id.smartDeviceTotalCount;
      TextView smartDeviceTotalCount = rootView.findViewById(id);
      if (smartDeviceTotalCount == null) {
        break missingId;
      }

      id = R.id.smartDeviceTotalCountLabel;
      TextView smartDeviceTotalCountLabel = rootView.findViewById(id);
      if (smartDeviceTotalCountLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workbench_flow2;
      // Flow is a ConstraintLayout helper and still a View, so it resolves through findViewById
      // like the widgets.
      Flow workbenchFlow2 = rootView.findViewById(id);
      if (workbenchFlow2 == null) {
        break missingId;
      }

      id = R.id.workbench_textview20;
      TextView workbenchTextview20 = rootView.findViewById(id);
      if (workbenchTextview20 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the NullPointerException below.
      return new ActivitySmartDeviceBinding((ConstraintLayout) rootView, recyclerView, search,
          selectEndTime, smartDeviceDisplayUnfinished, smartDeviceDisplayUnfinishedLabel,
          smartDeviceOfflineCount, smartDeviceOfflineCountLabel, smartDeviceOnlyUnfinished,
          smartDeviceTotalCount, smartDeviceTotalCountLabel, titleBar, workbenchFlow2,
          workbenchTextview20);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class fails at bind time, rather than as a null
    // dereference later in the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
