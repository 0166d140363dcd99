// Stand-in for Linkage-RecyclerView's BaseGroupedItem (com.kunminx.linkage.bean), which no registry serves.
// One row of a linked list: a group header (isHeader, header) or an item (info) of a group.
package com.kunminx.linkage.bean;

import java.io.Serializable;

public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {

    public boolean isHeader;
    public T info;
    public String header;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    public BaseGroupedItem(T item) {
        this.isHeader = false;
        this.header = null;
        this.info = item;
    }

    /** What an item row holds: its title and the name of its group. */
    public static class ItemInfo implements Serializable {
        private String title;
        private String group;
        private String id;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public ItemInfo(String title, String group, String id) {
            this(title, group);
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
