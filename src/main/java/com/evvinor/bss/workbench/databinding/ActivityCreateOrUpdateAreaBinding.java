/*
 * Binds an area create/update form: an action title bar, a name input, two selection entries, a
 * describe text, four numbered text views, two plain views and two ConstraintLayout helpers, a
 * Barrier and a Layer. Callers use inflate or bind; inflate creates the tree, attaches it to a
 * parent only when asked, and passes it to bind. bind resolves thirteen IDs in declaration order
 * and builds the binding only when all are present, so the form's fields can be used without null
 * checks. The instance holds references only; reading input or setting text is left to the caller.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.workbench.R;

/**
 * Auto-generated from {@code activity_create_or_update_area.xml}.
 */
public final class ActivityCreateOrUpdateAreaBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout and stores it here, so a root of any
     * other type fails inside bind.
     */
    private final ConstraintLayout rootView;
    /**
     * Barrier and Layer are ConstraintLayout helpers, which findViewById finds like any other
     * child. A missing helper therefore fails bind in the same way as a missing text view.
     */
    public final Barrier createAreaBarrier;
    public final Layer createAreaLayer;
    public final TextView createOrUpdateAreaDescribe;
    /** Area name input. */
    public final EditText createOrUpdateAreaInputName;
    /** Distributor selection entry. */
    public final TextView createOrUpdateAreaSelectDistributor;
    /** Person selection entry. */
    public final TextView createOrUpdateAreaSelectPerson;
    /** Title bar of the page. */
    public final CommonTitleActionBar createOrUpdateAreaTitle;
    /**
     * These numbered fields map from their IDs by dropping the underscore and capitalising the
     * next letter; for example, workbench_textview33 becomes workbenchTextview33. Only IDs 33, 34,
     * 36 and 37 are bound.
     */
    public final TextView workbenchTextview33;
    public final TextView workbenchTextview34;
    public final TextView workbenchTextview36;
    public final TextView workbenchTextview37;
    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    public final View workbenchView13;
    public final View workbenchView14;

    /**
     * Private, and bind's final return must pass arguments in this parameter order. Several
     * parameters share the TextView type, so two swapped arguments would still compile but bind
     * the wrong views.
     */
    private ActivityCreateOrUpdateAreaBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Barrier createAreaBarrier,
        @NonNull Layer createAreaLayer,
        @NonNull TextView createOrUpdateAreaDescribe,
        @NonNull EditText createOrUpdateAreaInputName,
        @NonNull TextView createOrUpdateAreaSelectDistributor,
        @NonNull TextView createOrUpdateAreaSelectPerson,
        @NonNull CommonTitleActionBar createOrUpdateAreaTitle,
        @NonNull TextView workbenchTextview33,
        @NonNull TextView workbenchTextview34,
        @NonNull TextView workbenchTextview36,
        @NonNull TextView workbenchTextview37,
        @NonNull View workbenchView13,
        @NonNull View workbenchView14
    ) {
        this.rootView = rootView;
        this.createAreaBarrier = createAreaBarrier;
        this.createAreaLayer = createAreaLayer;
        this.createOrUpdateAreaDescribe = createOrUpdateAreaDescribe;
        this.createOrUpdateAreaInputName = createOrUpdateAreaInputName;
        this.createOrUpdateAreaSelectDistributor = createOrUpdateAreaSelectDistributor;
        this.createOrUpdateAreaSelectPerson = createOrUpdateAreaSelectPerson;
        this.createOrUpdateAreaTitle = createOrUpdateAreaTitle;
        this.workbenchTextview33 = workbenchTextview33;
        this.workbenchTextview34 = workbenchTextview34;
        this.workbenchTextview36 = workbenchTextview36;
        this.workbenchTextview37 = workbenchTextview37;
        this.workbenchView13 = workbenchView13;
        this.workbenchView14 = workbenchView14;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityCreateOrUpdateAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a non-null parent only sets layout params, since the inflater is told not to attach.
     * The addView call below then does the attaching when attachToParent is true, which needs a
     * non-null parent.
     */
    public static @NonNull ActivityCreateOrUpdateAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_create_or_update_area, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityCreateOrUpdateAreaBinding bind(@NonNull View view) {
        int id;
        // The helpers are checked first, then the named fields, then the numbered ones. The first
        // null stops the sequence, and id keeps its value for the message; for example, a missing
        // workbench_view13 is reported even if workbench_view14 is also missing.
        missingId: {
            id = R.id.createAreaBarrier;
            Barrier createAreaBarrier = view.findViewById(id);
            if (createAreaBarrier == null) {
                break missingId;
            }

            id = R.id.createAreaLayer;
            Layer createAreaLayer = view.findViewById(id);
            if (createAreaLayer == null) {
                break missingId;
            }

            id = R.id.createOrUpdateAreaDescribe;
            TextView createOrUpdateAreaDescribe = view.findViewById(id);
            if (createOrUpdateAreaDescribe == null) {
                break missingId;
            }

            // Assigning findViewById's generic result to EditText inserts a cast. A view of
            // another class under this ID therefore throws ClassCastException here instead of
            // reaching the null check.
            id = R.id.createOrUpdateAreaInputName;
            EditText createOrUpdateAreaInputName = view.findViewById(id);
            if (createOrUpdateAreaInputName == null) {
                break missingId;
            }

            id = R.id.createOrUpdateAreaSelectDistributor;
            TextView createOrUpdateAreaSelectDistributor = view.findViewById(id);
            if (createOrUpdateAreaSelectDistributor == null) {
                break missingId;
            }

            id = R.id.createOrUpdateAreaSelectPerson;
            TextView createOrUpdateAreaSelectPerson = view.findViewById(id);
            if (createOrUpdateAreaSelectPerson == null) {
                break missingId;
            }

            id = R.id.createOrUpdateAreaTitle;
            // This screen uses CommonTitleActionBar rather than CommonTitleBar, so the view under
            // this ID must be of that class or the assignment's cast fails.
            CommonTitleActionBar createOrUpdateAreaTitle = view.findViewById(id);
            if (createOrUpdateAreaTitle == null) {
                break missingId;
            }

            id = R.id.workbench_textview33;
            TextView workbenchTextview33 = view.findViewById(id);
            if (workbenchTextview33 == null) {
                break missingId;
            }

            id = R.id.workbench_textview34;
            TextView workbenchTextview34 = view.findViewById(id);
            if (workbenchTextview34 == null) {
                break missingId;
            }

            id = R.id.workbench_textview36;
            TextView workbenchTextview36 = view.findViewById(id);
            if (workbenchTextview36 == null) {
                break missingId;
            }

            id = R.id.workbench_textview37;
            TextView workbenchTextview37 = view.findViewById(id);
            if (workbenchTextview37 == null) {
                break missingId;
            }

            id = R.id.workbench_view13;
            View workbenchView13 = view.findViewById(id);
            if (workbenchView13 == null) {
                break missingId;
            }

            id = R.id.workbench_view14;
            View workbenchView14 = view.findViewById(id);
            if (workbenchView14 == null) {
                break missingId;
            }

            // The cast root and all thirteen children go into one call, in the constructor's
            // parameter order.
            return new ActivityCreateOrUpdateAreaBinding((ConstraintLayout) view, createAreaBarrier, createAreaLayer, createOrUpdateAreaDescribe, createOrUpdateAreaInputName, createOrUpdateAreaSelectDistributor, createOrUpdateAreaSelectPerson, createOrUpdateAreaTitle, workbenchTextview33, workbenchTextview34, workbenchTextview36, workbenchTextview37, workbenchView13, workbenchView14);
        }
        // getResourceName gives the full resource name of the saved ID, so the message points at
        // the exact entry that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
