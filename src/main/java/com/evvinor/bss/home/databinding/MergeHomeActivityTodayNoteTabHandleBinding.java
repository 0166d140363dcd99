/*
 * Gives typed access to the single TabLayout inside a home-activity layout. inflate loads the
 * layout and passes the root to bind. bind finds the tab layout by id, throwing with its resource
 * name when it is absent. Otherwise it wraps the root, cast to ConstraintLayout, together with the
 * tab layout.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.google.android.material.tabs.TabLayout;

public final class MergeHomeActivityTodayNoteTabHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout handleTabLayout;

  private MergeHomeActivityTodayNoteTabHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout handleTabLayout) {
    this.rootView = rootView;
    this.handleTabLayout = handleTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabHandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabHandleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand, not by the inflater, so the returned view is the layout root.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.merge_home_activity_today_note_tab_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeHomeActivityTodayNoteTabHandleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Only one view is checked, so whenever the throw path below runs, the missing id is
      // handleTabLayout.
      id = R.id.handleTabLayout;
      TabLayout handleTabLayout = rootView.findViewById(id);
      if (handleTabLayout == null) {
        break missingId;
      }

      return new MergeHomeActivityTodayNoteTabHandleBinding((ConstraintLayout) rootView,
          handleTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
