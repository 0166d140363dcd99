/*
 * Models rows for a grouped, linked list of cart items. One constructor makes a header row and the
 * other wraps an ItemInfo describing a product row; both pass their arguments straight to
 * BaseGroupedItem. ItemInfo's constructors form a chain in which each longer one calls the next
 * shorter one and then sets only its own extra field. Any field the chosen constructor does not
 * cover keeps its default: null for strings, false for isChangePrice and 0 for count.
 */
package com.evvinor.middle.bean;

import com.kunminx.linkage.bean.BaseGroupedItem;

import java.io.Serializable;

public class StoreCartConvertEntity extends BaseGroupedItem<StoreCartConvertEntity.ItemInfo> implements Serializable {

    /**
     * Builds a header row; the boolean and the text go unchanged to the superclass.
     */
    public StoreCartConvertEntity(boolean header, String header1) {
        super(header, header1);
    }

    /**
     * Builds a content row around an ItemInfo the caller has already filled in.
     */
    public StoreCartConvertEntity(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo implements Serializable {
        public String imgUrl;
        public String price;
        public String id;
        public boolean isChangePrice;
        public String code;
        public String spec;
        public String stock;
        public String commodityName;
        /**
         * Stays 0 unless a constructor taking eight or more arguments is used; the seven-argument
         * form, for example, sets price and isChangePrice but leaves count at 0.
         */
        public int count = 0;
        public ItemInfo(String header, String info, String id) {
            super(header, info);
            this.id = id;
        }

        public ItemInfo(String header, String info, String id, String spec) {
            super(header, info);
            this.id = id;
            this.spec = spec;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl) {
            this(header, info, id, spec);
            this.imgUrl = imgUrl;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl, String price) {
            this(header, info, id, spec, imgUrl);
            this.price = price;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl, String price, boolean isChangePrice) {
            this(header, info, id, spec, imgUrl, price);
            this.isChangePrice = isChangePrice;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl, String price, boolean isChangePrice, int count) {
            this(header, info, id, spec, imgUrl, price, isChangePrice);
            this.count = count;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl, String price, boolean isChangePrice, int count, String code) {
            this(header, info, id, spec, imgUrl, price, isChangePrice, count);
            this.code = code;
        }

        public ItemInfo(String header, String info, String id, String spec, String imgUrl, String price, boolean isChangePrice, int count, String code, String stock) {
            this(header, info, id, spec, imgUrl, price, isChangePrice, count, code);
            this.stock = stock;
        }
    }
}
