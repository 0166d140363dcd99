/*
 * Binds the views of the activity_new_start_tour_photo_explain_header layout to typed fields: an
 * arrow view, a title TextView and the ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and creates the holder
 * only if every one is found. Callers either inflate a new tree or call bind on one they already
 * have, then read the fields directly and use getRoot as the view to show.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ActivityNewStartTourPhotoExplainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View photoExplainHeaderArrow;

  @NonNull
  public final TextView photoExplainHeaderTitle;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a findViewById lookup,
   * so it is set whenever the root is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout photoExplainHeaderView;

  private ActivityNewStartTourPhotoExplainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View photoExplainHeaderArrow, @NonNull TextView photoExplainHeaderTitle,
      @NonNull ConstraintLayout photoExplainHeaderView) {
    this.rootView = rootView;
    this.photoExplainHeaderArrow = photoExplainHeaderArrow;
    this.photoExplainHeaderTitle = photoExplainHeaderTitle;
    this.photoExplainHeaderView = photoExplainHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done by
    // hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_start_tour_photo_explain_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break out of this block it still names the view
    // that was not found; for example, a missing title leaves id at R.id.photoExplainHeaderTitle.
    missingId: {
      id = R.id.photoExplainHeaderArrow;
      View photoExplainHeaderArrow = rootView.findViewById(id);
      if (photoExplainHeaderArrow == null) {
        break missingId;
      }

      id = R.id.photoExplainHeaderTitle;
      TextView photoExplainHeaderTitle = rootView.findViewById(id);
      if (photoExplainHeaderTitle == null) {
        break missingId;
      }

      ConstraintLayout photoExplainHeaderView = (ConstraintLayout) rootView;

      // The cast throws ClassCastException when the root of the given tree is not a
      // ConstraintLayout, before any holder is built.
      return new ActivityNewStartTourPhotoExplainHeaderBinding((ConstraintLayout) rootView,
          photoExplainHeaderArrow, photoExplainHeaderTitle, photoExplainHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
