/*
 * Binds the item_area_auth_group layout: a ConstraintLayout root holding the areaAuthGroup
 * TextView and a topDivider View. The inflate overloads create the layout and delegate to bind,
 * which finds both children and wraps them, or throws naming the first one missing.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.users.R;

/**
 * <h3>View binding类</h3>
 *
 */
public final class ItemAreaAuthGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView areaAuthGroup;

    @NonNull
    public final View topDivider;

    private ItemAreaAuthGroupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView areaAuthGroup,
            @NonNull View topDivider) {
        this.rootView = rootView;
        this.areaAuthGroup = areaAuthGroup;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaAuthGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no layout params from
        // a container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaAuthGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_area_auth_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaAuthGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, so when both views are missing the error reports
        // areaAuthGroup, the first one checked.
        missingId:
        {
            id = R.id.areaAuthGroup;
            TextView areaAuthGroup = rootView.findViewById(id);
            if (areaAuthGroup == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type fails with
            // ClassCastException even after both lookups succeed.
            return new ItemAreaAuthGroupBinding((ConstraintLayout) rootView, areaAuthGroup,
                    topDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
