/*
 * Binds the actvity_action_list layout: a LinearLayout root holding a title bar, a search field, a
 * tab strip and a view pager. inflate creates the tree and passes its root to bind. bind resolves
 * the four ids in order and returns an instance holding them, or it throws an exception naming the
 * first id not found.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;
import com.google.android.material.tabs.TabLayout;

public final class ActvityActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final SearchEditText search;

  /**
   * The tab strip and the pager are held separately; nothing in this class links them, so any
   * pairing happens wherever the binding is used.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpActivities;

  private ActvityActionListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull SearchEditText search,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpActivities) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.search = search;
    this.tabLayout = tabLayout;
    this.vpActivities = vpActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with false returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.actvity_action_list, parent, false);
    // Adding to parent requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityActionListBinding bind(@NonNull View rootView) {
    int id;
    // actionBar is checked first, so a layout lacking several views reports actionBar before the
    // others.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpActivities;
      ViewPager vpActivities = rootView.findViewById(id);
      if (vpActivities == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; another root type throws
      // ClassCastException.
      return new ActvityActionListBinding((LinearLayout) rootView, actionBar, search, tabLayout,
          vpActivities);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
