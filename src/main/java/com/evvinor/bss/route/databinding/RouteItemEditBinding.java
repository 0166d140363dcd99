/*
 * Binds the route_item_edit row: check icon, area and client labels, a Flow helper, locked label
 * and name under a ConstraintLayout root. The root also doubles as rlContainer. bind resolves the
 * other six views by ID in field order and throws naming the first one missing. The Flow is looked
 * up exactly like an ordinary view.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    /**
     * Not looked up by ID: bind assigns the root itself, so this field and getRoot are one object.
     */
    @NonNull
    public final ConstraintLayout rlContainer;

    @NonNull
    public final TextView routEditAreaLabel;

    @NonNull
    public final TextView routEditClientLabel;

    /**
     * Flow is a ConstraintLayout helper and sits in the view tree, which is why findViewById can
     * return it.
     */
    @NonNull
    public final Flow routeFlow;

    @NonNull
    public final TextView tvLocked;

    @NonNull
    public final TextView tvName;

    private RouteItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
            @NonNull ConstraintLayout rlContainer, @NonNull TextView routEditAreaLabel,
            @NonNull TextView routEditClientLabel, @NonNull Flow routeFlow,
            @NonNull TextView tvLocked, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.rlContainer = rlContainer;
        this.routEditAreaLabel = routEditAreaLabel;
        this.routEditClientLabel = routEditClientLabel;
        this.routeFlow = routeFlow;
        this.tvLocked = tvLocked;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is inflated without parent-derived layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with false gives layout params without attaching; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.route_item_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemEditBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so a break from this labeled block leaves the ID of
        // the first missing view, e.g. ivChecked if the layout lacks it.
        missingId: {
            id = R.id.ivChecked;
            ImageView ivChecked = (ImageView) rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            // The root view itself is the rlContainer layout
            ConstraintLayout rlContainer = (ConstraintLayout) rootView;

            // The root was already cast above, so a non-ConstraintLayout root throws
            // ClassCastException before this and later lookups run.
            id = R.id.routEditAreaLabel;
            TextView routEditAreaLabel = (TextView) rootView.findViewById(id);
            if (routEditAreaLabel == null) {
                break missingId;
            }

            id = R.id.routEditClientLabel;
            TextView routEditClientLabel = (TextView) rootView.findViewById(id);
            if (routEditClientLabel == null) {
                break missingId;
            }

            id = R.id.routeFlow;
            // The cast to Flow throws ClassCastException if the view with this ID is some other
            // type.
            Flow routeFlow = (Flow) rootView.findViewById(id);
            if (routeFlow == null) {
                break missingId;
            }

            id = R.id.tvLocked;
            TextView tvLocked = (TextView) rootView.findViewById(id);
            if (tvLocked == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and rlContainer are the same object, passed once in each role.
            return new RouteItemEditBinding((ConstraintLayout) rootView, ivChecked, rlContainer,
                    routEditAreaLabel, routEditClientLabel, routeFlow, tvLocked, tvName);
        }
        // The integer left in id is converted to its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
