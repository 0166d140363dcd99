/*
 * Wraps the fragment_step2_new layout in a typed holder with a FrameLayout root, a RecyclerView
 * and a nested LayoutEmptyViewBinding. inflate builds the tree and calls bind. bind finds the
 * empty layout's view, binds it through LayoutEmptyViewBinding.bind, then finds the RecyclerView
 * and builds the holder. If either id is absent, it throws a NullPointerException naming it.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.tour.R;

public final class FragmentStep2NewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutEmptyViewBinding emptyLayout;

    @NonNull
    public final RecyclerView step2RecyclerView;

    private FragmentStep2NewBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull RecyclerView step2RecyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.step2RecyclerView = step2RecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStep2NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep2NewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_step2_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep2NewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.emptyLayout;
            // Fetched as a plain View because it is only handed to LayoutEmptyViewBinding.bind,
            // whose result is what the emptyLayout field stores.
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // This nested bind runs before step2RecyclerView is looked up and is outside any null
            // check. An exception thrown inside it propagates unchanged instead of producing this
            // method's missing-id message.
            LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

            id = R.id.step2RecyclerView;
            RecyclerView step2RecyclerView = rootView.findViewById(id);
            if (step2RecyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentStep2NewBinding((FrameLayout) rootView, binding_emptyLayout,
                    step2RecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
