/*
 * Binds a layout whose root is the project's own NestedScrollView and which holds one
 * BaseRefreshRecyclerView. The root is exposed twice, as rootView and as nestedscrollview. If the
 * recycler view is absent, bind throws a NullPointerException naming its id.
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

public final class FragmentNoteTabCurrentDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  private FragmentNoteTabCurrentDayBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentNoteTabCurrentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabCurrentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_current_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the labeled block, so a root of another type throws ClassCastException
   * before recyclerView is searched.
   */
  @NonNull
  public static FragmentNoteTabCurrentDayBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    NestedScrollView nestedscrollview = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNoteTabCurrentDayBinding((NestedScrollView) rootView, nestedscrollview,
          recyclerView);
    }
    // recyclerView is the only lookup that can break here, so this message can only name
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
