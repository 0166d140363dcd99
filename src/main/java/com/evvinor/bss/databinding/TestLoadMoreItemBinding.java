/*
 * Binds the test_load_more_item layout, a ConstraintLayout root with a single TextView named
 * testLoadMore. inflate creates and optionally attaches the tree, and bind resolves the TextView
 * before constructing the immutable binding.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;

public final class TestLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testLoadMore;

  private TestLoadMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView testLoadMore) {
    this.rootView = rootView;
    this.testLoadMore = testLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null and attachToParent is false, so the root
    // comes back with no parent and no parent layout params.
    View root = inflater.inflate(R.layout.test_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestLoadMoreItemBinding.bind(root);
  }

  @NonNull
  public static TestLoadMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // If testLoadMore is absent, control skips the return and reaches the throw with id equal to
    // R.id.testLoadMore.
    missingId: {
      id = R.id.testLoadMore;
      TextView testLoadMore = rootView.findViewById(id);
      if (testLoadMore == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new TestLoadMoreItemBinding((ConstraintLayout) rootView, testLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
