package com.evvinor.middle.api

import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口服务
 */
interface ApiService {

    /**
     * 检查用户是否在测试区域
     */
    @POST("/api/gos-meta/rpc/test/area/check/user/test/area?")
    @Headers("ReplaceUrl:replaceUrl")
    fun deviceStatesResponse(
        @Query("app_id") app_id: String,
        @Query("app_secret") app_secret: String,
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Query("signature") signature: String,
        @Body body: RequestBody,
    ): Observable<BaseResponse<Boolean>>

    /**
     * 按设备唯一码查询设备是否已绑定
     */
    @POST("/api/gos-spacex/rpc/device/bind/is/bind/by/device/only/code?")
    @Headers("ReplaceUrl:replaceUrl")
    fun deviceStatesByShowResponse(
        @Query("app_id") app_id: String,
        @Query("app_secret") app_secret: String,
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Query("signature") signature: String,
        @Body body: RequestBody,
    ): Observable<BaseResponse<Boolean>>
}
