/*
 * Wires the popup_store_cart layout's clear label, title and list into typed final fields. inflate
 * adds the layout's views straight into the given parent and hands that parent to bind, so the
 * parent is what getRoot returns. bind resolves each ID in turn. If any view is absent, it throws
 * naming that ID instead of returning a partly filled binding.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

import java.util.Objects;

public final class PopupStoreCartBinding implements ViewBinding {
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
        // A null parent is rejected here with the message "parent", because the layout's views
        // have nowhere else to be placed.
        Objects.requireNonNull(parent, "parent");
        // With a root given, the inflater attaches the views to parent itself; bind then finds
        // them by searching parent's subtree.
        inflater.inflate(R.layout.popup_store_cart, parent);
        return bind(parent);
    }

    @NonNull
    public static PopupStoreCartBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set; order is clear label, title, list, so cartPopClear is reported if it and a later
        // view are both missing.
        missingId: {
            id = R.id.cartPopClear;
            TextView cartPopClear = (TextView) rootView.findViewById(id);
            if (cartPopClear == null) {
                break missingId;
            }

            id = R.id.cartPopTitle;
            TextView cartPopTitle = (TextView) rootView.findViewById(id);
            if (cartPopTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopupStoreCartBinding(rootView, cartPopClear, cartPopTitle, recyclerView);
        }
        // getResourceName converts the integer ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
