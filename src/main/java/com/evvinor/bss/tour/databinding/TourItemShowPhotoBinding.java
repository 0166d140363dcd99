/*
 * Wraps the tour_item_show_photo layout, an ImageView and three text views named appealFail,
 * appealSuccess and appealing under a ConstraintLayout root, each held as a final field. inflate
 * creates the tree and passes its root to bind. bind looks up all four children and throws on the
 * first missing one.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourItemShowPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appealFail;

  @NonNull
  public final TextView appealSuccess;

  @NonNull
  public final TextView appealing;

  @NonNull
  public final ImageView ivPhotoShow;

  private TourItemShowPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appealFail, @NonNull TextView appealSuccess, @NonNull TextView appealing,
      @NonNull ImageView ivPhotoShow) {
    this.rootView = rootView;
    this.appealFail = appealFail;
    this.appealSuccess = appealSuccess;
    this.appealing = appealing;
    this.ivPhotoShow = ivPhotoShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout's own root. attachToParent only triggers
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tour_item_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemShowPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup breaks out of the block with id still set to the id that failed.
      id = R.id.appealFail;
      TextView appealFail = rootView.findViewById(id);
      if (appealFail == null) {
        break missingId;
      }

      id = R.id.appealSuccess;
      TextView appealSuccess = rootView.findViewById(id);
      if (appealSuccess == null) {
        break missingId;
      }

      id = R.id.appealing;
      TextView appealing = rootView.findViewById(id);
      if (appealing == null) {
        break missingId;
      }

      id = R.id.ivPhotoShow;
      ImageView ivPhotoShow = rootView.findViewById(id);
      if (ivPhotoShow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new TourItemShowPhotoBinding((ConstraintLayout) rootView, appealFail, appealSuccess,
          appealing, ivPhotoShow);
    }
    // Example: if only ivPhotoShow is missing, the three text lookups pass and the message is the
    // prefix plus the resource name of R.id.ivPhotoShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
