/*
 * Binds the activity_message layout: a LinearLayout root holding a title bar and a refreshable
 * recycler view. inflate creates the tree from the layout resource and hands it to bind. bind
 * alone checks the children and builds the instance, so every route yields a binding whose two
 * public fields are non-null.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar actionBar,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The inflation above never
    // attaches, so this is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Only reached once actionBar was found, so a failure from here on always names the recycler
      // view.
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityMessageBinding((LinearLayout) rootView, actionBar, recyclerView);
    }
    // Example: a layout that lacks both views reports only actionBar, because the block exits at
    // the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
