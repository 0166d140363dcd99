/*
 * Gives typed access to the gift count text, icon and gift name text of the
 * item_promotion_action_level_child layout. The inflate overloads create the layout and hand its
 * root to bind. bind checks the three IDs in order and returns a binding only when all are
 * present. Any missing view ends binding with a NullPointerException that carries that view's
 * resource name.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ItemPromotionActionLevelChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelGiftCountText;

  @NonNull
  public final ImageView levelGiftIcon;

  @NonNull
  public final TextView levelGiftText;

  private ItemPromotionActionLevelChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView levelGiftCountText, @NonNull ImageView levelGiftIcon,
      @NonNull TextView levelGiftText) {
    this.rootView = rootView;
    this.levelGiftCountText = levelGiftCountText;
    this.levelGiftIcon = levelGiftIcon;
    this.levelGiftText = levelGiftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionActionLevelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionActionLevelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only shapes layout params. attachToParent
    // true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_promotion_action_level_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionActionLevelChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the count text and icon resolve but levelGiftText does not, id is
    // R.id.levelGiftText at the break and the message names it.
    missingId: {
      id = R.id.levelGiftCountText;
      TextView levelGiftCountText = rootView.findViewById(id);
      if (levelGiftCountText == null) {
        break missingId;
      }

      id = R.id.levelGiftIcon;
      ImageView levelGiftIcon = rootView.findViewById(id);
      if (levelGiftIcon == null) {
        break missingId;
      }

      id = R.id.levelGiftText;
      TextView levelGiftText = rootView.findViewById(id);
      if (levelGiftText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemPromotionActionLevelChildBinding((ConstraintLayout) rootView,
          levelGiftCountText, levelGiftIcon, levelGiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
