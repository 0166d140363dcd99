/*
 * Keeps typed references to a LinearLayout root and three TextViews below it. Each inflate
 * overload builds the tree and hands its root to bind. bind finds the three views by id and builds
 * the object only when all are present, otherwise throwing a NullPointerException that names the
 * first missing id.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class LayoutManageStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUpdateStoreInfo;

  /**
   * Only bind calls this, after all three lookups have succeeded, so none of the fields is null.
   */
  private LayoutManageStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDown, @NonNull TextView tvUpdateStoreInfo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDown = tvDown;
    this.tvUpdateStoreInfo = tvUpdateStoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is left to the check below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_manage_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageStoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvUpdateStoreInfo;
      TextView tvUpdateStoreInfo = rootView.findViewById(id);
      if (tvUpdateStoreInfo == null) {
        break missingId;
      }

      return new LayoutManageStoreBinding((LinearLayout) rootView, tvCancel, tvDown,
          tvUpdateStoreInfo);
    }
    // id holds the failed lookup's id here, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
