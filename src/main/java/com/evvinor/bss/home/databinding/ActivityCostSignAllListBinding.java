/*
 * Holds the four views of the activity_cost_sign_all_list layout, whose root is a LinearLayout: a
 * title bar, a SearchEditText, a date TextView and a FragmentContainerView. inflate passes the
 * layout's root to bind, which looks these views up in order. bind builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;

public final class ActivityCostSignAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container for fragments; this class only keeps a reference to it and adds no fragment
   * itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityCostSignAllListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull SearchEditText search,
      @NonNull TextView selectDate, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.search = search;
    this.selectDate = selectDate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSignAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parent-specific
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSignAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_sign_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSignAllListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // search and titleBar are typed as project classes, so a view with these ids of another
      // class fails the assignment with a ClassCastException rather than the missing-view error.
      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast means this binding fits only a layout whose root is a LinearLayout.
      return new ActivityCostSignAllListBinding((LinearLayout) rootView, fragmentContainerView,
          search, selectDate, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
