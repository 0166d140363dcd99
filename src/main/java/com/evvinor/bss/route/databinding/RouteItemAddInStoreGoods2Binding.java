/*
 * Binds the route_item_add_in_store_goods2 row: price input, delete and goods images, and count,
 * name, shown-price and tag labels under a ConstraintLayout root. Both inflate forms end in bind,
 * which checks the seven IDs in field order. It either returns a complete binding or throws naming
 * the first missing view. The field set matches RouteItemAddInStoreGoodsBinding plus tvShowPrice.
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

public final class RouteItemAddInStoreGoods2Binding implements ViewBinding {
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
    public final TextView tvShowPrice;

    @NonNull
    public final TextView tvTag;

    /**
     * Private; bind is the only caller, and only once every lookup has succeeded.
     */
    private RouteItemAddInStoreGoods2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPrice, @NonNull ImageView ivDel, @NonNull ImageView ivGoods,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvShowPrice,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.ivDel = ivDel;
        this.ivGoods = ivGoods;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvShowPrice = tvShowPrice;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemAddInStoreGoods2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemAddInStoreGoods2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens via addView, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.route_item_add_in_store_goods2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemAddInStoreGoods2Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so a break out of this labeled block reports the right
        // view; e.g. with ivGoods and tvTag both missing, ivGoods is named.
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

            // tvShowPrice is the one lookup this row needs beyond RouteItemAddInStoreGoodsBinding;
            // a layout without it fails here.
            id = R.id.tvShowPrice;
            TextView tvShowPrice = (TextView) rootView.findViewById(id);
            if (tvShowPrice == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = (TextView) rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after all seven lookups succeed.
            return new RouteItemAddInStoreGoods2Binding((ConstraintLayout) rootView, etPrice, ivDel,
                    ivGoods, tvCount, tvName, tvShowPrice, tvTag);
        }
        // Converts the failing integer ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
