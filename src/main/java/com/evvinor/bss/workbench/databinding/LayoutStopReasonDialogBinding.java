/*
 * Wraps the stop-reason dialog layout in typed view fields. Either inflate method builds the
 * layout and hands its root to bind. bind looks up one EditText and one TextView by id and keeps
 * them with the root. The root must be a ConstraintLayout, because bind casts it. If either child
 * is absent, bind throws a NullPointerException that names the id's resource name.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutStopReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText stopReason;

  @NonNull
  public final TextView stopReasonIndex;

  private LayoutStopReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText stopReason, @NonNull TextView stopReasonIndex) {
    this.rootView = rootView;
    this.stopReason = stopReason;
    this.stopReasonIndex = stopReasonIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that it only supplies layout params. The result is
    // then always the inflated root, never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_stop_reason_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopReasonDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.stopReason;
      EditText stopReason = rootView.findViewById(id);
      if (stopReason == null) {
        break missingId;
      }

      id = R.id.stopReasonIndex;
      TextView stopReasonIndex = rootView.findViewById(id);
      if (stopReasonIndex == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutStopReasonDialogBinding((ConstraintLayout) rootView, stopReason,
          stopReasonIndex);
    }
    // id still holds the last id that was tried, so the message names the first child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
