/*
 * Binds the activity_apply_store_selected layout, whose holder exposes only its ConstraintLayout
 * root because bind looks up no children. inflate builds the tree and passes it to bind, which
 * checks only for a null root before casting.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ActivityApplyStoreSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApplyStoreSelectedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStoreSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStoreSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_store_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStoreSelectedBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is the only case
    // rejected; it throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityApplyStoreSelectedBinding((ConstraintLayout) rootView);
  }
}
