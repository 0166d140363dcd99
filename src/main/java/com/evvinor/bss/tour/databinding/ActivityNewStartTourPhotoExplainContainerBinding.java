/*
 * Binds the activity_new_start_tour_photo_explain_container layout, which has two LinearLayouts
 * and five TextViews under a ConstraintLayout root. bind searches for the seven children in the
 * order the constructor takes them, breaks out at the first id with no view, and throws naming
 * that id. With all seven present, it builds the object whose public final fields give direct
 * access to them. Both inflate overloads only prepare the view tree and end in bind. A layout edit
 * that drops or retypes one of these ids therefore surfaces in bind.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityNewStartTourPhotoExplainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout photoExplainContainerTakePhotoPictureFront;

  @NonNull
  public final TextView photoExplainContainerTakePhotoPictureText;

  @NonNull
  public final TextView photoExplainContainerTakePhotoSystemRec;

  @NonNull
  public final TextView photoExplainContainerTitle;

  @NonNull
  public final TextView photoExplainHeaderTakePhotoMessage;

  @NonNull
  public final LinearLayout photoExplainHeaderTakePhotoPictureBack;

  @NonNull
  public final TextView textSystemRec;

  private ActivityNewStartTourPhotoExplainContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout photoExplainContainerTakePhotoPictureFront,
      @NonNull TextView photoExplainContainerTakePhotoPictureText,
      @NonNull TextView photoExplainContainerTakePhotoSystemRec,
      @NonNull TextView photoExplainContainerTitle,
      @NonNull TextView photoExplainHeaderTakePhotoMessage,
      @NonNull LinearLayout photoExplainHeaderTakePhotoPictureBack,
      @NonNull TextView textSystemRec) {
    this.rootView = rootView;
    this.photoExplainContainerTakePhotoPictureFront = photoExplainContainerTakePhotoPictureFront;
    this.photoExplainContainerTakePhotoPictureText = photoExplainContainerTakePhotoPictureText;
    this.photoExplainContainerTakePhotoSystemRec = photoExplainContainerTakePhotoSystemRec;
    this.photoExplainContainerTitle = photoExplainContainerTitle;
    this.photoExplainHeaderTakePhotoMessage = photoExplainHeaderTakePhotoMessage;
    this.photoExplainHeaderTakePhotoPictureBack = photoExplainHeaderTakePhotoPictureBack;
    this.textSystemRec = textSystemRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params are created for the root
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs the layout params. The inflater's own attach flag stays
    // false so that root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.activity_new_start_tour_photo_explain_container, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup follows the same pattern: store the id, find the view, break if null. The order
    // matters only for which id the error names when several are missing.
    missingId: {
      id = R.id.photoExplainContainerTakePhotoPictureFront;
      LinearLayout photoExplainContainerTakePhotoPictureFront = rootView.findViewById(id);
      if (photoExplainContainerTakePhotoPictureFront == null) {
        break missingId;
      }

      id = R.id.photoExplainContainerTakePhotoPictureText;
      TextView photoExplainContainerTakePhotoPictureText = rootView.findViewById(id);
      if (photoExplainContainerTakePhotoPictureText == null) {
        break missingId;
      }

      id = R.id.photoExplainContainerTakePhotoSystemRec;
      TextView photoExplainContainerTakePhotoSystemRec = rootView.findViewById(id);
      if (photoExplainContainerTakePhotoSystemRec == null) {
        break missingId;
      }

      id = R.id.photoExplainContainerTitle;
      TextView photoExplainContainerTitle = rootView.findViewById(id);
      if (photoExplainContainerTitle == null) {
        break missingId;
      }

      id = R.id.photoExplainHeaderTakePhotoMessage;
      TextView photoExplainHeaderTakePhotoMessage = rootView.findViewById(id);
      if (photoExplainHeaderTakePhotoMessage == null) {
        break missingId;
      }

      id = R.id.photoExplainHeaderTakePhotoPictureBack;
      LinearLayout photoExplainHeaderTakePhotoPictureBack = rootView.findViewById(id);
      if (photoExplainHeaderTakePhotoPictureBack == null) {
        break missingId;
      }

      // This is the last of the seven lookups; reaching it means the six before it all found their
      // views.
      id = R.id.text_system_rec;
      TextView textSystemRec = rootView.findViewById(id);
      if (textSystemRec == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown in
      // place of the usual missing-view exception.
      return new ActivityNewStartTourPhotoExplainContainerBinding((ConstraintLayout) rootView,
          photoExplainContainerTakePhotoPictureFront, photoExplainContainerTakePhotoPictureText,
          photoExplainContainerTakePhotoSystemRec, photoExplainContainerTitle,
          photoExplainHeaderTakePhotoMessage, photoExplainHeaderTakePhotoPictureBack, textSystemRec);
    }
    // Only a break reaches here, so id holds the first missing id in lookup order. For example, if
    // photoExplainContainerTitle is absent, the three ids checked before it were found and this
    // one is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name,
    // not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
