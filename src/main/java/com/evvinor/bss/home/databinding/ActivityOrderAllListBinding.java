/*
 * Binds the activity_order_all_list layout: a LinearLayout root holding a fragment container, a
 * search field, a date text view and a title bar. Either inflate overload builds the tree and
 * passes it to bind, or a caller may give bind a tree it already has. bind checks the four
 * children by ID in order and builds an instance only when all are present, so callers never see a
 * partly filled binding.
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

public final class ActivityOrderAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityOrderAllListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOrderAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root itself depends on attaching being false here. If attachToParent
    // is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_order_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAllListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // The fragment container is checked first, so it is the one reported when it and later views
      // are both missing.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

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

      // Casting to LinearLayout requires the layout's root element to be of that type; any other
      // type throws a ClassCastException.
      return new ActivityOrderAllListBinding((LinearLayout) rootView, fragmentContainerView, search,
          selectDate, titleBar);
    }
    // Example: if only titleBar is absent, the three earlier lookups pass, id ends as
    // R.id.titleBar and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
