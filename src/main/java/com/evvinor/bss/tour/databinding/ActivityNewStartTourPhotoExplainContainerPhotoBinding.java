/*
 * Binds the activity_new_start_tour_photo_explain_container_photo layout, a ConstraintLayout root
 * with one ImageView that bind finds by id. Both inflate overloads end in bind, which throws
 * rather than return a binding without that ImageView.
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

@SuppressWarnings("CanBeFinal")
public final class ActivityNewStartTourPhotoExplainContainerPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoExplainContainerPhoto;

  private ActivityNewStartTourPhotoExplainContainerPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoExplainContainerPhoto) {
    this.rootView = rootView;
    this.photoExplainContainerPhoto = photoExplainContainerPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout and not parent, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.activity_new_start_tour_photo_explain_container_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break from this block always means R.id.photoExplainContainerPhoto
    // has no view under rootView.
    missingId: {
      id = R.id.photoExplainContainerPhoto;
      ImageView photoExplainContainerPhoto = rootView.findViewById(id);
      if (photoExplainContainerPhoto == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that the layout's top element be of that type.
      return new ActivityNewStartTourPhotoExplainContainerPhotoBinding((ConstraintLayout) rootView,
          photoExplainContainerPhoto);
    }
    // Reached only through the break above; the resource name of the ImageView's id fills the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
