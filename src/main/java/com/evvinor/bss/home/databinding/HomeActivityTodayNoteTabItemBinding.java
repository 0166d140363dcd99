/*
 * Binds the home_activity_today_note_tab_item layout. inflate builds the view tree and passes it
 * to bind, which looks up the count text, icon and title by ID. bind stores them, with the
 * ConstraintLayout root, in the final fields of a new holder. If the layout lacks any of the three
 * views, bind throws instead of returning a partly filled holder.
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

public final class HomeActivityTodayNoteTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noteTabItemCount;

  @NonNull
  public final ImageView noteTabItemIcon;

  @NonNull
  public final TextView noteTabItemTitle;

  private HomeActivityTodayNoteTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noteTabItemCount, @NonNull ImageView noteTabItemIcon,
      @NonNull TextView noteTabItemTitle) {
    this.rootView = rootView;
    this.noteTabItemCount = noteTabItemCount;
    this.noteTabItemIcon = noteTabItemIcon;
    this.noteTabItemTitle = noteTabItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTodayNoteTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTodayNoteTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens in the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_today_note_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTodayNoteTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if both noteTabItemIcon and noteTabItemTitle are absent, the
    // error names noteTabItemIcon, the first one tried.
    missingId: {
      id = R.id.noteTabItemCount;
      TextView noteTabItemCount = (TextView) rootView.findViewById(id);
      if (noteTabItemCount == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = (ImageView) rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      id = R.id.noteTabItemTitle;
      TextView noteTabItemTitle = (TextView) rootView.findViewById(id);
      if (noteTabItemTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new HomeActivityTodayNoteTabItemBinding((ConstraintLayout) rootView,
          noteTabItemCount, noteTabItemIcon, noteTabItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
