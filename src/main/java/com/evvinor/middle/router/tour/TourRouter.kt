/*
 * Starts the tour screens through the ARouter singleton. Each method builds one fixed route path,
 * attaches its arguments as typed extras under fixed key names, and navigates at once without
 * waiting for a result. Targets must read the same keys and types, so a renamed key or changed
 * type here breaks the screen silently rather than at compile time.
 */
package com.evvinor.middle.router.tour

import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.QRCodeData

object TourRouter {


    @JvmStatic
    fun jump(path: String) {
        // Any path string is accepted and no extras are added, so the target gets only its
        // defaults.
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * 巡店打卡
     */
    @JvmStatic
    fun jumpCostSignActivity(from:String,shopId:String? = null, shopName:String? = null,dealerCode:String? = null,dealerName:String? = null,codeId:String? = null,activityId:String? =null){
        // Every key is written even when its argument is left at null, so the target sees a null
        // string rather than a missing value; only from is required.
        ARouter.getInstance().build("/tour/CostSignActivity")
                .withString("from",from)
                .withString("shopId",shopId)
                .withString("activityId",activityId)
                .withString("shopName", shopName)
                .withString("dealerCode", dealerCode)
                .withString("dealerName", dealerName)
                .withString("codeId",codeId)
                .navigation()
    }


    /**
     * 跳转到巡店动作选择Activity
     */
    fun jump2ActionSelectActivity(shopId: String) {
        ARouter.getInstance().build("/tour/ActionSelectActivity").withString("shopId", shopId).navigation()


    }

    /**
     * 巡店成功后，跳转到二维码展示Activity
     * @param tourId 巡店动作Id
     */
    fun jump2QrCodeActivity(tourId: String) {
        ARouter.getInstance().build("/tour/TourSucceedActivity").withString("tourId", tourId).navigation()

    }

    /**
     * 跳转到库存自查Activity
     */
    fun jumpStockCheckActivity(shopId: String?) {
        // With a null shopId nothing is navigated and no error is raised, so the caller gets no
        // sign the jump was skipped.
        shopId?.let { ARouter.getInstance().build("/tour/StockCheckActivity").withString("shopId", it).navigation() }
    }

    /**
     * 跳转到侵权商品Activity
     */
    fun jumpInfringingGoodsActivity(latitude: String? = null, longitude: String? = null, shopId: String? = null) {
        ARouter.getInstance().build("/tour/InfringingGoodsActivity")
            .withString("latitude", latitude)
            .withString("longitude", longitude)
            .withString("shopId", shopId)
            .navigation()


    }

    /**
     * 跳转到巡店积分详情Activity
     */
    fun jumpToIntegralDetail(patrolRecordId: String, scoreTotal: String? = null) {
        // scoreTotal is optional and, like the other nullable strings here, is written as null
        // when left out.
        ARouter.getInstance().build("/tour/IntegralDetailActivity")
                .withString("patrolRecordId", patrolRecordId)
                .withString("scoreTotal", scoreTotal)
                .navigation()


    }

    /**
     * 跳转到积分规则Activity
     */
    fun jumpToIntegralRule() {
        ARouter.getInstance().build("/tour/IntegralRuleActivity").navigation()
    }

    /**
     * 防伪码管理mainActivity 入口
     */
    fun jumpToDefenseQRCode(qrData: QRCodeData, shopCount:Int) {
        // qrData goes as a Serializable extra and shopCount as an int, so the target must read
        // them with the matching getters.
        ARouter.getInstance().build("/tour/DefenseQRCodeActivity")
                .withSerializable("qrData",qrData)
            .withInt("shopCount", shopCount)
                .navigation()
    }

    /**
     * 跳转到帮助防伪
     */
    fun jumpToHelpDefense() {
        ARouter.getInstance().build("/tour/HelpDefenseActivity").navigation()
    }


    /**
     * 跳转到照片说明页
     */
    fun jumpNewStartTourPhotoExplainActivity(shopCode:String,photoType:Int) {
        ARouter.getInstance().build("/tour/NewStartTourPhotoExplainActivity")
            .withString("shopCode",shopCode)
            .withInt("photoType",photoType)
            .navigation()
    }

}
