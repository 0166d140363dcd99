/*
 * Binds the users_activity_login layout, a ConstraintLayout root containing twelve views: a
 * CheckBox, six TextViews, three of the module's own edit-text classes, a nested ConstraintLayout
 * and a ThemeButton. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves all twelve IDs in the order the fields are declared and fails fast with the resource
 * name of the first one not found. Every field is final and set once in the private constructor.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.edit.GeneralPasswordEditText;
import com.evvinor.bss.resource.edit.GeneralPhoneEditText;
import com.evvinor.bss.resource.edit.GeneralVerificateEditText;
import com.evvinor.bss.users.R;

/**
 * <h3>View binding类</h3>
 *
 */
public final class UsersActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final TextView loginChangeType;

    @NonNull
    public final TextView loginForgetPassword;

    /**
     * Typed as GeneralPhoneEditText, so bind's lookup throws ClassCastException if the view under
     * R.id.loginInput is of another class.
     */
    @NonNull
    public final GeneralPhoneEditText loginInput;

    @NonNull
    public final TextView loginPageTips;

    @NonNull
    public final GeneralPasswordEditText loginPassWord;

    /**
     * A ConstraintLayout nested inside the root. It is found by ID like any other child, since the
     * search reaches views at any depth below the root.
     */
    @NonNull
    public final ConstraintLayout loginPwdVeriLayout;

    @NonNull
    public final TextView loginStartRegister;

    @NonNull
    public final ThemeButton loginSubmit;

    @NonNull
    public final TextView loginTreaty;

    @NonNull
    public final TextView loginTreatyTips;

    @NonNull
    public final GeneralVerificateEditText loginVerificate;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private UsersActivityLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbAgreement,
            @NonNull TextView loginChangeType,
            @NonNull TextView loginForgetPassword,
            @NonNull GeneralPhoneEditText loginInput,
            @NonNull TextView loginPageTips,
            @NonNull GeneralPasswordEditText loginPassWord,
            @NonNull ConstraintLayout loginPwdVeriLayout,
            @NonNull TextView loginStartRegister,
            @NonNull ThemeButton loginSubmit,
            @NonNull TextView loginTreaty,
            @NonNull TextView loginTreatyTips,
            @NonNull GeneralVerificateEditText loginVerificate) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.loginChangeType = loginChangeType;
        this.loginForgetPassword = loginForgetPassword;
        this.loginInput = loginInput;
        this.loginPageTips = loginPageTips;
        this.loginPassWord = loginPassWord;
        this.loginPwdVeriLayout = loginPwdVeriLayout;
        this.loginStartRegister = loginStartRegister;
        this.loginSubmit = loginSubmit;
        this.loginTreaty = loginTreaty;
        this.loginTreatyTips = loginTreatyTips;
        this.loginVerificate = loginVerificate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout params from the XML root
        // are dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the login layout root; attaching
        // through inflate would make it return parent instead, which bind would then treat as the
        // layout root.
        View root = inflater.inflate(R.layout.users_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsersActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup's ID is stored in id before the search, so breaking out of this block leaves
        // the failing ID for the error message that follows.
        missingId:
        {
            id = R.id.cbAgreement;
            CheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.loginChangeType;
            TextView loginChangeType = rootView.findViewById(id);
            if (loginChangeType == null) {
                break missingId;
            }

            id = R.id.loginForgetPassword;
            TextView loginForgetPassword = rootView.findViewById(id);
            if (loginForgetPassword == null) {
                break missingId;
            }

            id = R.id.loginInput;
            GeneralPhoneEditText loginInput = rootView.findViewById(id);
            if (loginInput == null) {
                break missingId;
            }

            id = R.id.loginPageTips;
            TextView loginPageTips = rootView.findViewById(id);
            if (loginPageTips == null) {
                break missingId;
            }

            id = R.id.loginPassWord;
            GeneralPasswordEditText loginPassWord = rootView.findViewById(id);
            if (loginPassWord == null) {
                break missingId;
            }

            id = R.id.loginPwdVeriLayout;
            // Any view whose ID matches is returned, nested or not; with duplicate IDs in the
            // hierarchy, findViewById returns the first one its traversal meets.
            ConstraintLayout loginPwdVeriLayout = rootView.findViewById(id);
            if (loginPwdVeriLayout == null) {
                break missingId;
            }

            id = R.id.loginStartRegister;
            TextView loginStartRegister = rootView.findViewById(id);
            if (loginStartRegister == null) {
                break missingId;
            }

            id = R.id.loginSubmit;
            ThemeButton loginSubmit = rootView.findViewById(id);
            if (loginSubmit == null) {
                break missingId;
            }

            id = R.id.loginTreaty;
            TextView loginTreaty = rootView.findViewById(id);
            if (loginTreaty == null) {
                break missingId;
            }

            id = R.id.loginTreatyTips;
            TextView loginTreatyTips = rootView.findViewById(id);
            if (loginTreatyTips == null) {
                break missingId;
            }

            id = R.id.loginVerificate;
            GeneralVerificateEditText loginVerificate = rootView.findViewById(id);
            if (loginVerificate == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every argument is non-null.
            return new UsersActivityLoginBinding((ConstraintLayout) rootView, cbAgreement,
                    loginChangeType, loginForgetPassword, loginInput, loginPageTips, loginPassWord,
                    loginPwdVeriLayout, loginStartRegister, loginSubmit, loginTreaty, loginTreatyTips,
                    loginVerificate);
        }
        // For example, if cbAgreement and loginChangeType are found but loginForgetPassword is
        // not, the exception reads Missing required view with ID: followed by the resource name
        // ending in id/loginForgetPassword.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
