/*
 * Gives typed access to the item_dealer_register layout, whose ConstraintLayout root also serves
 * as clDealer and holds a check ImageView plus dealer ID and name text. Both inflate overloads
 * call bind with the inflated root. bind requires the three children and throws naming the first
 * one absent.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class ItemDealerRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDealer is the same object as rootView, because bind assigns the cast root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clDealer;

  @NonNull
  public final ImageView ivDealerCheck;

  @NonNull
  public final TextView tvDealerId;

  @NonNull
  public final TextView tvDealerName;

  private ItemDealerRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealer, @NonNull ImageView ivDealerCheck,
      @NonNull TextView tvDealerId, @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.clDealer = clDealer;
    this.ivDealerCheck = ivDealerCheck;
    this.tvDealerId = tvDealerId;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here, and the add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dealer_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast runs first, a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked, and clDealer never triggers the missing-view
      // error.
      ConstraintLayout clDealer = (ConstraintLayout) rootView;

      // If ivDealerCheck is absent, id stays at ivDealerCheck and tvDealerId and tvDealerName are
      // never searched.
      id = R.id.ivDealerCheck;
      ImageView ivDealerCheck = rootView.findViewById(id);
      if (ivDealerCheck == null) {
        break missingId;
      }

      id = R.id.tvDealerId;
      TextView tvDealerId = rootView.findViewById(id);
      if (tvDealerId == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clDealer.
      return new ItemDealerRegisterBinding((ConstraintLayout) rootView, clDealer, ivDealerCheck,
          tvDealerId, tvDealerName);
    }
    // The missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
