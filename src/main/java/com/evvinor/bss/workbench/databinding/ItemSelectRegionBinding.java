/*
 * Exposes the children of the item_select_region layout, whose root is a RelativeLayout, as typed
 * public fields. Both inflate methods route into bind, which finds four child ids and takes
 * rlContainer from the root itself. If an id is absent, bind throws an error naming the first one
 * missing.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSelectRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRegionChecked;

  /**
   * Same object as the private rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvRegionAdded;

  @NonNull
  public final LinearLayout tvRegionLayout;

  @NonNull
  public final TextView tvRegionName;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ItemSelectRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivRegionChecked, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvRegionAdded, @NonNull LinearLayout tvRegionLayout,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivRegionChecked = ivRegionChecked;
    this.rlContainer = rlContainer;
    this.tvRegionAdded = tvRegionAdded;
    this.tvRegionLayout = tvRegionLayout;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while the attach is deferred. When attachToParent is true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRegionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRegionChecked;
      ImageView ivRegionChecked = rootView.findViewById(id);
      if (ivRegionChecked == null) {
        break missingId;
      }

      // This step sits between the ivRegionChecked and tvRegionAdded lookups, but as a cast of the
      // root it never takes the missing-id path. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvRegionAdded;
      TextView tvRegionAdded = rootView.findViewById(id);
      if (tvRegionAdded == null) {
        break missingId;
      }

      id = R.id.tvRegionLayout;
      LinearLayout tvRegionLayout = rootView.findViewById(id);
      if (tvRegionLayout == null) {
        break missingId;
      }

      id = R.id.tvRegionName;
      TextView tvRegionName = rootView.findViewById(id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemSelectRegionBinding((RelativeLayout) rootView, ivMore, ivRegionChecked,
          rlContainer, tvRegionAdded, tvRegionLayout, tvRegionName);
    }
    // id holds the last id assigned before the break. For example, if ivMore and ivRegionChecked
    // exist but tvRegionAdded does not, the message names tvRegionAdded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
