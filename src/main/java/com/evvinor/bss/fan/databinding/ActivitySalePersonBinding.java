/*
 * Binds the sale-person screen: its title bar, list, search bar, divider, and an included
 * navigation section that gets its own nested binding. inflate produces the root, and bind
 * resolves each child in declaration order. Lookups stop at the first missing id, which is
 * reported by name.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class ActivitySalePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final ActivitySalePersonNavSelectBinding salePersonLayout;

  @NonNull
  public final SearchEditText searchBar;

  @NonNull
  public final View viewLine1;

  private ActivitySalePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull ActivitySalePersonNavSelectBinding salePersonLayout,
      @NonNull SearchEditText searchBar, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.salePersonLayout = salePersonLayout;
    this.searchBar = searchBar;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens in the following step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.salePersonLayout;
      // The include is located by its own id and stays a plain View until it is handed to the
      // nested binding below.
      View salePersonLayout = rootView.findViewById(id);
      if (salePersonLayout == null) {
        break missingId;
      }
      // The nested bind resolves the inner views of the included layout. If one is missing, it
      // throws with that inner id and this method goes no further.
      ActivitySalePersonNavSelectBinding binding_salePersonLayout = ActivitySalePersonNavSelectBinding.bind(salePersonLayout);

      id = R.id.searchBar;
      SearchEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The snake_case id view_line1 is exposed as the camelCase field viewLine1.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw include view, so callers reach the inner
      // views through salePersonLayout.
      return new ActivitySalePersonBinding((ConstraintLayout) rootView, actionBar, recyclerView,
          binding_salePersonLayout, searchBar, viewLine1);
    }
    // Only reachable through a break, so the message names whichever outer id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
