/*
 * Wraps the popuwindow_map_filter layout, whose root is a LinearLayout with no required children.
 * It exposes that root both through getRoot and through the public rootView field.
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

public final class PopuwindowMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The same object as the private rootLayout: despite its name, the public rootView field holds
   * the layout root, not a child.
   */
  @NonNull
  public final LinearLayout rootView;

  private PopuwindowMapFilterBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopuwindowMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowMapFilterBinding bind(@NonNull View rootView) {
    // Only an explicit null is rejected here. Since there are no child lookups, any LinearLayout
    // is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // The view is cast twice, so getRoot() and rootView always return the same instance.
    return new PopuwindowMapFilterBinding((LinearLayout) rootView, rootView_);
  }
}
