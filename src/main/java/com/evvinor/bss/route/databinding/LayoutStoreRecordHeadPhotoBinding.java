package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

/**
 * Built only through bind, so all seven public views are guaranteed present once a caller holds an
 * instance.
 */
public final class LayoutStoreRecordHeadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enrollmentHeadImage;

  @NonNull
  public final ImageView ivAvatarUploading;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  private LayoutStoreRecordHeadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enrollmentHeadImage, @NonNull ImageView ivAvatarUploading,
      @NonNull ImageView ivDel, @NonNull ImageView ivResult, @NonNull LinearLayout llResult,
      @NonNull TextView tvName, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.enrollmentHeadImage = enrollmentHeadImage;
    this.ivAvatarUploading = ivAvatarUploading;
    this.ivDel = ivDel;
    this.ivResult = ivResult;
    this.llResult = llResult;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordHeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the layout root itself and
    // the parent only supplies layout params. Attaching is done by hand just after, which is why
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_head_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordHeadPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in declaration order. If both ivDel and tvName are absent, only ivDel is
      // reported, because the block exits on the first null.
      id = R.id.enrollmentHeadImage;
      ImageView enrollmentHeadImage = rootView.findViewById(id);
      if (enrollmentHeadImage == null) {
        break missingId;
      }

      id = R.id.ivAvatarUploading;
      ImageView ivAvatarUploading = rootView.findViewById(id);
      if (ivAvatarUploading == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutStoreRecordHeadPhotoBinding((ConstraintLayout) rootView,
          enrollmentHeadImage, ivAvatarUploading, ivDel, ivResult, llResult, tvName, tvResult);
    }
    // getResourceName maps the id to its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
