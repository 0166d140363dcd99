/*
 * Binds the tour_item_history layout and keeps references to its eleven looked-up children, plus
 * the root exposed a second time as clTourHistory. bind casts the root before anything else. It
 * then finds a LinearLayout, a ScaleRatingBar and nine TextViews in a fixed order, and constructs
 * the binding only when every one is present. The first absent id stops the search and is named in
 * a NullPointerException message.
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

public final class TourItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up; bind assigns the cast root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTourHistory;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tourMan;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvIceRowCount;

  @NonNull
  public final TextView tvMaxRowCount;

  @NonNull
  public final TextView tvNormalRowCount;

  @NonNull
  public final TextView tvRecState;

  @NonNull
  public final TextView tvSkuCount;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTourTime;

  /**
   * Every argument arrives already checked non-null by bind, which is this constructor's only
   * caller.
   */
  private TourItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTourHistory, @NonNull LinearLayout llCounts,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tourMan, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvIceRowCount, @NonNull TextView tvMaxRowCount,
      @NonNull TextView tvNormalRowCount, @NonNull TextView tvRecState, @NonNull TextView tvSkuCount,
      @NonNull TextView tvStar, @NonNull TextView tvTourTime) {
    this.rootView = rootView;
    this.clTourHistory = clTourHistory;
    this.llCounts = llCounts;
    this.ratingBar = ratingBar;
    this.tourMan = tourMan;
    this.tvDeviceCount = tvDeviceCount;
    this.tvIceRowCount = tvIceRowCount;
    this.tvMaxRowCount = tvMaxRowCount;
    this.tvNormalRowCount = tvNormalRowCount;
    this.tvRecState = tvRecState;
    this.tvSkuCount = tvSkuCount;
    this.tvStar = tvStar;
    this.tvTourTime = tvTourTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; attachment comes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tour_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemHistoryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's resource id.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a wrong root type ends in ClassCastException, not
      // in the missing-view exception.
      ConstraintLayout clTourHistory = (ConstraintLayout) rootView;

      id = R.id.llCounts;
      LinearLayout llCounts = rootView.findViewById(id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tourMan;
      TextView tourMan = rootView.findViewById(id);
      if (tourMan == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = rootView.findViewById(id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      // The four row and SKU count TextViews are checked in this order; with tvIceRowCount and
      // tvSkuCount both missing, only tvIceRowCount is reported.
      id = R.id.tvIceRowCount;
      TextView tvIceRowCount = rootView.findViewById(id);
      if (tvIceRowCount == null) {
        break missingId;
      }

      id = R.id.tvMaxRowCount;
      TextView tvMaxRowCount = rootView.findViewById(id);
      if (tvMaxRowCount == null) {
        break missingId;
      }

      id = R.id.tvNormalRowCount;
      TextView tvNormalRowCount = rootView.findViewById(id);
      if (tvNormalRowCount == null) {
        break missingId;
      }

      id = R.id.tvRecState;
      TextView tvRecState = rootView.findViewById(id);
      if (tvRecState == null) {
        break missingId;
      }

      id = R.id.tvSkuCount;
      TextView tvSkuCount = rootView.findViewById(id);
      if (tvSkuCount == null) {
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

      // Reached only when all eleven lookups succeeded; the root is passed both as rootView and as
      // clTourHistory.
      return new TourItemHistoryBinding((ConstraintLayout) rootView, clTourHistory, llCounts,
          ratingBar, tourMan, tvDeviceCount, tvIceRowCount, tvMaxRowCount, tvNormalRowCount,
          tvRecState, tvSkuCount, tvStar, tvTourTime);
    }
    // Resolves the id left by the break to its full resource name; the message names only that
    // resource, not the layout being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
