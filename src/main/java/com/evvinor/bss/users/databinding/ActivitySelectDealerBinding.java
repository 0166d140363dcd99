/*
 * Holds typed references to the views of the activity_select_dealer layout, under a LinearLayout
 * root. The views are a CommonTitleActionBar, a SmartRefreshLayout, a RecyclerView, a
 * SearchEditText and a TextView. inflate builds the tree from the layout resource and delegates to
 * bind. bind resolves each ID beneath the given root and returns an instance only when all five
 * are present. The instance holds no state beyond these view references.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.users.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Since bind rejects every null
   * lookup, none can be null on an instance that exists.
   */
  @NonNull
  public final CommonTitleActionBar actionTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final TextView tvClearDealer;

  private ActivitySelectDealerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleActionBar actionTitleBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDealer, @NonNull SearchEditText searchEditText,
      @NonNull TextView tvClearDealer) {
    this.rootView = rootView;
    this.actionTitleBar = actionTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvDealer = rvDealer;
    this.searchEditText = searchEditText;
    this.tvClearDealer = tvClearDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because attachToRoot stays false. Attachment
    // is left to the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDealerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported. If actionTitleBar and refreshLayout are found but
    // rvDealer is not, id holds R.id.rvDealer when the block exits.
    missingId: {
      id = R.id.actionTitleBar;
      CommonTitleActionBar actionTitleBar = rootView.findViewById(id);
      if (actionTitleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDealer;
      RecyclerView rvDealer = rootView.findViewById(id);
      if (rvDealer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvClearDealer;
      TextView tvClearDealer = rootView.findViewById(id);
      if (tvClearDealer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySelectDealerBinding((LinearLayout) rootView, actionTitleBar, refreshLayout,
          rvDealer, searchEditText, tvClearDealer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
