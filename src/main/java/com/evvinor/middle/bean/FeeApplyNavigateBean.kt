package com.evvinor.middle.bean

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Navigation payload for the fee application flow, passed as Serializable. When actionInfo is
 * non-null, goods, counts, budgetCount and number must also be supplied; the constructor does not
 * enforce this, so callers must.
 */
data class FeeApplyNavigateBean(
    /*-- 扫描门店的基本信息*/
    val shopId:String?,      // 门店 id
    val shopName:String?,    // 门店 名称
    val shopCode:String?,    // 门店 编码
    val shopHeadImg:String?,    // 门店头像
    val dealerName:String?,  // 经销商客户名称
    val dealerCode:String?,  // 经销商客户编码

    val activityStatus:String? = null, // 进行中、审批中、终止中
    /*-- 扫描门店的基本信息*/

    /*-- 费用预申请信息*/
    val actionInfo:FeeApplyActionInfo? = null,
    val displays: ArrayList<DisplayForm>? = null,
    /*-- 费用预申请信息*/

    val goods:CopyOnWriteArrayList<StoreCartConvertEntity>? =  null, // 当 actionInfo != null 时，一定要传此数据
    val counts:Int? =  null, // 当 actionInfo != null 时，一定要传此数据
    val budgetCount:String? =  null, // 当 actionInfo != null 时，一定要传此数据
    val number:String? =  null, // 当 actionInfo != null 时，一定要传此数据

    var isOldData: Boolean = false  // 由 扫码进入 还是 申请单进入
) : Serializable {
}
