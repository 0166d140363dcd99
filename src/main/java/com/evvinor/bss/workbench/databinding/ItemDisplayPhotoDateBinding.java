/*
 * Binds a date cell layout: two text views, two plain views and the root itself, which is also
 * exposed as dateRoot. inflate builds the tree from the layout and delegates to bind; bind walks
 * the required ids in order and either returns a complete binding or throws naming the first
 * absent id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemDisplayPhotoDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDay;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout dateRoot;

  @NonNull
  public final View dateSelected;

  @NonNull
  public final View dateStatus;

  @NonNull
  public final TextView dateWeek;

  private ItemDisplayPhotoDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDay, @NonNull ConstraintLayout dateRoot, @NonNull View dateSelected,
      @NonNull View dateStatus, @NonNull TextView dateWeek) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dateRoot = dateRoot;
    this.dateSelected = dateSelected;
    this.dateStatus = dateStatus;
    this.dateWeek = dateWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayPhotoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayPhotoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.item_display_photo_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayPhotoDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dateDay;
      TextView dateDay = (TextView) rootView.findViewById(id);
      if (dateDay == null) {
        break missingId;
      }

      // dateRoot needs no lookup or null check because it is the root itself cast to
      // ConstraintLayout; id is left unchanged, so a later failure still reports the right id.
      ConstraintLayout dateRoot = (ConstraintLayout) rootView;

      id = R.id.dateSelected;
      // No cast here: the plain View type accepts whatever widget carries this id.
      View dateSelected = rootView.findViewById(id);
      if (dateSelected == null) {
        break missingId;
      }

      id = R.id.dateStatus;
      View dateStatus = rootView.findViewById(id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.dateWeek;
      TextView dateWeek = (TextView) rootView.findViewById(id);
      if (dateWeek == null) {
        break missingId;
      }

      // The root cast here repeats the one made for dateRoot, so both fields reference one view.
      return new ItemDisplayPhotoDateBinding((ConstraintLayout) rootView, dateDay, dateRoot,
          dateSelected, dateStatus, dateWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
