/*
 * Binds a cost-sign list entry: four text views for date, shop count, type and signer, plus an
 * included shop layout that gets its own nested binding. bind finds the four text views and the
 * include's root by ID, then hands the include to LayoutOrderListShopItemBinding.bind, so one call
 * wires both levels. Inflating reaches the same bind after the layout is created and optionally
 * attached.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.databinding.LayoutOrderListShopItemBinding;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_cost_sign_item.xml}.
 */
public final class ActivityCostSignItemBinding implements ViewBinding {
    /**
     * Only the root is private; callers reach it through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The four text views come from IDs matching their names and are non-null once the binding
     * exists.
     */
    public final TextView costSignItemDate;
    public final TextView costSignItemShopCount;
    public final TextView costSignItemType;
    public final TextView costSigner;
    /** Binding of the included order list shop layout. */
    @NonNull
    public final LayoutOrderListShopItemBinding orderListShopLayout;

    /**
     * Takes the nested binding rather than the raw include view, so callers reach the included
     * children through orderListShopLayout's own fields.
     */
    private ActivityCostSignItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView costSignItemDate,
        @NonNull TextView costSignItemShopCount,
        @NonNull TextView costSignItemType,
        @NonNull TextView costSigner,
        @NonNull LayoutOrderListShopItemBinding orderListShopLayout
    ) {
        this.rootView = rootView;
        this.costSignItemDate = costSignItemDate;
        this.costSignItemShopCount = costSignItemShopCount;
        this.costSignItemType = costSignItemType;
        this.costSigner = costSigner;
        this.orderListShopLayout = orderListShopLayout;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityCostSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other overloads, parent is passed with attach set to false so that only layout
     * params are applied. The view is added by hand when asked, so parent must then be non-null.
     */
    public static @NonNull ActivityCostSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_cost_sign_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityCostSignItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.costSignItemDate;
            TextView costSignItemDate = view.findViewById(id);
            if (costSignItemDate == null) {
                break missingId;
            }

            id = R.id.costSignItemShopCount;
            TextView costSignItemShopCount = view.findViewById(id);
            if (costSignItemShopCount == null) {
                break missingId;
            }

            id = R.id.costSignItemType;
            TextView costSignItemType = view.findViewById(id);
            if (costSignItemType == null) {
                break missingId;
            }

            id = R.id.costSigner;
            TextView costSigner = view.findViewById(id);
            if (costSigner == null) {
                break missingId;
            }

            id = R.id.orderListShopLayout;
            // The include is fetched as a plain View and its concrete type is left to the nested
            // bind. If it is null, orderListShopLayout is reported before any nested lookup runs.
            View orderListShopLayout = view.findViewById(id);
            if (orderListShopLayout == null) {
                break missingId;
            }
            // Nothing here catches exceptions from the nested bind, so any exception it throws
            // leaves this method unchanged, outside the missingId block.
            LayoutOrderListShopItemBinding binding_orderListShopLayout = LayoutOrderListShopItemBinding.bind(orderListShopLayout);

            return new ActivityCostSignItemBinding((ConstraintLayout) view, costSignItemDate, costSignItemShopCount, costSignItemType, costSigner, binding_orderListShopLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
