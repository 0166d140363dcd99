/*
 * Binds a small layout rooted in a ConstraintLayout and exposes its four text views, plus the root
 * under a second name, as final fields. inflate always ends in bind. bind checks the text views by
 * id in order and throws a NullPointerException naming the first missing one instead of returning
 * a partial binding.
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

public final class FragmentNoteTabChartviewChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind stores the root here too, so this field is never
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout dateChartXText;

  @NonNull
  public final TextView homeTextview111;

  @NonNull
  public final TextView homeTextview222;

  @NonNull
  public final TextView homeTextview333;

  @NonNull
  public final TextView homeTextview444;

  private FragmentNoteTabChartviewChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateChartXText, @NonNull TextView homeTextview111,
      @NonNull TextView homeTextview222, @NonNull TextView homeTextview333,
      @NonNull TextView homeTextview444) {
    this.rootView = rootView;
    this.dateChartXText = dateChartXText;
    this.homeTextview111 = homeTextview111;
    this.homeTextview222 = homeTextview222;
    this.homeTextview333 = homeTextview333;
    this.homeTextview444 = homeTextview444;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabChartviewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabChartviewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_chartview_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabChartviewChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every text view exists. The same applies when
      // FragmentNoteTabBuyMonthTopItemBinding passes in the view it found under
      // orderChartTimeView.
      ConstraintLayout dateChartXText = (ConstraintLayout) rootView;

      id = R.id.home_textview111;
      TextView homeTextview111 = rootView.findViewById(id);
      if (homeTextview111 == null) {
        break missingId;
      }

      id = R.id.home_textview222;
      TextView homeTextview222 = rootView.findViewById(id);
      if (homeTextview222 == null) {
        break missingId;
      }

      id = R.id.home_textview333;
      TextView homeTextview333 = rootView.findViewById(id);
      if (homeTextview333 == null) {
        break missingId;
      }

      id = R.id.home_textview444;
      TextView homeTextview444 = rootView.findViewById(id);
      if (homeTextview444 == null) {
        break missingId;
      }

      return new FragmentNoteTabChartviewChildItemBinding((ConstraintLayout) rootView,
          dateChartXText, homeTextview111, homeTextview222, homeTextview333, homeTextview444);
    }
    // id holds the lookup that failed. For example, if home_textview222 is missing, the message
    // names it and home_textview333 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
