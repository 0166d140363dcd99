/*
 * Binds an inflated fragment_note_tab_buy_month layout, whose root is the androidx
 * NestedScrollView, not the module's own scroll view class. It exposes a plain View, an ImageView,
 * a TextView, and an included top section wrapped in FragmentNoteTabBuyMonthTopItemBinding. bind
 * checks the children in order and binds the included section as soon as it is found. The root is
 * reused as nestedscrollview. The first required id not found is named in a NullPointerException.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabBuyMonthBinding implements ViewBinding {

  private final NestedScrollView rootView;

  public final View buyMonthOpenStore;

  public final FragmentNoteTabBuyMonthTopItemBinding dayTopLayout;

  public final ImageView homeImageview;

  public final NestedScrollView nestedscrollview;

  public final TextView touringListShown;

  private FragmentNoteTabBuyMonthBinding(NestedScrollView rootView, View buyMonthOpenStore,
      FragmentNoteTabBuyMonthTopItemBinding dayTopLayout, ImageView homeImageview,
      NestedScrollView nestedscrollview, TextView touringListShown) {
    this.rootView = rootView;
    this.buyMonthOpenStore = buyMonthOpenStore;
    this.dayTopLayout = dayTopLayout;
    this.homeImageview = homeImageview;
    this.nestedscrollview = nestedscrollview;
    this.touringListShown = touringListShown;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentNoteTabBuyMonthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoteTabBuyMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, and addView below does the attaching. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteTabBuyMonthBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buyMonthOpenStore;
      // This child is kept as a plain View, so any view type with this id satisfies the binding.
      View buyMonthOpenStore = rootView.findViewById(id);
      if (buyMonthOpenStore == null) {
        break missingId;
      }

      id = R.id.dayTopLayout;
      View dayTopLayout = rootView.findViewById(id);
      if (dayTopLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a missing child inside the included
      // layout throws from there first. This happens even if home_imageview or touringListShown
      // are also absent.
      FragmentNoteTabBuyMonthTopItemBinding binding_dayTopLayout = FragmentNoteTabBuyMonthTopItemBinding.bind(dayTopLayout);

      id = R.id.home_imageview;
      ImageView homeImageview = rootView.findViewById(id);
      if (homeImageview == null) {
        break missingId;
      }

      // The root doubles as nestedscrollview; a root of another type throws ClassCastException
      // here.
      NestedScrollView nestedscrollview = (NestedScrollView) rootView;

      id = R.id.touringListShown;
      TextView touringListShown = rootView.findViewById(id);
      if (touringListShown == null) {
        break missingId;
      }

      return new FragmentNoteTabBuyMonthBinding((NestedScrollView) rootView, buyMonthOpenStore,
          binding_dayTopLayout, homeImageview, nestedscrollview, touringListShown);
    }
    // This line is reached only through the break. id names the first top-level child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
