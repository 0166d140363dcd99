/*
 * Wraps one row of the bottom selection sheet: a single text view in a ConstraintLayout root. The
 * inflate overloads create the row and delegate to bind. bind checks for
 * dialogSelectBottomShellItemView and throws a NullPointerException naming it when absent;
 * otherwise it returns an instance with fixed fields.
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

public final class PublicDialogSelectBottomShellItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSelectBottomShellItemView;

  private PublicDialogSelectBottomShellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSelectBottomShellItemView) {
    this.rootView = rootView;
    this.dialogSelectBottomShellItemView = dialogSelectBottomShellItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogSelectBottomShellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogSelectBottomShellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row takes layout params from parent without being added; it is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_select_bottom_shell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogSelectBottomShellItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialogSelectBottomShellItemView;
      TextView dialogSelectBottomShellItemView = rootView.findViewById(id);
      if (dialogSelectBottomShellItemView == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds, so a missing text is reported before a wrong root
      // type would fail with ClassCastException.
      return new PublicDialogSelectBottomShellItemBinding((ConstraintLayout) rootView,
          dialogSelectBottomShellItemView);
    }
    // Converts the numeric id to its resource name so the message identifies the missing row text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
