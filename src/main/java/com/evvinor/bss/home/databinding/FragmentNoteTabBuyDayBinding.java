/*
 * Binds an inflated fragment_note_tab_buy_day layout, whose root is the module's own
 * NestedScrollView containing a BaseRefreshRecyclerView. The inflate overloads end in bind. bind
 * takes the scroll view from the root itself and looks up the recycler by id. A missing recycler
 * raises a NullPointerException naming its id.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.home.widget.NestedScrollView;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentNoteTabBuyDayBinding implements ViewBinding {

  private final NestedScrollView rootView;

  public final NestedScrollView nestedscrollview;

  public final BaseRefreshRecyclerView recyclerView;

  private FragmentNoteTabBuyDayBinding(NestedScrollView rootView,
      NestedScrollView nestedscrollview, BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.nestedscrollview = nestedscrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentNoteTabBuyDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoteTabBuyDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, and addView below does the attaching. This
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteTabBuyDayBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as nestedscrollview, so no lookup is needed and this step cannot
      // break out. A root of another type throws ClassCastException instead.
      NestedScrollView nestedscrollview = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and nestedscrollview refer to the same view object.
      return new FragmentNoteTabBuyDayBinding((NestedScrollView) rootView, nestedscrollview,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
