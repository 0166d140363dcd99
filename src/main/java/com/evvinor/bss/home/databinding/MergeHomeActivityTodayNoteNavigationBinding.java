/*
 * Wraps an inflated home-activity layout and exposes its five child views as typed fields. Either
 * inflate overload loads the layout and passes the root to bind. bind looks up each child by id
 * and stops at the first one that is absent, throwing with that id's resource name. If every child
 * is found, it casts the root to ConstraintLayout and builds the binding, and getRoot later
 * returns that same root view.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class MergeHomeActivityTodayNoteNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout todayNoteLayout;

  @NonNull
  public final ImageView todayNoteNavigationBack;

  @NonNull
  public final TextView todayNoteNavigationTravel;

  @NonNull
  public final TextView todayNotePhoneNumber;

  @NonNull
  public final TextView todayNoteTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private MergeHomeActivityTodayNoteNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout todayNoteLayout, @NonNull ImageView todayNoteNavigationBack,
      @NonNull TextView todayNoteNavigationTravel, @NonNull TextView todayNotePhoneNumber,
      @NonNull TextView todayNoteTitle) {
    this.rootView = rootView;
    this.todayNoteLayout = todayNoteLayout;
    this.todayNoteNavigationBack = todayNoteNavigationBack;
    this.todayNoteNavigationTravel = todayNoteNavigationTravel;
    this.todayNotePhoneNumber = todayNotePhoneNumber;
    this.todayNoteTitle = todayNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHomeActivityTodayNoteNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.merge_home_activity_today_note_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteNavigationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view, so the code after
    // the block runs only on that path.
    missingId: {
      id = R.id.todayNoteLayout;
      LinearLayout todayNoteLayout = rootView.findViewById(id);
      if (todayNoteLayout == null) {
        break missingId;
      }

      id = R.id.todayNoteNavigationBack;
      ImageView todayNoteNavigationBack = rootView.findViewById(id);
      if (todayNoteNavigationBack == null) {
        break missingId;
      }

      id = R.id.todayNoteNavigationTravel;
      TextView todayNoteNavigationTravel = rootView.findViewById(id);
      if (todayNoteNavigationTravel == null) {
        break missingId;
      }

      id = R.id.todayNotePhoneNumber;
      TextView todayNotePhoneNumber = rootView.findViewById(id);
      if (todayNotePhoneNumber == null) {
        break missingId;
      }

      id = R.id.todayNoteTitle;
      TextView todayNoteTitle = rootView.findViewById(id);
      if (todayNoteTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MergeHomeActivityTodayNoteNavigationBinding((ConstraintLayout) rootView,
          todayNoteLayout, todayNoteNavigationBack, todayNoteNavigationTravel, todayNotePhoneNumber,
          todayNoteTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
