package com.evvinor.bss.tour.data

import com.evvinor.bss.tour.data.entity.CostRateBean
import com.evvinor.bss.tour.data.entity.InfringingGoodsBean
import com.evvinor.bss.tour.data.entity.RecognizeDetailAddGoodsBean
import com.evvinor.bss.tour.data.entity.RouteItemEntity
import com.evvinor.bss.tour.data.entity.ScoreBean
import com.evvinor.bss.tour.data.entity.SignActionDetailBean
import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean
import com.evvinor.bss.tour.data.entity.StockCheckBean
import com.evvinor.bss.tour.data.entity.TourItemEntity
import com.evvinor.bss.tour.data.entity.TourRouteDetailEntity
import com.evvinor.bss.tour.data.entity.TourStoreCostBean
import com.evvinor.bss.tour.data.entity.VisitingQRCodeBean
import com.evvinor.middle.bean.SuccessSignBean
import com.evvinor.middle.bean.touring.TouringListBean
import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 自由行的网络请求
 * */
interface ApiService {

    /**
     * 自由行数据列表
     * */
    @GET("tour/patrol/photo_category/list/v1")
    fun queryTouringDataLists(
        @Query("shopCode") shopCode: String, @Query("numbers") numbers: String
    ): Observable<BaseResponse<TouringListBean>>

    /**
     * 费用列表数据
     * */
    @POST("tour/shop/activity/fee/partake_list/v1")
    fun queryStoreCostLists(@Body body: RequestBody): Observable<BaseResponse<TourStoreCostBean>>

    /**
     * 计算费用占比
     * */
    @POST("tour/activity/sign/apply/compute/v1")
    fun calcCostRate(@Body body: RequestBody): Observable<BaseResponse<CostRateBean>>

    /**
     * 费用申报提交
     * */
    @POST("tour/activity/sign/apply/v1")
    fun submitCostSign(@Body body: RequestBody): Observable<BaseResponse<SuccessSignBean>>

    /**
     * 费用申报提交
     * */
    @POST("tour/activity/sign/apply/continue/v1")
    fun submitCostSignContinue(@Body body: RequestBody): Observable<BaseResponse<SuccessSignBean>>

    /**
     * 选择路线门店列表数据
     * */
    @GET("/tour/patrol/shop/nearby/v1")
    fun routeSelectList(
        @Query("lat") lat: String,
        @Query("lng") lon: String,
        @Query("pageNo") pageNo: Int,
        @Query("keyword") userId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("deviceScreen") deviceScreen: String?,
        @Query("activityFeeScreen") activityFeeScreen: String?
    ): Observable<BaseResponse<TourItemEntity>>

    /**
     * 获取默认的路线列表
     * */
    @POST("tour/shop/list/v1")
    fun getDefaultOutletsList(
        @Body body: RequestBody
    ): Observable<BaseResponse<TourItemEntity>>

    /**
     * 设置路线
     * */
    @POST("/tour/patrol/route_daily/set/v1")
    fun setRouteDaily(
        @Body body: RequestBody
    ): Observable<BaseResponse<Any>>

    /**
     * 取消路线
     * */
    @POST("/tour/patrol/route_daily/cancel/v1")
    fun cancelRouteDaily(
        @Body body: RequestBody
    ): Observable<BaseResponse<Any>>

    /**
     * 路线列表数据
     * */
    @GET("tour/route/list/v1")
    fun getRouteList(
        @Query("pageNo") pageNo: Int,
        @Query("userId") userId: String
    ): Observable<BaseResponse<RouteItemEntity>>

    /**
     * 路线详情
     * */
    @GET("/tour/patrol/route_daily/detail/v1")
    fun routeDetails(
        @Query("routeId") routeId: String
    ): Observable<BaseResponse<TourRouteDetailEntity>>

    /**
     * 路线详情
     * */
    @GET("/tour/patrol/route_daily/detail/v1")
    fun routeDailyDetails(): Observable<BaseResponse<TourRouteDetailEntity>>

    /**
     * 获取协防路线动态二维码信息
     * */
    @POST("tour/patrol/route_daily/dynamic_gen_json/v1")
    fun getVisitingQRCode(@Body body: RequestBody): Observable<BaseResponse<VisitingQRCodeBean>>

    /**
     * 下班创建协防离店路线
     * */
    @POST("tour/patrol/route_daily/user_visit/v1")
    fun createCooperativeDefenseRoute(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 商品列表
     * */
    @GET("/tour/shop/commodity/list_category/v1")
    fun queryCommodityList(
        @Query("shopId") shopId: String,
        @Query("matchErpState") matchErpState: Int
    ): Observable<BaseResponse<StockCheckBean>>

    /**
     * 盘点商品
     * */
    @POST("/tour/shop/inventory_check/v1")
    fun stockCheck(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 申报成功/详情
     * */
    @GET("tour/activity/shop/sign_detail/v1")
    fun getSignActionDetails(@Query("activityId") activityId: String): Observable<BaseResponse<SignActionDetailBean>>


    /**
     * 图片识别申诉
     * */
    @POST("tour/patrol/photo/complaint/v1")
    fun photoRecognizeAppeal(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取可投诉的商品
     * */
    @GET("tour/patrol/easydl/sku/list/v1")
    fun queryRecognizeList(@Query("photoType") photoType: String): Observable<BaseResponse<List<RecognizeDetailAddGoodsBean>>>

    /**
     * 查询侵权商品配置文件
     * */
    @GET("tour/version/query/photoExplain/v1")
    fun queryInfringingGoodsInfo(): Observable<BaseResponse<InfringingGoodsBean>>

    /**
     * 提交侵权商品配置文件
     * */
    @POST("tour/shop/save/infringement/v1")
    fun submitInfringingGoodsInfo(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 积点明细
     * */
    @GET("tour/patrol/score/detail/v1")
    fun getIntegralDetail(@Query("patrolRecordId") patrolRecordId: String): Observable<BaseResponse<ScoreBean>>

    /**
     * 图片识别动销配置
     * */
    @GET("tour/patrol/photo_category/list/v1")
    fun queryPhotoExplainInfo(
        @Query("shopCode") shopCode: String, @Query("numbers") numbers: String?
    ): Observable<BaseResponse<StartTouringPhotoExplainBean>>
}
