/*
 * Holds typed references to the count text, divider line and name text of the
 * item_order_participate_action_gift layout, whose root is a ConstraintLayout. Callers can inflate
 * the layout, which always passes the new root to bind, or hand an already inflated view straight
 * to bind. bind looks up each child by ID and builds the holder only once all three are found.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class ItemOrderParticipateActionGiftBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView giftCount;

  public final View giftLine;

  public final TextView giftName;

  private ItemOrderParticipateActionGiftBinding(ConstraintLayout rootView, TextView giftCount,
                                               View giftLine, TextView giftName) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.giftLine = giftLine;
    this.giftName = giftName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderParticipateActionGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static ItemOrderParticipateActionGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_participate_action_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static ItemOrderParticipateActionGiftBinding bind(View rootView) {


    // id always holds the last ID looked up, so after a break it names the view that was not
    // found. For example, if giftCount is present but giftLine is absent, the message names
    // giftLine.
    int id;

    missingId: {
      id = R.id.giftCount;
      TextView giftCount = rootView.findViewById(id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftLine;
      View giftLine = rootView.findViewById(id);
      if (giftLine == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemOrderParticipateActionGiftBinding((ConstraintLayout) rootView, giftCount,
          giftLine, giftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
