/*
 * Gives typed access to the four views of the item_action_select layout, so callers look each view
 * up only once. Both inflate overloads create the layout and pass its root to bind, which finds
 * every required view by ID and builds the instance. bind can also be called on its own with a
 * root inflated elsewhere. No instance is built unless all four lookups succeed, so each public
 * field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ItemActionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final TextView isSatisfy;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView selectActionStatus;

  private ItemActionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftDescription, @NonNull TextView isSatisfy,
      @NonNull RecyclerView recyclerview, @NonNull ImageView selectActionStatus) {
    this.rootView = rootView;
    this.giftDescription = giftDescription;
    this.isSatisfy = isSatisfy;
    this.recyclerview = recyclerview;
    this.selectActionStatus = selectActionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params for the root.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order, and the first null breaks out with id still holding that
    // view's ID. For example, if giftDescription is found but isSatisfy is not, the exception
    // names isSatisfy.
    missingId: {
      id = R.id.giftDescription;
      TextView giftDescription = rootView.findViewById(id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.isSatisfy;
      TextView isSatisfy = rootView.findViewById(id);
      if (isSatisfy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectActionStatus;
      ImageView selectActionStatus = rootView.findViewById(id);
      if (selectActionStatus == null) {
        break missingId;
      }

      // Because of the cast, a root that is not a ConstraintLayout throws ClassCastException even
      // when all IDs resolve.
      return new ItemActionSelectBinding((ConstraintLayout) rootView, giftDescription, isSatisfy,
          recyclerview, selectActionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
