/*
 * Wraps the fragment_step1_new layout in a typed holder with a NestedScrollView root and fourteen
 * required children. These include three CommonCardLayout cards, three RecyclerViews, a
 * ProgressBar, image and text views and a LinearLayout. inflate creates the tree and delegates to
 * bind. bind checks every child in a fixed order and passes them all to the private constructor,
 * or throws a NullPointerException for the first one it cannot find. Every field is final and set
 * once, so a binding always refers to the same views it was built with.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.tour.R;

public final class FragmentStep1NewBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CommonCardLayout cclActivities;

    @NonNull
    public final CommonCardLayout cclDevices;

    @NonNull
    public final CommonCardLayout costLists;

    @NonNull
    public final RecyclerView costRecyclerView;

    /**
     * The declared type is ProgressBar, despite the iv prefix, and bind looks this id up as a
     * ProgressBar, so the layout must supply one at this id.
     */
    @NonNull
    public final ProgressBar ivAvatarUploading;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView rvActs;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView tvChooseActivities;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResult;

    /**
     * Reached only from bind after all fourteen lookups succeeded; the argument order must match
     * the call in bind exactly, since several adjacent parameters share a type.
     */
    private FragmentStep1NewBinding(@NonNull NestedScrollView rootView,
            @NonNull CommonCardLayout cclActivities, @NonNull CommonCardLayout cclDevices,
            @NonNull CommonCardLayout costLists, @NonNull RecyclerView costRecyclerView,
            @NonNull ProgressBar ivAvatarUploading, @NonNull ImageView ivDel,
            @NonNull ImageView ivImg, @NonNull ImageView ivResult, @NonNull LinearLayout llResult,
            @NonNull RecyclerView rvActs, @NonNull RecyclerView rvDevices,
            @NonNull TextView tvChooseActivities, @NonNull TextView tvName,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.cclActivities = cclActivities;
        this.cclDevices = cclDevices;
        this.costLists = costLists;
        this.costRecyclerView = costRecyclerView;
        this.ivAvatarUploading = ivAvatarUploading;
        this.ivDel = ivDel;
        this.ivImg = ivImg;
        this.ivResult = ivResult;
        this.llResult = llResult;
        this.rvActs = rvActs;
        this.rvDevices = rvDevices;
        this.tvChooseActivities = tvChooseActivities;
        this.tvName = tvName;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStep1NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep1NewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent only for layout parameters; the explicit addView below
        // attaches the view, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_step1_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep1NewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Every check breaks out of this block on null, so control reaches the return only when
        // all fourteen views exist. Any break lands on the throw after the block.
        missingId: {
            // With the checks in fixed order, a layout lacking both ivDel and tvName reports
            // ivDel. The break at the ivDel check leaves id set to R.id.ivDel, and tvName is never
            // looked up.
            id = R.id.cclActivities;
            CommonCardLayout cclActivities = rootView.findViewById(id);
            if (cclActivities == null) {
                break missingId;
            }

            id = R.id.cclDevices;
            CommonCardLayout cclDevices = rootView.findViewById(id);
            if (cclDevices == null) {
                break missingId;
            }

            id = R.id.costLists;
            CommonCardLayout costLists = rootView.findViewById(id);
            if (costLists == null) {
                break missingId;
            }

            // findViewById is generic here, so if the view with this id exists but is not a
            // RecyclerView, the assignment throws ClassCastException rather than taking the null
            // branch.
            id = R.id.costRecyclerView;
            RecyclerView costRecyclerView = rootView.findViewById(id);
            if (costRecyclerView == null) {
                break missingId;
            }

            id = R.id.ivAvatarUploading;
            ProgressBar ivAvatarUploading = rootView.findViewById(id);
            if (ivAvatarUploading == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivResult;
            ImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rvActs;
            RecyclerView rvActs = rootView.findViewById(id);
            if (rvActs == null) {
                break missingId;
            }

            id = R.id.rvDevices;
            RecyclerView rvDevices = rootView.findViewById(id);
            if (rvDevices == null) {
                break missingId;
            }

            id = R.id.tvChooseActivities;
            TextView tvChooseActivities = rootView.findViewById(id);
            if (tvChooseActivities == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, otherwise this cast throws ClassCastException
            // after all children were found.
            return new FragmentStep1NewBinding((NestedScrollView) rootView, cclActivities,
                    cclDevices, costLists, costRecyclerView, ivAvatarUploading, ivDel, ivImg,
                    ivResult, llResult, rvActs, rvDevices, tvChooseActivities, tvName, tvResult);
        }
        // getResourceName resolves the id left by the failed check into its resource name, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
