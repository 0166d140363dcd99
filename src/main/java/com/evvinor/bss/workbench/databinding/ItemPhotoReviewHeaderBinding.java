/*
 * Binds the item_photo_review_header layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree, and bind finds reportExplain and reportExplainIcon
 * and keeps them with the root. getRoot therefore returns a LinearLayout, and bind only succeeds
 * on a root that is a LinearLayout or a subclass of it.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemPhotoReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportExplain;

  /**
   * Typed as ImageView, so a caller can set its image without casting.
   */
  @NonNull
  public final ImageView reportExplainIcon;

  private ItemPhotoReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportExplain, @NonNull ImageView reportExplainIcon) {
    this.rootView = rootView;
    this.reportExplain = reportExplain;
    this.reportExplainIcon = reportExplainIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated LinearLayout itself and not the parent, so bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.item_photo_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoReviewHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If reportExplain is missing, reportExplainIcon is never looked up, and the message names
      // reportExplain.
      id = R.id.reportExplain;
      TextView reportExplain = rootView.findViewById(id);
      if (reportExplain == null) {
        break missingId;
      }

      id = R.id.reportExplainIcon;
      ImageView reportExplainIcon = rootView.findViewById(id);
      if (reportExplainIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // class.
      return new ItemPhotoReviewHeaderBinding((LinearLayout) rootView, reportExplain,
          reportExplainIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
