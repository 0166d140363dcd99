/*
 * Gathers the views of the activity_work_store_select screen: a title bar, a filter layout, a
 * fragment container, two divider-like views, a refreshable list and a store search field. Callers
 * obtain an instance through inflate, which inflates the layout and forwards its root to bind, or
 * through bind on an already inflated tree. bind checks seven ids in field order and builds the
 * instance only when all are present. Otherwise it throws an exception naming the first absent id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.text.FilterLayout;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

/**
 * A view binding for the activity layout R.layout.activity_work_store_select.
 */
public final class ActivityWorkStoreSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTitleBar commonTitleBar;

    /**
     * Typed as FilterLayout, so the lookup result is assigned to that type; a view of another
     * class under this id would fail the implicit cast in bind.
     */
    @NonNull
    public final FilterLayout filterContainer;

    /**
     * Only the container view is held here; this class references no fragment.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * lineBottom and lineTop are bound as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final BaseRefreshRecyclerView recyclerView;

    @NonNull
    public final SearchEditText storeSearch;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityWorkStoreSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar commonTitleBar, @NonNull FilterLayout filterContainer, @NonNull FragmentContainerView fragmentContainer, @NonNull View lineBottom, @NonNull View lineTop, @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText storeSearch) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.filterContainer = filterContainer;
        this.fragmentContainer = fragmentContainer;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.storeSearch = storeSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment, for use when the root is installed by
     * other means.
     */
    @NonNull
    public static ActivityWorkStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the return value as the layout root while still letting
        // the parent shape its layout params.
        View root = inflater.inflate(R.layout.activity_work_store_select, parent, false);
        // With attachToParent true, parent must be non-null because the root is added to it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkStoreSelectBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups follow in field order; the first null result breaks out of the block, and
        // the later ids are not checked.
        missingId: {
            id = R.id.commonTitleBar;
            CommonTitleBar commonTitleBar = rootView.findViewById(id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.filterContainer;
            FilterLayout filterContainer = rootView.findViewById(id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.storeSearch;
            SearchEditText storeSearch = rootView.findViewById(id);
            if (storeSearch == null) {
                break missingId;
            }

            // Requires the root element to be a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new ActivityWorkStoreSelectBinding((ConstraintLayout) rootView, commonTitleBar,
                filterContainer, fragmentContainer, lineBottom, lineTop, recyclerView, storeSearch);
        }
        // Builds a readable "package:type/entry" name for the missing id so the error points at
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
