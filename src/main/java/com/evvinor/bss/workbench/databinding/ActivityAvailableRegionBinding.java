/*
 * Holds typed references to a title bar and an expandable list from one inflated page with a
 * LinearLayout root. Instances come only from bind, which the inflate overloads reach after
 * inflating the layout.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_available_region.xml}.
 */
public final class ActivityAvailableRegionBinding implements ViewBinding {
    /**
     * Must be the very view handed to bind, because bind casts it to LinearLayout and a root of
     * another type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    /** Top title bar. */
    public final CommonTitleBar areaTitleBar;
    /** ExpandableListView of the page. */
    public final ExpandableListView elvPermission;

    private ActivityAvailableRegionBinding(
        @NonNull LinearLayout rootView,
        @NonNull CommonTitleBar areaTitleBar,
        @NonNull ExpandableListView elvPermission
    ) {
        this.rootView = rootView;
        this.areaTitleBar = areaTitleBar;
        this.elvPermission = elvPermission;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityAvailableRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, the call fails at addView. Otherwise parent only
     * shapes the root's layout params, and the view is left detached.
     */
    public static @NonNull ActivityAvailableRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_available_region, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityAvailableRegionBinding bind(@NonNull View view) {
        int id;
        // areaTitleBar is checked before elvPermission, so if both are absent the exception names
        // areaTitleBar only.
        missingId: {
            id = R.id.areaTitleBar;
            CommonTitleBar areaTitleBar = view.findViewById(id);
            if (areaTitleBar == null) {
                break missingId;
            }

            id = R.id.elvPermission;
            ExpandableListView elvPermission = view.findViewById(id);
            if (elvPermission == null) {
                break missingId;
            }

            return new ActivityAvailableRegionBinding((LinearLayout) view, areaTitleBar, elvPermission);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
