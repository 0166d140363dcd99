/*
 * Binds the route_item_device_info row, a ConstraintLayout holding four labels: intelligenceState,
 * date, ID and name. inflate produces the row and bind resolves each label by ID. bind throws
 * naming the first one missing, so a returned binding always has all four.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView intelligenceState;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private RouteItemDeviceInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView intelligenceState, @NonNull TextView tvDate, @NonNull TextView tvId,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.intelligenceState = intelligenceState;
        this.tvDate = tvDate;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.route_item_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteItemDeviceInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run intelligenceState, tvDate, tvId, tvName; id is set before each, so if tvDate
        // and tvName are both absent the break leaves tvDate's ID for the message.
        missingId: {
            id = R.id.intelligenceState;
            TextView intelligenceState = (TextView) rootView.findViewById(id);
            if (intelligenceState == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is some other type.
            return new RouteItemDeviceInfoBinding((ConstraintLayout) rootView, intelligenceState,
                    tvDate, tvId, tvName);
        }
        // getResourceName maps the stored integer ID to its resource name so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
