/*
 * Binds the tour_item_activity layout, whose root is a LinearLayout holding five required
 * TextViews. Inflate produces the view tree and calls bind, which resolves tvActivityCode,
 * tvActivityDesc, tvActivityName, tvActivityShowDetails and tvActivityTime in that order. The
 * first one missing stops the lookups and is reported by resource name in a NullPointerException.
 * Otherwise all five are held in final fields.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourItemActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the item bindings above, so bind
   * casts the root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityCode;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityShowDetails;

  @NonNull
  public final TextView tvActivityTime;

  private TourItemActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActivityCode,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityShowDetails, @NonNull TextView tvActivityTime) {
    this.rootView = rootView;
    this.tvActivityCode = tvActivityCode;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvActivityShowDetails = tvActivityShowDetails;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.tour_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // For example, with code, desc and name found but tvActivityShowDetails absent, id is left at
    // R.id.tvActivityShowDetails and tvActivityTime is not searched.
    missingId: {
      id = R.id.tvActivityCode;
      TextView tvActivityCode = rootView.findViewById(id);
      if (tvActivityCode == null) {
        break missingId;
      }

      id = R.id.tvActivityDesc;
      TextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityShowDetails;
      TextView tvActivityShowDetails = rootView.findViewById(id);
      if (tvActivityShowDetails == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all five
      // lookups have succeeded.
      return new TourItemActivityBinding((LinearLayout) rootView, tvActivityCode, tvActivityDesc,
          tvActivityName, tvActivityShowDetails, tvActivityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
