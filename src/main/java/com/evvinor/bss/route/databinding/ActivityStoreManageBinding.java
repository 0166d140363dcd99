/*
 * Binds the views of the activity_store_manage layout, a LinearLayout root holding a RecyclerView,
 * a CommonTitleActionBar and four LinearLayout rows, to typed final fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds an instance only once
 * all six are found; otherwise it throws before any binding exists.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityStoreManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStoreManage;

  @NonNull
  public final CommonTitleActionBar tbManageStores;

  @NonNull
  public final LinearLayout viewCopy;

  @NonNull
  public final LinearLayout viewDel;

  @NonNull
  public final LinearLayout viewMove;

  @NonNull
  public final LinearLayout viewToTop;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private ActivityStoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStoreManage, @NonNull CommonTitleActionBar tbManageStores,
      @NonNull LinearLayout viewCopy, @NonNull LinearLayout viewDel, @NonNull LinearLayout viewMove,
      @NonNull LinearLayout viewToTop) {
    this.rootView = rootView;
    this.rvStoreManage = rvStoreManage;
    this.tbManageStores = tbManageStores;
    this.viewCopy = viewCopy;
    this.viewDel = viewDel;
    this.viewMove = viewMove;
    this.viewToTop = viewToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params from
    // it. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if viewDel is absent, the block breaks with id still holding R.id.viewDel. By then
    // rvStoreManage, tbManageStores and viewCopy were found, and viewMove and viewToTop are never
    // looked up.
    missingId: {
      id = R.id.rvStoreManage;
      RecyclerView rvStoreManage = rootView.findViewById(id);
      if (rvStoreManage == null) {
        break missingId;
      }

      id = R.id.tbManageStores;
      CommonTitleActionBar tbManageStores = rootView.findViewById(id);
      if (tbManageStores == null) {
        break missingId;
      }

      id = R.id.viewCopy;
      LinearLayout viewCopy = rootView.findViewById(id);
      if (viewCopy == null) {
        break missingId;
      }

      id = R.id.viewDel;
      LinearLayout viewDel = rootView.findViewById(id);
      if (viewDel == null) {
        break missingId;
      }

      id = R.id.viewMove;
      LinearLayout viewMove = rootView.findViewById(id);
      if (viewMove == null) {
        break missingId;
      }

      id = R.id.viewToTop;
      LinearLayout viewToTop = rootView.findViewById(id);
      if (viewToTop == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityStoreManageBinding((LinearLayout) rootView, rvStoreManage, tbManageStores,
          viewCopy, viewDel, viewMove, viewToTop);
    }
    // Reached only through a break, so id is the first missing view's id, which getResourceName
    // turns into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
