/*
 * Binds the item_integral_term layout, exposing four TextViews looked up by id and the
 * ConstraintLayout root under both getRoot and the public root field. Inflate creates the tree,
 * optionally adds it to a parent and passes it to bind. Bind checks itemized, quantity, score and
 * scoringCriteria in that order and throws naming the first one absent.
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

public final class ItemIntegralTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemized;

  @NonNull
  public final TextView quantity;

  /**
   * An alias of rootView obtained by casting the passed view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoringCriteria;

  private ItemIntegralTermBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemized,
      @NonNull TextView quantity, @NonNull ConstraintLayout root, @NonNull TextView score,
      @NonNull TextView scoringCriteria) {
    this.rootView = rootView;
    this.itemized = itemized;
    this.quantity = quantity;
    this.root = root;
    this.score = score;
    this.scoringCriteria = scoringCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_integral_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTermBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // id tracks the current lookup. For example, with itemized and quantity present but score
    // absent, the break leaves id at R.id.score and scoringCriteria is never searched.
    missingId: {
      id = R.id.itemized;
      TextView itemized = rootView.findViewById(id);
      if (itemized == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // Sits between lookups but touches no id, so it cannot cause a break or change which id is
      // reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoringCriteria;
      TextView scoringCriteria = rootView.findViewById(id);
      if (scoringCriteria == null) {
        break missingId;
      }

      return new ItemIntegralTermBinding((ConstraintLayout) rootView, itemized, quantity, root,
          score, scoringCriteria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
