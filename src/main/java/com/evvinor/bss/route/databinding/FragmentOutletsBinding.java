/*
 * Holds typed references to four views of the fragment_outlets layout plus its ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up filterContainer,
 * fragmentContainer, lineBottom and outletsRecyclerView in that order and throws naming the first
 * one that is absent.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.text.FilterLayout;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentOutletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterLayout filterContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts any view class with this ID.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final BaseRefreshRecyclerView outletsRecyclerView;

  private FragmentOutletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterLayout filterContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull View lineBottom, @NonNull BaseRefreshRecyclerView outletsRecyclerView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.fragmentContainer = fragmentContainer;
    this.lineBottom = lineBottom;
    this.outletsRecyclerView = outletsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, not parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.filterContainer;
      FilterLayout filterContainer = (FilterLayout) rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      // This is the only lookup here without a cast, so this step can fail only on a missing view,
      // never on a wrong class.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.outletsRecyclerView;
      BaseRefreshRecyclerView outletsRecyclerView = (BaseRefreshRecyclerView) rootView.findViewById(id);
      if (outletsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the top of fragment_outlets is not a ConstraintLayout.
      return new FragmentOutletsBinding((ConstraintLayout) rootView, filterContainer,
          fragmentContainer, lineBottom, outletsRecyclerView);
    }
    // id still holds the ID of whichever of the four checks broke out, which gives the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
