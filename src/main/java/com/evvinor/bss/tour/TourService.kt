/*
 * Declares the tour-related HTTP endpoints as a Retrofit interface, where each method maps to one
 * GET or POST path. Retrofit generates the implementation, which sends the request when the
 * returned RxJava 3 Observable is subscribed. GET methods pass their arguments as query
 * parameters. POST methods take a prebuilt okhttp3 RequestBody, so callers must build and
 * serialize the body themselves. Each response is converted into a BaseResponse that wraps the
 * bean type declared on the method.
 */
package com.evvinor.bss.tour

import com.evvinor.bss.tour.data.entity.QualifiedTourListBean
import com.evvinor.bss.tour.data.entity.RecDetailBean
import com.evvinor.bss.tour.data.entity.RecognizeResultBean
import com.evvinor.bss.tour.data.entity.StartTourResultEntity
import com.evvinor.bss.tour.data.entity.TourActivitiesBean
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.TourHistoriesBean
import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Most paths are relative to the Retrofit base URL. The exception is getTourHistories, whose
 * leading slash makes Retrofit resolve it against the host root and drop any path segment in the
 * base URL. In getTourSignActivities, keyword defaults to an empty string, which is still sent,
 * while any argument passed as null is left out of the URL by Retrofit.
 */
interface TourService {

    /**
     * 获取合格巡店列表
     */
    @GET("tour/shop/activity/fee/qualified/tour/list/v1")
    fun getQualifiedTourList(@Query("number") number: String): Observable<BaseResponse<QualifiedTourListBean?>>

    /**
     * 获取巡店记录详情
     */
    @POST("tour/patrol/detail/v1")
    fun getTourDetail(@Body body: RequestBody): Observable<BaseResponse<RecDetailBean?>>

    /**
     * 获取设备列表
     */
    @GET("tour/device/patrol/shop/bound/list/v1")
    fun queryDevicesLists(@Query("shopCode") shopCode: String): Observable<BaseResponse<List<Device>>>

    /**
     * 获取门店巡检记录列表
     */
    @POST("/tour/patrol/list/v1")
    fun getTourHistories(@Body body: RequestBody): Observable<BaseResponse<TourHistoriesBean?>>

    /**
     * 上传巡检记录
     */
    @POST("tour/patrol/submit/v1")
    fun submitTourRecord(@Body body: RequestBody): Observable<BaseResponse<StartTourResultEntity?>>

    /**
     * 上传图片信息
     */
    @POST("tour/patrol/photo/upload/v1")
    fun updateUploadResult(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * 门店巡检历史识别结果详情
     */
    @POST("tour/patrol/photo/detail/v1")
    fun getTourPhotosDetail(@Body body: RequestBody): Observable<BaseResponse<RecognizeResultBean?>>

    /**
     * 门店设备照片识别结果详情
     */
    @GET("tour/device/displayPhoto/detail/v1")
    fun getDevicePhotosDetail(@Query("imgId") imgId: String): Observable<BaseResponse<RecognizeResultBean?>>

    /**
     * 获取巡店活动列表
     */
    @GET("tour/activity/shop/list/v1")
    fun getTourActivities(
        @Query("tourShopId") tourShopId: String,
        @Query("signState") signState: Int
    ): Observable<BaseResponse<TourActivitiesBean?>>

    /**
     * 获取巡店签到活动列表
     */
    @GET("tour/activity/shop/sign_list/v1")
    fun getTourSignActivities(
        @Query("tourShopId") tourShopId: String,
        @Query("activityTab") activityTab: String?,
        @Query("keyword") keyword: String? = "",
        @Query("pageNo") pageNo: String?,
        @Query("pageSize") pageSize: String?,
    ): Observable<BaseResponse<TourActivitiesBean?>>
}
