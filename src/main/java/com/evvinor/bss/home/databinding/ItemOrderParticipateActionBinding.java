/*
 * Binds the item_order_participate_action layout, whose ConstraintLayout root holds a description
 * text, another text and a RecyclerView. inflate creates the tree and calls bind, which finds the
 * children by ID and throws on the first one missing. The root is exposed twice, through getRoot
 * and through activityRootLayout, and both return the same object.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class ItemOrderParticipateActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionGiftDescription;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout activityRootLayout;

  @NonNull
  public final TextView homeTextview;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemOrderParticipateActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionGiftDescription, @NonNull ConstraintLayout activityRootLayout,
      @NonNull TextView homeTextview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionGiftDescription = actionGiftDescription;
    this.activityRootLayout = activityRootLayout;
    this.homeTextview = homeTextview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderParticipateActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderParticipateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_participate_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderParticipateActionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actionGiftDescription;
      TextView actionGiftDescription = (TextView) rootView.findViewById(id);
      if (actionGiftDescription == null) {
        break missingId;
      }

      // The root view itself is the activity root layout.
      ConstraintLayout activityRootLayout = (ConstraintLayout) rootView;

      // The field is homeTextview but the lookup uses R.id.home_textview, so a failure here is
      // reported under home_textview.
      id = R.id.home_textview;
      TextView homeTextview = (TextView) rootView.findViewById(id);
      if (homeTextview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already fails at the earlier activityRootLayout
      // cast, right after the first lookup.
      return new ItemOrderParticipateActionBinding((ConstraintLayout) rootView,
          actionGiftDescription, activityRootLayout, homeTextview, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
