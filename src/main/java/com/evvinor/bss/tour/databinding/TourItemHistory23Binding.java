/*
 * Binds the tour_item_history_2_3 layout and exposes its eight looked-up children plus the root
 * itself as clTourHistory. bind first casts the root and treats it as one of the bound views. It
 * then finds a LinearLayout, a ScaleRatingBar and six TextViews in order, throwing on the first
 * one missing. Both clTourHistory and getRoot therefore return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class TourItemHistory23Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clTourHistory;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tourIntegral;

  @NonNull
  public final TextView tourMan;

  @NonNull
  public final TextView tourTextview3;

  @NonNull
  public final TextView tvRecState;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTourTime;

  private TourItemHistory23Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTourHistory, @NonNull LinearLayout llCounts,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tourIntegral, @NonNull TextView tourMan,
      @NonNull TextView tourTextview3, @NonNull TextView tvRecState, @NonNull TextView tvStar,
      @NonNull TextView tvTourTime) {
    this.rootView = rootView;
    this.clTourHistory = clTourHistory;
    this.llCounts = llCounts;
    this.ratingBar = ratingBar;
    this.tourIntegral = tourIntegral;
    this.tourMan = tourMan;
    this.tourTextview3 = tourTextview3;
    this.tvRecState = tvRecState;
    this.tvStar = tvStar;
    this.tvTourTime = tvTourTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemHistory23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemHistory23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always gets the layout root; attaching
    // afterwards through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.tour_item_history_2_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemHistory23Binding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist, and no id has been set yet at this point.
      ConstraintLayout clTourHistory = (ConstraintLayout) rootView;

      id = R.id.llCounts;
      LinearLayout llCounts = rootView.findViewById(id);
      if (llCounts == null) {
        break missingId;
      }

      // The lookup's type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException here rather than breaking out.
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tourIntegral;
      TextView tourIntegral = rootView.findViewById(id);
      if (tourIntegral == null) {
        break missingId;
      }

      id = R.id.tourMan;
      TextView tourMan = rootView.findViewById(id);
      if (tourMan == null) {
        break missingId;
      }

      // The resource id uses the underscored name tour_textview3 while the field uses
      // tourTextview3; a missing view here reports the underscored name.
      id = R.id.tour_textview3;
      TextView tourTextview3 = rootView.findViewById(id);
      if (tourTextview3 == null) {
        break missingId;
      }

      id = R.id.tvRecState;
      TextView tvRecState = rootView.findViewById(id);
      if (tvRecState == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTourTime;
      TextView tvTourTime = rootView.findViewById(id);
      if (tvTourTime == null) {
        break missingId;
      }

      // clTourHistory and the cast rootView are the same reference, passed twice.
      return new TourItemHistory23Binding((ConstraintLayout) rootView, clTourHistory, llCounts,
          ratingBar, tourIntegral, tourMan, tourTextview3, tvRecState, tvStar, tvTourTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
