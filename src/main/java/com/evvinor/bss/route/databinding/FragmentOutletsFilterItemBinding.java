/*
 * Wraps the fragment_outlets_filter_item layout, whose root is itself a FilterTextView. getRoot
 * and filterText therefore return the same object, and bind does no ID lookup at all.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.text.FilterTextView;
import com.evvinor.bss.route.R;

public final class FragmentOutletsFilterItemBinding implements ViewBinding {
  @NonNull
  private final FilterTextView rootView;

  @NonNull
  public final FilterTextView filterText;

  private FragmentOutletsFilterItemBinding(@NonNull FilterTextView rootView,
      @NonNull FilterTextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FilterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outlets_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletsFilterItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself. A root of another class throws ClassCastException here.
    FilterTextView filterText = (FilterTextView) rootView;

    return new FragmentOutletsFilterItemBinding((FilterTextView) rootView, filterText);
  }
}
