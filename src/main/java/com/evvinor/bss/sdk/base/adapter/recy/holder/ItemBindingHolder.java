/*
 * A row holder that builds its view through a ViewBinding instead of a layout id, so getLayoutId
 * is never read on this path. Subclasses create the binding in setViewBinding and reach child
 * views through binding rather than findChildViewById lookups.
 */
package com.evvinor.bss.sdk.base.adapter.recy.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ItemHolder} whose row view comes from a ViewBinding: {@link #setViewBinding} inflates it
 * ({@link #parent} is set by then) and the result is kept in {@link #binding}.
 */
public abstract class ItemBindingHolder<T, VB extends ViewBinding> extends ItemHolder<T> {

    public VB binding;

    public ItemBindingHolder(Context context) {
        super(context);
    }

    /**
     * Gets an inflater built from the holder's own context; parent is already set, so it can be
     * passed to the binding's inflate.
     */
    public abstract VB setViewBinding(LayoutInflater inflater);

    @Override
    public View createView(ViewGroup parent) {
        // Set before setViewBinding runs so the subclass can read it there.
        this.parent = parent;
        binding = setViewBinding(LayoutInflater.from(mContext));
        itemView = binding.getRoot();
        return itemView;
    }
}
