/*
 * Binds an inflated fragment_note_tab_buy_day_top_search_item layout: a ConstraintLayout root
 * holding a title TextView and a SearchEditText. The inflate overloads end in bind. bind looks up
 * the two children by id and throws a NullPointerException naming the first one missing.
 * dayTopLayout is the root view itself.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.edit.SearchEditText;

public final class FragmentNoteTabBuyDayTopSearchItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView dayTopChildItemTitle;

  public final ConstraintLayout dayTopLayout;

  public final SearchEditText searchLayout;

  private FragmentNoteTabBuyDayTopSearchItemBinding(
      ConstraintLayout rootView, TextView dayTopChildItemTitle, ConstraintLayout dayTopLayout,
      SearchEditText searchLayout) {
    this.rootView = rootView;
    this.dayTopChildItemTitle = dayTopChildItemTitle;
    this.dayTopLayout = dayTopLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteTabBuyDayTopSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoteTabBuyDayTopSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_day_top_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteTabBuyDayTopSearchItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dayTopChildItemTitle;
      TextView dayTopChildItemTitle = rootView.findViewById(id);
      if (dayTopChildItemTitle == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. If dayTopChildItemTitle is missing, the break
      // comes first and this cast is never reached.
      ConstraintLayout dayTopLayout = (ConstraintLayout) rootView;

      id = R.id.searchLayout;
      // If only searchLayout is missing, the cast above has already run and id now holds
      // R.id.searchLayout for the message.
      SearchEditText searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // rootView and dayTopLayout refer to the same object.
      return new FragmentNoteTabBuyDayTopSearchItemBinding((ConstraintLayout) rootView,
          dayTopChildItemTitle, dayTopLayout, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
