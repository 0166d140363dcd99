/*
 * Holds typed references to four child views of one inflated layout: a title bar, a plain view, a
 * RecyclerView and a TextView. Callers then reach these views without repeating lookups. Both
 * inflate overloads load the layout and pass its root to bind. bind finds each child by id and
 * either builds the holder or throws naming the child it could not find.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.resource.title.CommonTitleBar;

public final class ActivityModifyShopBinding implements ViewBinding {
  /**
   * Stays private and is exposed through getRoot. It is typed ConstraintLayout because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final View modifyOrderBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  private ActivityModifyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull View modifyOrderBottomView,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.modifyOrderBottomView = modifyOrderBottomView;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. When a parent
    // is given, it still supplies the root's layout parameters, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_modify_shop, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if both actionBar and recyclerView were absent, the
      // message would name actionBar.
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.modifyOrderBottomView;
      View modifyOrderBottomView = rootView.findViewById(id);
      if (modifyOrderBottomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a ConstraintLayout,
      // even if every child was found.
      return new ActivityModifyShopBinding((ConstraintLayout) rootView, actionBar,
          modifyOrderBottomView, recyclerView, submit);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing submit view
    // produces a message ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
