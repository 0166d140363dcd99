/*
 * Holds typed references to a photo upload section: a ToUploadCardLayout and a RecyclerView of
 * photos inside a LinearLayout root. inflate builds the router_item_up_photos tree and hands its
 * root to bind. bind finds both views by id and stores them in final fields, or throws a
 * NullPointerException naming the first one missing.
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

import com.evvinor.bss.resource.layout.ToUploadCardLayout;
import com.evvinor.bss.route.R;

public final class RouterItemUpPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind throws ClassCastException if the view under this id is of another
   * class; otherwise bind only checks that it exists.
   */
  @NonNull
  public final ToUploadCardLayout cclUploadPhotos;

  @NonNull
  public final RecyclerView rvUploadPhotos;

  private RouterItemUpPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ToUploadCardLayout cclUploadPhotos, @NonNull RecyclerView rvUploadPhotos) {
    this.rootView = rootView;
    this.cclUploadPhotos = cclUploadPhotos;
    this.rvUploadPhotos = rvUploadPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterItemUpPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterItemUpPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the section root, not the parent, so bind sees the
    // LinearLayout.
    View root = inflater.inflate(R.layout.router_item_up_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterItemUpPhotosBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cclUploadPhotos;
      ToUploadCardLayout cclUploadPhotos = rootView.findViewById(id);
      if (cclUploadPhotos == null) {
        break missingId;
      }

      id = R.id.rvUploadPhotos;
      RecyclerView rvUploadPhotos = rootView.findViewById(id);
      if (rvUploadPhotos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RouterItemUpPhotosBinding((LinearLayout) rootView, cclUploadPhotos,
          rvUploadPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
