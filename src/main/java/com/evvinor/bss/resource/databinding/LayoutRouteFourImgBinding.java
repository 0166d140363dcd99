/*
 * Binds a RelativeLayout holding four image views, imgChild1 to imgChild4, so callers can set each
 * image through its field. inflate builds the layout and passes its root to bind, which finds the
 * four children in number order and constructs the binding only when all are present.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutRouteFourImgBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout rather than a ConstraintLayout, so getRoot returns that type and
   * bind's cast fails for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChild1;

  @NonNull
  public final ImageView imgChild2;

  @NonNull
  public final ImageView imgChild3;

  @NonNull
  public final ImageView imgChild4;

  private LayoutRouteFourImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChild1,
      @NonNull ImageView imgChild2, @NonNull ImageView imgChild3, @NonNull ImageView imgChild4) {
    this.rootView = rootView;
    this.imgChild1 = imgChild1;
    this.imgChild2 = imgChild2;
    this.imgChild3 = imgChild3;
    this.imgChild4 = imgChild4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteFourImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteFourImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root that bind expects;
    // attaching happens afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_route_four_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteFourImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If imgChild2 and imgChild4 are both absent, the break happens at imgChild2, and the
    // exception names imgChild2 only.
    missingId: {
      id = R.id.imgChild1;
      ImageView imgChild1 = rootView.findViewById(id);
      if (imgChild1 == null) {
        break missingId;
      }

      id = R.id.imgChild2;
      ImageView imgChild2 = rootView.findViewById(id);
      if (imgChild2 == null) {
        break missingId;
      }

      id = R.id.imgChild3;
      ImageView imgChild3 = rootView.findViewById(id);
      if (imgChild3 == null) {
        break missingId;
      }

      id = R.id.imgChild4;
      ImageView imgChild4 = rootView.findViewById(id);
      if (imgChild4 == null) {
        break missingId;
      }

      return new LayoutRouteFourImgBinding((RelativeLayout) rootView, imgChild1, imgChild2,
          imgChild3, imgChild4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
