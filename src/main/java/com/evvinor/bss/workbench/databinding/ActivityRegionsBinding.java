/*
 * Binds the activity_regions layout, a LinearLayout root holding a title bar, a RecyclerView, a
 * ThemeButton and a text view. A binding comes from inflate, which inflates and then calls bind,
 * or from bind directly on an existing tree. bind requires all four ids, and the constructor only
 * stores the views it found.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityRegionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar areaTitleBar;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final ThemeButton tbAddRegion;

  @NonNull
  public final TextView tvLevel;

  private ActivityRegionsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar areaTitleBar, @NonNull RecyclerView rvRegion,
      @NonNull ThemeButton tbAddRegion, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.areaTitleBar = areaTitleBar;
    this.rvRegion = rvRegion;
    this.tbAddRegion = tbAddRegion;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView rather than passed to the inflater, so
    // bind always gets the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every required view is present. Otherwise the first id missing, in field
   * order, is reported through its resource name in a NullPointerException. For example, a tree
   * that lacks only tvLevel fails after the other three lookups, with tvLevel named.
   */
  @NonNull
  public static ActivityRegionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.areaTitleBar;
      CommonTitleBar areaTitleBar = rootView.findViewById(id);
      if (areaTitleBar == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tbAddRegion;
      ThemeButton tbAddRegion = rootView.findViewById(id);
      if (tbAddRegion == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the field type, so a tree with another root type
      // throws ClassCastException here.
      return new ActivityRegionsBinding((LinearLayout) rootView, areaTitleBar, rvRegion,
          tbAddRegion, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
