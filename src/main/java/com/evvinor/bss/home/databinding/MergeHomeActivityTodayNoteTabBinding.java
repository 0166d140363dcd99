/*
 * Binds the three text views of a home-activity tab layout so callers get typed fields instead of
 * repeated findViewById calls. inflate loads the layout and routes its root through bind. bind
 * checks the day, month and time views in that order and throws, naming the first absent id. When
 * all three are found, it returns a binding whose getRoot is the ConstraintLayout root.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class MergeHomeActivityTodayNoteTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView todayNoteDataDay;

  @NonNull
  public final TextView todayNoteDataMonth;

  @NonNull
  public final TextView todayNoteNavigationTime;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private MergeHomeActivityTodayNoteTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView todayNoteDataDay, @NonNull TextView todayNoteDataMonth,
      @NonNull TextView todayNoteNavigationTime) {
    this.rootView = rootView;
    this.todayNoteDataDay = todayNoteDataDay;
    this.todayNoteDataMonth = todayNoteDataMonth;
    this.todayNoteNavigationTime = todayNoteNavigationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view. Because the view is
    // attached afterwards, parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.merge_home_activity_today_note_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookup order decides which id is reported when several are absent: with both month and time
    // missing, the error names month.
    missingId: {
      id = R.id.todayNoteDataDay;
      TextView todayNoteDataDay = rootView.findViewById(id);
      if (todayNoteDataDay == null) {
        break missingId;
      }

      id = R.id.todayNoteDataMonth;
      TextView todayNoteDataMonth = rootView.findViewById(id);
      if (todayNoteDataMonth == null) {
        break missingId;
      }

      id = R.id.todayNoteNavigationTime;
      TextView todayNoteNavigationTime = rootView.findViewById(id);
      if (todayNoteNavigationTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MergeHomeActivityTodayNoteTabBinding((ConstraintLayout) rootView, todayNoteDataDay,
          todayNoteDataMonth, todayNoteNavigationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
