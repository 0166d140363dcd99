/*
 * Binds the test_load_more layout: a ConstraintLayout root containing a BaseRefreshRecyclerView.
 * Both inflate overloads end in bind, which requires that single child and keeps the root and list
 * in final fields for the binding's lifetime.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class TestLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private TestLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below is the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.test_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestLoadMoreBinding.bind(root);
  }

  @NonNull
  public static TestLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves the block with id still set, so the exception message names recyclerView's
    // resource; a NullPointerException is thrown instead of returning a binding with a null field.
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TestLoadMoreBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
