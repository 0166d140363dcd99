/*
 * Wraps the layout for a single tour-action entry and keeps only its LinearLayout root, with no
 * child views looked up. Both inflate methods end in bind, which rejects a null root with a
 * NullPointerException and casts the root to LinearLayout.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ActivityTourActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTourActionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The second argument only supplies layout parameters. With attachToParent true the root is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tour_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourActionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTourActionItemBinding((LinearLayout) rootView);
  }
}
