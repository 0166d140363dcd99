/*
 * Relative request paths for patrol score details, cooperative shift changes, dynamic visit-record
 * QR codes and visit photo category lists.
 */
package com.evvinor.middle.api.tour

object TourApiManager {

    //记分明细
    const val SCORE_DETAIL = "tour/patrol/score/detail/v1"
    //协防换岗
    const val COOPERATIVE_DEFENSE_ROUTE ="tour/patrol/route_daily/user_visit/v1"
    //动态生成拜访记录二维码
    const val API_GET_QR_CODE = "tour/patrol/route_daily/dynamic_gen_json/v1"
    //查询拜访记录图片父级标签
    const val API_QUERY_PHOTO_CATEGORY_INFO = "tour/patrol/photo_category/list/v1"

}
