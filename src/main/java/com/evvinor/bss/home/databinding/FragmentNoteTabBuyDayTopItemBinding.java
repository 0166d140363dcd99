/*
 * Binds an inflated fragment_note_tab_buy_day_top_item layout: a ConstraintLayout root with an
 * empty-state TextView, a LinearLayout group container, a title, an icon and one more TextView.
 * inflate creates the view and passes it to bind. bind checks each required id in order and throws
 * a NullPointerException naming the first one absent. Callers get direct references and never call
 * findViewById themselves.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabBuyDayTopItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView dayTopEmpty;

  public final LinearLayout dayTopGroupLayout;

  public final TextView dayTopTitle;

  public final ImageView noteTabItemIcon;

  public final TextView textview1;

  private FragmentNoteTabBuyDayTopItemBinding(
      ConstraintLayout rootView, TextView dayTopEmpty, LinearLayout dayTopGroupLayout,
      TextView dayTopTitle, ImageView noteTabItemIcon, TextView textview1) {
    this.rootView = rootView;
    this.dayTopEmpty = dayTopEmpty;
    this.dayTopGroupLayout = dayTopGroupLayout;
    this.dayTopTitle = dayTopTitle;
    this.noteTabItemIcon = noteTabItemIcon;
    this.textview1 = textview1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteTabBuyDayTopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoteTabBuyDayTopItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below. A null parent
    // with attachToParent set would fail at addView.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_day_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteTabBuyDayTopItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting only. The first missing view in this sequence is the one
      // named in the exception.
      id = R.id.dayTopEmpty;
      TextView dayTopEmpty = rootView.findViewById(id);
      if (dayTopEmpty == null) {
        break missingId;
      }

      id = R.id.dayTopGroupLayout;
      LinearLayout dayTopGroupLayout = rootView.findViewById(id);
      if (dayTopGroupLayout == null) {
        break missingId;
      }

      id = R.id.dayTopTitle;
      TextView dayTopTitle = rootView.findViewById(id);
      if (dayTopTitle == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      // The resource id is textview_1, while the field is textview1 without the underscore.
      id = R.id.textview_1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentNoteTabBuyDayTopItemBinding((ConstraintLayout) rootView, dayTopEmpty,
          dayTopGroupLayout, dayTopTitle, noteTabItemIcon, textview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
