/*
 * Binds the two required views of activity_store_cost_sign_list, a BaseRefreshRecyclerView and a
 * CommonTitleBar under a LinearLayout root, to final fields. Both inflate overloads end in bind.
 * bind checks rvStoreCostSign and then titleBar, and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ActivityStoreCostSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvStoreCostSign;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityStoreCostSignListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvStoreCostSign, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rvStoreCostSign = rvStoreCostSign;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCostSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCostSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView runs only when attachToParent is true, so the
    // root is added exactly once, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_cost_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCostSignListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvStoreCostSign is absent, the break leaves id at its value, so the message names it and
    // titleBar is never looked up.
    missingId: {
      id = R.id.rvStoreCostSign;
      BaseRefreshRecyclerView rvStoreCostSign = rootView.findViewById(id);
      if (rvStoreCostSign == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityStoreCostSignListBinding((LinearLayout) rootView, rvStoreCostSign,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
