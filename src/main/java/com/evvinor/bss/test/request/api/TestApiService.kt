package com.evvinor.bss.test.request.api

import com.evvinor.bss.test.request.model.entity.TestEntity
import com.evvinor.net.entity.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoint of the request example screen (TestModel.loadTest).
 */
interface TestApiService {

    /**
     * 请求示例
     */
    @GET("test/responder")
    fun getTestResponder(@Query("id") id: Int): Observable<BaseResponse<TestEntity>>
}
