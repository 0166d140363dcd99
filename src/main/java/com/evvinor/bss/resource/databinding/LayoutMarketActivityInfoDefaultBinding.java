/*
 * Binds layout_market_activity_info_default under a ConstraintLayout root. Its views are a
 * selected-title text, a divider, and value texts for code, name and type, each paired with a
 * label text, plus the view seizeASeat2. Both inflate overloads end in bind, which checks nine IDs
 * in field order. It constructs the holder only when every ID resolves, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutMarketActivityInfoDefaultBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView activityInfoSelectedTitle;

  public final View divideLine;

  public final TextView marketActivityCode;

  public final TextView marketActivityCodeLabel;

  public final TextView marketActivityName;

  public final TextView marketActivityNameLabel;

  public final TextView marketActivityType;

  public final TextView marketActivityTypeLabel;

  public final View seizeASeat2;

  private LayoutMarketActivityInfoDefaultBinding(ConstraintLayout rootView,
                                                TextView activityInfoSelectedTitle,
                                                View divideLine, TextView marketActivityCode,
                                                TextView marketActivityCodeLabel,
                                                TextView marketActivityName,
                                                TextView marketActivityNameLabel,
                                                TextView marketActivityType,
                                                TextView marketActivityTypeLabel, View seizeASeat2) {
    this.rootView = rootView;
    this.activityInfoSelectedTitle = activityInfoSelectedTitle;
    this.divideLine = divideLine;
    this.marketActivityCode = marketActivityCode;
    this.marketActivityCodeLabel = marketActivityCodeLabel;
    this.marketActivityName = marketActivityName;
    this.marketActivityNameLabel = marketActivityNameLabel;
    this.marketActivityType = marketActivityType;
    this.marketActivityTypeLabel = marketActivityTypeLabel;
    this.seizeASeat2 = seizeASeat2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMarketActivityInfoDefaultBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutMarketActivityInfoDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind receives the ConstraintLayout
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_market_activity_info_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutMarketActivityInfoDefaultBinding bind(View rootView) {


    // id is updated before each of the nine lookups, so the exception names the first absent view.
    // For example, if only marketActivityNameLabel is missing, the five lookups before it succeed
    // and the message names marketActivityNameLabel.
    int id;

    missingId: {
      id = R.id.activityInfoSelectedTitle;
      TextView activityInfoSelectedTitle = rootView.findViewById(id);
      if (activityInfoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.marketActivityCode;
      TextView marketActivityCode = rootView.findViewById(id);
      if (marketActivityCode == null) {
        break missingId;
      }

      id = R.id.marketActivityCodeLabel;
      TextView marketActivityCodeLabel = rootView.findViewById(id);
      if (marketActivityCodeLabel == null) {
        break missingId;
      }

      id = R.id.marketActivityName;
      TextView marketActivityName = rootView.findViewById(id);
      if (marketActivityName == null) {
        break missingId;
      }

      id = R.id.marketActivityNameLabel;
      TextView marketActivityNameLabel = rootView.findViewById(id);
      if (marketActivityNameLabel == null) {
        break missingId;
      }

      id = R.id.marketActivityType;
      TextView marketActivityType = rootView.findViewById(id);
      if (marketActivityType == null) {
        break missingId;
      }

      id = R.id.marketActivityTypeLabel;
      TextView marketActivityTypeLabel = rootView.findViewById(id);
      if (marketActivityTypeLabel == null) {
        break missingId;
      }

      // This is the last check; passing it means all nine children were found.
      id = R.id.seizeASeat2;
      View seizeASeat2 = rootView.findViewById(id);
      if (seizeASeat2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // even after every lookup has passed.
      return new LayoutMarketActivityInfoDefaultBinding((ConstraintLayout) rootView,
          activityInfoSelectedTitle, divideLine, marketActivityCode, marketActivityCodeLabel,
          marketActivityName, marketActivityNameLabel, marketActivityType, marketActivityTypeLabel,
          seizeASeat2);
    }
    // getResourceName gives the entry name for id, so the message shows the readable ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
