/*
 * Gives typed access to a device-binding form: a ThemeButton and eight text views for dealer,
 * device, store, date and code values, rooted in a LinearLayout. Both inflate overloads inflate
 * the layout and hand the result to bind, which also serves callers that already hold the view
 * tree. bind checks the nine children one by one and constructs the binding only when all are
 * found, so every public field is non-null afterwards. The fields are final, so a binding stays
 * tied to the tree it was built from, and a re-inflated layout needs a new binding.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_bind_device.xml}.
 */
public final class ActivityBindDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Button instance. */
    public final ThemeButton tbBindDevice;
    /**
     * Each of the eight text views comes from the ID of the same name; for example, tvDealerCode
     * is found under R.id.tvDealerCode.
     */
    public final TextView tvDealerCode;
    public final TextView tvDealerName;
    public final TextView tvDeviceCode;
    public final TextView tvDeviceReqNo;
    public final TextView tvSelectDate;
    public final TextView tvSelectDevice;
    public final TextView tvSelectStore;
    public final TextView tvWdCode;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityBindDeviceBinding(
        @NonNull LinearLayout rootView,
        @NonNull ThemeButton tbBindDevice,
        @NonNull TextView tvDealerCode,
        @NonNull TextView tvDealerName,
        @NonNull TextView tvDeviceCode,
        @NonNull TextView tvDeviceReqNo,
        @NonNull TextView tvSelectDate,
        @NonNull TextView tvSelectDevice,
        @NonNull TextView tvSelectStore,
        @NonNull TextView tvWdCode
    ) {
        this.rootView = rootView;
        this.tbBindDevice = tbBindDevice;
        this.tvDealerCode = tvDealerCode;
        this.tvDealerName = tvDealerName;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceReqNo = tvDeviceReqNo;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectDevice = tvSelectDevice;
        this.tvSelectStore = tvSelectStore;
        this.tvWdCode = tvWdCode;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent may be null only when attachToParent is false, because addView is
     * called on it directly.
     */
    public static @NonNull ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_bind_device, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityBindDeviceBinding bind(@NonNull View view) {
        int id;
        // The nine IDs are searched from tbBindDevice through tvWdCode. If, say, tvSelectDate and
        // tvWdCode are both absent, the search stops at tvSelectDate and only that name appears in
        // the exception.
        missingId: {
            id = R.id.tbBindDevice;
            ThemeButton tbBindDevice = view.findViewById(id);
            if (tbBindDevice == null) {
                break missingId;
            }

            id = R.id.tvDealerCode;
            TextView tvDealerCode = view.findViewById(id);
            if (tvDealerCode == null) {
                break missingId;
            }

            id = R.id.tvDealerName;
            TextView tvDealerName = view.findViewById(id);
            if (tvDealerName == null) {
                break missingId;
            }

            id = R.id.tvDeviceCode;
            TextView tvDeviceCode = view.findViewById(id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tvDeviceReqNo;
            TextView tvDeviceReqNo = view.findViewById(id);
            if (tvDeviceReqNo == null) {
                break missingId;
            }

            id = R.id.tvSelectDate;
            TextView tvSelectDate = view.findViewById(id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.tvSelectDevice;
            TextView tvSelectDevice = view.findViewById(id);
            if (tvSelectDevice == null) {
                break missingId;
            }

            id = R.id.tvSelectStore;
            TextView tvSelectStore = view.findViewById(id);
            if (tvSelectStore == null) {
                break missingId;
            }

            id = R.id.tvWdCode;
            TextView tvWdCode = view.findViewById(id);
            if (tvWdCode == null) {
                break missingId;
            }

            // The cast assumes the bound view is a LinearLayout; passing a view of another type
            // throws ClassCastException even when every ID resolves beneath it.
            return new ActivityBindDeviceBinding((LinearLayout) view, tbBindDevice, tvDealerCode, tvDealerName, tvDeviceCode, tvDeviceReqNo, tvSelectDate, tvSelectDevice, tvSelectStore, tvWdCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
