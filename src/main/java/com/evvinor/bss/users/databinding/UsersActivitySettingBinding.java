/*
 * Binds the users_activity_setting layout: a ConstraintLayout root with eighteen views, namely
 * three nested ConstraintLayouts, thirteen TextViews, an ImageView and a CommonTitleBar. Callers
 * get an instance through inflate, which inflates and then delegates, or through bind on an
 * existing root. bind checks the eighteen IDs one after another in field order and builds the
 * binding only if all are present; the first missing ID aborts the bind with an exception naming
 * it. The views are public final fields, so code holding the binding reads them directly and
 * cannot replace them.
 */
package com.evvinor.bss.users.databinding;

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
import com.evvinor.bss.users.R;

/**
 * <h3>View binding类</h3>
 *
 */
public final class UsersActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clPassword, clUpdate and settingPictureClean are ConstraintLayouts nested in the root, and
     * bind looks them up by ID like the leaf views.
     */
    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final ConstraintLayout clUpdate;

    @NonNull
    public final TextView settingLogout;

    @NonNull
    public final ConstraintLayout settingPictureClean;

    @NonNull
    public final TextView settingPictureLeftDesc;

    /**
     * Declared as TextView because bind assigns the lookup result to that type, so a layout that
     * puts another class under this ID fails with ClassCastException.
     */
    @NonNull
    public final TextView settingPictureLeftLine;

    @NonNull
    public final TextView settingPictureLeftText;

    @NonNull
    public final TextView settingPictureRightText;

    @NonNull
    public final TextView settingProtocol;

    @NonNull
    public final TextView settingPwdLeftLine;

    @NonNull
    public final TextView settingPwdLeftText;

    @NonNull
    public final TextView settingPwdRightText;

    /**
     * Uses the resource module's CommonTitleBar type, so the layout must declare that class, or a
     * subclass, under R.id.settingTitleBarLayout.
     */
    @NonNull
    public final CommonTitleBar settingTitleBarLayout;

    @NonNull
    public final ImageView settingUpdateArrow;

    @NonNull
    public final TextView settingUpdateLeftLine;

    @NonNull
    public final TextView settingUpdateLeftText;

    @NonNull
    public final TextView settingUpdateRightText;

    @NonNull
    public final TextView settingVersionCode;

    /**
     * Takes the root plus the eighteen views in the same order as the field declarations. bind
     * must pass them in that order, because many share the type TextView and a swap would still
     * compile.
     */
    private UsersActivitySettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPassword,
            @NonNull ConstraintLayout clUpdate,
            @NonNull TextView settingLogout,
            @NonNull ConstraintLayout settingPictureClean,
            @NonNull TextView settingPictureLeftDesc,
            @NonNull TextView settingPictureLeftLine,
            @NonNull TextView settingPictureLeftText,
            @NonNull TextView settingPictureRightText,
            @NonNull TextView settingProtocol,
            @NonNull TextView settingPwdLeftLine,
            @NonNull TextView settingPwdLeftText,
            @NonNull TextView settingPwdRightText,
            @NonNull CommonTitleBar settingTitleBarLayout,
            @NonNull ImageView settingUpdateArrow,
            @NonNull TextView settingUpdateLeftLine,
            @NonNull TextView settingUpdateLeftText,
            @NonNull TextView settingUpdateRightText,
            @NonNull TextView settingVersionCode) {
        this.rootView = rootView;
        this.clPassword = clPassword;
        this.clUpdate = clUpdate;
        this.settingLogout = settingLogout;
        this.settingPictureClean = settingPictureClean;
        this.settingPictureLeftDesc = settingPictureLeftDesc;
        this.settingPictureLeftLine = settingPictureLeftLine;
        this.settingPictureLeftText = settingPictureLeftText;
        this.settingPictureRightText = settingPictureRightText;
        this.settingProtocol = settingProtocol;
        this.settingPwdLeftLine = settingPwdLeftLine;
        this.settingPwdLeftText = settingPwdLeftText;
        this.settingPwdRightText = settingPwdRightText;
        this.settingTitleBarLayout = settingTitleBarLayout;
        this.settingUpdateArrow = settingUpdateArrow;
        this.settingUpdateLeftLine = settingUpdateLeftLine;
        this.settingUpdateLeftText = settingUpdateLeftText;
        this.settingUpdateRightText = settingUpdateRightText;
        this.settingVersionCode = settingVersionCode;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
     * ConstraintLayout API without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is returned detached and without layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent, so the call returns the layout root for bind. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.users_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsersActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // One label covers all eighteen lookups, and id always holds the last ID tried, so the
        // single error path after the block can name whichever lookup failed.
        missingId:
        {
            // Lookups run from clPassword to settingVersionCode; when several views are missing,
            // only the first in this order is reported.
            id = R.id.clPassword;
            ConstraintLayout clPassword = rootView.findViewById(id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.clUpdate;
            ConstraintLayout clUpdate = rootView.findViewById(id);
            if (clUpdate == null) {
                break missingId;
            }

            id = R.id.settingLogout;
            TextView settingLogout = rootView.findViewById(id);
            if (settingLogout == null) {
                break missingId;
            }

            id = R.id.settingPictureClean;
            ConstraintLayout settingPictureClean = rootView.findViewById(id);
            if (settingPictureClean == null) {
                break missingId;
            }

            id = R.id.settingPictureLeftDesc;
            TextView settingPictureLeftDesc = rootView.findViewById(id);
            if (settingPictureLeftDesc == null) {
                break missingId;
            }

            id = R.id.settingPictureLeftLine;
            TextView settingPictureLeftLine = rootView.findViewById(id);
            if (settingPictureLeftLine == null) {
                break missingId;
            }

            id = R.id.settingPictureLeftText;
            TextView settingPictureLeftText = rootView.findViewById(id);
            if (settingPictureLeftText == null) {
                break missingId;
            }

            id = R.id.settingPictureRightText;
            TextView settingPictureRightText = rootView.findViewById(id);
            if (settingPictureRightText == null) {
                break missingId;
            }

            id = R.id.settingProtocol;
            TextView settingProtocol = rootView.findViewById(id);
            if (settingProtocol == null) {
                break missingId;
            }

            id = R.id.settingPwdLeftLine;
            TextView settingPwdLeftLine = rootView.findViewById(id);
            if (settingPwdLeftLine == null) {
                break missingId;
            }

            id = R.id.settingPwdLeftText;
            TextView settingPwdLeftText = rootView.findViewById(id);
            if (settingPwdLeftText == null) {
                break missingId;
            }

            id = R.id.settingPwdRightText;
            TextView settingPwdRightText = rootView.findViewById(id);
            if (settingPwdRightText == null) {
                break missingId;
            }

            // The generic findViewById infers CommonTitleBar from the local variable, so the cast
            // happens here, at assignment.
            id = R.id.settingTitleBarLayout;
            CommonTitleBar settingTitleBarLayout = rootView.findViewById(id);
            if (settingTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.settingUpdateArrow;
            ImageView settingUpdateArrow = rootView.findViewById(id);
            if (settingUpdateArrow == null) {
                break missingId;
            }

            id = R.id.settingUpdateLeftLine;
            TextView settingUpdateLeftLine = rootView.findViewById(id);
            if (settingUpdateLeftLine == null) {
                break missingId;
            }

            id = R.id.settingUpdateLeftText;
            TextView settingUpdateLeftText = rootView.findViewById(id);
            if (settingUpdateLeftText == null) {
                break missingId;
            }

            id = R.id.settingUpdateRightText;
            TextView settingUpdateRightText = rootView.findViewById(id);
            if (settingUpdateRightText == null) {
                break missingId;
            }

            id = R.id.settingVersionCode;
            TextView settingVersionCode = rootView.findViewById(id);
            if (settingVersionCode == null) {
                break missingId;
            }

            // Control reaches here only if all eighteen lookups succeeded. The root itself is
            // cast, which throws ClassCastException when it is not a ConstraintLayout.
            return new UsersActivitySettingBinding((ConstraintLayout) rootView, clPassword, clUpdate,
                    settingLogout, settingPictureClean, settingPictureLeftDesc, settingPictureLeftLine,
                    settingPictureLeftText, settingPictureRightText, settingProtocol, settingPwdLeftLine,
                    settingPwdLeftText, settingPwdRightText, settingTitleBarLayout, settingUpdateArrow,
                    settingUpdateLeftLine, settingUpdateLeftText, settingUpdateRightText,
                    settingVersionCode);
        }
        // For example, if every lookup through settingProtocol succeeds and settingPwdLeftLine
        // fails, id equals R.id.settingPwdLeftLine and the message ends with its resource name, of
        // the form package:id/settingPwdLeftLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
