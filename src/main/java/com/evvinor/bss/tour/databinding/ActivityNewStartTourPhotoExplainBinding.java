/*
 * Binds the activity_new_start_tour_photo_explain layout, taking a CommonTitleBar and a
 * RecyclerView from under its ConstraintLayout root. In either overload, inflation is followed by
 * bind. bind checks appBar and then photoExplainRecyclerView, and throws on the first one that is
 * absent.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityNewStartTourPhotoExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar appBar;

  @NonNull
  public final RecyclerView photoExplainRecyclerView;

  private ActivityNewStartTourPhotoExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar appBar, @NonNull RecyclerView photoExplainRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.photoExplainRecyclerView = photoExplainRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the inflater from
    // returning the parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.activity_new_start_tour_photo_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStartTourPhotoExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing appBar breaks out before the RecyclerView is searched for, so the message names
    // R.id.appBar in that case.
    missingId: {
      id = R.id.appBar;
      CommonTitleBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.photoExplainRecyclerView;
      RecyclerView photoExplainRecyclerView = rootView.findViewById(id);
      if (photoExplainRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, which the private constructor relies on to
      // keep its @NonNull fields non-null.
      return new ActivityNewStartTourPhotoExplainBinding((ConstraintLayout) rootView, appBar,
          photoExplainRecyclerView);
    }
    // The message is built from the last id tried. For example, with appBar found and the list
    // absent, it carries the name for R.id.photoExplainRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
