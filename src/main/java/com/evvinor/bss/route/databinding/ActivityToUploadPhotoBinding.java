/*
 * Inflates or wraps the to-upload-photo layout. It exposes a nested empty-state binding, a photo
 * list, clean and upload buttons, and a title bar. Inflate calls bind, which checks the children
 * in field order. It wraps the empty-state root in LayoutEmptyViewBinding as soon as that root is
 * found, then looks up the rest. Bind calls the private constructor only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

public final class ActivityToUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding wrapper for the included empty-state layout, not a View. Its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * tbClean and tbUpload share the ThemeButton type, so only the field names and their separate
   * ids tell them apart.
   */
  @NonNull
  public final ThemeButton tbClean;

  @NonNull
  public final ThemeButton tbUpload;

  /**
   * Typed as CommonTitleBar, not CommonTitleActionBar, so the view under R.id.titleToUpload must
   * be a CommonTitleBar.
   */
  @NonNull
  public final CommonTitleBar titleToUpload;

  private ActivityToUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull RecyclerView rvPhotos,
      @NonNull ThemeButton tbClean, @NonNull ThemeButton tbUpload,
      @NonNull CommonTitleBar titleToUpload) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvPhotos = rvPhotos;
    this.tbClean = tbClean;
    this.tbUpload = tbUpload;
    this.titleToUpload = titleToUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_to_upload_photo, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If rvPhotos or a later child
      // is absent, this binding has already been built and is then discarded when the exception is
      // thrown.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      // With tbClean and titleToUpload both absent, the exception names tbClean, since it is
      // checked third of the five.
      id = R.id.tbClean;
      ThemeButton tbClean = rootView.findViewById(id);
      if (tbClean == null) {
        break missingId;
      }

      id = R.id.tbUpload;
      ThemeButton tbUpload = rootView.findViewById(id);
      if (tbUpload == null) {
        break missingId;
      }

      id = R.id.titleToUpload;
      CommonTitleBar titleToUpload = rootView.findViewById(id);
      if (titleToUpload == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityToUploadPhotoBinding((LinearLayout) rootView, binding_emptyLayout,
          rvPhotos, tbClean, tbUpload, titleToUpload);
    }
    // The id is resolved to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
