/*
 * Binds the test_pop_view_list_clipboard_item layout, whose only exposed view is its
 * ConstraintLayout root; no child views are looked up. inflate builds the tree and bind just wraps
 * it.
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

public final class TestPopViewListClipboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestPopViewListClipboardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPopViewListClipboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPopViewListClipboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.test_pop_view_list_clipboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestPopViewListClipboardItemBinding.bind(root);
  }

  @NonNull
  public static TestPopViewListClipboardItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is on rootView itself, failing with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestPopViewListClipboardItemBinding((ConstraintLayout) rootView);
  }
}
