/*
 * View binding for the activity_action_select layout. inflate builds the view tree and passes it
 * to bind, which looks up the search field, tab strip, title bar and pager by id and wraps them
 * together with the root. If a lookup fails, bind throws a NullPointerException that names the
 * missing id, so a binding is only returned when all four views were found.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityActionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityActionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText search, @NonNull TabLayout tabs, @NonNull CommonTitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.search = search;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens below only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding that view's id for the error below.
    missingId: {
      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with a different root type throws
      // ClassCastException.
      return new ActivityActionSelectBinding((LinearLayout) rootView, search, tabs, titleBar,
          viewPager);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
