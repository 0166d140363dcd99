/*
 * Wraps the empty_message_layout, whose LinearLayout root has no children looked up by id, so the
 * binding holds only the root.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class EmptyMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMessageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; attachToParent set to true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes. Without it, a null root would pass
    // the cast and produce a binding whose getRoot returned null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    return new EmptyMessageLayoutBinding((LinearLayout) rootView);
  }
}
