/*
 * Binds the layout_mine_device layout and exposes eighteen child views: two Barrier helpers, five
 * Layer helpers and eleven TextViews, five of which share a name stem with a Layer field. inflate
 * creates the tree and hands it to bind, and bind also accepts a tree inflated elsewhere. bind
 * resolves each ID in field declaration order and constructs the binding only when all eighteen
 * resolve. Otherwise it throws NullPointerException naming the first missing ID, so callers never
 * receive a partly filled binding.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class LayoutMineDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper positioned at the edge of the views it references; it
   * draws nothing, yet bind still requires the barrier1 ID to be present.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView displayUnfinished;

  /**
   * Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
   * together; bind treats it as required like any content view.
   */
  @NonNull
  public final Layer displayUnfinishedLayer;

  @NonNull
  public final TextView homeTextview11;

  @NonNull
  public final TextView homeTextview2;

  @NonNull
  public final TextView homeTextview3;

  @NonNull
  public final TextView homeTextview5;

  @NonNull
  public final TextView homeTextview7;

  @NonNull
  public final TextView homeTextview9;

  @NonNull
  public final TextView notPhoto24;

  @NonNull
  public final Layer notPhoto24Layer;

  @NonNull
  public final TextView repaired;

  @NonNull
  public final Layer repairedLayer;

  @NonNull
  public final TextView reported;

  @NonNull
  public final Layer reportedLayer;

  @NonNull
  public final TextView whiteList;

  @NonNull
  public final Layer whiteListLayer;

  /**
   * Private, so only bind creates instances, and only after all eighteen null checks; the argument
   * order here must match the call in bind.
   */
  private LayoutMineDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull TextView displayUnfinished,
      @NonNull Layer displayUnfinishedLayer, @NonNull TextView homeTextview11,
      @NonNull TextView homeTextview2, @NonNull TextView homeTextview3,
      @NonNull TextView homeTextview5, @NonNull TextView homeTextview7,
      @NonNull TextView homeTextview9, @NonNull TextView notPhoto24,
      @NonNull Layer notPhoto24Layer, @NonNull TextView repaired, @NonNull Layer repairedLayer,
      @NonNull TextView reported, @NonNull Layer reportedLayer, @NonNull TextView whiteList,
      @NonNull Layer whiteListLayer) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.displayUnfinished = displayUnfinished;
    this.displayUnfinishedLayer = displayUnfinishedLayer;
    this.homeTextview11 = homeTextview11;
    this.homeTextview2 = homeTextview2;
    this.homeTextview3 = homeTextview3;
    this.homeTextview5 = homeTextview5;
    this.homeTextview7 = homeTextview7;
    this.homeTextview9 = homeTextview9;
    this.notPhoto24 = notPhoto24;
    this.notPhoto24Layer = notPhoto24Layer;
    this.repaired = repaired;
    this.repairedLayer = repairedLayer;
    this.reported = reported;
    this.reportedLayer = reportedLayer;
    this.whiteList = whiteList;
    this.whiteListLayer = whiteListLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off so parent only provides layout params; addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing ID. For example, if
    // barrier1 and barrier2 resolve but displayUnfinished does not, id is R.id.displayUnfinished
    // when control reaches the throw, and the remaining fifteen lookups never run.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.displayUnfinished;
      TextView displayUnfinished = rootView.findViewById(id);
      if (displayUnfinished == null) {
        break missingId;
      }

      id = R.id.displayUnfinishedLayer;
      Layer displayUnfinishedLayer = rootView.findViewById(id);
      if (displayUnfinishedLayer == null) {
        break missingId;
      }

      // The home_textview IDs are resolved in the order 11, 2, 3, 5, 7, 9, following field order
      // rather than numeric order; this decides which ID is reported when several are missing.
      id = R.id.home_textview11;
      TextView homeTextview11 = rootView.findViewById(id);
      if (homeTextview11 == null) {
        break missingId;
      }

      id = R.id.home_textview2;
      TextView homeTextview2 = rootView.findViewById(id);
      if (homeTextview2 == null) {
        break missingId;
      }

      id = R.id.home_textview3;
      TextView homeTextview3 = rootView.findViewById(id);
      if (homeTextview3 == null) {
        break missingId;
      }

      id = R.id.home_textview5;
      TextView homeTextview5 = rootView.findViewById(id);
      if (homeTextview5 == null) {
        break missingId;
      }

      id = R.id.home_textview7;
      TextView homeTextview7 = rootView.findViewById(id);
      if (homeTextview7 == null) {
        break missingId;
      }

      id = R.id.home_textview9;
      TextView homeTextview9 = rootView.findViewById(id);
      if (homeTextview9 == null) {
        break missingId;
      }

      id = R.id.notPhoto24;
      TextView notPhoto24 = rootView.findViewById(id);
      if (notPhoto24 == null) {
        break missingId;
      }

      id = R.id.notPhoto24Layer;
      Layer notPhoto24Layer = rootView.findViewById(id);
      if (notPhoto24Layer == null) {
        break missingId;
      }

      id = R.id.repaired;
      TextView repaired = rootView.findViewById(id);
      if (repaired == null) {
        break missingId;
      }

      id = R.id.repairedLayer;
      Layer repairedLayer = rootView.findViewById(id);
      if (repairedLayer == null) {
        break missingId;
      }

      id = R.id.reported;
      TextView reported = rootView.findViewById(id);
      if (reported == null) {
        break missingId;
      }

      id = R.id.reportedLayer;
      Layer reportedLayer = rootView.findViewById(id);
      if (reportedLayer == null) {
        break missingId;
      }

      id = R.id.whiteList;
      TextView whiteList = rootView.findViewById(id);
      if (whiteList == null) {
        break missingId;
      }

      id = R.id.whiteListLayer;
      Layer whiteListLayer = rootView.findViewById(id);
      if (whiteListLayer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even after every child lookup succeeded.
      return new LayoutMineDeviceBinding((ConstraintLayout) rootView, barrier1, barrier2,
          displayUnfinished, displayUnfinishedLayer, homeTextview11, homeTextview2, homeTextview3,
          homeTextview5, homeTextview7, homeTextview9, notPhoto24, notPhoto24Layer, repaired,
          repairedLayer, reported, reportedLayer, whiteList, whiteListLayer);
    }
    // The message uses the package:type/entry resource name, so a missing whiteListLayer yields a
    // message ending in id/whiteListLayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
