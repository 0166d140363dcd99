/*
 * Binds the four text views of R.layout.permission_list_dialog_layout under a LinearLayout root.
 * Layout IDs written in snake_case, such as tv_permission_cancel, become camelCase fields such as
 * tvPermissionCancel. inflate hands the tree to bind, which fetches each view in order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;

/**
 * Typed as LinearLayout to match the layout's root, so getRoot needs no cast at call sites.
 */
public final class PermissionListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGeneralPrivacy;

  @NonNull
  public final TextView tvPermissionCancel;

  @NonNull
  public final TextView tvPermissionLook;

  @NonNull
  public final TextView tvPermissionNext;

  private PermissionListDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGeneralPrivacy, @NonNull TextView tvPermissionCancel,
      @NonNull TextView tvPermissionLook, @NonNull TextView tvPermissionNext) {
    this.rootView = rootView;
    this.tvGeneralPrivacy = tvGeneralPrivacy;
    this.tvPermissionCancel = tvPermissionCancel;
    this.tvPermissionLook = tvPermissionLook;
    this.tvPermissionNext = tvPermissionNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionListDialogLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break out of the labeled block below leaves the
    // failing view's ID for the message.
    int id;
    missingId: {
      id = R.id.tv_general_privacy;
      TextView tvGeneralPrivacy = rootView.findViewById(id);
      if (tvGeneralPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_permission_cancel;
      TextView tvPermissionCancel = rootView.findViewById(id);
      if (tvPermissionCancel == null) {
        break missingId;
      }

      id = R.id.tv_permission_look;
      TextView tvPermissionLook = rootView.findViewById(id);
      if (tvPermissionLook == null) {
        break missingId;
      }

      id = R.id.tv_permission_next;
      TextView tvPermissionNext = rootView.findViewById(id);
      if (tvPermissionNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // type fails here.
      return new PermissionListDialogLayoutBinding((LinearLayout) rootView, tvGeneralPrivacy,
          tvPermissionCancel, tvPermissionLook, tvPermissionNext);
    }
    // Reached only through a break; getResourceName gives the full name of the missing view for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
