/*
 * Gives typed access to the two TextViews of the item_display_participate_fee layout over a
 * ConstraintLayout root. Inflate builds the view tree and delegates to bind, which checks describe
 * and then tour_textview2 and throws naming the first one it cannot find.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ItemDisplayParticipateFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView tourTextview2;

  private ItemDisplayParticipateFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView describe, @NonNull TextView tourTextview2) {
    this.rootView = rootView;
    this.describe = describe;
    this.tourTextview2 = tourTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayParticipateFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayParticipateFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params.
    // Attachment happens only through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_display_participate_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayParticipateFeeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The lookup order is describe, then tour_textview2; if describe is absent, the second lookup
    // never runs and the message names describe.
    missingId: {
      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tour_textview2;
      TextView tourTextview2 = rootView.findViewById(id);
      if (tourTextview2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field is null.
      return new ItemDisplayParticipateFeeBinding((ConstraintLayout) rootView, describe,
          tourTextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
