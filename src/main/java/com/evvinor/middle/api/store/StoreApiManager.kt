/*
 * Holds the one relative request path for the cloud platform area management list.
 */
package com.evvinor.middle.api.store

object StoreApiManager {

    /**
     * 云平台列表 tour/shop/area/manage/list/v1
     */
    const val QUERY_STORE_TOUR_AREA_MANAGER = "tour/shop/area/manage/list/v1"

}
