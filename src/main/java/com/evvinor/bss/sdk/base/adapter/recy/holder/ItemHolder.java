/*
 * Base for one list row. It holds the context, the row view and that view's parent container.
 * createView produces the row from getLayoutId, bindView fills it with an item and its position,
 * and findChildViewById gives typed lookups into the row.
 */
package com.evvinor.bss.sdk.base.adapter.recy.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a {@link com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter}: the adapter calls
 * {@link #createView(ViewGroup)} once (inflating {@link #getLayoutId()}, then {@link #init()}),
 * and {@link #bindView(Object, int)} for every bind.
 */
public abstract class ItemHolder<T> {

    public final Context mContext;
    public View itemView;
    public ViewGroup parent;

    public ItemHolder(Context context) {
        this.mContext = context;
    }

    /**
     * Subclasses that keep the default createView must override this, because inflating resource
     * id 0 throws.
     */
    public int getLayoutId() {
        return 0;
    }

    /** Called once after the row view exists; look views up here. */
    public void init() {
    }

    public abstract void bindView(T data, int position);

    public View createView(ViewGroup parent) {
        this.parent = parent;
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent.
        itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findChildViewById(int id) {
        // Returns null when createView has not run yet.
        if (itemView == null) {
            return null;
        }
        // The cast is not checked here, so a wrong V fails with a ClassCastException where the
        // caller assigns the result.
        return (V) itemView.findViewById(id);
    }
}
