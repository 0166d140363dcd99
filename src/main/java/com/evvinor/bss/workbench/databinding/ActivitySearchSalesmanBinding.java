/*
 * Gives typed access to the five named views of the activity_search_salesman layout: a plain
 * RecyclerView for results, a search field, a cancel text and two LinearLayouts, one named
 * emptyView. Callers get an instance from inflate or bind; inflate always ends in bind, and bind
 * only constructs the holder once every lookup has succeeded, so no field is ever null.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.workbench.R;

public final class ActivitySearchSalesmanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvSearchSalesmen;

  @NonNull
  public final SearchEditText sedSalesmen;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchSalesmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvSearchSalesmen, @NonNull SearchEditText sedSalesmen,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.rvSearchSalesmen = rvSearchSalesmen;
    this.sedSalesmen = sedSalesmen;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; actual attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_search_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs five findViewById searches, each walking rootView's subtree, and stops at the first
   * one that returns null.
   */
  @NonNull
  public static ActivitySearchSalesmanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labelled block skips the return, so control falls through to the
    // exception with id left at the failing lookup; for example, a layout lacking llTop stops at
    // the second check with id equal to R.id.llTop.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvSearchSalesmen;
      RecyclerView rvSearchSalesmen = rootView.findViewById(id);
      if (rvSearchSalesmen == null) {
        break missingId;
      }

      id = R.id.sedSalesmen;
      SearchEditText sedSalesmen = rootView.findViewById(id);
      if (sedSalesmen == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ActivitySearchSalesmanBinding((ConstraintLayout) rootView, emptyView, llTop,
          rvSearchSalesmen, sedSalesmen, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
