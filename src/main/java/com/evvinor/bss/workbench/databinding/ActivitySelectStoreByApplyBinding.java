/*
 * Wraps the activity_select_store_by_apply layout, exposing its action bar, two TextViews, two
 * plain Views named line1 and line2, a refreshable list and a search field, all under a
 * ConstraintLayout root. inflate builds the tree and defers to bind, which resolves the seven ids
 * one after another and only then calls the private constructor. Any absent view stops binding
 * with a NullPointerException carrying the resource name of that view, so a holder that exists has
 * all seven references set.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivitySelectStoreByApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleActionBar actionBar;

  @NonNull
  public final TextView chooseCostSignPercent;

  @NonNull
  public final TextView chooseLastMonthAction;

  /**
   * Declared as plain View, so only View methods are available on line1 and line2 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final SearchEditText searchLayout;

  private ActivitySelectStoreByApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleActionBar actionBar, @NonNull TextView chooseCostSignPercent,
      @NonNull TextView chooseLastMonthAction, @NonNull View line1, @NonNull View line2,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText searchLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chooseCostSignPercent = chooseCostSignPercent;
    this.chooseLastMonthAction = chooseLastMonthAction;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStoreByApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStoreByApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done below when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_store_by_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does seven subtree searches, one per field, and requires rootView to be a ConstraintLayout for
   * the cast at the end.
   */
  @NonNull
  public static ActivitySelectStoreByApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so with line2 and recyclerView both absent, the break happens at
    // the fifth check and id holds R.id.line2.
    missingId: {
      id = R.id.actionBar;
      CommonTitleActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.chooseCostSignPercent;
      TextView chooseCostSignPercent = rootView.findViewById(id);
      if (chooseCostSignPercent == null) {
        break missingId;
      }

      id = R.id.chooseLastMonthAction;
      TextView chooseLastMonthAction = rootView.findViewById(id);
      if (chooseLastMonthAction == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchEditText searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivitySelectStoreByApplyBinding((ConstraintLayout) rootView, actionBar,
          chooseCostSignPercent, chooseLastMonthAction, line1, line2, recyclerView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
