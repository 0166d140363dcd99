/*
 * Binds the activity_tour_operate layout, rooted at a ConstraintLayout, to typed references for a
 * divider View, a RecyclerView, a title bar, a LinearLayout and several TextViews. The inflate
 * overloads create the tree and pass it to bind. bind looks up each id under the root and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 * Callers reach views through the public fields and the root through getRoot.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

public final class ActivityTourOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View line;

  /**
   * This binding sets nothing on the RecyclerView; attaching an adapter is left to callers.
   */
  @NonNull
  public final RecyclerView routeRecyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tourOperateAgainBtn;

  @NonNull
  public final TextView tourOperateBtn;

  @NonNull
  public final TextView tourOperateHas;

  @NonNull
  public final LinearLayout tourOperateHasLayout;

  @NonNull
  public final TextView tourOperateNo;

  @NonNull
  public final TextView tourOperateNumber;

  @NonNull
  public final TextView tourOperateTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityTourOperateBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView routeRecyclerView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tourOperateAgainBtn, @NonNull TextView tourOperateBtn,
      @NonNull TextView tourOperateHas, @NonNull LinearLayout tourOperateHasLayout,
      @NonNull TextView tourOperateNo, @NonNull TextView tourOperateNumber,
      @NonNull TextView tourOperateTitle) {
    this.rootView = rootView;
    this.line = line;
    this.routeRecyclerView = routeRecyclerView;
    this.titleBar = titleBar;
    this.tourOperateAgainBtn = tourOperateAgainBtn;
    this.tourOperateBtn = tourOperateBtn;
    this.tourOperateHas = tourOperateHas;
    this.tourOperateHasLayout = tourOperateHasLayout;
    this.tourOperateNo = tourOperateNo;
    this.tourOperateNumber = tourOperateNumber;
    this.tourOperateTitle = tourOperateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only lends its layout parameters;
   * attaching happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTourOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, from line to tourOperateTitle. If two are missing, for
   * example titleBar and tourOperateNo, the exception names titleBar, because the block is left at
   * the first failure.
   */
  @NonNull
  public static ActivityTourOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      RecyclerView routeRecyclerView = rootView.findViewById(id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tourOperateAgainBtn;
      TextView tourOperateAgainBtn = rootView.findViewById(id);
      if (tourOperateAgainBtn == null) {
        break missingId;
      }

      id = R.id.tourOperateBtn;
      TextView tourOperateBtn = rootView.findViewById(id);
      if (tourOperateBtn == null) {
        break missingId;
      }

      id = R.id.tourOperateHas;
      TextView tourOperateHas = rootView.findViewById(id);
      if (tourOperateHas == null) {
        break missingId;
      }

      id = R.id.tourOperateHasLayout;
      LinearLayout tourOperateHasLayout = rootView.findViewById(id);
      if (tourOperateHasLayout == null) {
        break missingId;
      }

      id = R.id.tourOperateNo;
      TextView tourOperateNo = rootView.findViewById(id);
      if (tourOperateNo == null) {
        break missingId;
      }

      id = R.id.tourOperateNumber;
      TextView tourOperateNumber = rootView.findViewById(id);
      if (tourOperateNumber == null) {
        break missingId;
      }

      id = R.id.tourOperateTitle;
      TextView tourOperateTitle = rootView.findViewById(id);
      if (tourOperateTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a layout with another root class would fail here
      // with ClassCastException.
      return new ActivityTourOperateBinding((ConstraintLayout) rootView, line, routeRecyclerView,
          titleBar, tourOperateAgainBtn, tourOperateBtn, tourOperateHas, tourOperateHasLayout,
          tourOperateNo, tourOperateNumber, tourOperateTitle);
    }
    // Builds the message from the resource entry name still held in id, so the log shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
