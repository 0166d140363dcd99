/*
 * Wraps the fragment_step3 layout in a typed holder with a LinearLayout root, two LinearLayout
 * children and one EditText. inflate builds the tree and calls bind. bind finds the three children
 * in a fixed order and passes them to the private constructor. It throws a NullPointerException
 * naming the first id that is not found.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class FragmentStep3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout toGoCheckStock;

    @NonNull
    public final EditText touringRemark;

    @NonNull
    public final LinearLayout viewInfringingGood;

    private FragmentStep3Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout toGoCheckStock, @NonNull EditText touringRemark,
            @NonNull LinearLayout viewInfringingGood) {
        this.rootView = rootView;
        this.toGoCheckStock = toGoCheckStock;
        this.touringRemark = touringRemark;
        this.viewInfringingGood = viewInfringingGood;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflate call so the parent only provides layout parameters.
        // The manual addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep3Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.toGoCheckStock;
            LinearLayout toGoCheckStock = rootView.findViewById(id);
            if (toGoCheckStock == null) {
                break missingId;
            }

            id = R.id.touringRemark;
            // The declared type is EditText, so a plain TextView at this id passes the null
            // check's precondition but fails the implicit cast with ClassCastException.
            EditText touringRemark = rootView.findViewById(id);
            if (touringRemark == null) {
                break missingId;
            }

            id = R.id.viewInfringingGood;
            LinearLayout viewInfringingGood = rootView.findViewById(id);
            if (viewInfringingGood == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; a different root type throws
            // ClassCastException even though all three children were found.
            return new FragmentStep3Binding((LinearLayout) rootView, toGoCheckStock, touringRemark,
                    viewInfringingGood);
        }
        // The id left by the failed check is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
