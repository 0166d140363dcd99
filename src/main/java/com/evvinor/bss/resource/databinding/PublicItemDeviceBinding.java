/*
 * Binds the public_item_device layout to typed references: a ConstraintLayout root and twelve
 * child fields of TextView, ImageView, RelativeLayout, LinearLayout and ConstraintLayout types,
 * one of which, clDevice, is the root itself. inflate creates the tree and defers to bind; bind
 * takes clDevice straight from the root and finds the other eleven by ID in field order, stopping
 * at the first that is absent. The class holds only these final references.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final TextView intelligenceDeviceType;

  @NonNull
  public final ImageView ivStoreAvatar;

  @NonNull
  public final RelativeLayout publicRelativelayout;

  @NonNull
  public final TextView showToDetail;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreName;

  private PublicItemDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull TextView intelligenceDeviceType,
      @NonNull ImageView ivStoreAvatar, @NonNull RelativeLayout publicRelativelayout,
      @NonNull TextView showToDetail, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvBindTime, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceType,
      @NonNull TextView tvStates, @NonNull TextView tvStoreId, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.intelligenceDeviceType = intelligenceDeviceType;
    this.ivStoreAvatar = ivStoreAvatar;
    this.publicRelativelayout = publicRelativelayout;
    this.showToDetail = showToDetail;
    this.titleContainer = titleContainer;
    this.tvBindTime = tvBindTime;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceType = tvDeviceType;
    this.tvStates = tvStates;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when a parent is supplied keeps the return value the item's
    // own root, which bind needs; the parent still supplies the layout params type.
    View root = inflater.inflate(R.layout.public_item_device, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicItemDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The root doubles as clDevice, so no lookup and no missing-ID report happen for it; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clDevice = (ConstraintLayout) rootView;

      id = R.id.intelligenceDeviceType;
      // Checks run in field order, so with both tvDeviceId and tvStoreName absent the error names
      // tvDeviceId, and the later lookups are skipped.
      TextView intelligenceDeviceType = rootView.findViewById(id);
      if (intelligenceDeviceType == null) {
        break missingId;
      }

      id = R.id.ivStoreAvatar;
      ImageView ivStoreAvatar = rootView.findViewById(id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.public_relativelayout;
      RelativeLayout publicRelativelayout = rootView.findViewById(id);
      if (publicRelativelayout == null) {
        break missingId;
      }

      id = R.id.showToDetail;
      TextView showToDetail = rootView.findViewById(id);
      if (showToDetail == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvBindTime;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvStates;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tvStoreId;
      TextView tvStoreId = rootView.findViewById(id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // rootView and clDevice are passed the same root, so the instance holds that view twice
      // under two names.
      return new PublicItemDeviceBinding((ConstraintLayout) rootView, clDevice,
          intelligenceDeviceType, ivStoreAvatar, publicRelativelayout, showToDetail, titleContainer,
          tvBindTime, tvDeviceId, tvDeviceType, tvStates, tvStoreId, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the first absent child, for
    // example one ending in id/tvStates when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
