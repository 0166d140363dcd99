/*
 * Wraps the header of the bottom selection sheet: cancel, OK and title texts in a ConstraintLayout
 * root. It can be bound on its own through inflate, or by passing an included root to bind, as
 * PublicDialogSelectBottomShellBinding does. bind checks dialogHeaderCancel, dialogHeaderOk and
 * dialogHeaderTitle in that order and throws a NullPointerException naming the first one missing.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicDialogSelectBottomShellHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogHeaderCancel;

  @NonNull
  public final TextView dialogHeaderOk;

  @NonNull
  public final TextView dialogHeaderTitle;

  private PublicDialogSelectBottomShellHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogHeaderCancel, @NonNull TextView dialogHeaderOk,
      @NonNull TextView dialogHeaderTitle) {
    this.rootView = rootView;
    this.dialogHeaderCancel = dialogHeaderCancel;
    this.dialogHeaderOk = dialogHeaderOk;
    this.dialogHeaderTitle = dialogHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogSelectBottomShellHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogSelectBottomShellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding; the view is added
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.public_dialog_select_bottom_shell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogSelectBottomShellHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // When called from PublicDialogSelectBottomShellBinding, rootView is the included header, so
    // findViewById searches only that subtree and the sheet's wheel is out of reach.
    missingId: {
      id = R.id.dialogHeaderCancel;
      TextView dialogHeaderCancel = rootView.findViewById(id);
      if (dialogHeaderCancel == null) {
        break missingId;
      }

      id = R.id.dialogHeaderOk;
      TextView dialogHeaderOk = rootView.findViewById(id);
      if (dialogHeaderOk == null) {
        break missingId;
      }

      id = R.id.dialogHeaderTitle;
      TextView dialogHeaderTitle = rootView.findViewById(id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so an included root that is not a ConstraintLayout
      // fails with ClassCastException only when its children exist.
      return new PublicDialogSelectBottomShellHeaderBinding((ConstraintLayout) rootView,
          dialogHeaderCancel, dialogHeaderOk, dialogHeaderTitle);
    }
    // Converts the numeric id to its resource name; this exception escapes through the outer
    // sheet's bind when that is the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
