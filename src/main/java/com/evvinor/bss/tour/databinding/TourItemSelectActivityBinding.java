/*
 * Wraps the tour_item_select_activity layout, whose ConstraintLayout root holds an ImageView, a
 * plain View, six text views and a LinearLayout, each exposed as a final field. A caller gets an
 * instance from inflate, which builds the tree and forwards its root to bind, or from bind alone
 * on an existing tree. bind checks the nine ids one after another and constructs the binding only
 * when none is missing.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourItemSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectAct;

  @NonNull
  public final View lowerSideline;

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
   * Typed as LinearLayout, not TextView, matching the type bind looks it up as, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvCodeOrType;

  /**
   * Private, so bind is the only caller.
   */
  private TourItemSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectAct, @NonNull View lowerSideline, @NonNull TextView tvActivityCode,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityTime, @NonNull TextView tvActivityType,
      @NonNull TextView tvAllContent, @NonNull LinearLayout tvCodeOrType) {
    this.rootView = rootView;
    this.ivSelectAct = ivSelectAct;
    this.lowerSideline = lowerSideline;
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
  public static TourItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does no attaching, so the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the return value is the inflated ConstraintLayout root rather
    // than the parent. The optional addView below does the attaching and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.tour_item_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemSelectActivityBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can report whichever id was current at the break.
    int id;
    missingId: {
      // Checked in field order; the first missing id ends the search even if others are also
      // missing.
      id = R.id.ivSelectAct;
      ImageView ivSelectAct = rootView.findViewById(id);
      if (ivSelectAct == null) {
        break missingId;
      }

      id = R.id.lowerSideline;
      View lowerSideline = rootView.findViewById(id);
      if (lowerSideline == null) {
        break missingId;
      }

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

      return new TourItemSelectActivityBinding((ConstraintLayout) rootView, ivSelectAct,
          lowerSideline, tvActivityCode, tvActivityDesc, tvActivityName, tvActivityTime,
          tvActivityType, tvAllContent, tvCodeOrType);
    }
    // Example: if every view up to tvActivityTime resolves and tvActivityType does not, id is
    // R.id.tvActivityType and the message names it as package:id/tvActivityType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
