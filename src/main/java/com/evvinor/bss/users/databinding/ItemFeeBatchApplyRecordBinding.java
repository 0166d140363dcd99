/*
 * Binds the item_fee_batch_apply_record layout: five TextViews and one View under a
 * ConstraintLayout root, exposed as public final fields. Each inflate overload inflates the layout
 * and hands the root to bind. bind searches the six IDs in the order the fields are declared and
 * stops at the first absent one with an exception that names it. A caller therefore gets either
 * every field non-null or no binding at all.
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
public final class ItemFeeBatchApplyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView feeApplyRecordActionName;

    @NonNull
    public final TextView feeApplyRecordFailCount;

    @NonNull
    public final TextView feeApplyRecordSubmitTime;

    @NonNull
    public final TextView workbenchTextview21;

    @NonNull
    public final TextView workbenchTextview23;

    @NonNull
    public final View workbenchView8;

    private ItemFeeBatchApplyRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView feeApplyRecordActionName,
            @NonNull TextView feeApplyRecordFailCount,
            @NonNull TextView feeApplyRecordSubmitTime,
            @NonNull TextView workbenchTextview21,
            @NonNull TextView workbenchTextview23,
            @NonNull View workbenchView8) {
        this.rootView = rootView;
        this.feeApplyRecordActionName = feeApplyRecordActionName;
        this.feeApplyRecordFailCount = feeApplyRecordFailCount;
        this.feeApplyRecordSubmitTime = feeApplyRecordSubmitTime;
        this.workbenchTextview21 = workbenchTextview21;
        this.workbenchTextview23 = workbenchTextview23;
        this.workbenchView8 = workbenchView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeeBatchApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeeBatchApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; the optional addView below adds it
        // afterwards. This keeps the returned root the layout itself, and it requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fee_batch_apply_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeeBatchApplyRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path, and id carries
        // the ID of the failed lookup out of the block.
        missingId:
        {
            id = R.id.feeApplyRecordActionName;
            TextView feeApplyRecordActionName = rootView.findViewById(id);
            if (feeApplyRecordActionName == null) {
                break missingId;
            }

            id = R.id.feeApplyRecordFailCount;
            TextView feeApplyRecordFailCount = rootView.findViewById(id);
            if (feeApplyRecordFailCount == null) {
                break missingId;
            }

            id = R.id.feeApplyRecordSubmitTime;
            TextView feeApplyRecordSubmitTime = rootView.findViewById(id);
            if (feeApplyRecordSubmitTime == null) {
                break missingId;
            }

            // Resource IDs written with underscores, such as workbench_textview21, map to
            // camel-case field names like workbenchTextview21.
            id = R.id.workbench_textview21;
            TextView workbenchTextview21 = rootView.findViewById(id);
            if (workbenchTextview21 == null) {
                break missingId;
            }

            id = R.id.workbench_textview23;
            TextView workbenchTextview23 = rootView.findViewById(id);
            if (workbenchTextview23 == null) {
                break missingId;
            }

            id = R.id.workbench_view8;
            // Typed only as View, so any view class with this ID satisfies the lookup.
            View workbenchView8 = rootView.findViewById(id);
            if (workbenchView8 == null) {
                break missingId;
            }

            return new ItemFeeBatchApplyRecordBinding((ConstraintLayout) rootView,
                    feeApplyRecordActionName, feeApplyRecordFailCount, feeApplyRecordSubmitTime,
                    workbenchTextview21, workbenchTextview23, workbenchView8);
        }
        // For example, if the first three lookups succeed and workbench_textview21 is absent, the
        // message ends with that ID's full resource name, of the form
        // package:id/workbench_textview21.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
