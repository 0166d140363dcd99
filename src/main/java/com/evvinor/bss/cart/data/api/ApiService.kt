/*
 * Declares the Retrofit endpoints for supplier cart goods, promotions, order preview and
 * submission, order updates, share text, order tracking, activity pages and stock. Each call
 * returns an RxJava3 Observable of the service's BaseResponse, which wraps the bean for that
 * endpoint. GET endpoints send their arguments as query parameters. POST endpoints take an okhttp
 * RequestBody, so the caller builds and encodes the payload.
 */
package com.evvinor.bss.cart.data.api

import com.evvinor.bss.cart.data.entity.ActivityH5InfoBean
import com.evvinor.bss.cart.data.entity.ConfirmOrderDetailBean
import com.evvinor.bss.cart.data.entity.SalePromotionBean
import com.evvinor.bss.cart.data.entity.ShopStockBean
import com.evvinor.bss.cart.data.entity.StoreSubmitBean
import com.evvinor.middle.bean.CopySharedBean
import com.evvinor.middle.bean.OrderStatusList
import com.evvinor.middle.bean.cart.CartCategoryChildBean
import com.evvinor.middle.bean.cart.StoreCartBean
import com.evvinor.net.entity.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that begin with a slash resolve from the host root and ignore any path in the base URL,
 * while the others resolve relative to it. Retrofit leaves null values of the nullable String
 * query parameters out of the URL, but the Int ones are always sent.
 */
interface ApiService {

    /**
     * 获取我的供应商中的购物车商品列表
     */
    @GET("/tour/shop/commodity/list_category/v3")
    fun queryCartLists(
        @Query("shopId") shopId: String?,
        @Query("matchErpState") matchErpState: Int
    ): Observable<BaseResponse<StoreCartBean>>

    /**
     * 获取我的供应商中的购物车商品列表
     */
    @GET("/tour/commodity/dealerPrice/list/v1")
    fun queryCartListsV1(
        @Query("shopId") shopId: String?,
        @Query("clientCode") clientCode: String?
    ): Observable<BaseResponse<StoreCartBean>>

    /**
     * 搜索商品搜索（种类/商品名）
     */
    @GET("/tour/shop/commodity/search/v1")
    fun searchOrder(
        @Query("matchErpState") matchErpState: Int,
        @Query("shopId") shopId: String?, @Query("keyword") keyword: String
    ): Observable<BaseResponse<CartCategoryChildBean>>

    /**
     * 查询当前赠品是否有满赠或者是加价购活动
     */
    @GET("tour/marketing/activity/promotion/detail/v1")
    fun querySalePromotionInfo(@Query("number") number: String?): Observable<BaseResponse<SalePromotionBean>>

    /**
     * 确认添加供应商订单商品
     * 确认推荐供应商订单商品
     */
    @POST("tour/shop/order/preview/v1")
    fun queryConfirmOrder(@Body body: RequestBody): Observable<BaseResponse<ConfirmOrderDetailBean>>

    /**
     * 确认付款 提交订单入口
     */
    @POST("tour/shop/order/submit/v1")
    fun submitConfirmOrder(@Body body: RequestBody): Observable<BaseResponse<StoreSubmitBean>>

    /**
     * 供应商订单管理  待生产待发货待收货-》已完成
     */
    @POST("/tour/shop/order/update/v1")
    fun operateOrder(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取复制分享的文字信息
     */
    @GET("tour/shop/order/share/v1")
    fun queryCopySharedMessage(@Query("orderId") orderId: String?): Observable<BaseResponse<CopySharedBean>>

    /**
     * 订单跟踪
     */
    @GET("tour/shop/order/status/list/v1")
    fun getOrderTrackList(@Query("orderId") orderId: String)
            : Observable<BaseResponse<OrderStatusList>>

    /**
     * active  活动详细的h5信息
     */
    @GET("tour/shop/commodity/flash/activity/v1")
    fun queryActivityH5Info(
        @Query("shopId") shopId: String
    ): Observable<BaseResponse<ActivityH5InfoBean>>

    /**
     * 获取仓库库存
     */
    @GET("/tour/shop/commodity/query/stock/v1")
    fun getShopStock(
        @Query("shopId") shopId: String?
    ): Observable<BaseResponse<ShopStockBean>>
}
