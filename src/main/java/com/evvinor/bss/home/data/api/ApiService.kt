/*
 * Declares the Retrofit endpoints for the home screen and today's workbench: activity sign lists,
 * patrol and shop lists, daily and monthly figures, messages, and order lists, details and
 * updates. Each method returns an RxJava3 Observable of BaseResponse, and the HTTP call runs only
 * when a caller subscribes. GET methods put their arguments into the URL query string. POST
 * methods take a RequestBody that the caller has already built, so the caller controls its content
 * and media type. Some paths start with "/" and some do not, which changes how Retrofit joins them
 * to the base URL.
 */
package com.evvinor.bss.home.data.api

import com.evvinor.bss.home.data.entity.ActivityDetailBean
import com.evvinor.bss.home.data.entity.CostSignDetailBean
import com.evvinor.bss.home.data.entity.DailyDataBean
import com.evvinor.bss.home.data.entity.HomeBean
import com.evvinor.bss.home.data.entity.HomeTourListBean
import com.evvinor.bss.home.data.entity.MessageBean
import com.evvinor.bss.home.data.entity.OrderDetailBean
import com.evvinor.bss.home.data.entity.OrderListBean
import com.evvinor.bss.home.data.entity.TodayNoteCurrentRouteBean
import com.evvinor.bss.home.data.entity.TodayOrderListBean
import com.evvinor.bss.home.data.entity.TodayShopRegisterListBean
import com.evvinor.bss.home.data.entity.TraceDataBean
import com.evvinor.bss.home.data.entity.today.TodayNoteDayTopBean
import com.evvinor.bss.home.data.entity.today.TodayNoteMonthTopBean
import com.evvinor.middle.bean.CopySharedBean
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.middle.bean.OrderStatusList
import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * app首页网络请求API
 */
interface ApiService {
    /**
     * 活动列表
     */
    @GET("/tour/activity/sign/list/v1")
    fun queryCostSignList(
        @Query("keyword") keyword: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("signState") signState: String?,
        @Query("queryDate") queryDate: String?,
    ): Observable<BaseResponse<CostSignListBean>>

