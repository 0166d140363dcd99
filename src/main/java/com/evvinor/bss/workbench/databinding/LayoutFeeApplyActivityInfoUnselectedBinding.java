/*
 * Gives typed access to the four required views of the layout_fee_apply_activity_info_unselected
 * layout plus its root. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind looks each view up in a fixed order and either returns a binding
 * holding all of them or throws naming the first one it could not find.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyActivityInfoUnselectedBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so a root of any other type fails
   * with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView activityInfoTitle;

  public final View divideLine;

  public final TextView selectActivity;

  public final Layer workbenchLayer;

  private LayoutFeeApplyActivityInfoUnselectedBinding(ConstraintLayout rootView,
      TextView activityInfoTitle, View divideLine, TextView selectActivity, Layer workbenchLayer) {
    this.rootView = rootView;
    this.activityInfoTitle = activityInfoTitle;
    this.divideLine = divideLine;
    this.selectActivity = selectActivity;
    this.workbenchLayer = workbenchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyActivityInfoUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyActivityInfoUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_fee_apply_activity_info_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyActivityInfoUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.activityInfoTitle;
      TextView activityInfoTitle = rootView.findViewById(id);
      if (activityInfoTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.selectActivity;
      TextView selectActivity = rootView.findViewById(id);
      if (selectActivity == null) {
        break missingId;
      }

      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      return new LayoutFeeApplyActivityInfoUnselectedBinding((ConstraintLayout) rootView,
          activityInfoTitle, divideLine, selectActivity, workbenchLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
