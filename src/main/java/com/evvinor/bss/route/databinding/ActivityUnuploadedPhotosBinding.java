/*
 * Inflates or wraps the unuploaded-photos layout, exposing only its root because no child is
 * bound. Inflate passes the inflated root to bind. Bind checks for null and then casts the root to
 * ConstraintLayout.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class ActivityUnuploadedPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUnuploadedPhotosBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnuploadedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnuploadedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_unuploaded_photos, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnuploadedPhotosBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so a null root is the only absence checked. The message is just
    // "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityUnuploadedPhotosBinding((ConstraintLayout) rootView);
  }
}
