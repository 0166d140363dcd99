/*
 * Binds the activity_help_defense layout, resolving eleven child views of a ConstraintLayout root:
 * TextViews, two plain Views, a CommonTitleBar and a BaseRefreshRecyclerView. inflate builds the
 * tree and passes the root to bind, which checks every ID in a fixed order and builds the object
 * only when all are present. The object then simply exposes those views through public final
 * fields and getRoot.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityHelpDefenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the resource IDs, with underscores turned into camel case as
   * tour_textview13 becomes tourTextview13; NoShopTour keeps its ID's leading capital.
   */
  @NonNull
  public final TextView NoShopTour;

  @NonNull
  public final TextView cancelCoDefense;

  @NonNull
  public final View cancelCoDefenseLine;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView routeOrUserName;

  @NonNull
  public final CommonTitleBar routeTitle;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView shopPatrol;

  @NonNull
  public final TextView tourTextview13;

  @NonNull
  public final TextView tourTextview16;

  @NonNull
  public final View tourView8;

  /**
   * Private and called only from bind after all eleven lookups succeed, so no field is null.
   */
  private ActivityHelpDefenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoShopTour, @NonNull TextView cancelCoDefense,
      @NonNull View cancelCoDefenseLine, @NonNull BaseRefreshRecyclerView recyclerView,
      @NonNull TextView routeOrUserName, @NonNull CommonTitleBar routeTitle,
      @NonNull TextView shopCount, @NonNull TextView shopPatrol, @NonNull TextView tourTextview13,
      @NonNull TextView tourTextview16, @NonNull View tourView8) {
    this.rootView = rootView;
    this.NoShopTour = NoShopTour;
    this.cancelCoDefense = cancelCoDefense;
    this.cancelCoDefenseLine = cancelCoDefenseLine;
    this.recyclerView = recyclerView;
    this.routeOrUserName = routeOrUserName;
    this.routeTitle = routeTitle;
    this.shopCount = shopCount;
    this.shopPatrol = shopPatrol;
    this.tourTextview13 = tourTextview13;
    this.tourTextview16 = tourTextview16;
    this.tourView8 = tourView8;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDefenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDefenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so the inflater returns the layout root rather than
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_defense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDefenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that ID; for example, if shopPatrol is
    // absent, the seven views found before it are discarded and the message names R.id.shopPatrol.
    missingId: {
      id = R.id.NoShopTour;
      TextView NoShopTour = rootView.findViewById(id);
      if (NoShopTour == null) {
        break missingId;
      }

      id = R.id.cancelCoDefense;
      TextView cancelCoDefense = rootView.findViewById(id);
      if (cancelCoDefense == null) {
        break missingId;
      }

      id = R.id.cancelCoDefenseLine;
      View cancelCoDefenseLine = rootView.findViewById(id);
      if (cancelCoDefenseLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so a view under this ID that is not a BaseRefreshRecyclerView
      // fails here with ClassCastException instead of reaching the null check.
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.routeOrUserName;
      TextView routeOrUserName = rootView.findViewById(id);
      if (routeOrUserName == null) {
        break missingId;
      }

      id = R.id.routeTitle;
      CommonTitleBar routeTitle = rootView.findViewById(id);
      if (routeTitle == null) {
        break missingId;
      }

      id = R.id.shopCount;
      TextView shopCount = rootView.findViewById(id);
      if (shopCount == null) {
        break missingId;
      }

      id = R.id.shopPatrol;
      TextView shopPatrol = rootView.findViewById(id);
      if (shopPatrol == null) {
        break missingId;
      }

      id = R.id.tour_textview13;
      TextView tourTextview13 = rootView.findViewById(id);
      if (tourTextview13 == null) {
        break missingId;
      }

      id = R.id.tour_textview16;
      TextView tourTextview16 = rootView.findViewById(id);
      if (tourTextview16 == null) {
        break missingId;
      }

      id = R.id.tour_view8;
      View tourView8 = rootView.findViewById(id);
      if (tourView8 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityHelpDefenseBinding((ConstraintLayout) rootView, NoShopTour,
          cancelCoDefense, cancelCoDefenseLine, recyclerView, routeOrUserName, routeTitle,
          shopCount, shopPatrol, tourTextview13, tourTextview16, tourView8);
    }
    // id is the ID whose lookup failed, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
