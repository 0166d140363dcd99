/*
 * Declares the Retrofit endpoints for the user module: registration, login, password reset,
 * captcha sending and checking, profile lookup and edits, version and config queries, area
 * permissions, dealers and failed fee applications. Each method returns an RxJava Observable of
 * BaseResponse wrapping a typed payload. POST calls take a ready-built RequestBody, so callers
 * must serialize the body themselves. GET calls pass their values as query parameters.
 */
package com.evvinor.bss.users.data.api

import com.evvinor.bss.users.data.model.entity.AreaAuthEntity
import com.evvinor.bss.users.data.model.entity.CaptchaEntity
import com.evvinor.bss.users.data.model.entity.FeeApplyFailureBean
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.middle.bean.MainEntity
import com.evvinor.middle.bean.UserInfoEntity
import com.evvinor.net.entity.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 网络请求的方法定义 登录、注册等功能
 */
interface UserApiService {
    /**
     * Registration reuses CaptchaEntity as its result, so it yields error, message and body
     * strings rather than a user record.
     */
    @POST("tour/user/regist/v1")
    fun doRegister(@Body param: RequestBody): Observable<BaseResponse<CaptchaEntity>>

    /**
     * Login yields the user record as UserInfoEntity.
     */
    @POST("tour/user/login/v1")
    fun getLoginResponse(@Body param: RequestBody): Observable<BaseResponse<UserInfoEntity>>

    // 找回密码
    @POST("tour/user/modify_pwd/v1")
    fun forgetPassword(@Body param: RequestBody): Observable<BaseResponse<UserInfoEntity>>

    // 发送验证码
    @POST("tour/user/send_code/v1")
    fun sendCaptcha(@Body param: RequestBody): Observable<BaseResponse<CaptchaEntity>>

    /**
     * Looks the user up by the value sent as the phone query parameter.
     */
    @GET("tour/user/find/v1")
    fun getUserInfo(@Query("phone") phone: String): Observable<BaseResponse<UserInfoEntity>>

    /**
     * Profile edits return the user record as UserInfoEntity.
     */
    @POST("tour/user/modify/v1")
    fun doModifyUserInfo(@Body param: RequestBody): Observable<BaseResponse<UserInfoEntity>>

    @POST("tour/user/verify_code/v1") // 验证码校验接口
    fun checkCaptcha(@Body param: RequestBody): Observable<BaseResponse<CaptchaEntity>>

    @GET("tour/version/obtain/v1") // 获取更新信息
    fun getNewVersion(@Query("sysType") sysType: String, @Query("version") version: String): Observable<BaseResponse<UpdateBean>>

    @GET("tour/version/base_data/v1") // 获取配置信息
    fun queryConfigInfo(): Observable<BaseResponse<MainEntity>>

    /**
     * 查询用户权限信息
     */
    @GET("tour/userpermission/query/v1")
    fun getUserPermission(@Query("userId") userId: String?): Observable<BaseResponse<AreaAuthEntity>>

    /**
     * The Kotlin parameter size is sent under the query key maxId.
     */
    @GET("tour/dealer/list/v1")
    fun getDealerList(@Query("maxId") size: String, @Query("queryInfo") queryInfo: String): Observable<BaseResponse<List<DealerEntity>>>

    /**
     * 首页-获取最新投放审核失败信息
     * tour/home/activity/fee/apply_fail/list/v1
     */
    @GET("tour/home/activity/fee/apply_fail/list/v1")
    fun getBatchApplyRecords(): Observable<BaseResponse<FeeApplyFailureBean>>
}
