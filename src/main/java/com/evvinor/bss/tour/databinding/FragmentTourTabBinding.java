/*
 * Wraps the fragment_tour_tab layout in a typed holder with a ConstraintLayout root and eighteen
 * required members. One member is a nested EmptyTourTabPermissionLayoutBinding rather than a view.
 * inflate builds the tree and calls bind, which looks the members up in a fixed order. bind either
 * passes all of them to the private constructor or throws a NullPointerException naming the first
 * missing id. All fields are final, so the binding keeps pointing at the same views for its whole
 * life.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class FragmentTourTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView coDefenseLabel;

    /**
     * Holds the result of EmptyTourTabPermissionLayoutBinding.bind applied to the view found at
     * R.id.emptyPermissionLayout, not the view itself.
     */
    @NonNull
    public final EmptyTourTabPermissionLayoutBinding emptyPermissionLayout;

    /**
     * Typed as plain View, so bind accepts any view class at this id and fails only when the id is
     * absent.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView locationErrorOpenSettingActivity;

    @NonNull
    public final TextView locationErrorText;

    @NonNull
    public final ConstraintLayout locationErrorView;

    @NonNull
    public final BaseRefreshRecyclerView recyclerView;

    @NonNull
    public final SearchEditText searchEditText;

    @NonNull
    public final TextView todayRouteTitle;

    @NonNull
    public final View todayView;

    @NonNull
    public final ImageView tourMapIcon;

    @NonNull
    public final ImageView tourScanIcon;

    @NonNull
    public final TextView tourTabLocationAddress;

    @NonNull
    public final ImageView tourTabLocationRefresh;

    @NonNull
    public final TextView tourTabTodayNumber;

    @NonNull
    public final ConstraintLayout viewContainer;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so instances come only from bind; the argument order must match the call in bind,
     * since many neighbouring parameters share a type.
     */
    private FragmentTourTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView coDefenseLabel,
            @NonNull EmptyTourTabPermissionLayoutBinding emptyPermissionLayout,
            @NonNull View line, @NonNull View line1,
            @NonNull TextView locationErrorOpenSettingActivity,
            @NonNull TextView locationErrorText, @NonNull ConstraintLayout locationErrorView,
            @NonNull BaseRefreshRecyclerView recyclerView, @NonNull SearchEditText searchEditText,
            @NonNull TextView todayRouteTitle, @NonNull View todayView,
            @NonNull ImageView tourMapIcon, @NonNull ImageView tourScanIcon,
            @NonNull TextView tourTabLocationAddress, @NonNull ImageView tourTabLocationRefresh,
            @NonNull TextView tourTabTodayNumber, @NonNull ConstraintLayout viewContainer,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.coDefenseLabel = coDefenseLabel;
        this.emptyPermissionLayout = emptyPermissionLayout;
        this.line = line;
        this.line1 = line1;
        this.locationErrorOpenSettingActivity = locationErrorOpenSettingActivity;
        this.locationErrorText = locationErrorText;
        this.locationErrorView = locationErrorView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.todayRouteTitle = todayRouteTitle;
        this.todayView = todayView;
        this.tourMapIcon = tourMapIcon;
        this.tourScanIcon = tourScanIcon;
        this.tourTabLocationAddress = tourTabLocationAddress;
        this.tourTabLocationRefresh = tourTabLocationRefresh;
        this.tourTabTodayNumber = tourTabTodayNumber;
        this.viewContainer = viewContainer;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTourTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTourTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only shapes the layout parameters. Attachment happens
        // through addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tour_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTourTabBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Each of the eighteen checks breaks out of this labelled block on null. Only a pass
        // through every check reaches the return, and any break lands on the throw after the
        // block.
        missingId: {
            id = R.id.coDefenseLabel;
            TextView coDefenseLabel = rootView.findViewById(id);
            if (coDefenseLabel == null) {
                break missingId;
            }

            id = R.id.emptyPermissionLayout;
            // Looked up as a plain View because it only feeds the nested binding below.
            View emptyPermissionLayout = rootView.findViewById(id);
            if (emptyPermissionLayout == null) {
                break missingId;
            }
            // The nested binding is built before line is looked up. If a later id is missing, it
            // is simply dropped when the method throws. An exception from inside this call
            // propagates as is, outside the missing-id message.
            EmptyTourTabPermissionLayoutBinding binding_emptyPermissionLayout =
                    EmptyTourTabPermissionLayoutBinding.bind(emptyPermissionLayout);

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.locationErrorOpenSettingActivity;
            TextView locationErrorOpenSettingActivity = rootView.findViewById(id);
            if (locationErrorOpenSettingActivity == null) {
                break missingId;
            }

            id = R.id.locationErrorText;
            TextView locationErrorText = rootView.findViewById(id);
            if (locationErrorText == null) {
                break missingId;
            }

            id = R.id.locationErrorView;
            ConstraintLayout locationErrorView = rootView.findViewById(id);
            if (locationErrorView == null) {
                break missingId;
            }

            // R.id.recyclerView is the same constant FragmentActionSelectListBinding uses. Each
            // binding searches only under its own root, so the shared id does not mix the two
            // layouts.
            id = R.id.recyclerView;
            BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            SearchEditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.todayRouteTitle;
            TextView todayRouteTitle = rootView.findViewById(id);
            if (todayRouteTitle == null) {
                break missingId;
            }

            id = R.id.todayView;
            View todayView = rootView.findViewById(id);
            if (todayView == null) {
                break missingId;
            }

            id = R.id.tourMapIcon;
            ImageView tourMapIcon = rootView.findViewById(id);
            if (tourMapIcon == null) {
                break missingId;
            }

            id = R.id.tourScanIcon;
            ImageView tourScanIcon = rootView.findViewById(id);
            if (tourScanIcon == null) {
                break missingId;
            }

            id = R.id.tourTabLocationAddress;
            TextView tourTabLocationAddress = rootView.findViewById(id);
            if (tourTabLocationAddress == null) {
                break missingId;
            }

            id = R.id.tourTabLocationRefresh;
            ImageView tourTabLocationRefresh = rootView.findViewById(id);
            if (tourTabLocationRefresh == null) {
                break missingId;
            }

            id = R.id.tourTabTodayNumber;
            TextView tourTabTodayNumber = rootView.findViewById(id);
            if (tourTabTodayNumber == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            ConstraintLayout viewContainer = rootView.findViewById(id);
            if (viewContainer == null) {
                break missingId;
            }

            // As the last check, viewStatusBar is reached only after the seventeen earlier lookups
            // succeeded. With both todayView and viewStatusBar absent, the message names
            // todayView.
            id = R.id.viewStatusBar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException after all members were found.
            return new FragmentTourTabBinding((ConstraintLayout) rootView, coDefenseLabel,
                    binding_emptyPermissionLayout, line, line1, locationErrorOpenSettingActivity,
                    locationErrorText, locationErrorView, recyclerView, searchEditText,
                    todayRouteTitle, todayView, tourMapIcon, tourScanIcon, tourTabLocationAddress,
                    tourTabLocationRefresh, tourTabTodayNumber, viewContainer, viewStatusBar);
        }
        // getResourceName resolves the id left by the failed check, so the message names that
        // view's resource rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
