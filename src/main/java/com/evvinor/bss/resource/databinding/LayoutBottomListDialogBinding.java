/*
 * Binds the cancel text, an empty-state view and a RecyclerView from layout_bottom_list_dialog,
 * whose root is a ConstraintLayout. inflate always routes to bind. bind returns a holder only
 * after all three child lookups succeed; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutBottomListDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final View emptyView;

  public final RecyclerView recyclerView;

  private LayoutBottomListDialogBinding(ConstraintLayout rootView, TextView cancel, View emptyView,
                                       RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutBottomListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent. When attachment is
    // requested it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutBottomListDialogBinding bind(View rootView) {


    int id;

    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception built from the current id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws.
      return new LayoutBottomListDialogBinding((ConstraintLayout) rootView, cancel, emptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
