/*
 * Gives typed access to the gift image and gift name views of the item_promotion_action_gift
 * layout. The inflate overloads create the layout and pass its root to bind. bind resolves both
 * IDs and builds the instance only if both exist; otherwise it throws a NullPointerException that
 * names the first missing one.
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

public final class ItemPromotionActionGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftCommodityImg;

  @NonNull
  public final TextView giftCommodityName;

  private ItemPromotionActionGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftCommodityImg, @NonNull TextView giftCommodityName) {
    this.rootView = rootView;
    this.giftCommodityImg = giftCommodityImg;
    this.giftCommodityName = giftCommodityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionActionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionActionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_action_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionActionGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If giftCommodityImg is missing, id still holds R.id.giftCommodityImg when the break exits.
    // The name lookup is never reached, so the message names the image.
    missingId: {
      id = R.id.giftCommodityImg;
      ImageView giftCommodityImg = rootView.findViewById(id);
      if (giftCommodityImg == null) {
        break missingId;
      }

      id = R.id.giftCommodityName;
      TextView giftCommodityName = rootView.findViewById(id);
      if (giftCommodityName == null) {
        break missingId;
      }

      return new ItemPromotionActionGiftBinding((ConstraintLayout) rootView, giftCommodityImg,
          giftCommodityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
