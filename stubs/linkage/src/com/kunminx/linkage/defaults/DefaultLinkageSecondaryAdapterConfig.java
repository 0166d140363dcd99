// Stand-in for Linkage-RecyclerView's DefaultLinkageSecondaryAdapterConfig (com.kunminx.linkage.defaults), which no registry serves.
// Header, item and footer rows from the library's default layouts for DefaultGroupedItem rows: an
// item shows its title and content and is marked when selected; the listeners are told of binds.
package com.kunminx.linkage.defaults;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

public class DefaultLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<DefaultGroupedItem.ItemInfo> {

    public interface OnSecondaryItemBindListener {
        void onBindViewHolder(LinkageSecondaryViewHolder secondaryHolder,
                              BaseGroupedItem<DefaultGroupedItem.ItemInfo> item, int position);
    }

    public interface OnSecondaryHeaderBindListener {
        void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder,
                                    BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    public interface OnSecondaryFooterBindListener {
        void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder,
                                    BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    private Context context;
    private OnSecondaryItemBindListener itemBindListener;
    private OnSecondaryHeaderBindListener headerBindListener;
    private OnSecondaryFooterBindListener footerBindListener;

    public void setItemBindListener(OnSecondaryItemBindListener itemBindListener,
                                    OnSecondaryHeaderBindListener headerBindListener,
                                    OnSecondaryFooterBindListener footerBindListener) {
        this.itemBindListener = itemBindListener;
        this.headerBindListener = headerBindListener;
        this.footerBindListener = footerBindListener;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getGridLayoutId() {
        // This stub gives the linear item layout for grid mode too, unlike the library's default
        // config, which has a separate grid item layout.
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.default_adapter_linkage_secondary_footer;
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return 3;
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder,
                                 BaseGroupedItem<DefaultGroupedItem.ItemInfo> item, int position) {
        DefaultGroupedItem.ItemInfo info = item.info;
        ((TextView) holder.getView(R.id.level_2_title)).setText(info != null ? info.getTitle() : null);
        ((TextView) holder.getView(R.id.level_2_content)).setText(info != null ? info.getContent() : null);
        boolean selected = info != null && info.isSelected();
        holder.itemView.setSelected(selected);
        holder.getView(R.id.level_2_check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        if (itemBindListener != null) itemBindListener.onBindViewHolder(holder, item, position);
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder,
                                       BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.secondary_header)).setText(item.header);
        if (headerBindListener != null) headerBindListener.onBindHeaderViewHolder(holder, item);
    }

    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder,
                                       BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        if (footerBindListener != null) footerBindListener.onBindFooterViewHolder(holder, item);
    }
}
