/*
 * Holds typed references to the views of the item_photo_review layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout's view tree and hands it to bind,
 * which finds ten child views by id and passes them, with the root, to the private constructor.
 * bind can also be called directly on a view tree that already exists. Every reference is final
 * and set once, so callers reach the views through the fields and getRoot without searching the
 * tree again. If any of the ten ids is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemPhotoReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveTime;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides several views together.
   */
  @NonNull
  public final Group approveTimeGroup;

  @NonNull
  public final TextView approveTimeLabel;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workbenchTextview49;

  @NonNull
  public final TextView workbenchTextview57;

  @NonNull
  public final TextView workbenchTextview59;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemPhotoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveTime, @NonNull Group approveTimeGroup,
      @NonNull TextView approveTimeLabel, @NonNull TextView auditStatus, @NonNull TextView name,
      @NonNull TextView photoType, @NonNull TextView time,
      @NonNull TextView workbenchTextview49, @NonNull TextView workbenchTextview57,
      @NonNull TextView workbenchTextview59) {
    this.rootView = rootView;
    this.approveTime = approveTime;
    this.approveTimeGroup = approveTimeGroup;
    this.approveTimeLabel = approveTimeLabel;
    this.auditStatus = auditStatus;
    this.name = name;
    this.photoType = photoType;
    this.time = time;
    this.workbenchTextview49 = workbenchTextview49;
    this.workbenchTextview57 = workbenchTextview57;
    this.workbenchTextview59 = workbenchTextview59;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true the inflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root. A non-null parent is
    // still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.item_photo_review, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    // The block is left either by the return at its end or by a break, so the lines after it run
    // only when a lookup came back null.
    missingId: {
      id = R.id.approveTime;
      TextView approveTime = rootView.findViewById(id);
      if (approveTime == null) {
        break missingId;
      }

      id = R.id.approveTimeGroup;
      Group approveTimeGroup = rootView.findViewById(id);
      if (approveTimeGroup == null) {
        break missingId;
      }

      id = R.id.approveTimeLabel;
      TextView approveTimeLabel = rootView.findViewById(id);
      if (approveTimeLabel == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = rootView.findViewById(id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoType;
      TextView photoType = rootView.findViewById(id);
      if (photoType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.workbench_textview49;
      TextView workbenchTextview49 = rootView.findViewById(id);
      if (workbenchTextview49 == null) {
        break missingId;
      }

      id = R.id.workbench_textview57;
      TextView workbenchTextview57 = rootView.findViewById(id);
      if (workbenchTextview57 == null) {
        break missingId;
      }

      id = R.id.workbench_textview59;
      TextView workbenchTextview59 = rootView.findViewById(id);
      if (workbenchTextview59 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another class passed
      // to bind throws ClassCastException here.
      return new ItemPhotoReviewBinding((ConstraintLayout) rootView, approveTime, approveTimeGroup,
          approveTimeLabel, auditStatus, name, photoType, time, workbenchTextview49,
          workbenchTextview57, workbenchTextview59);
    }
    // id still holds the identifier of the lookup that failed. For example, if only time is
    // missing, the message ends with the entry name time in package:id/time form. getResourceName
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
