/*
 * Binds a layout rooted in a ConstraintLayout and exposes ten text views, two image views, a
 * Guideline and the root under a second name as final fields. Both inflate overloads end in bind,
 * which checks thirteen ids in a fixed order and passes the results to the private constructor.
 * The first null lookup ends bind with a NullPointerException naming that id, so a returned
 * binding never has a missing view. This binding has no nested bindings, so every field points
 * into this one view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabCurrentDayTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root here. This field and rootView are the same object,
   * so changes through either affect the whole item.
   */
  @NonNull
  public final ConstraintLayout currentDayRouteLayout;

  @NonNull
  public final TextView currentDayText11;

  @NonNull
  public final TextView currentDayText22;

  @NonNull
  public final TextView currentDayText33;

  @NonNull
  public final TextView currentDayTopCount;

  @NonNull
  public final ImageView currentDayTopCountArrow;

  @NonNull
  public final TextView currentDayTopDate;

  @NonNull
  public final TextView currentDayTopRouteInCount;

  @NonNull
  public final TextView currentDayTopRouteOutCount;

  @NonNull
  public final TextView currentDayTopRoutePercent;

  @NonNull
  public final TextView dayTopTitle;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still checked like the
   * other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView noteTabItemIcon;

  @NonNull
  public final TextView textview1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNoteTabCurrentDayTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentDayRouteLayout, @NonNull TextView currentDayText11,
      @NonNull TextView currentDayText22, @NonNull TextView currentDayText33,
      @NonNull TextView currentDayTopCount, @NonNull ImageView currentDayTopCountArrow,
      @NonNull TextView currentDayTopDate, @NonNull TextView currentDayTopRouteInCount,
      @NonNull TextView currentDayTopRouteOutCount, @NonNull TextView currentDayTopRoutePercent,
      @NonNull TextView dayTopTitle, @NonNull Guideline guidelineW,
      @NonNull ImageView noteTabItemIcon, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.currentDayRouteLayout = currentDayRouteLayout;
    this.currentDayText11 = currentDayText11;
    this.currentDayText22 = currentDayText22;
    this.currentDayText33 = currentDayText33;
    this.currentDayTopCount = currentDayTopCount;
    this.currentDayTopCountArrow = currentDayTopCountArrow;
    this.currentDayTopDate = currentDayTopDate;
    this.currentDayTopRouteInCount = currentDayTopRouteInCount;
    this.currentDayTopRouteOutCount = currentDayTopRouteOutCount;
    this.currentDayTopRoutePercent = currentDayTopRoutePercent;
    this.dayTopTitle = dayTopTitle;
    this.guidelineW = guidelineW;
    this.noteTabItemIcon = noteTabItemIcon;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabCurrentDayTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabCurrentDayTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_current_day_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabCurrentDayTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of another type throws ClassCastException
      // first. As a result, the second cast in the return statement cannot fail.
      ConstraintLayout currentDayRouteLayout = (ConstraintLayout) rootView;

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

      id = R.id.current_day_text33;
      TextView currentDayText33 = rootView.findViewById(id);
      if (currentDayText33 == null) {
        break missingId;
      }

      id = R.id.currentDayTopCount;
      TextView currentDayTopCount = rootView.findViewById(id);
      if (currentDayTopCount == null) {
        break missingId;
      }

      id = R.id.currentDayTopCountArrow;
      ImageView currentDayTopCountArrow = rootView.findViewById(id);
      if (currentDayTopCountArrow == null) {
        break missingId;
      }

      id = R.id.currentDayTopDate;
      TextView currentDayTopDate = rootView.findViewById(id);
      if (currentDayTopDate == null) {
        break missingId;
      }

      id = R.id.currentDayTopRouteInCount;
      TextView currentDayTopRouteInCount = rootView.findViewById(id);
      if (currentDayTopRouteInCount == null) {
        break missingId;
      }

      id = R.id.currentDayTopRouteOutCount;
      TextView currentDayTopRouteOutCount = rootView.findViewById(id);
      if (currentDayTopRouteOutCount == null) {
        break missingId;
      }

      id = R.id.currentDayTopRoutePercent;
      TextView currentDayTopRoutePercent = rootView.findViewById(id);
      if (currentDayTopRoutePercent == null) {
        break missingId;
      }

      id = R.id.dayTopTitle;
      TextView dayTopTitle = rootView.findViewById(id);
      if (dayTopTitle == null) {
        break missingId;
      }

      // guideline_w is checked between dayTopTitle and noteTabItemIcon. If both guideline_w and
      // textview_1 are missing, the message names guideline_w.
      id = R.id.guideline_w;
      Guideline guidelineW = rootView.findViewById(id);
      if (guidelineW == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      id = R.id.textview_1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      // All thirteen lookups passed. The root goes in twice, once as rootView and once as
      // currentDayRouteLayout.
      return new FragmentNoteTabCurrentDayTopItemBinding((ConstraintLayout) rootView,
          currentDayRouteLayout, currentDayText11, currentDayText22, currentDayText33,
          currentDayTopCount, currentDayTopCountArrow, currentDayTopDate, currentDayTopRouteInCount,
          currentDayTopRouteOutCount, currentDayTopRoutePercent, dayTopTitle, guidelineW,
          noteTabItemIcon, textview1);
    }
    // The name is resolved through the root's Resources. Because the method throws instead of
    // returning, callers never receive a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
