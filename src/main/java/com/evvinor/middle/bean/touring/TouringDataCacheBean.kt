/*
 * Serializable cache of one touring visit: its door photo, activity actions, shelf items, remark
 * and start date.
 */
package com.evvinor.middle.bean.touring

import com.evvinor.middle.bean.ActivityActBean
import java.io.Serializable

/**
 * 巡访信息缓存的实体
 */
class TouringDataCacheBean : Serializable {
    var headerPhotoBean: DoorPhotoBean? = null
    /**
     * Readers must null-check actionLists, since it can be set to null.
     */
    var actionLists: List<ActivityActBean>? = mutableListOf()
    var shelvesLists: List<TouringDataBean> = mutableListOf()
    var remark: String? = null
    var startTouringDate: String? = null//开始巡访的日期
}
