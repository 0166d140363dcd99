/*
 * Binds the clear text, title and list of the popup_store_cart layout, whose views are inflated
 * straight into a parent the caller supplies. Unlike the other bindings here, inflate always
 * attaches and then binds the parent itself. As a result, getRoot returns that parent, and the
 * root is kept as a plain View.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class PopupStoreCartBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because inflate stores whatever parent the
   * caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cartPopClear;

  @NonNull
  public final TextView cartPopTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupStoreCartBinding(@NonNull View rootView, @NonNull TextView cartPopClear,
      @NonNull TextView cartPopTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cartPopClear = cartPopClear;
    this.cartPopTitle = cartPopTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added to it directly. A null parent is rejected
    // before inflating, with the message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent, so bind below searches the parent
    // and its children.
    inflater.inflate(R.layout.popup_store_cart, parent);
    return bind(parent);
  }

  @NonNull
  public static PopupStoreCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cartPopClear;
      TextView cartPopClear = rootView.findViewById(id);
      if (cartPopClear == null) {
        break missingId;
      }

      id = R.id.cartPopTitle;
      TextView cartPopTitle = rootView.findViewById(id);
      if (cartPopTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains the three IDs can be bound.
      return new PopupStoreCartBinding(rootView, cartPopClear, cartPopTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
