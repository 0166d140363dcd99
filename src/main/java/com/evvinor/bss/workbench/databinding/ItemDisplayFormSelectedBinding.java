/*
 * Binds a list-item layout with three text views, exposed as final public fields once found. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and calls bind; bind may also be called directly with a root inflated elsewhere.
 * Construction goes only through bind, since the constructor is private.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemDisplayFormSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayFormApplyCount;

  @NonNull
  public final TextView displayFormLayoutCount;

  @NonNull
  public final TextView displayFormType;

  private ItemDisplayFormSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayFormApplyCount, @NonNull TextView displayFormLayoutCount,
      @NonNull TextView displayFormType) {
    this.rootView = rootView;
    this.displayFormApplyCount = displayFormApplyCount;
    this.displayFormLayoutCount = displayFormLayoutCount;
    this.displayFormType = displayFormType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayFormSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayFormSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_form_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayFormSelectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; if the first text view is missing, id still holds its id when
    // control leaves the block, and the later views are never searched.
    missingId: {
      id = R.id.displayFormApplyCount;
      TextView displayFormApplyCount = (TextView) rootView.findViewById(id);
      if (displayFormApplyCount == null) {
        break missingId;
      }

      id = R.id.displayFormLayoutCount;
      TextView displayFormLayoutCount = (TextView) rootView.findViewById(id);
      if (displayFormLayoutCount == null) {
        break missingId;
      }

      id = R.id.displayFormType;
      TextView displayFormType = (TextView) rootView.findViewById(id);
      if (displayFormType == null) {
        break missingId;
      }

      return new ItemDisplayFormSelectedBinding((ConstraintLayout) rootView, displayFormApplyCount,
          displayFormLayoutCount, displayFormType);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example a name ending in id/displayFormType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
