/*
 * Binds the test_image_preview layout, exposing its LinearLayout root and the TextViews
 * showManyImage and showSingleImage. inflate builds the tree and delegates to bind; bind looks up
 * both children and throws rather than return a binding with a null field.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;

public final class TestImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showManyImage;

  @NonNull
  public final TextView showSingleImage;

  private TestImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView showManyImage,
      @NonNull TextView showSingleImage) {
    this.rootView = rootView;
    this.showManyImage = showManyImage;
    this.showSingleImage = showSingleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload arrives here with null and false, so the view is created detached
    // with no parent layout params.
    View root = inflater.inflate(R.layout.test_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestImagePreviewBinding.bind(root);
  }

  @NonNull
  public static TestImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants; each failed lookup breaks out with id
    // set to the missing child, and getResourceName turns that int into its full resource name for
    // the message.
    missingId: {
      id = R.id.showManyImage;
      TextView showManyImage = rootView.findViewById(id);
      if (showManyImage == null) {
        break missingId;
      }

      id = R.id.showSingleImage;
      TextView showSingleImage = rootView.findViewById(id);
      if (showSingleImage == null) {
        break missingId;
      }

      return new TestImagePreviewBinding((LinearLayout) rootView, showManyImage, showSingleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
