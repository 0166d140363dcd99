/*
 * Wraps the public_pop_view_clipboard layout, whose binding exposes its LinearLayout root a second
 * time as copyClick. inflate builds the layout, attaches it when asked and calls bind, which does
 * no ID lookups.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicPopViewClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyClick;

  private PublicPopViewClipboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyClick) {
    this.rootView = rootView;
    this.copyClick = copyClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPopViewClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPopViewClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_pop_view_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPopViewClipboardBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Without it a null root would pass the casts below, since
    // casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // copyClick and rootView are the same object, so anything set on copyClick, such as a
    // listener, applies to the whole root.
    LinearLayout copyClick = (LinearLayout) rootView;

    return new PublicPopViewClipboardBinding((LinearLayout) rootView, copyClick);
  }
}
