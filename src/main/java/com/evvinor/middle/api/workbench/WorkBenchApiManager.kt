/*
 * Relative request paths for workbench features: batch fee applications and their shop lists,
 * activity report submission and records, photo complaint review, device white-screen logs, route
 * transfer code checks, dealer lists, area create/edit/delete/detail, moving shops between areas
 * and smart repair details. The detail path for failed batch fee applications is kept here, while
 * the matching list path is in UsersApiManager.
 */
package com.evvinor.middle.api.workbench

/**
 * All members are const val, so each use compiles to the literal string; code that uses a path
 * must be rebuilt when that path changes.
 */
object WorkBenchApiManager {

    // 批量费用申请首页
    const val API_FEE_BATCH_SUBMIT = "tour/shop/activity/fee/batch/apply/v1"

    // 活动上报申请接口
    const val API_ACTION_REPORT_APPLY = "tour/activity/report/add/v1"

    // 活动上报申请记录
    const val API_ACTION_REPORT_RECORD = "tour/activity/report/list/v1"

    // 批量费用申请记录详情
    const val API_FEE_SHOP_APPLY_DETAIL = "tour/home/activity/fee/apply_fail/detail/v1"

    // 活动人员批量费用申请门店列表
    const val API_SHOP_ACTIVITY_FEE_SHOP_LIST = "tour/shop/activity/fee/shop/list/v1"

    // 承认退回审核列表
    const val API_PHOTO_REVIEW_LIST = "tour/photo/complaint/list/v1"

    //审核信息详情
    const val API_PHOTO_REVIEW_DETAIL = "tour/photo/complaint/detail/v1"
//申诉
    const val API_PHOTO_REVIEW_DETAIL_COMPLAINT = "tour/photo/review/complaint/v1"

    /**
     * 设备白屏记录
     */
    const val API_WHITE_RECORD = "tour/device/intelligent/white_log_list/v1"

    //转交码验证
    const val API_ROUTE_TRANSFER_VERIFY = "tour/route/transfer/verify/v1"

    //用户区域列表
    const val API_USER_DEALER_LIST = "tour/dealer/management/list/v1"

    //区域列表
    const val API_AREA_LIST = "tour/shop/area/list/v1"

    //区域删除
    const val API_DELETE_AREA = "tour/shop/area/delete/v1"

    //修改区域
    const val API_UPDATE_AREA = "tour/shop/area/edit/v1"

    //新建区域
    const val API_ADD_AREA = "tour/shop/area/add/v1"

    //区域详情列表
    const val API_AREA_DETAIL = "tour/shop/area/detail/v1"

    //查询区域内门店
    const val API_QUERY_AREA_SHOP_LIST = "tour/shop/area/shop_list/v1"

    //门店移除分区
    const val API_REMOVE_SHOP_LEAVE_AREA = "tour/shop/area/shop_remove/v1"

    //转移门店分区
    const val API_MOVE_SHOP_AREA = "tour/shop/area/shop_move/v1"

    //查询智能维修设备详情
    const val API_QUERY_SMART_DEVICE_DETAIL = "tour/device/intelligent/repair_list_detail/v1"
}
