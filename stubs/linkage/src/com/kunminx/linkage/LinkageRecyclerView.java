// Stand-in for Linkage-RecyclerView's LinkageRecyclerView (com.kunminx.linkage), which no registry serves.
// Two linked lists side by side: the primary list holds the group titles (the header rows of the
// items), the secondary list holds every group's header and items. Tapping a group scrolls the
// secondary list to that group's header; scrolling the secondary list selects the group at its top.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.kunminx.linkage.defaults.DefaultLinkagePrimaryAdapterConfig;
import com.kunminx.linkage.defaults.DefaultLinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView extends LinearLayout {

    private final RecyclerView rvPrimary;
    private final RecyclerView rvSecondary;
    private final LinearLayoutManager secondaryLayoutManager;
    private LinkagePrimaryAdapter primaryAdapter;
    private LinkageSecondaryAdapter<?> secondaryAdapter;
    /** Index in the secondary list of each group's header, in group order. */
    private final List<Integer> headerPositions = new ArrayList<>();
    private boolean showFooter = true;
    /** Set while the secondary list follows a tap on a group, so its scrolling does not reselect. */
    private boolean followingPrimary;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_linkage_view, this, true);
        rvPrimary = findViewById(R.id.rv_primary);
        rvSecondary = findViewById(R.id.rv_secondary);
        rvPrimary.setLayoutManager(new LinearLayoutManager(context));
        secondaryLayoutManager = new LinearLayoutManager(context);
        // The secondary list is always linear here, with no pinned group title above it, whereas
        // the library's view can switch it to a grid through setGridMode and keeps the current
        // group's header pinned at the top while it scrolls.
        rvSecondary.setLayoutManager(secondaryLayoutManager);
        rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) followingPrimary = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!followingPrimary) selectGroupAt(secondaryLayoutManager.findFirstVisibleItemPosition());
            }
        });
    }

    /** Shows items with the library's default row layouts. */
    public void init(List<? extends BaseGroupedItem<DefaultGroupedItem.ItemInfo>> linkageItems) {
        init(linkageItems, new DefaultLinkagePrimaryAdapterConfig(), new DefaultLinkageSecondaryAdapterConfig());
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> linkageItems,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryAdapter = new LinkagePrimaryAdapter(primaryConfig, (holder, title, position) -> {
            if (position < headerPositions.size()) {
                followingPrimary = true;
                secondaryLayoutManager.scrollToPositionWithOffset(headerPositions.get(position), 0);
            }
        });
        LinkageSecondaryAdapter<T> secondary = new LinkageSecondaryAdapter<>(secondaryConfig);
        secondary.setShowFooter(showFooter);
        secondaryAdapter = secondary;
        rvPrimary.setAdapter(primaryAdapter);
        rvSecondary.setAdapter(secondaryAdapter);
        refreshItems(linkageItems);
    }

    /** Shows a new item list with the configs given to init. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refreshItems(List<? extends BaseGroupedItem<?>> linkageItems) {
        if (primaryAdapter == null || secondaryAdapter == null) return;
        ((LinkageSecondaryAdapter) secondaryAdapter).initData((List) linkageItems);
        List<String> titles = new ArrayList<>();
        headerPositions.clear();
        List<? extends BaseGroupedItem<?>> rows = secondaryAdapter.getItems();
        for (int i = 0; i < rows.size(); i++) {
            if (secondaryAdapter.isHeader(i)) {
                titles.add(rows.get(i).header);
                headerPositions.add(i);
            }
        }
        primaryAdapter.initData(titles);
    }

    private void selectGroupAt(int secondaryPosition) {
        if (primaryAdapter == null || secondaryPosition == RecyclerView.NO_POSITION) return;
        int group = -1;
        for (int i = 0; i < headerPositions.size() && headerPositions.get(i) <= secondaryPosition; i++) {
            group = i;
        }
        if (group >= 0 && group != primaryAdapter.getSelectedPosition()) {
            primaryAdapter.setSelectedPosition(group);
            rvPrimary.scrollToPosition(group);
        }
    }

    /** Whether each group ends with a footer row (when the config gives a footer layout). */
    public void isShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        if (secondaryAdapter != null) secondaryAdapter.setShowFooter(showFooter);
    }

    /** Sets the listeners of the default configs that init(items) installed. */
    public void setDefaultOnItemBindListener(
            DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemClickListner primaryItemClickListener,
            DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemBindListener primaryItemBindListener,
            DefaultLinkageSecondaryAdapterConfig.OnSecondaryItemBindListener secondaryItemBindListener,
            DefaultLinkageSecondaryAdapterConfig.OnSecondaryHeaderBindListener secondaryHeaderBindListener,
            DefaultLinkageSecondaryAdapterConfig.OnSecondaryFooterBindListener secondaryFooterBindListener) {
        if (primaryAdapter != null && primaryAdapter.getConfig() instanceof DefaultLinkagePrimaryAdapterConfig) {
            ((DefaultLinkagePrimaryAdapterConfig) primaryAdapter.getConfig())
                    .setListener(primaryItemBindListener, primaryItemClickListener);
            primaryAdapter.notifyDataSetChanged();
        }
        if (secondaryAdapter != null && secondaryAdapter.getConfig() instanceof DefaultLinkageSecondaryAdapterConfig) {
            ((DefaultLinkageSecondaryAdapterConfig) secondaryAdapter.getConfig())
                    .setItemBindListener(secondaryItemBindListener, secondaryHeaderBindListener, secondaryFooterBindListener);
            secondaryAdapter.notifyDataSetChanged();
        }
    }

    public LinkageSecondaryAdapter<?> getSecondaryAdapter() {
        return secondaryAdapter;
    }
}
