/*
 * Holds typed references to the views of the photo display screen. inflate builds the
 * activity_display_photo view tree and passes its root to bind. bind looks up each required child
 * by ID. It either returns a binding that holds all of them or throws an exception naming the
 * first child it could not find. getRoot returns the same ConstraintLayout that bind received.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityDisplayPhotoBinding implements ViewBinding {
  /**
   * This is the layout root, not one of its children, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView dateStatus;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private ActivityDisplayPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull TextView date, @NonNull RecyclerView dateStatus,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.date = date;
    this.dateStatus = dateStatus;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root.
    // Attaching is done separately below, so the same root is bound in both cases.
    View root = inflater.inflate(R.layout.activity_display_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateStatus;
      RecyclerView dateStatus = rootView.findViewById(id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDisplayPhotoBinding((ConstraintLayout) rootView, actionBar, date,
          dateStatus, recyclerView);
    }
    // For example, if actionBar and date are found but dateStatus is missing, id was last set to
    // R.id.dateStatus, so the message names it and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
