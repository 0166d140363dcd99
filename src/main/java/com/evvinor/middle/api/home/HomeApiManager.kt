/*
 * Relative request paths for the daily and monthly statistics queries behind today's news.
 */
package com.evvinor.middle.api.home

object HomeApiManager {

    // 今日要闻-日统计查询
    const val API_TODAY_NOTE_DAY = "tour/home/business/query_daily/v2"

    //今日要闻-月统计查询
    const val API_TODAY_NOTE_MONTH = "tour/home/business/query_month/v1"


}
