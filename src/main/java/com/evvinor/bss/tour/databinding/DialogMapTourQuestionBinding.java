/*
 * Binds the dialog_map_tour_question layout, rooted at a ConstraintLayout, to an ImageView and a
 * TextView. The inflate overloads build the tree and pass it to bind. bind finds both views by id,
 * or throws a NullPointerException naming whichever one is missing first.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class DialogMapTourQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapDialogClose;

  @NonNull
  public final TextView mapDialogTitle;

  private DialogMapTourQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapDialogClose, @NonNull TextView mapDialogTitle) {
    this.rootView = rootView;
    this.mapDialogClose = mapDialogClose;
    this.mapDialogTitle = mapDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and its layout_ attributes unresolved
   * until the caller places it.
   */
  @NonNull
  public static DialogMapTourQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTourQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_tour_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups, mapDialogClose then mapDialogTitle; the first one found missing decides the
   * exception message.
   */
  @NonNull
  public static DialogMapTourQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mapDialogClose;
      ImageView mapDialogClose = rootView.findViewById(id);
      if (mapDialogClose == null) {
        break missingId;
      }

      id = R.id.mapDialogTitle;
      TextView mapDialogTitle = rootView.findViewById(id);
      if (mapDialogTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and matches getRoot's return type.
      return new DialogMapTourQuestionBinding((ConstraintLayout) rootView, mapDialogClose,
          mapDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
