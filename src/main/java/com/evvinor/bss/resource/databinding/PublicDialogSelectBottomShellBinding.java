/*
 * Wraps a bottom selection sheet made of a WheelView and an included header layout under a
 * LinearLayout root. bind finds the wheel, then finds the include's root view and hands it to
 * PublicDialogSelectBottomShellHeaderBinding.bind, so the header's cancel, OK and title views
 * arrive as a nested binding. A missing wheel or include root yields this class's
 * NullPointerException naming that id. A header with a missing child fails inside the nested bind
 * with its own message.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.wx.wheelview.widget.WheelView;

public final class PublicDialogSelectBottomShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dialogSelectBottomShellLayout;

  /**
   * A nested binding rather than a plain view: reach the header's views through its fields and the
   * header root through its getRoot.
   */
  @NonNull
  public final PublicDialogSelectBottomShellHeaderBinding includeSelectBottomShell;

  private PublicDialogSelectBottomShellBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dialogSelectBottomShellLayout,
      @NonNull PublicDialogSelectBottomShellHeaderBinding includeSelectBottomShell) {
    this.rootView = rootView;
    this.dialogSelectBottomShellLayout = dialogSelectBottomShellLayout;
    this.includeSelectBottomShell = includeSelectBottomShell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogSelectBottomShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogSelectBottomShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding; adding happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_select_bottom_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogSelectBottomShellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialogSelectBottomShellLayout;
      WheelView dialogSelectBottomShellLayout = rootView.findViewById(id);
      if (dialogSelectBottomShellLayout == null) {
        break missingId;
      }

      id = R.id.includeSelectBottomShell;
      // Looked up as a plain View, because the typed fields come from the nested bind below.
      View includeSelectBottomShell = rootView.findViewById(id);
      if (includeSelectBottomShell == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and checks its three children. Nothing
      // here catches its exceptions, so they pass straight out of this method.
      PublicDialogSelectBottomShellHeaderBinding binding_includeSelectBottomShell = PublicDialogSelectBottomShellHeaderBinding.bind(includeSelectBottomShell);

      return new PublicDialogSelectBottomShellBinding((LinearLayout) rootView,
          dialogSelectBottomShellLayout, binding_includeSelectBottomShell);
    }
    // Converts the numeric id to its resource name; reached only for the wheel or include root,
    // never for the header's own children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