    /**
     * 今日工作台-费用活动列表
     */
    @GET("/tour/activity/sign/today_list/v1")
    fun getTodaySignList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String?,
        @Query("queryDate") queryDate: String,
        @Query("userId") userId: String,
        @Query("oldId") oldId: String,
    ): Observable<BaseResponse<CostSignListBean>>

    /**
     * 活动详情
     */
    @GET("/tour/worktable/activity/detail/v1")
    fun getActivityDetail(
        @Query("activityId") activityId: String
    ): Observable<BaseResponse<ActivityDetailBean>>

    /**
     * This path has no leading "/", so Retrofit resolves it relative to the base URL's path
     * instead of the host root. When easydlState or keyword is null, Retrofit leaves that
     * parameter out of the query string. The paging values are passed as strings.
     */
    @GET("tour/home/patrol/list/v1")
    fun getHomeTourList(
        @Query("queryDate") queryDate: String,
        @Query("easydlState") easydlState: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNo") pageNo: String,
        @Query("userId") userId: String,
        @Query("pageSize") pageSize: String,
    ): Observable<BaseResponse<HomeTourListBean>>

    /**
     * 拜访登记列表
     */
    @GET("/tour/home/daily_patrol/list/v1")
    fun getTodayTourList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String?,
        @Query("queryDate") queryDate: String,
        @Query("userId") userId: String,
        @Query("keyword") keyword: String,
    ): Observable<BaseResponse<HomeTourListBean>>

    /**
     * 备案商城列表
     */
    @GET("/tour/home/today_shop_list/v1")
    fun getTodayShopRegisterList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("queryDate") queryDate: String,
        @Query("userId") userId: String,
        @Query("keyword") keyword: String,
    ): Observable<BaseResponse<TodayShopRegisterListBean>>

    /**
     *  今日工作台
     */
    @GET("/tour/home/business/query_daily/v1")
    fun getTodayHeaderInfo(
        @Query("queryDate") queryDate: String?,
        @Query("userId") userId: String,
        @Query("oldId") oldId: String
    ): Observable<BaseResponse<DailyDataBean>>

    /**
     * This is the v2 daily-figures call, while getTodayHeaderInfo uses v1 and returns
     * DailyDataBean. When oldId is null it is left out of the request. queryType is always sent as
     * an integer.
     */
    @GET("tour/home/business/query_daily/v2")
    fun queryTodayNoteDayInfo(
        @Query("queryDate") queryDate: String?,
        @Query("userId") userId: String,
        @Query("oldId") oldId: String?,
        @Query("queryType") queryType: Int
    ): Observable<BaseResponse<TodayNoteDayTopBean>>

    /**
     * Takes the same parameters as queryTodayNoteDayInfo but calls the monthly path and parses
     * TodayNoteMonthTopBean. Its path also has no leading "/", so it is resolved relative to the
     * base URL.
     */
    @GET("tour/home/business/query_month/v1")
    fun queryTodayNoteMonthInfo(
        @Query("queryDate") queryDate: String?,
        @Query("userId") userId: String,
        @Query("oldId") oldId: String?,
        @Query("queryType") queryType: Int
    ): Observable<BaseResponse<TodayNoteMonthTopBean>>

    /**
     * 首页消息列表
     */
    @GET("/tour/message/list/v1")
    fun queryMessages(
        @Query("pageNo") pageNo: Int
    ): Observable<BaseResponse<MessageBean>>

    /**
     * 已读消息列表
     */
    @GET("/tour/message/read/v1")
    fun readMessage(
        @Query("messageId") messageId: String
    ): Observable<BaseResponse<MessageBean>>

    /**
     * 取消认领
     */
    @POST("/tour/activity/sign/cancel/v1")
    fun cancelCostSign(
        @Body body: RequestBody
    ): Observable<BaseResponse<Any>>


    /**
     * 今日工作台：拜访记录
     */
    @GET("/tour/home/business/query_timeline/v1")
    fun getTraceList(
        @Query("queryDate") queryDate: String,
        @Query("userId") userId: String,
    ): Observable<BaseResponse<List<TraceDataBean>>>

    /**
     * 今日工作台：拜访记录V2.0
     */
    @GET("/tour/home/business/query_timeline/v2")
    fun getTraceListV2(
        @Query("queryDate") queryDate: String,
        @Query("userId") userId: String,
    ): Observable<BaseResponse<List<TraceDataBean>>>

    /**
     * 活动详情
     */
    @GET("/tour/activity/sign/detail/v1")
    fun queryCostSignDetailBean(
        @Query("activitySignId") activitySignId: String
    ): Observable<BaseResponse<CostSignDetailBean>>

    /**
     * 线路上报详情
     */
    @GET("/tour/patrol/route_daily/his_detail/v1")
    fun routeDailyDetails(
        @Query("routeId") routeId: String
    ): Observable<BaseResponse<TodayNoteCurrentRouteBean>>

    /**
     * 活动签到列表
     */
    @POST("/tour/shop/order/today_list/v1")
    fun getTodayOrderList(
        @Body body: RequestBody
    ): Observable<BaseResponse<TodayOrderListBean>>

    /**
     * 单据操作列表
     */
    @POST("/tour/shop/order/record/list/v1")
    fun queryOrderLists(
        @Body body: RequestBody
    ): Observable<BaseResponse<OrderListBean>>

    /**
     * The response payload is typed as Any, so no typed body is parsed for callers. The request
     * body's content comes entirely from the caller's RequestBody.
     */
    @POST("/tour/shop/order/update/v1")
    fun operateOrder(
        @Body body: RequestBody
    ): Observable<BaseResponse<Any>>

    /**
     * 首页信息
     */
    @GET("/tour/home/business/query/v1")
    fun queryHomeInfo(
    ): Observable<BaseResponse<HomeBean>>

    /**
     * 活动签到详情
     */
    @GET("/tour/shop/order/detail/v1")
    fun queryOrderDetails(
        @Query("orderId") orderId: String
    ): Observable<BaseResponse<OrderDetailBean>>

    /**
     * 单据跟踪
     */
    @GET("tour/shop/order/status/list/v1")
    fun getOrderTrackList(
        @Query("orderId") orderId: String
    ): Observable<BaseResponse<OrderStatusList>>

    /**
     * 复制分享文案
     */
    @GET("tour/shop/order/share/v1")
    fun queryCopySharedMessage(
        @Query("orderId") orderId: String?
    ): Observable<BaseResponse<CopySharedBean>>

}
