/*
 * Binds activity_stock_check: a CommonTitleBar, a LinkageRecyclerView, a ThemeButton, a plain View
 * and an included empty-state layout, under a ConstraintLayout root. The inflate overloads build
 * the tree and then call bind. bind checks five ids in field order and throws at the first one
 * missing. The empty-state child is wrapped in its own LayoutEmptyViewBinding, so callers reach
 * its contents through that nested object.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.tour.R;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityStockCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  /**
   * Holds a nested binding, not a View; its getRoot gives the included view.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final ThemeButton stockCheckSubmit;

  /**
   * Found by the id tour_view, not tourView; renaming that id in the layout means changing the
   * lookup in bind.
   */
  @NonNull
  public final View tourView;

  private ActivityStockCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull LinkageRecyclerView linkageRecyclerView, @NonNull ThemeButton stockCheckSubmit,
      @NonNull View tourView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.emptyLayout = emptyLayout;
    this.linkageRecyclerView = linkageRecyclerView;
    this.stockCheckSubmit = stockCheckSubmit;
    this.tourView = tourView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; it gets the view only through the
    // addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.activity_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, so the null check above
      // covers the view itself, not its contents.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.linkageRecyclerView;
      LinkageRecyclerView linkageRecyclerView = rootView.findViewById(id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      id = R.id.stockCheckSubmit;
      ThemeButton stockCheckSubmit = rootView.findViewById(id);
      if (stockCheckSubmit == null) {
        break missingId;
      }

      // The snake-case resource id is what the layout defines; the camel-case field name is used
      // only on the Java side.
      id = R.id.tour_view;
      View tourView = rootView.findViewById(id);
      if (tourView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, so any other root type throws ClassCastException
      // after all lookups pass.
      return new ActivityStockCheckBinding((ConstraintLayout) rootView, actionBar,
          binding_emptyLayout, linkageRecyclerView, stockCheckSubmit, tourView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
