/*
 * Gives typed access to the condition text and the gift container of the
 * item_promotion_action_level layout. Inflation goes through bind, which requires both IDs under
 * the root and builds the instance only when both are found. A missing ID becomes a
 * NullPointerException naming that resource.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ItemPromotionActionLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelCondition;

  /**
   * levelGiftLayout is a LinearLayout, so views added to it are arranged in one row or column by
   * that layout.
   */
  @NonNull
  public final LinearLayout levelGiftLayout;

  private ItemPromotionActionLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView levelCondition, @NonNull LinearLayout levelGiftLayout) {
    this.rootView = rootView;
    this.levelCondition = levelCondition;
    this.levelGiftLayout = levelGiftLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionActionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionActionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent supplies layout params, and addView below
    // attaches by hand. A null parent with attachToParent true is therefore not allowed.
    View root = inflater.inflate(R.layout.item_promotion_action_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionActionLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID, so the message names
    // the first missing view in the order listed.
    missingId: {
      id = R.id.levelCondition;
      TextView levelCondition = rootView.findViewById(id);
      if (levelCondition == null) {
        break missingId;
      }

      id = R.id.levelGiftLayout;
      LinearLayout levelGiftLayout = rootView.findViewById(id);
      if (levelGiftLayout == null) {
        break missingId;
      }

      return new ItemPromotionActionLevelBinding((ConstraintLayout) rootView, levelCondition,
          levelGiftLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
