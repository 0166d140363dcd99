/*
 * Opens tour-module screens through ARouter, one method per destination path. Each method builds
 * its path, attaches its arguments as string extras under fixed keys and navigates at once, so the
 * target activity must read those same keys.
 */
package com.evvinor.middle.router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由类Out
 */
object OutRouter {

    /**
     * 跳转到选择活动
     */
    fun jump2ChooseActWithActIds(shopId: String, list: ArrayList<String>) {
        // The shop id goes under "shopId" and the string list under "list", so both keys must
        // match what SelectActActivity reads.
        ARouter.getInstance()
            .build("/tour/SelectActActivity").withString("shopId", shopId)
            .withStringArrayList("list", list)
            .navigation()
    }


    /**
     * 巡店记录
     */
    fun jump2RecHistoryActivity(shopId: String?,shopCode:String?=null,queryDate:String?=null, startTime:String?=null, endTime:String?=null) {
        // The optional filters default to null and are still attached under their keys, so the
        // history screen must handle null for each one.
        ARouter.getInstance()
            .build("/tour/TourHistoryActivity").withString("shopId", shopId)
            .withString("shopCode", shopCode)
            .withString("queryDate", queryDate)
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .navigation()
    }

    /**
     * 执行巡店记录
     */
    fun jumpToActionTourRecord(shopId: String?,shopCode:String?=null,queryDate:String?=null, startTime:String?=null, endTime:String?=null) {
        // This sends the same five extras as jump2RecHistoryActivity and differs only in the
        // destination path.
        ARouter.getInstance()
            .build("/tour/ActionTourRecordActivity").withString("shopId", shopId)
            .withString("shopCode", shopCode)
            .withString("queryDate", queryDate)
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .navigation()
    }

    /**
     * 跳转到执行巡店记录详情
     */
    fun jump2TourDetail(patrolRecordId: String) {
        ARouter.getInstance()
            .build("/tour/TourDetailActivity").withString("patrolRecordId", patrolRecordId)
            .navigation()
    }

    /**
     * 跳转到识别结果详情
     */
    fun jump2PhotoDetailActivity(patrolRecordId: String, photoType: String, imgId:String?=null) {
        // imgId is optional and is attached as null when the caller leaves it out.
        ARouter.getInstance()
            .build("/tour/RecognizeDetailActivity")
            .withString("patrolRecordId", patrolRecordId)
            .withString("photoType", photoType)
            .withString("imgId", imgId)
            .navigation()
    }


    /**
     * 跳转巡店
     */
    fun jumpToFeeQualifiedTour(number: String) {
        // The only extra is "number".
        ARouter.getInstance()
            .build("/tour/FeeQualifiedTourActivity")
            .withString("number", number)
            .navigation()
    }


}
