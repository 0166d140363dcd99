/*
 * Wraps a bottom sheet with cancel and delete text buttons under a LinearLayout root. The inflate
 * overloads create the tree, and bind looks up bottomCancelBtn and then bottomDeleteBtn. bind
 * throws a NullPointerException naming the first absent id. With both buttons present, it casts
 * the root and returns an instance whose fields never change.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicDialogDeleteBottomShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCancelBtn;

  @NonNull
  public final TextView bottomDeleteBtn;

  private PublicDialogDeleteBottomShellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomCancelBtn, @NonNull TextView bottomDeleteBtn) {
    this.rootView = rootView;
    this.bottomCancelBtn = bottomCancelBtn;
    this.bottomDeleteBtn = bottomDeleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogDeleteBottomShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogDeleteBottomShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so layout params come from parent without attaching; the view
    // is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.public_dialog_delete_bottom_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogDeleteBottomShellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If both buttons are absent, only bottomCancelBtn is reported, because the search ends at
      // the first miss.
      id = R.id.bottomCancelBtn;
      TextView bottomCancelBtn = rootView.findViewById(id);
      if (bottomCancelBtn == null) {
        break missingId;
      }

      id = R.id.bottomDeleteBtn;
      TextView bottomDeleteBtn = rootView.findViewById(id);
      if (bottomDeleteBtn == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type fails with ClassCastException
      // only once both buttons were found.
      return new PublicDialogDeleteBottomShellBinding((LinearLayout) rootView, bottomCancelBtn,
          bottomDeleteBtn);
    }
    // Converts the numeric id to its resource name so the message identifies the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
