/*
 * Binds the item_store_act layout by inflating it or taking an existing root, then resolving ten
 * children by id into public final fields. The root is exposed twice, as getRoot and as actBox,
 * because bind casts the root instead of looking it up. Every other child must be found. The first
 * absent id stops bind with a NullPointerException that names that id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemStoreActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either one are seen through
   * both.
   */
  @NonNull
  public final ConstraintLayout actBox;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final TextView tvActCode;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTourTime;

  @NonNull
  public final LinearLayout workbenchLinearlayout;

  private ItemStoreActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actBox, @NonNull LinearLayout countBox,
      @NonNull TextView tvActCode, @NonNull TextView tvActDesc, @NonNull TextView tvActName,
      @NonNull TextView tvActTime, @NonNull TextView tvActType, @NonNull TextView tvSignCount,
      @NonNull TextView tvState, @NonNull TextView tvTourTime,
      @NonNull LinearLayout workbenchLinearlayout) {
    this.rootView = rootView;
    this.actBox = actBox;
    this.countBox = countBox;
    this.tvActCode = tvActCode;
    this.tvActDesc = tvActDesc;
    this.tvActName = tvActName;
    this.tvActTime = tvActTime;
    this.tvActType = tvActType;
    this.tvSignCount = tvSignCount;
    this.tvState = tvState;
    this.tvTourTime = tvTourTime;
    this.workbenchLinearlayout = workbenchLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent triggers an explicit addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // actBox gets no lookup and no null check because it is the root itself, so it can never be
      // reported missing. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any lookup runs.
      ConstraintLayout actBox = (ConstraintLayout) rootView;

      id = R.id.countBox;
      LinearLayout countBox = (LinearLayout) rootView.findViewById(id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.tvActCode;
      TextView tvActCode = (TextView) rootView.findViewById(id);
      if (tvActCode == null) {
        break missingId;
      }

      id = R.id.tvActDesc;
      TextView tvActDesc = (TextView) rootView.findViewById(id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tvActName;
      TextView tvActName = (TextView) rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = (TextView) rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvActType;
      TextView tvActType = (TextView) rootView.findViewById(id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tvSignCount;
      TextView tvSignCount = (TextView) rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTourTime;
      TextView tvTourTime = (TextView) rootView.findViewById(id);
      if (tvTourTime == null) {
        break missingId;
      }

      id = R.id.workbench_linearlayout;
      LinearLayout workbenchLinearlayout = (LinearLayout) rootView.findViewById(id);
      if (workbenchLinearlayout == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as actBox.
      return new ItemStoreActBinding((ConstraintLayout) rootView, actBox, countBox, tvActCode,
          tvActDesc, tvActName, tvActTime, tvActType, tvSignCount, tvState, tvTourTime,
          workbenchLinearlayout);
    }
    // Example: if tvSignCount is missing, the six lookups before it pass and id holds
    // R.id.tvSignCount, so the thrown message names it. The remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
