/*
 * Retrofit declaration of the endpoint MainModel calls; the reply arrives as an RxJava Observable
 * of a BaseResponse wrapping a nullable MainEntity.
 */
package com.evvinor.bss.data.api

import com.evvinor.middle.bean.MainEntity
import com.evvinor.net.entity.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ApiService {

    /**
     * 查询首页配置信息
     */

    @GET("tour/version/base_data/v1")
    fun queryConfigInfo(): Observable<BaseResponse<MainEntity?>?>
}
