/*
 * Holds typed references to the views of the fan search layout so that callers do not repeat
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and pass the root to bind. bind looks up each required child id in a fixed order and
 * builds an immutable holder. The first child that is missing stops binding with a
 * NullPointerException naming that id.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityFanSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View empty;

  @NonNull
  public final BaseRefreshRecyclerView fanRecyclerview;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final LinearLayout searchContainer;

  private ActivityFanSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View empty, @NonNull BaseRefreshRecyclerView fanRecyclerview,
      @NonNull SearchEditText search, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.empty = empty;
    this.fanRecyclerview = fanRecyclerview;
    this.search = search;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not generated until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attaching is done
    // by hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the id that failed. For example, if cancel is found but empty is not, id equals
    // R.id.empty at the break.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fanRecyclerview;
      BaseRefreshRecyclerView fanRecyclerview = rootView.findViewById(id);
      if (fanRecyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ActivityFanSearchBinding((ConstraintLayout) rootView, cancel, empty,
          fanRecyclerview, search, searchContainer);
    }
    // getResourceName returns the "package:type/entry" form, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
