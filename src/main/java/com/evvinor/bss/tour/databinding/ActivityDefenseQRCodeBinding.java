/*
 * Binds the activity_defense_q_r_code layout, pulling ten child views out of a ConstraintLayout
 * root, among them the ConstraintLayout helpers Barrier and Layer and a CommonTitleBar. inflate
 * creates the tree and optionally adds it to a parent, then bind resolves every ID once and throws
 * on the first one not found. Callers then work through the public final fields and getRoot, which
 * returns the same root that was bound.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

/**
 * Instances only carry view references; nothing here listens to, updates or releases the views.
 */
public final class ActivityDefenseQRCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView refreshCode;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView routeShopCount;

  @NonNull
  public final ImageView routerScanCode;

  @NonNull
  public final CommonTitleBar tourCommontitlebar3;

  @NonNull
  public final Layer tourLayer;

  @NonNull
  public final TextView tourTextview14;

  @NonNull
  public final View tourView7;

  /**
   * Called only from bind once all ten lookups have returned non-null views.
   */
  private ActivityDefenseQRCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView countdown, @NonNull TextView refreshCode, @NonNull TextView routeName,
      @NonNull TextView routeShopCount, @NonNull ImageView routerScanCode,
      @NonNull CommonTitleBar tourCommontitlebar3, @NonNull Layer tourLayer,
      @NonNull TextView tourTextview14, @NonNull View tourView7) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.countdown = countdown;
    this.refreshCode = refreshCode;
    this.routeName = routeName;
    this.routeShopCount = routeShopCount;
    this.routerScanCode = routerScanCode;
    this.tourCommontitlebar3 = tourCommontitlebar3;
    this.tourLayer = tourLayer;
    this.tourTextview14 = tourTextview14;
    this.tourView7 = tourView7;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefenseQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefenseQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_defense_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefenseQRCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tour_layer is absent, the first seven lookups succeed, id becomes R.id.tour_layer, the
    // break skips the last two lookups and the constructor, and the throw reports that ID.
    missingId: {
      id = R.id.barrier;
      // Barrier and Layer are Views, so findViewById, which searches the root and all its
      // descendants, finds them like any other child.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.refreshCode;
      TextView refreshCode = rootView.findViewById(id);
      if (refreshCode == null) {
        break missingId;
      }

      id = R.id.routeName;
      TextView routeName = rootView.findViewById(id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.routeShopCount;
      TextView routeShopCount = rootView.findViewById(id);
      if (routeShopCount == null) {
        break missingId;
      }

      id = R.id.routerScanCode;
      ImageView routerScanCode = rootView.findViewById(id);
      if (routerScanCode == null) {
        break missingId;
      }

      id = R.id.tour_commontitlebar3;
      CommonTitleBar tourCommontitlebar3 = rootView.findViewById(id);
      if (tourCommontitlebar3 == null) {
        break missingId;
      }

      id = R.id.tour_layer;
      Layer tourLayer = rootView.findViewById(id);
      if (tourLayer == null) {
        break missingId;
      }

      id = R.id.tour_textview14;
      TextView tourTextview14 = rootView.findViewById(id);
      if (tourTextview14 == null) {
        break missingId;
      }

      id = R.id.tour_view7;
      View tourView7 = rootView.findViewById(id);
      if (tourView7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's top element is another type this
      // throws ClassCastException after all ten lookups have passed.
      return new ActivityDefenseQRCodeBinding((ConstraintLayout) rootView, barrier, countdown,
          refreshCode, routeName, routeShopCount, routerScanCode, tourCommontitlebar3, tourLayer,
          tourTextview14, tourView7);
    }
    // id holds the ID whose lookup failed, turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
