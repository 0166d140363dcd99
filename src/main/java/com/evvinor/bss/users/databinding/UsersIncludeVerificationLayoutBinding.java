/*
 * Wraps the users_include_verification_layout root, a ConstraintLayout, without binding any child
 * view, so the binding only gives typed access to the root.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.users.R;

/**
 * <h3>View binding类</h3>
 *
 */
public final class UsersIncludeVerificationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private UsersIncludeVerificationLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersIncludeVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersIncludeVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As with the other bindings, inflation leaves the root unattached and adds it to parent
        // afterwards only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.users_include_verification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsersIncludeVerificationLayoutBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this explicit null check on rootView is bind's only
        // validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UsersIncludeVerificationLayoutBinding((ConstraintLayout) rootView);
    }
}
