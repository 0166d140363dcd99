/*
 * Holds typed references to the route_item_add_goods_item2 row: price input and its container, two
 * images, count, name and price title. The root ConstraintLayout also doubles as the
 * layoutAddGoods field. Both inflate overloads funnel into bind, which resolves each child by ID
 * in a fixed order. A missing child aborts with an exception naming the first one not found, so a
 * binding never has an unset view.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemAddGoodsItem2Binding implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than View so getRoot can return the narrower type; bind's
     * cast enforces this.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivChecked;

    /**
     * Not found by ID: bind assigns the root itself here, so this and getRoot always refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout layoutAddGoods;

    @NonNull
    public final LinearLayout llEnterPrice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceTitle;

    private RouteItemAddGoodsItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPrice, @NonNull ImageView iv, @NonNull ImageView ivChecked,
            @NonNull ConstraintLayout layoutAddGoods, @NonNull LinearLayout llEnterPrice,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPriceTitle) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.iv = iv;
        this.ivChecked = ivChecked;
        this.layoutAddGoods = layoutAddGoods;
        this.llEnterPrice = llEnterPrice;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPriceTitle = tvPriceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemAddGoodsItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so the view gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemAddGoodsItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater use parent to build layout params without
        // attaching; attaching is then done separately, and attachToParent true requires a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.route_item_add_goods_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemAddGoodsItem2Binding bind(@NonNull View rootView) {
        int id;
        // Every step records its ID before searching, so a break leaves id naming the failed view;
        // with etPrice and tvName both absent, etPrice is reported.
        missingId: {
            id = R.id.etPrice;
            EditText etPrice = (EditText) rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivChecked;
            ImageView ivChecked = (ImageView) rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            // The root view itself is the layoutAddGoods container
            ConstraintLayout layoutAddGoods = (ConstraintLayout) rootView;

            // The root was already cast just above, so a root that is not a ConstraintLayout
            // throws ClassCastException here before any later ID is checked.
            id = R.id.llEnterPrice;
            LinearLayout llEnterPrice = (LinearLayout) rootView.findViewById(id);
            if (llEnterPrice == null) {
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

            id = R.id.tvPriceTitle;
            TextView tvPriceTitle = (TextView) rootView.findViewById(id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the already-cast
            // layoutAddGoods.
            return new RouteItemAddGoodsItem2Binding((ConstraintLayout) rootView, etPrice, iv,
                    ivChecked, layoutAddGoods, llEnterPrice, tvCount, tvName, tvPriceTitle);
        }
        // The ID left in id is turned into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
