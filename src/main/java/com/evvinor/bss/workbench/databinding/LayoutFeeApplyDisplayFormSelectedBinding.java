/*
 * Binds the layout_fee_apply_display_form_selected layout, which holds header texts, a Group, an
 * update text, a divider, a RecyclerView and a total fee text. Both inflate overloads end in bind,
 * which may also be called on a root inflated elsewhere. bind resolves the eight views in a fixed
 * order and throws on the first missing one, so every public field of a returned binding is
 * non-null.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyDisplayFormSelectedBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so only a ConstraintLayout root is accepted.
   */
  private final ConstraintLayout rootView;

  public final TextView canApplyFeeHeader;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references instead
   * of holding them as children.
   */
  public final Group displayFormGroup;

  public final TextView displayFormHeader;

  public final TextView displayFormSelectedTitle;

  public final TextView displayFormUpdate;

  public final View divideLine;

  /**
   * Only the view itself is bound here, so the caller must set an adapter before it can show
   * items.
   */
  public final RecyclerView recyclerview;

  public final TextView totalFee;

  private LayoutFeeApplyDisplayFormSelectedBinding(ConstraintLayout rootView,
      TextView canApplyFeeHeader, Group displayFormGroup, TextView displayFormHeader,
      TextView displayFormSelectedTitle, TextView displayFormUpdate, View divideLine,
      RecyclerView recyclerview, TextView totalFee) {
    this.rootView = rootView;
    this.canApplyFeeHeader = canApplyFeeHeader;
    this.displayFormGroup = displayFormGroup;
    this.displayFormHeader = displayFormHeader;
    this.displayFormSelectedTitle = displayFormSelectedTitle;
    this.displayFormUpdate = displayFormUpdate;
    this.divideLine = divideLine;
    this.recyclerview = recyclerview;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only supplies layout params. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_fee_apply_display_form_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyDisplayFormSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out with id naming that view, so the reported id is the first one
    // missing in this order.
    missingId: {
      id = R.id.canApplyFeeHeader;
      TextView canApplyFeeHeader = rootView.findViewById(id);
      if (canApplyFeeHeader == null) {
        break missingId;
      }

      id = R.id.displayFormGroup;
      Group displayFormGroup = rootView.findViewById(id);
      if (displayFormGroup == null) {
        break missingId;
      }

      id = R.id.displayFormHeader;
      TextView displayFormHeader = rootView.findViewById(id);
      if (displayFormHeader == null) {
        break missingId;
      }

      id = R.id.displayFormSelectedTitle;
      TextView displayFormSelectedTitle = rootView.findViewById(id);
      if (displayFormSelectedTitle == null) {
        break missingId;
      }

      id = R.id.displayFormUpdate;
      TextView displayFormUpdate = rootView.findViewById(id);
      if (displayFormUpdate == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      return new LayoutFeeApplyDisplayFormSelectedBinding((ConstraintLayout) rootView,
          canApplyFeeHeader, displayFormGroup, displayFormHeader, displayFormSelectedTitle,
          displayFormUpdate, divideLine, recyclerview, totalFee);
    }
    // For example, a missing totalFee leaves id at R.id.totalFee, and the message ends with its
    // resource name in package:id/totalFee form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
