// Stand-in for Linkage-RecyclerView's LinkageSecondaryAdapter (com.kunminx.linkage.adapter), which no registry serves.
// The secondary list: every group header followed by the group's items (and a footer per group
// when footers are on and the config gives a footer layout).
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the grouped items into header, item and, when footers are on, footer rows. Unlike the
 * library's adapter, which can switch to grid mode and then inflate the config's grid layout, this
 * stub always inflates the linear item layout, so getGridLayoutId and getSpanCountOfGridMode are
 * never read here.
 */
public class LinkageSecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int HEADER = 0;
    static final int LINEAR = 1;
    static final int FOOTER = 2;

    private final ILinkageSecondaryAdapterConfig<T> config;
    /** The rows in list order; a footer row holds its group's header item. */
    private final List<BaseGroupedItem<T>> rows = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    private boolean showFooter = true;

    public LinkageSecondaryAdapter(ILinkageSecondaryAdapterConfig<T> config) {
        this.config = config;
    }

    public ILinkageSecondaryAdapterConfig<T> getConfig() {
        return config;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void initData(List<? extends BaseGroupedItem<T>> items) {
        rows.clear();
        types.clear();
        boolean footers = showFooter && config.getFooterLayoutId() != 0;
        BaseGroupedItem<T> groupHeader = null;
        if (items != null) {
            for (BaseGroupedItem<T> item : items) {
                if (item == null) continue;
                if (item.isHeader) {
                    if (footers && groupHeader != null) add(groupHeader, FOOTER);
                    groupHeader = item;
                    add(item, HEADER);
                } else {
                    add(item, LINEAR);
                }
            }
        }
        if (footers && groupHeader != null) add(groupHeader, FOOTER);
        notifyDataSetChanged();
    }

    private void add(BaseGroupedItem<T> item, int type) {
        rows.add(item);
        types.add(type);
    }

    public List<BaseGroupedItem<T>> getItems() {
        return rows;
    }

    public boolean isHeader(int position) {
        return types.get(position) == HEADER;
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        config.setContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
        } else if (viewType == FOOTER) {
            return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
        }
        return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseGroupedItem<T> item = rows.get(position);
        if (holder instanceof LinkageSecondaryHeaderViewHolder) {
            config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, item);
        } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
            config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, item);
        } else {
            config.onBindViewHolder((LinkageSecondaryViewHolder) holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
