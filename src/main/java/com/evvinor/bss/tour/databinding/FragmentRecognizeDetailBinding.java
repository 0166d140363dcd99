/*
 * Wraps the fragment_recognize_detail layout in a typed holder whose root is a NestedScrollView
 * and whose eight child views sit in public final fields. inflate creates the tree and passes it
 * to bind. bind checks each child in turn and either calls the private constructor with all of
 * them or throws a NullPointerException naming the first absent id. There is no mutable state, so
 * the only order of calls that matters is inflating or obtaining a view before binding it.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;
import com.evvinor.bss.tour.widget.PaintRectImageView;

public final class FragmentRecognizeDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final PaintRectImageView ivRecognizeDetail;

    @NonNull
    public final LinearLayout recognizeAppealBottomLayout;

    @NonNull
    public final RecyclerView rvSku;

    @NonNull
    public final TextView tvRecognizeAppeal;

    @NonNull
    public final TextView tvRecognizeAppealStatusDesc;

    @NonNull
    public final TextView tvRecognizeOpen;

    @NonNull
    public final TextView tvRecognizeResultArrange;

    @NonNull
    public final TextView tvRecognizeResultSKU;

    /**
     * Private, so every instance comes from bind, which has already rejected a null for each
     * argument before this runs.
     */
    private FragmentRecognizeDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull PaintRectImageView ivRecognizeDetail,
            @NonNull LinearLayout recognizeAppealBottomLayout, @NonNull RecyclerView rvSku,
            @NonNull TextView tvRecognizeAppeal, @NonNull TextView tvRecognizeAppealStatusDesc,
            @NonNull TextView tvRecognizeOpen, @NonNull TextView tvRecognizeResultArrange,
            @NonNull TextView tvRecognizeResultSKU) {
        this.rootView = rootView;
        this.ivRecognizeDetail = ivRecognizeDetail;
        this.recognizeAppealBottomLayout = recognizeAppealBottomLayout;
        this.rvSku = rvSku;
        this.tvRecognizeAppeal = tvRecognizeAppeal;
        this.tvRecognizeAppealStatusDesc = tvRecognizeAppealStatusDesc;
        this.tvRecognizeOpen = tvRecognizeOpen;
        this.tvRecognizeResultArrange = tvRecognizeResultArrange;
        this.tvRecognizeResultSKU = tvRecognizeResultSKU;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here because attach is false. Attaching
        // happens in the next step, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recognize_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecognizeDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Each lookup either assigns the next local or breaks out of this labelled block. Only
        // reaching the end of the block returns a binding, so one missing view skips every later
        // lookup.
        missingId: {
            // Lookups run in declaration order, so the first missing id wins. If rvSku and
            // tvRecognizeOpen were both absent, id would still hold R.id.rvSku when the break
            // fires, and the message would name rvSku.
            id = R.id.ivRecognizeDetail;
            PaintRectImageView ivRecognizeDetail = rootView.findViewById(id);
            if (ivRecognizeDetail == null) {
                break missingId;
            }

            id = R.id.recognizeAppealBottomLayout;
            LinearLayout recognizeAppealBottomLayout = rootView.findViewById(id);
            if (recognizeAppealBottomLayout == null) {
                break missingId;
            }

            id = R.id.rvSku;
            RecyclerView rvSku = rootView.findViewById(id);
            if (rvSku == null) {
                break missingId;
            }

            id = R.id.tvRecognizeAppeal;
            TextView tvRecognizeAppeal = rootView.findViewById(id);
            if (tvRecognizeAppeal == null) {
                break missingId;
            }

            id = R.id.tvRecognizeAppealStatusDesc;
            TextView tvRecognizeAppealStatusDesc = rootView.findViewById(id);
            if (tvRecognizeAppealStatusDesc == null) {
                break missingId;
            }

            id = R.id.tvRecognizeOpen;
            TextView tvRecognizeOpen = rootView.findViewById(id);
            if (tvRecognizeOpen == null) {
                break missingId;
            }

            id = R.id.tvRecognizeResultArrange;
            TextView tvRecognizeResultArrange = rootView.findViewById(id);
            if (tvRecognizeResultArrange == null) {
                break missingId;
            }

            id = R.id.tvRecognizeResultSKU;
            TextView tvRecognizeResultSKU = rootView.findViewById(id);
            if (tvRecognizeResultSKU == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView; a root of another type makes this cast
            // throw ClassCastException even when all eight children were found.
            return new FragmentRecognizeDetailBinding((NestedScrollView) rootView,
                    ivRecognizeDetail, recognizeAppealBottomLayout, rvSku, tvRecognizeAppeal,
                    tvRecognizeAppealStatusDesc, tvRecognizeOpen, tvRecognizeResultArrange,
                    tvRecognizeResultSKU);
        }
        // getResourceName turns the numeric id into its full resource name, so the message ends in
        // something like id/rvSku rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
