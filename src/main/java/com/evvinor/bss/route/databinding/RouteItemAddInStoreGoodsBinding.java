/*
 * Binds the route_item_add_in_store_goods row: price input, delete and goods images, and count,
 * name and tag labels under a ConstraintLayout root. Both inflate overloads pass the inflated root
 * to bind. bind resolves the six child IDs in order and throws naming the first absent one, so a
 * returned binding has every field set.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemAddInStoreGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    private RouteItemAddInStoreGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPrice, @NonNull ImageView ivDel, @NonNull ImageView ivGoods,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.ivDel = ivDel;
        this.ivGoods = ivGoods;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemAddInStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemAddInStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only shapes layout params; attachment is manual below, and
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.route_item_add_in_store_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemAddInStoreGoodsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id holding the view that was not found; since
        // etPrice is searched first, it is the one reported when it and later views are missing.
        missingId: {
            id = R.id.etPrice;
            EditText etPrice = (EditText) rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            ImageView ivGoods = (ImageView) rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Last lookup; once tvTag is found every field is resolved.
            id = R.id.tvTag;
            TextView tvTag = (TextView) rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException, which
            // happens only after all lookups pass.
            return new RouteItemAddInStoreGoodsBinding((ConstraintLayout) rootView, etPrice, ivDel,
                    ivGoods, tvCount, tvName, tvTag);
        }
        // Turns the integer in id into a readable resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
