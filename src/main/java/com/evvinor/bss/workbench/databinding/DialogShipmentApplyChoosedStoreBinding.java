/*
 * Holds typed references to the views of the dialog_shipment_apply_choosed_store layout: a
 * ConstraintLayout root with three TextViews, a divider View and a RecyclerView. Callers either
 * call inflate, which hands the new tree to bind, or call bind on a tree they already have. bind
 * looks up each view by id and fails fast if any is absent, so every public field of a returned
 * instance is non-null.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class DialogShipmentApplyChoosedStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInfoUpdate;

  @NonNull
  public final TextView applyStoreChooseCount;

  @NonNull
  public final TextView applyStoreTitle;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private DialogShipmentApplyChoosedStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInfoUpdate, @NonNull TextView applyStoreChooseCount,
      @NonNull TextView applyStoreTitle, @NonNull View divideLine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityInfoUpdate = activityInfoUpdate;
    this.applyStoreChooseCount = applyStoreChooseCount;
    this.applyStoreTitle = applyStoreTitle;
    this.divideLine = divideLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShipmentApplyChoosedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShipmentApplyChoosedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout params while
    // bind still receives the layout root in both cases. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_shipment_apply_choosed_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShipmentApplyChoosedStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the lookup that failed, so the message names the first missing view in the order
    // activityInfoUpdate, applyStoreChooseCount, applyStoreTitle, divideLine, recyclerView.
    missingId: {
      id = R.id.activityInfoUpdate;
      TextView activityInfoUpdate = rootView.findViewById(id);
      if (activityInfoUpdate == null) {
        break missingId;
      }

      id = R.id.applyStoreChooseCount;
      TextView applyStoreChooseCount = rootView.findViewById(id);
      if (applyStoreChooseCount == null) {
        break missingId;
      }

      id = R.id.applyStoreTitle;
      TextView applyStoreTitle = rootView.findViewById(id);
      if (applyStoreTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new DialogShipmentApplyChoosedStoreBinding((ConstraintLayout) rootView,
          activityInfoUpdate, applyStoreChooseCount, applyStoreTitle, divideLine, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
