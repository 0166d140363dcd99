/*
 * Binds the layout_tour_detail_integral_show layout, giving typed access to eleven children of a
 * ConstraintLayout root. These include a ScaleRatingBar from the willy ratingbar library and a
 * constraint-layout Layer helper. Inflate produces the tree and passes it to bind, which looks up
 * every id in field order and builds the binding only when all eleven are found. The first absent
 * id ends the lookups and is reported by name in a NullPointerException; the resulting fields are
 * final, so one binding serves the whole view tree.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutTourDetailIntegralShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView nextStar;

  /**
   * A Layer is a ConstraintHelper that groups the views it references so they can be transformed
   * together. It is looked up by id like any other child.
   */
  @NonNull
  public final Layer nextStarLayer;

  @NonNull
  public final ImageView question;

  /**
   * Typed as the library's ScaleRatingBar; if the layout declares another class at this id, bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ImageView tourImageview;

  @NonNull
  public final TextView tourTextview5;

  @NonNull
  public final TextView tourTextview6;

  /**
   * tourView2, tourView9 and view are typed as plain View, so bind accepts any widget at those
   * ids.
   */
  @NonNull
  public final View tourView2;

  @NonNull
  public final View tourView9;

  @NonNull
  public final View view;

  private LayoutTourDetailIntegralShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integral, @NonNull TextView nextStar, @NonNull Layer nextStarLayer,
      @NonNull ImageView question, @NonNull ScaleRatingBar ratingBar,
      @NonNull ImageView tourImageview, @NonNull TextView tourTextview5,
      @NonNull TextView tourTextview6, @NonNull View tourView2, @NonNull View tourView9,
      @NonNull View view) {
    this.rootView = rootView;
    this.integral = integral;
    this.nextStar = nextStar;
    this.nextStarLayer = nextStarLayer;
    this.question = question;
    this.ratingBar = ratingBar;
    this.tourImageview = tourImageview;
    this.tourTextview5 = tourTextview5;
    this.tourTextview6 = tourTextview6;
    this.tourView2 = tourView2;
    this.tourView9 = tourView9;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTourDetailIntegralShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTourDetailIntegralShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_tour_detail_integral_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTourDetailIntegralShowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The eleven lookups run in field order. For example, if the first five resolve and
    // tour_imageview is absent, id holds R.id.tour_imageview and the remaining five lookups are
    // skipped. The message then carries that id's resource name.
    missingId: {
      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.nextStar;
      TextView nextStar = rootView.findViewById(id);
      if (nextStar == null) {
        break missingId;
      }

      id = R.id.nextStarLayer;
      Layer nextStarLayer = rootView.findViewById(id);
      if (nextStarLayer == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tour_imageview;
      ImageView tourImageview = rootView.findViewById(id);
      if (tourImageview == null) {
        break missingId;
      }

      id = R.id.tour_textview5;
      TextView tourTextview5 = rootView.findViewById(id);
      if (tourTextview5 == null) {
        break missingId;
      }

      id = R.id.tour_textview6;
      TextView tourTextview6 = rootView.findViewById(id);
      if (tourTextview6 == null) {
        break missingId;
      }

      id = R.id.tour_view2;
      View tourView2 = rootView.findViewById(id);
      if (tourView2 == null) {
        break missingId;
      }

      id = R.id.tour_view9;
      View tourView9 = rootView.findViewById(id);
      if (tourView9 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LayoutTourDetailIntegralShowBinding((ConstraintLayout) rootView, integral, nextStar,
          nextStarLayer, question, ratingBar, tourImageview, tourTextview5, tourTextview6, tourView2,
          tourView9, view);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the id
    // without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
