/*
 * Binds the item_integral_rule layout: two TextViews found by id, plus the root itself exposed
 * twice, once through getRoot and once as the public root field. Bind fails with a
 * NullPointerException naming whichever of item or standard it cannot find first, checking item
 * before standard.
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

public final class ItemIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item;

  /**
   * The same object as rootView. It is taken from the passed view by cast rather than looked up,
   * so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView standard;

  private ItemIntegralRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item,
      @NonNull ConstraintLayout root, @NonNull TextView standard) {
    this.rootView = rootView;
    this.item = item;
    this.root = root;
    this.standard = standard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRuleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // No id is assigned here, so a later failure on standard still reports standard; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      // The passed view is cast twice, so rootView and root always refer to the same instance.
      return new ItemIntegralRuleBinding((ConstraintLayout) rootView, item, root, standard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
