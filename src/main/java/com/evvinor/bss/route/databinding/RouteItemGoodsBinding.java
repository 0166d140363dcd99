/*
 * Binds the route_item_goods row, a ConstraintLayout holding an avatar image and count, name and
 * price labels. Both inflate forms hand the inflated root to bind. bind finds the four children by
 * ID in field order. If one is missing, it throws naming it instead of returning a partial
 * binding.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private RouteItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params; attachment happens below, and attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.route_item_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so a break from this labeled block reports the
        // earliest missing view; with tvCount and tvPrice both absent, tvCount is named.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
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

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException,
            // and it runs only after all four lookups succeed.
            return new RouteItemGoodsBinding((ConstraintLayout) rootView, ivAvatar, tvCount, tvName,
                    tvPrice);
        }
        // getResourceName turns the failing integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
