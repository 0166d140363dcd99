/*
 * Binds the route_item_add_goods_item layout, whose only exposed view is its ConstraintLayout
 * root, published both through getRoot and as layoutAddGoods. Because there are no child IDs to
 * resolve, bind only checks for null and casts.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemAddGoodsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; kept as a field so callers can reach the row container by name.
     */
    @NonNull
    public final ConstraintLayout layoutAddGoods;

    private RouteItemAddGoodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutAddGoods) {
        this.rootView = rootView;
        this.layoutAddGoods = layoutAddGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to build layout params; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.route_item_add_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemAddGoodsItemBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" rather than failing later on
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout layoutAddGoods = (ConstraintLayout) rootView;

        return new RouteItemAddGoodsItemBinding((ConstraintLayout) rootView, layoutAddGoods);
    }
}
