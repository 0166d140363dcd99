/*
 * Declares the Retrofit contract for the workbench screens: each method maps one HTTP endpoint to
 * an RxJava Observable that emits a BaseResponse envelope around a typed entity. Lookups mostly
 * send @Query parameters, while writes and filtered lists send a caller-built okhttp3 RequestBody,
 * so the caller, not this interface, fixes the JSON fields and media type of those bodies.
 * Retrofit generates the implementation from the annotations. The Observables are cold, so no
 * request goes out until something subscribes, and each subscription issues a new call. The
 * endpoints cover shop areas, user permissions, activity fee applications, route transfer, and
 * smart device binding, repair and reporting.
 */
package com.evvinor.bss.workbench.data.api

import com.evvinor.bss.workbench.data.entity.ActionReportRecordBean
import com.evvinor.bss.workbench.data.entity.ActivitiesListBean
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.bss.workbench.data.entity.AreaDetailBean
import com.evvinor.bss.workbench.data.entity.AreaListBean
import com.evvinor.bss.workbench.data.entity.AreaShopListBean
import com.evvinor.bss.workbench.data.entity.DesignatedDealerBean
import com.evvinor.bss.workbench.data.entity.DeviceDetailBean
import com.evvinor.bss.workbench.data.entity.DevicesListBean
import com.evvinor.bss.workbench.data.entity.DisplayPhotoListBean
import com.evvinor.bss.workbench.data.entity.DisplayPhotoStandardDataBean
import com.evvinor.bss.workbench.data.entity.FeeApplyPriceBean
import com.evvinor.bss.workbench.data.entity.FeeApplyResultBean
import com.evvinor.bss.workbench.data.entity.ParticipateShopBean
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.bss.workbench.data.entity.PhotoReviewDetailBean
import com.evvinor.bss.workbench.data.entity.RepairApplyFinishBean
import com.evvinor.bss.workbench.data.entity.RepairDetailBean
import com.evvinor.bss.workbench.data.entity.RepairRecordBean
import com.evvinor.bss.workbench.data.entity.RepairTypesBean
import com.evvinor.bss.workbench.data.entity.ReportApplyFinish
import com.evvinor.bss.workbench.data.entity.ReportDetailBean
import com.evvinor.bss.workbench.data.entity.ReportRecordBean
import com.evvinor.bss.workbench.data.entity.ShipmentApplyBean
import com.evvinor.bss.workbench.data.entity.ShopFeeListBean
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordBean
import com.evvinor.bss.workbench.data.entity.SkuBody
import com.evvinor.bss.workbench.data.entity.SmartDeviceListBean
import com.evvinor.bss.workbench.data.entity.StoresEntity
import com.evvinor.bss.workbench.data.entity.SubListEntity
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean
import com.evvinor.bss.workbench.data.entity.WhiteRecordBean
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.middle.bean.FeeApplyActionBean
import com.evvinor.middle.bean.PhotoReviewListBean
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.net.entity.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative paths are joined to the base URL the Retrofit instance was built with. Kotlin fills in
 * default arguments on the caller's side, so the generated proxy always receives every parameter
 * value.
 */
interface WorkbenchService {
    /**
     * Paged listing of the shops in one area, with paging values as Ints. pageNo has no default,
     * so the caller tracks the page. Leaving out the last two arguments sends pageSize=20 and a
     * shopSearch parameter with an empty value, since Retrofit writes empty strings into the query
     * string.
     */
    @GET("tour/shop/area/shop_list/v1")
    fun queryAreaShopList(
        @Query("shopAreaId") shopAreaId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("shopSearch") shopSearch: String = "",
    ): Observable<BaseResponse<AreaShopListBean>>


    /**
     * Fetches one area by the same Int shopAreaId that queryAreaShopList and deleteArea take.
     */
    @GET("tour/shop/area/detail/v1")
    fun getAreaDetail(@Query("shopAreaId") shopAreaId: Int): Observable<BaseResponse<AreaDetailBean>>

    /**
     * The id goes in the query string of a GET. The data type is Any, so callers can only read the
     * outcome from the BaseResponse envelope.
     */
    @GET("tour/shop/area/delete/v1")
    fun deleteArea(@Query("shopAreaId") shopAreaId: Int): Observable<BaseResponse<Any>>

