/*
 * Inflates or wraps the item_action_tour_record layout and returns typed references to its five
 * child views plus the ConstraintLayout root. Both inflate overloads lead into bind. Bind looks up
 * each child by id in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws with the resource name of the first absent id. Every field is final, so
 * callers keep one binding and read its public fields instead of repeating findViewById.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ItemActionTourRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout, which is why bind casts the passed
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTourRecordMan;

  @NonNull
  public final TextView actionTourRecordTime;

  @NonNull
  public final TextView actionTourResultStatus;

  @NonNull
  public final Layer actionTourResultStatusLayer;

  @NonNull
  public final ImageView workbenchImageview;

  private ItemActionTourRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTourRecordMan, @NonNull TextView actionTourRecordTime,
      @NonNull TextView actionTourResultStatus, @NonNull Layer actionTourResultStatusLayer,
      @NonNull ImageView workbenchImageview) {
    this.rootView = rootView;
    this.actionTourRecordMan = actionTourRecordMan;
    this.actionTourRecordTime = actionTourRecordTime;
    this.actionTourResultStatus = actionTourResultStatus;
    this.actionTourResultStatusLayer = actionTourResultStatusLayer;
    this.workbenchImageview = workbenchImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionTourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionTourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false and calling addView below keeps attachment under this method's control. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_action_tour_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionTourRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Every lookup writes id before searching, so on a break id names exactly the absent view. For
    // example, if the record man and record time views are found but actionTourResultStatus is
    // not, the exception names actionTourResultStatus and the later views are never searched.
    missingId: {
      id = R.id.actionTourRecordMan;
      TextView actionTourRecordMan = rootView.findViewById(id);
      if (actionTourRecordMan == null) {
        break missingId;
      }

      id = R.id.actionTourRecordTime;
      TextView actionTourRecordTime = rootView.findViewById(id);
      if (actionTourRecordTime == null) {
        break missingId;
      }

      id = R.id.actionTourResultStatus;
      TextView actionTourResultStatus = rootView.findViewById(id);
      if (actionTourResultStatus == null) {
        break missingId;
      }

      id = R.id.actionTourResultStatusLayer;
      Layer actionTourResultStatusLayer = rootView.findViewById(id);
      if (actionTourResultStatusLayer == null) {
        break missingId;
      }

      id = R.id.workbench_imageview;
      ImageView workbenchImageview = rootView.findViewById(id);
      if (workbenchImageview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemActionTourRecordBinding((ConstraintLayout) rootView, actionTourRecordMan,
          actionTourRecordTime, actionTourResultStatus, actionTourResultStatusLayer,
          workbenchImageview);
    }
    // Reached only through a break, so id always holds an id that was looked up; getResourceName
    // gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
