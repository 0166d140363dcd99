/*
 * Binds the dialog_repair_type_select layout: a close image, an included empty-state layout, two
 * recycler views, a submit button, a text view and two plain views. bind resolves each id in
 * order. For the included layout it finds the container view and wraps it in that layout's own
 * binding, so its inner views are reached through emptyLayout. Any missing id stops the scan and
 * raises an exception naming that id; otherwise a fully populated instance is returned.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.workbench.R;

public final class DialogRepairTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the included layout's binding rather than as a View; use emptyLayout.getRoot() for
   * the view itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  /**
   * The two recycler views are separate lists with separate ids; the binding does not tie them
   * together.
   */
  @NonNull
  public final RecyclerView otherRepairRecyclerView;

  @NonNull
  public final RecyclerView repairRecyclerView;

  @NonNull
  public final ThemeButton repairTypeSubmit;

  @NonNull
  public final TextView workbenchTextview49;

  /**
   * workbenchView17 and workbenchView18 are bound as plain View and expose only View methods.
   */
  @NonNull
  public final View workbenchView17;

  @NonNull
  public final View workbenchView18;

  private DialogRepairTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull RecyclerView otherRepairRecyclerView, @NonNull RecyclerView repairRecyclerView,
      @NonNull ThemeButton repairTypeSubmit, @NonNull TextView workbenchTextview49,
      @NonNull View workbenchView17, @NonNull View workbenchView18) {
    this.rootView = rootView;
    this.close = close;
    this.emptyLayout = emptyLayout;
    this.otherRepairRecyclerView = otherRepairRecyclerView;
    this.repairRecyclerView = repairRecyclerView;
    this.repairTypeSubmit = repairTypeSubmit;
    this.workbenchTextview49 = workbenchTextview49;
    this.workbenchView17 = workbenchView17;
    this.workbenchView18 = workbenchView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with false returns the dialog root itself and still lets the parent supply layout
    // params.
    View root = inflater.inflate(R.layout.dialog_repair_type_select, parent, false);
    // A true flag needs a non-null parent because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and the first one missing is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because the nested binding, not this class, knows the included
      // layout's inner views.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws, its exception propagates
      // and the later ids are never checked.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.otherRepairRecyclerView;
      RecyclerView otherRepairRecyclerView = rootView.findViewById(id);
      if (otherRepairRecyclerView == null) {
        break missingId;
      }

      id = R.id.repairRecyclerView;
      RecyclerView repairRecyclerView = rootView.findViewById(id);
      if (repairRecyclerView == null) {
        break missingId;
      }

      id = R.id.repairTypeSubmit;
      ThemeButton repairTypeSubmit = rootView.findViewById(id);
      if (repairTypeSubmit == null) {
        break missingId;
      }

      id = R.id.workbench_textview49;
      TextView workbenchTextview49 = rootView.findViewById(id);
      if (workbenchTextview49 == null) {
        break missingId;
      }

      id = R.id.workbench_view17;
      View workbenchView17 = rootView.findViewById(id);
      if (workbenchView17 == null) {
        break missingId;
      }

      id = R.id.workbench_view18;
      View workbenchView18 = rootView.findViewById(id);
      if (workbenchView18 == null) {
        break missingId;
      }

      // The nested binding object, not the raw included view, is passed in, which matches the
      // field's type.
      return new DialogRepairTypeSelectBinding((ConstraintLayout) rootView, close, binding_emptyLayout,
          otherRepairRecyclerView, repairRecyclerView, repairTypeSubmit, workbenchTextview49,
          workbenchView17, workbenchView18);
    }
    // id still holds the failed lookup's id here, and it is converted to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
