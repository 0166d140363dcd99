/*
 * Wraps one inflated shop-list screen, giving typed access to its search field, refreshable list
 * and title bar. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or call bind on a view tree they already hold. bind looks up each child by
 * resource ID and returns a binding only when every one is present. The instance keeps these views
 * in final fields and exposes the root through getRoot.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_area_shop_list.xml}.
 */
public final class ActivityAreaShopListBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so that view must be the layout's
     * top-level view and not one of its children.
     */
    private final ConstraintLayout rootView;
    /** Search field above the shop list. */
    public final SearchEditText areaShopSearchText;
    /** Refreshable shop list. */
    public final BaseRefreshRecyclerView recyclerView;
    /** Page title bar. */
    public final CommonTitleBar workbenchCommontitlebar5;

    private ActivityAreaShopListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SearchEditText areaShopSearchText,
        @NonNull BaseRefreshRecyclerView recyclerView,
        @NonNull CommonTitleBar workbenchCommontitlebar5
    ) {
        this.rootView = rootView;
        this.areaShopSearchText = areaShopSearchText;
        this.recyclerView = recyclerView;
        this.workbenchCommontitlebar5 = workbenchCommontitlebar5;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityAreaShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only gives the root layout
     * params that suit that parent. When attachToParent is true, the view is added here instead,
     * so parent must then be non-null.
     */
    public static @NonNull ActivityAreaShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_area_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityAreaShopListBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break id holds the first
        // missing ID. For example, if recyclerView is absent, the title bar lookup is skipped and
        // the message names recyclerView.
        missingId: {
            id = R.id.areaShopSearchText;
            SearchEditText areaShopSearchText = view.findViewById(id);
            if (areaShopSearchText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            BaseRefreshRecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.workbench_commontitlebar5;
            CommonTitleBar workbenchCommontitlebar5 = view.findViewById(id);
            if (workbenchCommontitlebar5 == null) {
                break missingId;
            }

            return new ActivityAreaShopListBinding((ConstraintLayout) view, areaShopSearchText, recyclerView, workbenchCommontitlebar5);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
