/*
 * Binds one child row of the buy-day top section: a ConstraintLayout root holding a count
 * TextView, a ProgressBar and a title TextView. inflate creates the view and passes it to bind.
 * bind checks the three children in order and throws a NullPointerException naming the first id it
 * cannot find. dayTopLayout is not a separate child; it is the root itself under a second name.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabBuyDayTopChildItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView dayTopChildItemCount;

  public final ProgressBar dayTopChildItemProgressBar;

  public final TextView dayTopChildItemTitle;

  public final ConstraintLayout dayTopLayout;

  private FragmentNoteTabBuyDayTopChildItemBinding(
      ConstraintLayout rootView, TextView dayTopChildItemCount,
      ProgressBar dayTopChildItemProgressBar, TextView dayTopChildItemTitle,
      ConstraintLayout dayTopLayout) {
    this.rootView = rootView;
    this.dayTopChildItemCount = dayTopChildItemCount;
    this.dayTopChildItemProgressBar = dayTopChildItemProgressBar;
    this.dayTopChildItemTitle = dayTopChildItemTitle;
    this.dayTopLayout = dayTopLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteTabBuyDayTopChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoteTabBuyDayTopChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params that fit that
    // parent. The view is attached only if attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_day_top_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteTabBuyDayTopChildItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run count, progress bar, then title. If all three are missing, only
      // dayTopChildItemCount is reported.
      id = R.id.dayTopChildItemCount;
      TextView dayTopChildItemCount = rootView.findViewById(id);
      if (dayTopChildItemCount == null) {
        break missingId;
      }

      id = R.id.dayTopChildItemProgressBar;
      ProgressBar dayTopChildItemProgressBar = rootView.findViewById(id);
      if (dayTopChildItemProgressBar == null) {
        break missingId;
      }

      id = R.id.dayTopChildItemTitle;
      TextView dayTopChildItemTitle = rootView.findViewById(id);
      if (dayTopChildItemTitle == null) {
        break missingId;
      }

      // dayTopLayout is the root itself, so it and rootView are the same object. This step comes
      // after the lookups and cannot trigger the break.
      ConstraintLayout dayTopLayout = (ConstraintLayout) rootView;

      return new FragmentNoteTabBuyDayTopChildItemBinding((ConstraintLayout) rootView,
          dayTopChildItemCount, dayTopChildItemProgressBar, dayTopChildItemTitle, dayTopLayout);
    }
    // This line is reached only through the break, with id holding the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
