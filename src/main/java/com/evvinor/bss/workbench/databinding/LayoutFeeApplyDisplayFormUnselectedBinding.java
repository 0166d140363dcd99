/*
 * Binds the layout_fee_apply_display_form_unselected layout, exposing its title, divider,
 * select-display-form text and layer. Either inflate overload ends in bind, and bind can also wrap
 * an existing root. It returns only once all four views are found and otherwise throws naming the
 * first one absent.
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

public final class LayoutFeeApplyDisplayFormUnselectedBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView displayFormTitle;

  public final View divideLine;

  public final TextView selectDisplayForm;

  /**
   * A ConstraintLayout Layer helper, which applies transforms and a shared background to the views
   * it references.
   */
  public final Layer workbenchLayer;

  private LayoutFeeApplyDisplayFormUnselectedBinding(ConstraintLayout rootView,
      TextView displayFormTitle, View divideLine, TextView selectDisplayForm,
      Layer workbenchLayer) {
    this.rootView = rootView;
    this.displayFormTitle = displayFormTitle;
    this.divideLine = divideLine;
    this.selectDisplayForm = selectDisplayForm;
    this.workbenchLayer = workbenchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to this method, and attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_fee_apply_display_form_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out here, so the order of lookups decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.displayFormTitle;
      TextView displayFormTitle = rootView.findViewById(id);
      if (displayFormTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.selectDisplayForm;
      TextView selectDisplayForm = rootView.findViewById(id);
      if (selectDisplayForm == null) {
        break missingId;
      }

      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      return new LayoutFeeApplyDisplayFormUnselectedBinding((ConstraintLayout) rootView,
          displayFormTitle, divideLine, selectDisplayForm, workbenchLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
