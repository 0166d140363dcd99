/*
 * Holds typed references to the views of the activity_salesmen layout: a refreshable list, a
 * search field and a title bar under a ConstraintLayout root. Both inflate methods end in bind,
 * which looks each child up by id and builds the holder only when all three exist.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivitySalesmenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView rvSalesmen;

  @NonNull
  public final SearchEditText searchSalesmen;

  @NonNull
  public final CommonTitleBar titleSalesmen;

  private ActivitySalesmenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView rvSalesmen, @NonNull SearchEditText searchSalesmen,
      @NonNull CommonTitleBar titleSalesmen) {
    this.rootView = rootView;
    this.rvSalesmen = rvSalesmen;
    this.searchSalesmen = searchSalesmen;
    this.titleSalesmen = titleSalesmen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesmenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it, while
    // attaching stays with the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_salesmen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the holder or throws NullPointerException naming the first missing view; rootView must
   * be a ConstraintLayout for the cast.
   */
  @NonNull
  public static ActivitySalesmenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if only the title bar is missing, id still holds
    // R.id.titleSalesmen when the block is left.
    missingId: {
      id = R.id.rvSalesmen;
      BaseRefreshRecyclerView rvSalesmen = rootView.findViewById(id);
      if (rvSalesmen == null) {
        break missingId;
      }

      id = R.id.searchSalesmen;
      SearchEditText searchSalesmen = rootView.findViewById(id);
      if (searchSalesmen == null) {
        break missingId;
      }

      id = R.id.titleSalesmen;
      CommonTitleBar titleSalesmen = rootView.findViewById(id);
      if (titleSalesmen == null) {
        break missingId;
      }

      return new ActivitySalesmenBinding((ConstraintLayout) rootView, rvSalesmen, searchSalesmen,
          titleSalesmen);
    }
    // Yields a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
