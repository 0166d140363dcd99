/*
 * Gives typed access to a dealer-selection page: a refreshable list, a search field and an action
 * title bar under a LinearLayout root. inflate builds the tree and forwards it to bind. bind
 * resolves the three children and either returns the binding or throws, naming the first absent
 * ID.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

/**
 * Binding class for designated dealer layout.
 */
public final class ActivityDesignatedDealerBinding implements ViewBinding {
    /**
     * Returned by getRoot and set only from the view passed to bind after its cast, so it is the
     * exact object the caller bound.
     */
    private final LinearLayout rootView;
    /** Refreshable list. */
    @NonNull
    public final BaseRefreshRecyclerView ddRefresh;
    /** Search field. */
    @NonNull
    public final SearchEditText ddSearch;
    /** Title bar. */
    @NonNull
    public final CommonTitleActionBar ddTitleBar;

    /**
     * The parameter order (list, search, title) matches bind's lookup order; keep the two aligned
     * when adding a view.
     */
    private ActivityDesignatedDealerBinding(
        @NonNull LinearLayout rootView,
        @NonNull BaseRefreshRecyclerView ddRefresh,
        @NonNull SearchEditText ddSearch,
        @NonNull CommonTitleActionBar ddTitleBar
    ) {
        this.rootView = rootView;
        this.ddRefresh = ddRefresh;
        this.ddSearch = ddSearch;
        this.ddTitleBar = ddTitleBar;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityDesignatedDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the result is a detached view whose layout params
     * suit that parent, ready for the caller to add later.
     */
    public static @NonNull ActivityDesignatedDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_designated_dealer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityDesignatedDealerBinding bind(@NonNull View view) {
        int id;
        // If ddRefresh is missing, ddSearch and ddTitleBar are never searched and the message
        // names ddRefresh.
        missingId: {
            id = R.id.ddRefresh;
            BaseRefreshRecyclerView ddRefresh = view.findViewById(id);
            if (ddRefresh == null) {
                break missingId;
            }

            id = R.id.ddSearch;
            SearchEditText ddSearch = view.findViewById(id);
            if (ddSearch == null) {
                break missingId;
            }

            id = R.id.ddTitleBar;
            CommonTitleActionBar ddTitleBar = view.findViewById(id);
            if (ddTitleBar == null) {
                break missingId;
            }

            return new ActivityDesignatedDealerBinding((LinearLayout) view, ddRefresh, ddSearch, ddTitleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
