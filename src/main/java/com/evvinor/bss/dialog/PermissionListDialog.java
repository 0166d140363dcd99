/*
 * Shows a title-less permission prompt that the user cannot dismiss with back or outside taps. Its
 * next and cancel buttons pass the dialog to listeners supplied by the caller and then dismiss it.
 * Callers set those listeners through the two setters before calling show, which adds the fragment
 * under TAG. onCreateView inflates the layout and wires the buttons plus a privacy link that opens
 * a bundled asset page in a browser. onViewCreated, which runs after onCreateView, then locks the
 * dialog open and fills in the tip text.
 */
package com.evvinor.bss.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvinor.bss.R;
import com.evvinor.bss.sdk.ext.ContextUtil;

public class PermissionListDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "PermissionListDialog";
    private TextView mLookPermission;
    private OnCancelPermissionClickListener mOnCancelPermissionClickListener;
    private OnNextPermissionClickListener mOnNextPermissionClickListener;

    public void setOnNextPermissionClickListener(OnNextPermissionClickListener listener) {
        this.mOnNextPermissionClickListener = listener;
    }

    public void setOnCancelPermissionClickListener(OnCancelPermissionClickListener listener) {
        this.mOnCancelPermissionClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be turned off before the dialog's content is shown, so it is
        // requested while the view is being built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null root means the layout params declared on the root element are not
        // produced here; the dialog window supplies the sizing instead.
        final View view = inflater.inflate(R.layout.permission_list_dialog_layout, null);

        mLookPermission = (TextView) view.findViewById(R.id.tv_permission_look);
        TextView cancel = (TextView) view.findViewById(R.id.tv_permission_cancel);
        TextView next = (TextView) view.findViewById(R.id.tv_permission_next);

        next.setOnClickListener(this);
        cancel.setOnClickListener(this);

        setupPrivacyTextViews(view);

        return view;
    }

    private void setupPrivacyTextViews(View view) {
        // This link has its own listener, so a tap on it goes to the browser and never reaches
        // onClick below.
        view.findViewById(R.id.tv_general_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextUtil.startBrowser(getActivity(), "file:///android_asset/index.html");
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After this, back presses and outside taps no longer close the dialog, so it leaves the
        // screen only through the next or cancel branch in onClick.
        setCancelable(false);

        String tip = getResources().getString(R.string.dialog_permission_tip);
        // mLookPermission was assigned in onCreateView, which the fragment lifecycle runs before
        // onViewCreated, so it is set by now.
        mLookPermission.setText(tip);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_permission_look) {
        } else if (i == R.id.tv_permission_next) {
            // If no listener was set, a tap on next neither notifies anyone nor dismisses, and the
            // dialog stays on screen.
            if (mOnNextPermissionClickListener != null) {
                mOnNextPermissionClickListener.onClick(this);
                // The listener runs before the dismissal, so it still receives a showing dialog.
                // Allowing state loss lets the dismissal happen after the host has saved its state
                // without throwing.
                dismissAllowingStateLoss();
            }
        } else if (i == R.id.tv_permission_cancel) {
            if (mOnCancelPermissionClickListener != null) {
                mOnCancelPermissionClickListener.onCancelClick(this);
                dismissAllowingStateLoss();
            }
        }
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, TAG);
        // commitAllowingStateLoss lets show be called after the host's state is saved without an
        // IllegalStateException. The trade-off is that the add is not kept if that state is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    public interface OnLookPermissionClickListener {
        void onClick(PermissionListDialog dialog);
    }

    public interface OnNextPermissionClickListener {
        void onClick(PermissionListDialog dialog);
    }

    public interface OnCancelPermissionClickListener {
        void onCancelClick(PermissionListDialog dialog);
    }
}
