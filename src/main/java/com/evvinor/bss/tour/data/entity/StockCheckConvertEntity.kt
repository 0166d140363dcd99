/*
 * Adapts stock check data to the linkage library's grouped items: each instance is either a header
 * with its text or a row wrapping an ItemInfo that adds spec, image, count and batch to title,
 * group and id.
 */
package com.evvinor.bss.tour.data.entity

import com.kunminx.linkage.bean.BaseGroupedItem
import java.io.Serializable

/**
 * Stock Check 转换实体
 */
class StockCheckConvertEntity : BaseGroupedItem<StockCheckConvertEntity.ItemInfo>, Serializable {

    class ItemInfo : BaseGroupedItem.ItemInfo,Serializable {
        constructor(title: String?, group: String?, id: String, spec: String?) : super(
            title,
            group,
            id
        ) {
            this.spec = spec
        }

        /**
         * Each longer constructor calls the next shorter one, then sets one more field, so any
         * field not passed stays null.
         */
        constructor(
            title: String?,
            group: String?,
            id: String,
            spec: String?,
            imgUrl: String?
        ) : this(title, group, id, spec) {
            this.imgUrl = imgUrl
        }

        constructor(
            title: String?,
            group: String?,
            id: String,
            spec: String?,
            imgUrl: String?,
            count: String?
        ) : this(title, group, id, spec, imgUrl) {
            this.count = count
        }

        constructor(
            title: String?,
            group: String?,
            id: String,
            spec: String?,
            imgUrl: String?,
            count: String?,
            batch: String?
        ) : this(title, group, id, spec, imgUrl, count) {
            this.batch = batch
        }

        /**
         * Property initializers run before constructor bodies, so these null defaults never
         * overwrite the values assigned above.
         */
        var spec: String? = null
        var imgUrl: String? = null
        var count: String? = null
        var batch: String? = null
    }

    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(item: ItemInfo?) : super(item)
}
