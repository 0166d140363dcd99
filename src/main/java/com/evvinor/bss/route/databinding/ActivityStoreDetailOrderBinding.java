/*
 * Binds the two required views of activity_store_detail_order, a BaseRefreshRecyclerView and a
 * CommonTitleBar under a LinearLayout root, to final fields. Both inflate overloads end in bind.
 * bind checks rvDetailOrder and then titleBar, and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivityStoreDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvDetailOrder;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityStoreDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvDetailOrder, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rvDetailOrder = rvDetailOrder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvDetailOrder is absent, the break keeps id at R.id.rvDetailOrder, so the message names
    // it and titleBar is never looked up.
    missingId: {
      id = R.id.rvDetailOrder;
      BaseRefreshRecyclerView rvDetailOrder = rootView.findViewById(id);
      if (rvDetailOrder == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Another root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityStoreDetailOrderBinding((LinearLayout) rootView, rvDetailOrder, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
