/*
 * Holds typed references to the seven views of the tour_item_cost layout, six TextViews and a
 * LinearLayout, under a ConstraintLayout root. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing view to bind. In both cases bind performs the
 * lookups, and the result is built only when every id resolves. Fields are final and assigned once
 * in the private constructor, so a binding always points at the views of the one root it was made
 * from.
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

public final class TourItemCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActivityCode;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAllContent;

  /**
   * Despite its prefix, this field is a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvCodeOrType;

  private TourItemCostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvActivityCode,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityTime, @NonNull TextView tvActivityType,
      @NonNull TextView tvAllContent, @NonNull LinearLayout tvCodeOrType) {
    this.rootView = rootView;
    this.tvActivityCode = tvActivityCode;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityType = tvActivityType;
    this.tvAllContent = tvAllContent;
    this.tvCodeOrType = tvCodeOrType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding true here would make inflate return parent instead of the new layout, so
    // attachment is done through addView below and bind receives the layout root itself.
    View root = inflater.inflate(R.layout.tour_item_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemCostBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; with tvActivityTime absent,
      // the exception names tvActivityTime even if tvAllContent is also absent.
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

      id = R.id.tvActivityTime;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvActivityType;
      TextView tvActivityType = rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tvAllContent;
      TextView tvAllContent = rootView.findViewById(id);
      if (tvAllContent == null) {
        break missingId;
      }

      id = R.id.tvCodeOrType;
      LinearLayout tvCodeOrType = rootView.findViewById(id);
      if (tvCodeOrType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all seven lookups succeed.
      return new TourItemCostBinding((ConstraintLayout) rootView, tvActivityCode, tvActivityDesc,
          tvActivityName, tvActivityTime, tvActivityType, tvAllContent, tvCodeOrType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name that getResourceName returns,
    // in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
