/*
 * Binds the activity_integral_rule layout: bind finds a RecyclerView, a CommonTitleBar, two
 * TextViews and one plain View under the ConstraintLayout root and stores them in final fields.
 * The inflate overloads only create the view tree and defer to bind. That makes bind the single
 * place where a missing or mistyped child is detected.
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
public final class ActivityIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar tourCommontitlebar2;

  @NonNull
  public final TextView tourTextview4;

  @NonNull
  public final TextView tourTextview7;

  @NonNull
  public final View tourView6;

  private ActivityIntegralRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar tourCommontitlebar2,
      @NonNull TextView tourTextview4, @NonNull TextView tourTextview7, @NonNull View tourView6) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tourCommontitlebar2 = tourCommontitlebar2;
    this.tourTextview4 = tourTextview4;
    this.tourTextview7 = tourTextview7;
    this.tourView6 = tourView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    // Adding the view only after inflation keeps the returned binding rooted at the new layout; a
    // null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // R.id.recyclerView is also the first lookup in ActivityIntegralDetailBinding. Each binding
      // searches only its own rootView, so the shared id causes no clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tour_commontitlebar2;
      CommonTitleBar tourCommontitlebar2 = rootView.findViewById(id);
      if (tourCommontitlebar2 == null) {
        break missingId;
      }

      id = R.id.tour_textview4;
      TextView tourTextview4 = rootView.findViewById(id);
      if (tourTextview4 == null) {
        break missingId;
      }

      id = R.id.tour_textview7;
      TextView tourTextview7 = rootView.findViewById(id);
      if (tourTextview7 == null) {
        break missingId;
      }

      id = R.id.tour_view6;
      View tourView6 = rootView.findViewById(id);
      if (tourView6 == null) {
        break missingId;
      }

      // The root cast must succeed: the layout's top element has to be a ConstraintLayout, or a
      // ClassCastException is thrown after all five lookups succeed.
      return new ActivityIntegralRuleBinding((ConstraintLayout) rootView, recyclerView,
          tourCommontitlebar2, tourTextview4, tourTextview7, tourView6);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // of the five views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
