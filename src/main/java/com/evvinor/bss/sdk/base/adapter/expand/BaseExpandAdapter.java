/*
 * Keeps its own list of group entries and answers every ExpandableListView query from it, using
 * each group's child list for child counts and items. The list view asks for counts and beans,
 * then for row views; getGroupView and getChildView get a holder for the matching layout and hand
 * the bean to the subclass to fill it.
 */
package com.evvinor.bss.sdk.base.adapter.expand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView adapter over a list of {@link BaseExpandEntity} (a group bean and its
 * children). Subclasses give the group and child layouts and fill the rows through
 * {@link ViewExpandHolder}.
 */
public abstract class BaseExpandAdapter extends BaseExpandableListAdapter {

    protected final Context mContext;
    /**
     * Own list of the entries; setListData copies into it, so adding to or removing from the
     * caller's list afterwards does not change the adapter.
     */
    private final List<BaseExpandEntity<?, ?>> listData = new ArrayList<>();

    public BaseExpandAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int groupLayout();

    public abstract int childLayout();

    public abstract void convertGroupView(ViewExpandHolder holder, Object groupBean, int groupPosition, boolean isExpanded);

    public abstract void convertChildView(ViewExpandHolder holder, Object childBean, int groupPosition, int childPosition, boolean isLastChild);

    /** Replaces the groups (null clears them); call notifyDataSetChanged afterwards. */
    public void setListData(List<? extends BaseExpandEntity<?, ?>> data) {
        listData.clear();
        if (data != null) {
            listData.addAll(data);
        }
    }

    /**
     * Returns the live list, so changes made through it need notifyDataSetChanged just like
     * setListData.
     */
    public List<BaseExpandEntity<?, ?>> getListData() {
        return listData;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having no children.
        List<?> children = listData.get(groupPosition).getChildList();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition).getGroupBean();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<?> children = listData.get(groupPosition).getChildList();
        return children == null ? null : children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions that shift when the data changes, which is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewExpandHolder holder = holderFor(convertView, groupLayout());
        // The bean comes from getGroup, so convertGroupView receives the entry's group bean, not
        // the entry itself.
        convertGroupView(holder, getGroup(groupPosition), groupPosition, isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewExpandHolder holder = holderFor(convertView, childLayout());
        convertChildView(holder, getChild(groupPosition, childPosition), groupPosition, childPosition, isLastChild);
        return holder.getConvertView();
    }

    /** ExpandableListView hands group views back for groups and child views for children. */
    private ViewExpandHolder holderFor(View convertView, int layout) {
        // When no holder comes back for the recycled view, a second call passes null instead of
        // that view.
        ViewExpandHolder holder = ViewExpandHolder.getInstance(mContext, convertView, layout);
        if (holder == null) {
            holder = ViewExpandHolder.getInstance(mContext, null, layout);
        }
        return holder;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