    /**
     * The area writes from here to addArea all post a prebuilt RequestBody and return
     * BaseResponse<Any>. Success can only be judged from the envelope, not from typed data.
     */
    @POST("tour/shop/area/shop_remove/v1")
    fun removeShop(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Unlike the GET-based queryAreaShopList, area listing is a POST, so its filters and paging
     * travel in the body rather than the URL.
     */
    @POST("tour/shop/area/list/v1")
    fun getAreaList(@Body body: RequestBody): Observable<BaseResponse<AreaListBean>>

    /**
     * No updated area contents come back from this call. A view that shows area membership has to
     * fetch it again through queryAreaShopList or getAreaList.
     */
    @POST("tour/shop/area/shop_move/v1")
    fun moveShopToArea(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Edit counterpart of addArea below. Both follow the body-in, envelope-only pattern of
     * removeShop.
     */
    @POST("tour/shop/area/edit/v1")
    fun updateArea(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The response is typed Any, so nothing here gives the caller a typed handle on the newly
     * added area.
     */
    @POST("tour/shop/area/add/v1")
    fun addArea(@Body body: RequestBody): Observable<BaseResponse<Any>>


    /**
     * 获取门店列表
     *
     * @param requestBody
     * @return
     */
    @POST("tour/shop/list/v1")
    fun getShopList(@Body requestBody: RequestBody): Observable<BaseResponse<StoresEntity>>

    @GET("tour/route/shop/list/v1")
    fun getShopList(
        @Query("keyword") keyword: String,
        @Query("region") region: String,
        @Query("regionType") regionType: String,
        @Query("routeId") routeId: String? = null,
        @Query("pageNo") pageNo: Int,
    ): Observable<BaseResponse<StoresEntity>>

    /**
     * 获取展示照片列表数据
     *
     * @param dayStr
     * @param uniqCode
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("tour/device/displayPhoto/list/v1")
    fun getDisplayPhotos(
        @Query("dayStr") dayStr: String,
        @Query("uniqCode") uniqCode: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): Observable<BaseResponse<DisplayPhotoListBean>>

    /**
     * 获取展示照片标准值
     *
     * @param uniqCode
     * @return
     */
    @GET("tour/device/standardData/list/v1")
    fun getDayDisplayPhotos(@Query("uniqCode") uniqCode: String): Observable<BaseResponse<DisplayPhotoStandardDataBean>>

    /**
     * 获取当前人的权限
     *
     * @param userId
     * @return
     */
    @GET("tour/userpermission/query/v1")
    fun getMyPermission(@Query("userId") userId: String): Observable<BaseResponse<PermissionOtherEntity>>

    /**
     * 获取协助人权限
     *
     * @param userId
     * @param otherId
     * @return
     */
    @GET("tour/userpermission/query_other/v1")
    fun getUserPermission(@Query("userId") userId: String, @Query("otherId") otherId: String): Observable<BaseResponse<PermissionOtherEntity>>

    /**
     * 添加协助人权限
     *
     * @param body
     * @return
     */
    @POST("tour/userpermission/add/v1")
    fun addPermission(@Body body: RequestBody): Observable<BaseResponse<PermissionOtherEntity>>

    /**
     * 移除协助人权限
     *
     * @param body
     * @return
     */
    @POST("tour/userpermission/del/v1")
    fun removePermission(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取所有人
     *
     * @param userId
     * @return
     */
    @GET("tour/userpermission/list_user/v1")
    fun getAllUsersV1(@Query("userId") userId: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<SalesmanLists>>


    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path. It reaches the same service as its neighbours only when
     * the base URL has no path segment. Unlike getAllUsersV1, it sends no paging values.
     */
    @GET("/tour/userpermission/list_user_none/v1")
    fun getAllUsersPermissionV1(@Query("userId") userId: String): Observable<BaseResponse<SalesmanLists>>

    /**
     * queryAll is typed String rather than Boolean, so the caller decides its exact text. The
     * result is a bare list with no page wrapper.
     */
    @GET("tour/user/search/v1")
    fun searchUserV1(@Query("queryInfo") queryInfo: String, @Query("queryAll") queryAll: String): Observable<BaseResponse<List<SalesmanEntity>>>

    /**
     * Takes the same parameters and returns the same result type as searchUserV1 on a v2 path. A
     * call site can switch between the two without changing how it reads the response.
     */
    @GET("tour/user/search/v2")
    fun searchUserV2(@Query("queryInfo") queryInfo: String, @Query("queryAll") queryAll: String): Observable<BaseResponse<List<SalesmanEntity>>>


    /**
     * 获取所有人
     *
     * @param userId
     * @return
     */
    @GET("tour/userpermission/list_user/v2")
    fun getAllUsersRouteV2(@Query("userId") userId: String): Observable<BaseResponse<SalesmanLists>>

    /**
     * All four query values are required Strings. The bare list result means this call carries no
     * paging.
     */
    @GET("tour/userpermission/list_area/v1")
    fun getSubList(
        @Query("userId") userId: String,
        @Query("otherId") otherId: String,
        @Query("areaCode") areaCode: String,
        @Query("areaLevel") areaLevel: String,
    ): Observable<BaseResponse<List<SubListEntity>>>

    /**
     * 根据工作流获取门店列表
     */
    @POST("tour/shop/activity/fee/shop/list/v1")
    fun queryShopActivityFeeInfo(@Body body: RequestBody): Observable<BaseResponse<SelectStoreByApplyBean>>

    /**
     * 上报
     */
    @POST("tour/activity/report/add/v1")
    fun actionReportApply(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 上报记录
     */
    @GET("tour/activity/report/list/v1")
    fun getActionReportRecord(@Query("number") number: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<ActionReportRecordBean>>

    /**
     * 换面清单
     */
    @POST("tour/photo/complaint/list/v1")
    fun getPhotoReviewList(@Body body: RequestBody): Observable<BaseResponse<PhotoReviewListBean>>

    /**
     * 换面清单详情
     */
    @GET("tour/photo/complaint/detail/v1")
    fun getPhotoReviewDetail(@Query("recordId") recordId: String): Observable<BaseResponse<PhotoReviewDetailBean>>

    /**
     * 换面费用申请-页面元信息
     */
    @POST("tour/shop/activity/fee/commodity/v1\n")
    fun getCommodities(@Body body: RequestBody): Observable<BaseResponse<SkuBody>>

    /**
     * 换面费用申请价格
     */
    @POST("tour/shop/activity/fee/price/v1")
    fun getFeeApplyPrice(@Body body: RequestBody): Observable<BaseResponse<FeeApplyPriceBean>>

    /**
     * 保存/提交费用申请
     */
    @POST("tour/shop/activity/fee/apply/v1")
    fun feeApply(@Body body: RequestBody): Observable<BaseResponse<FeeApplyResultBean>>

    /**
     * 修改/提交费用申请
     */
    @POST("tour/shop/activity/fee/apply_modify/v1")
    fun updateFeeApply(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 换面费用申请记录 参与的
     */
    @POST("tour/shop/activity/fee/home_apply_list/v1")
    fun getParticipateList(@Body body: RequestBody): Observable<BaseResponse<ParticipateShopBean>>

    /**
     * 换面费用申请记录 待处理
     */
    @POST("tour/shop/activity/fee/apply_list/v1")
    fun getRecordList(@Body body: RequestBody): Observable<BaseResponse<ShopFeeRecordBean>>


    /**
     * 换面费用申请-申请
     */
    @POST("tour/shop/activity/fee/list/v1")
    fun getFeeApplyActionList(@Body body: RequestBody): Observable<BaseResponse<FeeApplyActionBean>>

    /**
     * 换面费用申请查询列表
     */
    @POST("tour/shop/activity/fee/home_list/v1")
    fun getShopFeeList(@Body body: RequestBody): Observable<BaseResponse<ShopFeeListBean>>

    /**
     * 换面清单（投诉）详情
     */
    @POST("tour/photo/review/complaint/v1")
    fun getPhotoReviewDetailComplaint(@Body body: RequestBody): Observable<BaseResponse<PhotoReviewDetailBean>>

    /**
     * 工作台换面清单批量申请
     */
    @POST("tour/shop/activity/fee/batch/apply/v1")
    fun submitFeeBatch(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 费用清单提交
     */
    @POST("tour/shop/activity/fee/sign_list/v1")
    fun queryActionCostSign(@Body body: RequestBody): Observable<BaseResponse<CostSignListBean>>


    /**
     * 投诉换面申请详情
     */
    @GET("tour/shop/activity/fee/apply_fail/detail/v1")
    fun feeShopApplyDetail(@Query("number") number: String): Observable<BaseResponse<ShipmentApplyBean>>

    /**
     * 换面费用申请详情
     */
    @GET("tour/shop/activity/fee/apply_detail/v1")
    fun getApplyFeeDetail(@Query("number") number: String): Observable<BaseResponse<ApplyDetailBean>>

    /**
     * 流转申请
     *
     * @param body
     * @return
     */
    @POST("/tour/route/transfer/v1")
    fun routeStateTransfer(@Body body: RequestBody): Observable<BaseResponse<Any>>


    /**
     * 校验流转申请portal
     *
     * @param body
     * @return
     */
    @POST("tour/route/transfer/verify/v1")
    fun checkRouteStateTransfer(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 报修提交申请
     */
    @POST("tour/device/intelligent/repair/v1")
    fun submitRepairApply(@Body body: RequestBody): Observable<BaseResponse<RepairApplyFinishBean>>

    /**
     * 智能设备报修维修类型
     */
    @GET("tour/device/intelligent/repair_type/v1")
    fun getRepairTypes(): Observable<BaseResponse<RepairTypesBean>>

    /**
     * 智能设备报修记录
     */
    @GET("tour/device/intelligent/repair_list/v1")
    fun getRepairRecord(@Query("code") code: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<RepairRecordBean>>

    /**
     * 智能设备报修记录详情
     */
    @GET("tour/device/intelligent/repair_list_detail/v1")
    fun getRepairDetail(@Query("repairId") repairId: String): Observable<BaseResponse<RepairDetailBean>>

    /**
     * 智能设备生单
     */
    @POST("tour/device/intelligent/report/v1")
    fun submitReportApply(@Body body: RequestBody): Observable<BaseResponse<ReportApplyFinish>>

    /**
     * Binding posts a caller-built body and returns only the envelope. Candidate devices for it
     * come from getUnbindedDevices below, filtered by keyword and dealerCode.
     */
    @POST("tour/device/binding/v1")
    fun doBindDevice(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Mirrors doBindDevice on the unbinding path. The response does not identify the device, so
     * the caller has to remember which one it acted on.
     */
    @POST("tour/device/unbinding/v1")
    fun doUnbindDevice(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Both parameters are required Strings. The result is a plain list with no page metadata.
     */
    @GET("tour/device/unbound/list/v1")
    fun getUnbindedDevices(@Query("keyword") keyword: String, @Query("dealerCode") dealerCode: String): Observable<BaseResponse<List<UnbindedDeviceBean>>>

    /**
     * A repair is cancelled with a GET keyed by repairId, while reportCancel below posts a body.
     * The two cancel requests are therefore built differently.
     */
    @GET("tour/device/intelligent/repair_cancel/v1")
    fun repairCancel(@Query("repairId") repairId: String): Observable<BaseResponse<Any>>

    /**
     * The report cancel sends its identifying fields in a RequestBody, unlike repairCancel's
     * single query value.
     */
    @POST("tour/device/intelligent/report_cancel/v1")
    fun reportCancel(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The repair, report and white-log record lists share the code/pageNo/pageSize shape. Paging
     * values are Strings here, so callers convert page numbers to text.
     */
    @GET("tour/device/intelligent/report_list/v1")
    fun getReportRecord(@Query("code") code: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<ReportRecordBean>>

    /**
     * Same query shape as getReportRecord, but on the white-log path and with its own
     * WhiteRecordBean result.
     */
    @GET("tour/device/intelligent/white_log_list/v1")
    fun getWhiteRecord(@Query("code") code: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<WhiteRecordBean>>

    /**
     * Pairs with getReportRecord the way getRepairDetail pairs with getRepairRecord: each takes a
     * single String id.
     */
    @GET("tour/device/intelligent/report_list_detail/v1")
    fun getReportDetail(@Query("reportId") reportId: String): Observable<BaseResponse<ReportDetailBean>>

    /**
     * Dealer lookup by keyword alone. No paging values are sent, so the whole match set comes back
     * in one DesignatedDealerBean.
     */
    @GET("tour/dealer/management/list/v1")
    fun getJurisdictionDealerList(@Query("keyword") keyword: String): Observable<BaseResponse<DesignatedDealerBean>>

    /**
     * With the defaults, getDeviceList("1") requests pageSize=20 with an empty keyword. Unlike
     * queryAreaShopList, the page values are Strings, so the default is the text "20".
     */
    @GET("tour/device/shop/list/v1")
    fun getDeviceList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("keyword") keyword: String = ""
    ): Observable<BaseResponse<DevicesListBean>>

    /**
     * All five parameters are required Strings with no defaults, so even an unused keyword or
     * tourShopId must be passed explicitly.
     */
    @GET("tour/worktable/list/v1")
    fun getActivitiesList(
        @Query("flowState") flowState: String,
        @Query("tourShopId") tourShopId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("keyword") keyword: String
    ): Observable<BaseResponse<ActivitiesListBean>>

    /**
     * deviceId and type are both required query values for this detail lookup.
     */
    @GET("tour/device/detail/v1")
    fun getDeviceDetail(@Query("deviceId") deviceId: String, @Query("type") type: String): Observable<BaseResponse<DeviceDetailBean>>

    /**
     * Uses the same String paging convention as getDeviceList, but without defaults. Callers
     * supply standard, pageNo, pageSize and keyword on every call.
     */
    @GET("tour/device/intelligent/list/v1")
    fun getSmartDevices(
        @Query("standard") standard: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("keyword") keyword: String
    ): Observable<BaseResponse<SmartDeviceListBean>>
}
