/*
 * Binds the item_area_auth_content layout to typed fields: a ConstraintLayout root with two
 * TextViews and a plain View. Both inflate methods end in bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up the three children by ID in a fixed order and builds the
 * instance only when all are found; otherwise it throws.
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
public final class ItemAreaAuthContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView areaAuthDesc;

    @NonNull
    public final View areaAuthLine;

    @NonNull
    public final TextView areaAuthTitle;

    private ItemAreaAuthContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView areaAuthDesc,
            @NonNull View areaAuthLine,
            @NonNull TextView areaAuthTitle) {
        this.rootView = rootView;
        this.areaAuthDesc = areaAuthDesc;
        this.areaAuthLine = areaAuthLine;
        this.areaAuthTitle = areaAuthTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaAuthContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaAuthContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new layout root rather than the parent,
        // which is what bind needs, while passing parent still lets the root take layout params
        // from it. A true attachToParent therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_area_auth_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaAuthContentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if areaAuthDesc is found but areaAuthLine is not, the block exits with id
        // equal to R.id.areaAuthLine.
        missingId:
        {
            id = R.id.areaAuthDesc;
            TextView areaAuthDesc = rootView.findViewById(id);
            if (areaAuthDesc == null) {
                break missingId;
            }

            id = R.id.areaAuthLine;
            View areaAuthLine = rootView.findViewById(id);
            if (areaAuthLine == null) {
                break missingId;
            }

            id = R.id.areaAuthTitle;
            TextView areaAuthTitle = rootView.findViewById(id);
            if (areaAuthTitle == null) {
                break missingId;
            }

            return new ItemAreaAuthContentBinding((ConstraintLayout) rootView, areaAuthDesc,
                    areaAuthLine, areaAuthTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
