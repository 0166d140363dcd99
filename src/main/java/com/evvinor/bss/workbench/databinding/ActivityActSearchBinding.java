/*
 * Turns the activity_act_search layout into a typed holder for its LinearLayout root and three
 * child views, so callers reach them through fields instead of repeated lookups. Either inflate
 * overload leads to bind, which looks each child up by id under the root and then either builds
 * the holder or throws naming the first id it could not find. The instance holds only final
 * references set once in the constructor. The root must be a LinearLayout, or the cast in bind
 * fails.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvSearchAct;

  @NonNull
  public final SearchEditText setAct;

  @NonNull
  public final TextView tvCancel;

  private ActivityActSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshRecyclerView rvSearchAct, @NonNull SearchEditText setAct,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvSearchAct = rvSearchAct;
    this.setAct = setAct;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take its layout params from
    // parent without being added to it. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rvSearchAct;
      BaseRefreshRecyclerView rvSearchAct = rootView.findViewById(id);
      if (rvSearchAct == null) {
        break missingId;
      }

      id = R.id.setAct;
      SearchEditText setAct = rootView.findViewById(id);
      if (setAct == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityActSearchBinding((LinearLayout) rootView, rvSearchAct, setAct, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
