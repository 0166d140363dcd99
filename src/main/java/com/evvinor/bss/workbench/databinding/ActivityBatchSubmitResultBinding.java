/*
 * Binds a result page: a title bar, a text view under the ok ID, an image and two more text views,
 * all under a ConstraintLayout root. Inflate and bind share one path: the layout is inflated,
 * optionally added to a parent, and then bind resolves every child by ID in a fixed order. bind
 * builds the binding when all children are found and throws on the first one missing. The
 * resulting object only stores references and never looks the views up again.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_batch_submit_result.xml}.
 */
public final class ActivityBatchSubmitResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /** Common title bar instance. */
    public final CommonTitleBar actionBar;
    /**
     * Text view found under the ok resource ID; like the other fields, it is non-null once
     * construction succeeds.
     */
    public final TextView ok;
    /**
     * These three fields take the IDs workbench_imageview2, workbench_textview39 and
     * workbench_textview41, with each underscore dropped and the next letter capitalised.
     */
    public final ImageView workbenchImageview2;
    public final TextView workbenchTextview39;
    public final TextView workbenchTextview41;

    private ActivityBatchSubmitResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CommonTitleBar actionBar,
        @NonNull TextView ok,
        @NonNull ImageView workbenchImageview2,
        @NonNull TextView workbenchTextview39,
        @NonNull TextView workbenchTextview41
    ) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.ok = ok;
        this.workbenchImageview2 = workbenchImageview2;
        this.workbenchTextview39 = workbenchTextview39;
        this.workbenchTextview41 = workbenchTextview41;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
     * attached anywhere.
     */
    public static @NonNull ActivityBatchSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityBatchSubmitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_batch_submit_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityBatchSubmitResultBinding bind(@NonNull View view) {
        int id;
        // The five lookups run in field order, and the first null jumps past the return to the
        // throw. There getResourceName turns the saved int ID into its resource name for the
        // message.
        missingId: {
            id = R.id.actionBar;
            CommonTitleBar actionBar = view.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = view.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.workbench_imageview2;
            ImageView workbenchImageview2 = view.findViewById(id);
            if (workbenchImageview2 == null) {
                break missingId;
            }

            id = R.id.workbench_textview39;
            TextView workbenchTextview39 = view.findViewById(id);
            if (workbenchTextview39 == null) {
                break missingId;
            }

            id = R.id.workbench_textview41;
            TextView workbenchTextview41 = view.findViewById(id);
            if (workbenchTextview41 == null) {
                break missingId;
            }

            return new ActivityBatchSubmitResultBinding((ConstraintLayout) view, actionBar, ok, workbenchImageview2, workbenchTextview39, workbenchTextview41);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
