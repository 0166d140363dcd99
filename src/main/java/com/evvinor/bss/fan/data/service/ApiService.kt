/*
 * Declares the Retrofit endpoints for the fan module: the fan image list, salespeople by user,
 * device search, device filter types and device lists by type. Every parameter is sent as a query
 * string, numbers included, and each reply is wrapped in BaseResponse. Only getFanList returns an
 * RxJava Observable; the others are suspend functions that return the response directly.
 */
package com.evvinor.bss.fan.data.service

import com.evvinor.bss.fan.data.entity.DeviceFilterList
import com.evvinor.bss.fan.data.entity.DeviceQueryTypeList
import com.evvinor.bss.fan.data.entity.FanListBean
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * 获取风扇列表数据
     */
    @GET("tour/device/smartDeviceImage/list/v1")
    fun getFanList(
        @Query("lastDataId") lastDataId: String,
        @Query("userUniqueId") userUniqueId: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseResponse<FanListBean>>

    /**
     * 获取风扇列表数据
     */
    @GET("tour/device/smartDeviceImage/list/v1")
    suspend fun getFanLists(
        @Query("lastDataId") lastDataId: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<FanListBean>


    /**
     * 根据userId查询对应的业务员列表
     */
    @GET("tour/userpermission/list_user/v1")
    suspend fun getSalePersonV1(
        @Query("userId") userId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<SalesmanLists>

    /**
     * 设备列表查询(可输入设备名称/设备编号查)
     */
    @GET("tour/device/search/device/list/v1")
    suspend fun searchFanDevice(
        @Query("userUniqueId") userUniqueId: String,
        @Query("keyword") keyword: String? = "" // 设备名称/设备编号
    ): BaseResponse<DeviceFilterList>

    /**
     * 展示设备筛选列表
     */
    @GET("tour/device/device_search_type/v1")
    suspend fun getDeviceQueryType(
        @Query("userUniqueId") userUniqueId: String
    ): BaseResponse<DeviceQueryTypeList>


    /**
     * Every argument has a default, so a caller can pass only some of them. With no arguments it
     * asks for type "0" and page 1 of 20 items. The empty userUniqueId is still sent as an empty
     * query value, because Retrofit drops only null query values.
     */
    @GET("tour/device/user/device/list/v1")
    suspend fun getDeviceDifferentLists(
        @Query("type") type: String = "0",
        @Query("userUniqueId") userUniqueId: String = "", // 用户ID
        @Query("pageNo") pageNo: String = "1", // 第几页
        @Query("pageSize") pageSize: String = "20" // 每页大小
    ): BaseResponse<DeviceFilterList>

}
