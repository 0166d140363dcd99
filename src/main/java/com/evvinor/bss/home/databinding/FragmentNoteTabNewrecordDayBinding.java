/*
 * Binds the fragment_note_tab_newrecord_day layout, whose root is a
 * com.evvinor.bss.home.widget.NestedScrollView containing a BaseRefreshRecyclerView. The same root
 * object is exposed twice, through getRoot and as nestedscrollview, because the layout root is
 * itself that scroll view. bind needs only one ID lookup, for recyclerView, and throws
 * NullPointerException naming that ID when it is missing.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.home.widget.NestedScrollView;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentNoteTabNewrecordDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; bind stores the one root reference in both fields.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private FragmentNoteTabNewrecordDayBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedscrollview,
      @NonNull BaseRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.nestedscrollview = nestedscrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabNewrecordDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabNewrecordDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_tab_newrecord_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabNewrecordDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and without an ID check, so a root of another type
      // fails here with ClassCastException rather than with the missing-ID message.
      NestedScrollView nestedscrollview = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNoteTabNewrecordDayBinding((NestedScrollView) rootView, nestedscrollview,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
