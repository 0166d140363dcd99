/*
 * Binds the tour_add_img layout, a ConstraintLayout root holding one required ImageView, ivAddImg.
 * Both inflate overloads route through bind, which throws a NullPointerException naming ivAddImg
 * if it is absent.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourAddImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  private TourAddImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddImg) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that this method decides attachment; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tour_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourAddImgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Only one id is looked up, so the error message can only name ivAddImg.
    missingId: {
      id = R.id.ivAddImg;
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      // Reached only after ivAddImg is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TourAddImgBinding((ConstraintLayout) rootView, ivAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
