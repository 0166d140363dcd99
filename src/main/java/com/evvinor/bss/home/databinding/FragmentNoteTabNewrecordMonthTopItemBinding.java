/*
 * Binds the fragment_note_tab_newrecord_month_top_item layout, a ConstraintLayout with five
 * TextViews and an ImageView exposed as public fields. It is used on its own through inflate or
 * bind. FragmentNoteTabNewrecordMonthBinding.bind also calls bind on its dayTopLayout view to
 * build its nested section. bind checks the six IDs in order and stops at the first missing one
 * with a NullPointerException naming it, so a binding is returned only when all six are present.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabNewrecordMonthTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDayText11;

  @NonNull
  public final TextView currentDayText22;

  /**
   * The only view here beyond the five that FragmentNoteTabNewrecordDayTopItemBinding also binds
   * under the same IDs.
   */
  @NonNull
  public final TextView homeTextview7;

  @NonNull
  public final TextView newRecordDayTopRouteInCount;

  @NonNull
  public final TextView newRecordDayTopRouteOutCount;

  @NonNull
  public final ImageView noteTabItemIcon;

  private FragmentNoteTabNewrecordMonthTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDayText11, @NonNull TextView currentDayText22,
      @NonNull TextView homeTextview7, @NonNull TextView newRecordDayTopRouteInCount,
      @NonNull TextView newRecordDayTopRouteOutCount, @NonNull ImageView noteTabItemIcon) {
    this.rootView = rootView;
    this.currentDayText11 = currentDayText11;
    this.currentDayText22 = currentDayText22;
    this.homeTextview7 = homeTextview7;
    this.newRecordDayTopRouteInCount = newRecordDayTopRouteInCount;
    this.newRecordDayTopRouteOutCount = newRecordDayTopRouteOutCount;
    this.noteTabItemIcon = noteTabItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthTopItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthTopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; that root is what bind reads
    // and casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_note_tab_newrecord_month_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is written to id before its lookup. If, say, home_textview7 is missing, the break
      // leaves id = R.id.home_textview7 and the later views are never searched.
      id = R.id.current_day_text11;
      TextView currentDayText11 = rootView.findViewById(id);
      if (currentDayText11 == null) {
        break missingId;
      }

      id = R.id.current_day_text22;
      TextView currentDayText22 = rootView.findViewById(id);
      if (currentDayText22 == null) {
        break missingId;
      }

      id = R.id.home_textview7;
      TextView homeTextview7 = rootView.findViewById(id);
      if (homeTextview7 == null) {
        break missingId;
      }

      id = R.id.newRecordDayTopRouteInCount;
      TextView newRecordDayTopRouteInCount = rootView.findViewById(id);
      if (newRecordDayTopRouteInCount == null) {
        break missingId;
      }

      id = R.id.newRecordDayTopRouteOutCount;
      TextView newRecordDayTopRouteOutCount = rootView.findViewById(id);
      if (newRecordDayTopRouteOutCount == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      // When reached from FragmentNoteTabNewrecordMonthBinding, rootView here is that layout's
      // dayTopLayout view, so it too must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentNoteTabNewrecordMonthTopItemBinding((ConstraintLayout) rootView,
          currentDayText11, currentDayText22, homeTextview7, newRecordDayTopRouteInCount,
          newRecordDayTopRouteOutCount, noteTabItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
