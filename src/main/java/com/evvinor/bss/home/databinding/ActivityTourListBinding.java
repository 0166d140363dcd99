/*
 * Binds the activity_tour_list layout, a RelativeLayout root holding a SearchEditText, a
 * TabLayout, a CommonTitleBar, a TextView and a ViewPager. Both inflate overloads delegate to
 * bind. bind looks up the five children by id and either returns an instance with all of them set
 * or throws, naming the missing one.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTourListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchEditText setTourList;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final ViewPager vpTourPages;

  /**
   * Private; only bind constructs instances, and only after every lookup is non-null.
   */
  private ActivityTourListBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText setTourList, @NonNull TabLayout tab, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvSelectMonth, @NonNull ViewPager vpTourPages) {
    this.rootView = rootView;
    this.setTourList = setTourList;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvSelectMonth = tvSelectMonth;
    this.vpTourPages = vpTourPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind to use; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_tour_list, parent, false);
    // Manual attach; attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first absent child. For example, if tvSelectMonth is missing, the
   * three views before it are found, id holds R.id.tvSelectMonth, and vpTourPages is never looked
   * up.
   */
  @NonNull
  public static ActivityTourListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.setTourList;
      SearchEditText setTourList = (SearchEditText) rootView.findViewById(id);
      if (setTourList == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSelectMonth;
      TextView tvSelectMonth = (TextView) rootView.findViewById(id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.vpTourPages;
      ViewPager vpTourPages = (ViewPager) rootView.findViewById(id);
      if (vpTourPages == null) {
        break missingId;
      }

      // Reached once all five children exist; the RelativeLayout cast of the root is checked only
      // at this point.
      return new ActivityTourListBinding((RelativeLayout) rootView, setTourList, tab, titleBar,
          tvSelectMonth, vpTourPages);
    }
    // Runs only after a break, turning the id that failed into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
