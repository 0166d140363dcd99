/*
 * Holds a typed reference to the single upload-photo image of the router_item_up_photo layout.
 * inflate builds the tree and passes its root to bind. bind finds ivPhotoUpload by id, throws a
 * NullPointerException naming it if absent, and otherwise wraps it with the ConstraintLayout root.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouterItemUpPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoUpload;

  private RouterItemUpPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoUpload) {
    this.rootView = rootView;
    this.ivPhotoUpload = ivPhotoUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterItemUpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterItemUpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.router_item_up_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterItemUpPhotoBinding bind(@NonNull View rootView) {
    // With one view to find, a direct check is enough, and the message always names ivPhotoUpload.
    int id = R.id.ivPhotoUpload;
    ImageView ivPhotoUpload = rootView.findViewById(id);
    if (ivPhotoUpload == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RouterItemUpPhotoBinding((ConstraintLayout) rootView, ivPhotoUpload);
  }
}
