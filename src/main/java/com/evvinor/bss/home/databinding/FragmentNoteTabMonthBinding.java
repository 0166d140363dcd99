/*
 * Binds the fragment_note_tab_month layout, exposing its ViewPager2 as viewPager2 and its
 * ConstraintLayout root through getRoot. Both inflate overloads end in bind. bind looks the pager
 * up by ID and, if it is missing, throws NullPointerException carrying the ID's resource name
 * instead of returning a binding with a null field.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNoteTabMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_tab_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is handed a view whose
      // root is of another type.
      return new FragmentNoteTabMonthBinding((ConstraintLayout) rootView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
