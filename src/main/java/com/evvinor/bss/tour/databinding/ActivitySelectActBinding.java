/*
 * Binds activity_select_act: two RecyclerViews, a CommonTitleActionBar, two TextViews and an
 * included empty-state layout under a RelativeLayout root. The inflate overloads produce the tree
 * and delegate to bind. bind finds each child by id in field order and throws at the first one
 * missing. The empty-state child is kept as its own LayoutEmptyViewBinding, so its inner views are
 * reached through that nested object, not as direct fields.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.tour.R;

public final class ActivitySelectActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; use emptyLayout.getRoot() to reach the included view itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final RecyclerView rvAlreadySelect;

  @NonNull
  public final RecyclerView rvSelectAct;

  @NonNull
  public final CommonTitleActionBar title;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  private ActivitySelectActBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull RecyclerView rvAlreadySelect,
      @NonNull RecyclerView rvSelectAct, @NonNull CommonTitleActionBar title,
      @NonNull TextView tvTitle0, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvAlreadySelect = rvAlreadySelect;
    this.rvSelectAct = rvSelectAct;
    this.title = title;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only provides layout params; adding to it happens below and only
    // on request.
    View root = inflater.inflate(R.layout.activity_select_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Looked up as a plain View because it is used only as the root for the nested binding in
      // the next step.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any views the nested bind needs are looked up inside the found subtree, and its failures
      // come from that call, not from the break below.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.rvAlreadySelect;
      RecyclerView rvAlreadySelect = rootView.findViewById(id);
      if (rvAlreadySelect == null) {
        break missingId;
      }

      id = R.id.rvSelectAct;
      RecyclerView rvSelectAct = rootView.findViewById(id);
      if (rvSelectAct == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleActionBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tvTitle0 and tvTitle1 are separate required ids; the first one absent stops the lookups,
      // so the other is never checked.
      id = R.id.tvTitle0;
      TextView tvTitle0 = rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and the nested binding is stored instead of the
      // raw emptyLayout view.
      return new ActivitySelectActBinding((RelativeLayout) rootView, binding_emptyLayout,
          rvAlreadySelect, rvSelectAct, title, tvTitle0, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
