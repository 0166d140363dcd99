/*
 * Gives typed access to the card_header layout, a LinearLayout root holding a hint ImageView and
 * four TextViews: bottom title, must, subtitle and title. Both inflate overloads pass the inflated
 * root to bind, which finds each child by ID in declaration order. bind returns a binding with all
 * five fields set, or throws for the first ID that has no view.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The hint image is required just as the text views are, so a layout without it fails in bind.
   */
  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CardHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvMust, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvBottomTitle = tvBottomTitle;
    this.tvMust = tvMust;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent only shapes the layout parameters, and the add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a check breaks out it still holds the failing
    // ID. If tvMust is missing, the error names tvMust, and tvSubtitle and tvTitle are skipped.
    missingId: {
      id = R.id.ivHint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = rootView.findViewById(id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here only after all five children have been found, so a wrong root type
      // surfaces only for complete layouts.
      return new CardHeaderBinding((LinearLayout) rootView, ivHint, tvBottomTitle, tvMust,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
