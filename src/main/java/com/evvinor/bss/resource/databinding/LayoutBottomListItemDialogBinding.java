/*
 * Binds a text view and a view with the ID empty from layout_bottom_list_item_dialog, rooted at a
 * ConstraintLayout. inflate hands the inflated root to bind, which checks both IDs in order. It
 * then either builds the holder or throws an exception naming the ID that is missing.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutBottomListItemDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView dialogText;

  public final View empty;

  private LayoutBottomListItemDialogBinding(ConstraintLayout rootView, TextView dialogText,
                                           View empty) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.empty = empty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomListItemDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutBottomListItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root. It is
    // attached only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutBottomListItemDialogBinding bind(View rootView) {


    int id;

    missingId: {
      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      // This is reached only when dialogText was found. If empty is missing, the exception reports
      // R.id.empty, because id was just reassigned.
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      return new LayoutBottomListItemDialogBinding((ConstraintLayout) rootView, dialogText, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
