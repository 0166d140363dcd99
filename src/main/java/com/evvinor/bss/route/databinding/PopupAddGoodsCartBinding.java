/*
 * Wires the popup_add_goods_cart layout's title, close icon and list into typed final fields.
 * inflate attaches the layout's views directly into a caller-supplied parent and then passes that
 * same parent to bind. bind looks up each view by ID and either builds the binding or throws,
 * naming the first ID it could not find. The parent therefore serves as this binding's root.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

import java.util.Objects;

public final class PopupAddGoodsCartBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView cartPopTitle;

    @NonNull
    public final ImageView ivCloseCart;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, and it does so only after all three lookups have returned non-null
     * views.
     */
    private PopupAddGoodsCartBinding(@NonNull View rootView, @NonNull TextView cartPopTitle,
            @NonNull ImageView ivCloseCart, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cartPopTitle = cartPopTitle;
        this.ivCloseCart = ivCloseCart;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAddGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before any inflation
        // is attempted.
        Objects.requireNonNull(parent, "parent");
        // A non-null root with no attach flag makes LayoutInflater add the inflated views to
        // parent, so the return value is ignored and the lookups in bind search from parent.
        inflater.inflate(R.layout.popup_add_goods_cart, parent);
        return bind(parent);
    }

    @NonNull
    public static PopupAddGoodsCartBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so breaking out of this labeled block
        // leaves id holding the failing view's ID; since lookups run title, close icon, list, the
        // title is reported first when several are absent.
        missingId: {
            id = R.id.cartPopTitle;
            TextView cartPopTitle = (TextView) rootView.findViewById(id);
            if (cartPopTitle == null) {
                break missingId;
            }

            id = R.id.ivCloseCart;
            ImageView ivCloseCart = (ImageView) rootView.findViewById(id);
            if (ivCloseCart == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopupAddGoodsCartBinding(rootView, cartPopTitle, ivCloseCart, recyclerView);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the exception
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
