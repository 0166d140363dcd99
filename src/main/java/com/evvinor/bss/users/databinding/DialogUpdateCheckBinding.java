/*
 * Holds typed references to the dialog_update_check layout, whose root is a ConstraintLayout. The
 * views are three TextViews, a plain View and a ProgressBar. inflate builds the tree and delegates
 * to bind. bind looks up the five IDs in order and returns an instance only when all are present,
 * otherwise throwing with the name of the first absent one.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.users.R;

public final class DialogUpdateCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapDialogTitle;

  @NonNull
  public final TextView updateCancel;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies the lookup; the other fields
   * require their declared widget types.
   */
  @NonNull
  public final View updateLine;

  @NonNull
  public final TextView updateOk;

  @NonNull
  public final ProgressBar updateProgressBar;

  private DialogUpdateCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapDialogTitle, @NonNull TextView updateCancel, @NonNull View updateLine,
      @NonNull TextView updateOk, @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.mapDialogTitle = mapDialogTitle;
    this.updateCancel = updateCancel;
    this.updateLine = updateLine;
    this.updateOk = updateOk;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout parameters; addView below does
    // the attaching and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.dialog_update_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // The first null lookup exits with id set to that view's constant. For example, a missing
    // updateOk leaves id as R.id.updateOk, and updateProgressBar is not searched.
    missingId: {
      id = R.id.mapDialogTitle;
      TextView mapDialogTitle = rootView.findViewById(id);
      if (mapDialogTitle == null) {
        break missingId;
      }

      id = R.id.updateCancel;
      TextView updateCancel = rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.updateLine;
      View updateLine = rootView.findViewById(id);
      if (updateLine == null) {
        break missingId;
      }

      id = R.id.updateOk;
      TextView updateOk = rootView.findViewById(id);
      if (updateOk == null) {
        break missingId;
      }

      id = R.id.updateProgressBar;
      ProgressBar updateProgressBar = rootView.findViewById(id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // Unlike the activity layouts, the root here must be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogUpdateCheckBinding((ConstraintLayout) rootView, mapDialogTitle, updateCancel,
          updateLine, updateOk, updateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
