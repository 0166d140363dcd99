/*
 * Binds the activity_integral_detail layout, whose ConstraintLayout root holds a RecyclerView, a
 * CommonTitleBar, six TextViews and two plain Views. The inflate overloads create the view tree
 * and call bind. bind looks up the ten children in a fixed order and stops at the first one that
 * is missing, throwing with its resource name. If all ten are found, it passes them to the private
 * constructor. The resulting object keeps every reference final, so it always points at the tree
 * it was bound to.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showIntegralRule;

  @NonNull
  public final TextView totalIntegral;

  @NonNull
  public final CommonTitleBar tourCommontitlebar;

  @NonNull
  public final TextView tourTextview;

  @NonNull
  public final TextView tourTextview10;

  @NonNull
  public final TextView tourTextview8;

  @NonNull
  public final TextView tourTextview9;

  @NonNull
  public final View tourView4;

  @NonNull
  public final View tourView5;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is ever null.
   */
  private ActivityIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView showIntegralRule,
      @NonNull TextView totalIntegral, @NonNull CommonTitleBar tourCommontitlebar,
      @NonNull TextView tourTextview, @NonNull TextView tourTextview10,
      @NonNull TextView tourTextview8, @NonNull TextView tourTextview9, @NonNull View tourView4,
      @NonNull View tourView5) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.showIntegralRule = showIntegralRule;
    this.totalIntegral = totalIntegral;
    this.tourCommontitlebar = tourCommontitlebar;
    this.tourTextview = tourTextview;
    this.tourTextview10 = tourTextview10;
    this.tourTextview8 = tourTextview8;
    this.tourTextview9 = tourTextview9;
    this.tourView4 = tourView4;
    this.tourView5 = tourView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout rather than parent; attaching,
    // when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id before calling findViewById, so a break from any step leaves id
    // pointing at the view that was not found. Lookups search rootView and its descendants.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showIntegralRule;
      TextView showIntegralRule = rootView.findViewById(id);
      if (showIntegralRule == null) {
        break missingId;
      }

      id = R.id.totalIntegral;
      TextView totalIntegral = rootView.findViewById(id);
      if (totalIntegral == null) {
        break missingId;
      }

      id = R.id.tour_commontitlebar;
      // findViewById is generic, so the assignment casts to CommonTitleBar. A view of another
      // class with this id throws a ClassCastException here instead of reaching the null check.
      CommonTitleBar tourCommontitlebar = rootView.findViewById(id);
      if (tourCommontitlebar == null) {
        break missingId;
      }

      id = R.id.tour_textview;
      TextView tourTextview = rootView.findViewById(id);
      if (tourTextview == null) {
        break missingId;
      }

      id = R.id.tour_textview10;
      TextView tourTextview10 = rootView.findViewById(id);
      if (tourTextview10 == null) {
        break missingId;
      }

      id = R.id.tour_textview8;
      TextView tourTextview8 = rootView.findViewById(id);
      if (tourTextview8 == null) {
        break missingId;
      }

      id = R.id.tour_textview9;
      TextView tourTextview9 = rootView.findViewById(id);
      if (tourTextview9 == null) {
        break missingId;
      }

      id = R.id.tour_view4;
      // Typed as plain View, this lookup accepts a view of any class and fails only when the id is
      // absent.
      View tourView4 = rootView.findViewById(id);
      if (tourView4 == null) {
        break missingId;
      }

      id = R.id.tour_view5;
      View tourView5 = rootView.findViewById(id);
      if (tourView5 == null) {
        break missingId;
      }

      return new ActivityIntegralDetailBinding((ConstraintLayout) rootView, recyclerView,
          showIntegralRule, totalIntegral, tourCommontitlebar, tourTextview, tourTextview10,
          tourTextview8, tourTextview9, tourView4, tourView5);
    }
    // Reached only through a break, so id is the first of the ten ids, in lookup order, that found
    // no view. For example, if totalIntegral is the first one missing, its name is reported even
    // when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
