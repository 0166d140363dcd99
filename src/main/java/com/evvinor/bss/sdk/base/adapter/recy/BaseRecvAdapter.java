/*
 * Lays one flat position range over header views, then the data rows or a single empty row, then
 * foot views. getItemCount and getItemViewType map a position onto that range, onCreateViewHolder
 * turns reserved negative types back into the matching view, and only data rows get an ItemHolder
 * and a bind. The runNotify methods add the header count to a data position and hop to the main
 * thread when needed.
 */
package com.evvinor.bss.sdk.base.adapter.recy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Each row is an {@link ItemHolder} made by
 * {@link #createItemHolder(int)}; header views come before the rows, foot views after them, and an
 * empty view (if set) shows in place of the rows while the list is empty. A click on a row goes to
 * the {@link OnItemClickListener}.
 */
public abstract class BaseRecvAdapter<T> extends RecyclerView.Adapter<BaseRecvAdapter.RecvViewHolder> {

    /**
     * Reserved negative view types; a header's type is this base plus its index. Subclass
     * getViewType values must stay outside these ranges, or a data row would be built as a header,
     * foot or empty view.
     */
    private static final int TYPE_HEADER_BASE = -100000;
    private static final int TYPE_FOOTER_BASE = -200000;
    private static final int TYPE_EMPTY = -300000;

    protected final Context mContext;
    private final List<T> data = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private View emptyView;
    private OnItemClickListener<? super T> onItemClickListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseRecvAdapter(Context context) {
        this.mContext = context;
    }

    public abstract ItemHolder<? extends T> createItemHolder(int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows (null clears them). */
    public void setData(List<? extends T> list) {
        // Passing getData() back in skips the clear, which would otherwise empty the list before
        // copying from it; the notify still runs.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public OnItemClickListener<? super T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        this.onItemClickListener = listener;
    }

    public void addHeaderView(View view) {
        // A view already added is ignored, since one view can only sit in one row.
        if (view == null || headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void clearHeadView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        if (view == null || footViews.contains(view)) {
            return;
        }
        footViews.add(view);
        notifyDataSetChanged();
    }

    /** Sets the view shown while the list is empty (replacing any earlier one). */
    public void addEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void removeEmptyView() {
        if (emptyView != null) {
            emptyView = null;
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    /** notifyItemChanged for a data position, on the main thread. */
    public void runNotifyItemChanged(final int position) {
        runOnMain(() -> notifyItemChanged(position + headerViews.size()));
    }

    /** Removes the row at a data position and notifies it, on the main thread. */
    public void runNotifyItemRemoved(final int position) {
        runOnMain(() -> {
            // Off the main thread the removal itself is posted, so position is applied to the data
            // as it stands when the action runs.
            data.remove(position);
            notifyItemRemoved(position + headerViews.size());
            notifyItemRangeChanged(position + headerViews.size(), getItemCount());
        });
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private boolean showEmpty() {
        // The empty row needs both an empty view and no data; with no empty view an empty list
        // shows only headers and feet.
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 rows and 1 foot give 6; with an empty view and no rows, 2 + 1 + 1
        // gives 4.
        int rows = showEmpty() ? 1 : data.size();
        return headerViews.size() + rows + footViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER_BASE + position;
        }
        int p = position - headerViews.size();
        // With the empty row at p 0, feet start at p 1, hence the minus 1: 2 headers put the first
        // foot at position 3, type TYPE_FOOTER_BASE.
        if (showEmpty()) {
            if (p == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_FOOTER_BASE + p - 1;
        }
        if (p < data.size()) {
            return getViewType(p);
        }
        // Without the empty row, feet follow the last data row: 2 headers and 3 rows put the first
        // foot at position 5, p 3, index 0.
        return TYPE_FOOTER_BASE + p - data.size();
    }

    @NonNull
    @Override
    public RecvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new RecvViewHolder(wrap(parent, emptyView, true), null);
        }
        // The header or foot index is recovered from the type, so each header and foot view gets
        // its own type and holder.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return new RecvViewHolder(wrap(parent, headerViews.get(viewType - TYPE_HEADER_BASE), false), null);
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footViews.size()) {
            return new RecvViewHolder(wrap(parent, footViews.get(viewType - TYPE_FOOTER_BASE), false), null);
        }
        ItemHolder<? extends T> holder = createItemHolder(viewType);
        View itemView = holder.createView(parent);
        holder.init();
        return new RecvViewHolder(itemView, holder);
    }

    /** Puts a header/foot/empty view into a full-width frame, detaching it from an old parent. */
    private View wrap(ViewGroup parent, View view, boolean matchParent) {
        // The frame takes the full width; the empty row also takes the full height, while headers
        // and feet wrap their content.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view != null) {
            // The view may still sit in an older frame when its row is created again; Android
            // refuses to add a view that already has a parent, so it is detached first.
            ViewParent old = view.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(view);
            }
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return frame;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecvViewHolder holder, int position) {
        // Header, foot and empty rows carry no ItemHolder and need no binding.
        if (holder.itemHolder == null) {
            return;
        }
        final int dataPosition = position - headerViews.size();
        if (dataPosition < 0 || dataPosition >= data.size()) {
            return;
        }
        final T item = data.get(dataPosition);
        ItemHolder<T> itemHolder = (ItemHolder<T>) holder.itemHolder;
        // Set before bindView, so a holder that handles clicks on its own row view keeps its listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Position is read at click time, so a row that moved since binding reports its
                // current item; a click while no valid position exists is dropped.
                int current = holder.getAdapterPosition() - headerViews.size();
                if (current >= 0 && current < data.size()) {
                    onItemClickListener.onItemClickListener(v, data.get(current), current);
                }
            }
        });
        itemHolder.bindView(item, dataPosition);
    }

    /** RecyclerView holder wrapping one {@link ItemHolder} (null for header, foot and empty rows). */
    public static class RecvViewHolder extends RecyclerView.ViewHolder {
        public final ItemHolder<?> itemHolder;

        public RecvViewHolder(View itemView, ItemHolder<?> itemHolder) {
            super(itemView);
            this.itemHolder = itemHolder;
        }
    }
}
