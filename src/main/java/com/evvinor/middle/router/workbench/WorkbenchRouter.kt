/*
 * Navigation to the workbench and home screens goes through ARouter. Each function builds a
 * Postcard for a fixed route path, attaches its arguments as extras under fixed keys, and starts
 * that screen. The object holds no state, so calls are independent and can be made in any order.
 * The keys and value types used here must match what each target screen reads; a renamed key or a
 * changed type leaves the target without that value. Only jumpToSelectDealer starts its screen for
 * a result; every other function starts without awaiting one.
 */
package com.evvinor.middle.router.workbench

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.ActionReportEntity
import com.evvinor.middle.bean.ApplyStoreResponseParams
import com.evvinor.middle.bean.DeviceReportSubmitEntity
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import com.evvinor.middle.bean.FeeApplyNavigateBean
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import com.evvinor.middle.bean.UpdateAreaEntity
import java.io.Serializable

object WorkbenchRouter {
    fun jumpToPermissionActivity(title: String, uid: String) {
        // The route path is logged only when LogUtils reports a debug build; title and uid are not
        // logged.
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "/workbench/PersonalPermissionActivity")
        ARouter.getInstance()
            .build("/workbench/PersonalPermissionActivity")
            .withString("title", title)
            .withString("uid", uid)
            .navigation()
    }

    /**
     * Same shape as jumpToPermissionActivity with a different route, so both targets read "title"
     * and "uid".
     */
    fun jumpToAvailableActivity(title: String, uid: String) {
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "/workbench/AvailableRegionActivity")
        ARouter.getInstance()
            .build("/workbench/AvailableRegionActivity")
            .withString("title", title)
            .withString("uid", uid)
            .navigation()
    }

    /**
     * areaCode and areaLevel travel as strings, so any numeric level must be turned into text by
     * the caller and parsed back by the target.
     */
    fun jumpToSelectRegionActivity(title: String, uid: String, areaCode: String, areaLevel: String) {
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "/workbench/RegionsActivity")
        ARouter.getInstance()
            .build("/workbench/RegionsActivity")
            .withString("title", title)
            .withString("uid", uid)
            .withString("areaCode", areaCode)
            .withString("areaLevel", areaLevel)
            .navigation()
    }

    /**
     * Callers that omit type send "1"; the value is always attached, so the target never finds the
     * key missing.
     */
    fun jump2DeviceDetailActivity(deviceIdOrCode: String, type: String = "1") {
        ARouter.getInstance().build("/workbench/DeviceDetailActivity")
            .withString("deviceIdOrCode", deviceIdOrCode)
            .withString("type", type)
            .navigation()
    }

    /**
     * The route is in the home group although the function sits in this object; the group comes
     * from the path string alone.
     */
    fun jump2ActivityDetail(activityId: String) {
        ARouter.getInstance().build("/home/ShopActDetailActivity")
            .withString("activityId", activityId)
            .navigation()
    }

    fun jump2BuzData(from: String) {
        ARouter.getInstance().build("/workbench/SalesmenActivity")
            .withString("from", from)
            .navigation()
    }

    /**
     * oldId is nullable and goes through notEmpty before it is attached, while userId, phone and
     * name are attached as given.
     */
    fun jump2TodayView(userId: String, oldId: String?, phone: String, name:String){
        ARouter.getInstance().build("/home/TodayDataActivity")
            .withString("userId", userId)
            .withString("oldId", oldId.notEmpty())
            .withString("phone", phone)
            .withString("name", name)
            .navigation()
    }

    fun jump2SelectDevicePage(dealerCode: String) {
        ARouter.getInstance().build("/workbench/SelectDeviceActivity")
            .withString("dealerCode", dealerCode)
            .navigation()
    }

    /**
     * The cast throws ClassCastException at runtime if FeeApplyNavigateBean does not implement
     * Serializable; the same precondition holds for every bean cast to Serializable in this
     * object.
     */
    fun jumpToFeeApply(routeParams: FeeApplyNavigateBean){
        ARouter.getInstance()
            .build("/workbench/FeeApplyActivity")
            .withSerializable("routeParams",routeParams as Serializable)
            .navigation()
    }

    /**
     * Strings are attached with withSerializable rather than withString. The defaults mean both
     * keys are always present, even when the caller passes neither.
     */
    fun jumpToFeeRecord(shopCode: String = "", distributorNo: String = ""){
        ARouter.getInstance()
            .build("/workbench/FeeRecordActivity")
            .withSerializable("shopCode",shopCode)
            .withSerializable("distributorNo",distributorNo)
            .navigation()
    }

    /**
     * A null distributorNo is still put under its key rather than omitted.
     */
    fun jumpToSelectFeeApplyAction(distributorNo: String?){
        ARouter.getInstance()
            .build("/workbench/FeeApplySelectActionActivity")
            .withSerializable("distributorNo",distributorNo)
            .navigation()
    }

    /**
     * displayFormList is declared as List, so its runtime class must be serializable or the cast
     * throws. selectedList defaults to a fresh ArrayList, so the target always receives a list,
     * empty when nothing was preselected.
     */
    fun jumpToSelectDisplayForm(displayFormList: List<DisplayGroup>,selectedList: ArrayList<DisplayForm> = ArrayList()){
        ARouter.getInstance()
            .build("/workbench/SelectDisplayFormActivity")
            .withSerializable("displayGroup",displayFormList as Serializable)
            .withSerializable("selectedList",selectedList)
            .navigation()
    }

    fun jumpToApplyDetail(feeApplyRecordId: String){
        ARouter.getInstance()
            .build("/workbench/FeeDetailActivity")
            .withSerializable("feeApplyRecordId",feeApplyRecordId)
            .navigation()
    }

    /**
     * Shares the "routeParams" key with jumpToFeeApply but sends a different type, so each target
     * must read the type its own function sends.
     */
    fun jumpToFeeActionDetail(params: ShopFeeActionParamsEntity){
        ARouter.getInstance()
            .build("/workbench/ShopFeeActionDetailActivity")
            .withSerializable("routeParams",params as Serializable)
            .navigation()
    }

    fun jumpToSmartDevice(){
        ARouter.getInstance()
            .build("/workbench/SmartDeviceActivity")
            .navigation()
    }

    fun jumpToDisplayPhoto(uniqCode: String){
        ARouter.getInstance()
            .build("/workbench/DisplayPhotoActivity")
            .withString("uniqCode",uniqCode)
            .navigation()
    }

    /**
     * The entity goes under "submitData", the same key jumpToCreateOrUpdateArea uses for a
     * different type.
     */
    fun jumpToDeviceReport(submitData: DeviceReportSubmitEntity){
        ARouter.getInstance()
            .build("/workbench/DeviceReportActivity")
            .withSerializable("submitData",submitData as Serializable)
            .navigation()
    }

    /**
     * The code is sent as a plain string under "code".
     */
    fun jumpToReportRecord(code: String){
        ARouter.getInstance()
            .build("/workbench/ReportRecordActivity")
            .withString("code",code)
            .navigation()
    }

    fun jumpToReportDetail(reportId: String){
        ARouter.getInstance()
            .build("/workbench/ReportDetailActivity")
            .withString("reportId",reportId)
            .navigation()
    }

    /**
     * All ten values go through withSerializable, nullable ones included, so a missing address
     * part is stored as null under its key instead of being left out.
     */
    fun jumpToDeviceRepair(
        code: String, shopId: String, userPhone: String?, province: String?,
        provinceCode: String?, city: String?, cityCode: String?, area: String?, areaCode: String?, formattedAddress: String?
        ){
        // Only userPhone is logged, and only in debug builds.
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "jumpToDeviceRepair userPhone=$userPhone")
        ARouter.getInstance()
            .build("/workbench/DeviceRepairActivity")
            .withSerializable("code",code)
            .withSerializable("shopId",shopId)
            .withSerializable("userPhone",userPhone)
            .withSerializable("province",province)
            .withSerializable("provinceCode",provinceCode)
            .withSerializable("city",city)
            .withSerializable("cityCode",cityCode)
            .withSerializable("area",area)
            .withSerializable("areaCode",areaCode)
            .withSerializable("formattedAddress",formattedAddress)
            .navigation()
    }

    fun jumpToRepairDetail(repairId: String){
        ARouter.getInstance()
            .build("/workbench/RepairDetailActivity")
            .withString("repairId",repairId)
            .navigation()
    }

    /**
     * Uses the same "code" key as jumpToReportRecord, but for a different screen.
     */
    fun jumpToRepairRecord(code: String){
        ARouter.getInstance()
            .build("/workbench/RepairRecordActivity")
            .withString("code",code)
            .navigation()
    }

    fun jumpToAreaManage(){
        ARouter.getInstance()
            .build("/workbench/AreaManageActivity")
            .navigation()
    }

    fun jumpToCreateOrUpdateArea(submitData: UpdateAreaEntity){
        ARouter.getInstance()
            .build("/workbench/CreateOrUpdateAreaActivity")
            .withSerializable("submitData",submitData as Serializable)
            .navigation()
    }

    /**
     * shopAreaId is sent with withInt, so the target must read it as an int; reading it as a
     * string yields nothing.
     */
    fun jumpToAreaDetail(shopAreaId: Int){
        ARouter.getInstance()
            .build("/workbench/AreaDetailActivity")
            .withInt("shopAreaId",shopAreaId)
            .navigation()
    }

    /**
     * intentShopAreaId goes as an int and shopIds as a serialized ArrayList, which is Serializable
     * without a cast.
     */
    fun jumpToSelectArea(intentShopAreaId: Int, shopIds: ArrayList<Int>){
        ARouter.getInstance()
            .build("/workbench/SelectAreaActivity")
            .withInt("intentShopAreaId",intentShopAreaId)
            .withSerializable("shopIds",shopIds)
            .navigation()
    }

    /**
     * Uses its own route and carries Route objects instead of ids, so the two area pickers are not
     * interchangeable.
     */
    fun jumpToSelectArea2(routes: ArrayList<Route>){
        ARouter.getInstance()
            .build("/workbench/SelectAreaActivity2")
            .withSerializable("routes",routes)
            .navigation()
    }

    /**
     * Starts the dealer picker for a result with request code 500001. The activity passed in
     * receives the answer and must match it against this same code.
     */
    fun jumpToSelectDealer(activity: Activity) {
        ARouter.getInstance()
            .build("/workbench/DesignatedDealerActivity")
            .navigation(activity, 500001)
    }

    fun jumpToShipmentApply(activityInfo: ShopFeeActionParamsEntity? = null, number: String? = null) {
        // Postcard's with methods modify and return the same postcard, so the conditional calls
        // below add to it without reassigning.
        val postcard = ARouter.getInstance().build("/workbench/ShipmentApplyActivity")
        // Each optional extra is attached only when non-null, so the target sees a missing key
        // rather than a stored null. For example, jumpToShipmentApply(number = "A1") sends only
        // "number".
        activityInfo?.let {
            postcard.withSerializable("activityInfo", it as Serializable)
        }
        number?.let {
            postcard.withString("number", it)
        }
        postcard.navigation()
    }

    /**
     * intentFeeActionInfo is cast to a nullable Serializable, so null passes the cast and is
     * stored under its key, while a non-null value must be serializable.
     */
    fun jumpSelectStoreByApply(intentFeeActionInfo: ApplyStoreResponseParams?, intentSelectStoreList: MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>? = ArrayList()){
        val postcard = ARouter.getInstance()
            .build("/workbench/SelectStoreByApplyActivity")
            .withSerializable("intentFeeActionInfo",intentFeeActionInfo as Serializable?)
        // A null list is sent as an empty list, which the target screen reads back; a non-null
        // list must be a serializable implementation such as ArrayList.
        postcard.withSerializable("intentSelectStoreList",(intentSelectStoreList ?: ArrayList()) as Serializable)
            .navigation()
    }

    /**
     * The parameter is named params but is stored under "submitParams", which is the key the
     * target has to read.
     */
    fun jumpToActionReport(params: ActionReportEntity){
        ARouter.getInstance()
            .build("/workbench/ActionReportActivity")
            .withSerializable("submitParams",params as Serializable)
            .navigation()
    }

    fun jumpToActionReportRecord(number: String){
        ARouter.getInstance()
            .build("/workbench/ActionReportRecordActivity")
            .withString("number",number)
            .navigation()
    }

    /**
     * 跳转区域下门店列表
     */
    fun jumpToAreaShopList(shopAreaId: Int){
        // The area id is sent as an int, the same way as in jumpToAreaDetail.
        ARouter.getInstance()
            .build("/workbench/AreaShopListActivity")
            .withInt("shopAreaId",shopAreaId)
            .navigation()
    }

    /**
     * 跳转白名单申请记录
     */
    fun jumpToWhiteListRecord(code: String){
        // The code goes as a plain string under "code", like the other record screens.
        ARouter.getInstance()
            .build("/workbench/WhiteListRecordActivity")
            .withString("code",code)
            .navigation()
    }

    /**
     * 跳转图像审核列表
     */
    fun jumpToPhotoReview(){
        ARouter.getInstance()
            .build("/workbench/PhotoViewActivity")
            .navigation()
    }

    /**
     * 跳转图像审核详情
     */
    fun jumpToPhotoReviewDetail(recordId: String){
        // The record id is sent as a string, unlike the int area ids above.
        ARouter.getInstance()
            .build("/workbench/PhotoReviewDetailActivity")
            .withString("recordId",recordId)
            .navigation()
    }
}
