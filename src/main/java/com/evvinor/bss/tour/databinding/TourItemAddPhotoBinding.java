/*
 * Wraps one inflated tour_item_add_photo layout and holds direct references to its six child
 * views, so callers avoid repeated lookups. Both inflate overloads lead to bind, which resolves
 * every child by id. It either returns a fully populated instance or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, because bind casts it to that type when
 * building the result.
 */
package com.evvinor.bss.tour.databinding;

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

import com.evvinor.bss.tour.R;

public final class TourItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvResult;

  /**
   * Private so that instances come only from bind, which has already checked every argument is
   * non-null.
   */
  private TourItemAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPhoto, @NonNull ImageView ivResult,
      @NonNull LinearLayout llResult, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivLoading = ivLoading;
    this.ivPhoto = ivPhoto;
    this.ivResult = ivResult;
    this.llResult = llResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tour_item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemAddPhotoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.ivDel;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // type fails with ClassCastException at this assignment rather than breaking out.
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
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

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new TourItemAddPhotoBinding((ConstraintLayout) rootView, ivDel, ivLoading, ivPhoto,
          ivResult, llResult, tvResult);
    }
    // Reached only through a break: if ivPhoto were absent, id still holds R.id.ivPhoto and the
    // message names that resource, while ivResult, llResult and tvResult are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
