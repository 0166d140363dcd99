/*
 * Binds the fragment_note_tab_newrecord_month layout, whose root is an androidx NestedScrollView
 * holding one nested section with ID dayTopLayout. That section is wrapped in a
 * FragmentNoteTabNewrecordMonthTopItemBinding, so its six views are reached through dayTopLayout
 * rather than looked up here. The root is exposed both through getRoot and as nestedscrollview.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabNewrecordMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentNoteTabNewrecordMonthTopItemBinding dayTopLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

  private FragmentNoteTabNewrecordMonthBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentNoteTabNewrecordMonthTopItemBinding dayTopLayout,
      @NonNull NestedScrollView nestedscrollview) {
    this.rootView = rootView;
    this.dayTopLayout = dayTopLayout;
    this.nestedscrollview = nestedscrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_tab_newrecord_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabNewrecordMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTopLayout;
      View dayTopLayout = rootView.findViewById(id);
      if (dayTopLayout == null) {
        break missingId;
      }
      // FragmentNoteTabNewrecordMonthTopItemBinding.bind runs its own lookups and throws its own
      // NullPointerException if any of its six views is missing, and it casts dayTopLayout to
      // ConstraintLayout. A failure inside the section therefore surfaces from that call, not from
      // the message below.
      FragmentNoteTabNewrecordMonthTopItemBinding binddayTopLayout = FragmentNoteTabNewrecordMonthTopItemBinding.bind(dayTopLayout);

      // Cast after the dayTopLayout check; nestedscrollview and rootView end up as the same
      // object.
      NestedScrollView nestedscrollview = (NestedScrollView) rootView;

      return new FragmentNoteTabNewrecordMonthBinding((NestedScrollView) rootView, binddayTopLayout,
          nestedscrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
