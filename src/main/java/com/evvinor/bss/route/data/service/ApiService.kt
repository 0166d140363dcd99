package com.evvinor.bss.route.data.service

import com.evvinor.bss.route.data.entity.CostSignListBean2
import com.evvinor.bss.route.data.entity.OrderListBean
import com.evvinor.bss.route.data.entity.OutletsItemEntity
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordEntity
import com.evvinor.bss.route.data.entity.StatisticsDataBean
import com.evvinor.bss.route.data.entity.StoreAreaListBean
import com.evvinor.bss.route.data.entity.StoreCartBean
import com.evvinor.bss.route.data.entity.StoreChannelEntity
import com.evvinor.bss.route.data.entity.StoreDeliveryEntity
import com.evvinor.bss.route.data.entity.StoreEnvironmentEntity
import com.evvinor.bss.route.data.entity.StoreMatchDetailBean
import com.evvinor.bss.route.data.entity.StoreMatchListBean
import com.evvinor.bss.route.data.entity.StoreMiddlemanEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.data.entity.StoreResellerEntity
import com.evvinor.bss.route.data.entity.StoreSchoolEntity
import com.evvinor.bss.route.data.entity.ToUploadEntity
import com.evvinor.middle.bean.AddGoodsBean
import com.evvinor.middle.bean.CooperateInfoBean
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.RouteItemEntity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.net.entity.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * 添加业务人员
     */
    @POST("tour/shop/wechat/add/v1")
    fun addWxLoginer(@Body body: RequestBody?): Observable<BaseResponse<Any?>>

    /**
     * 修改业务人员
     */
    @POST("tour/shop/wechat/modify/v1")
    fun updateWxUserInfo(@Body body: RequestBody?): Observable<BaseResponse<Any?>>

    /**
     * 删除业务人员
     */
    @POST("tour/shop/wechat/remove/v1")
    fun deleteWxUserInfo(@Body body: RequestBody?): Observable<BaseResponse<Any?>>


    /**
     * ===================门店新版 ==============================================
     */

    /**
     * ERP门店变化查询接口
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param shopName 门店名称
     * @param bossMobile 老板电话
     * @param clientCode 代码
     */
    @GET("tour/shop/order/erp/unmatch_erp_list/v1")
    fun queryStoreMatchList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("shopName") shopName: String?,
        @Query("bossMobile") bossMobile: String?,
        @Query("clientCode") clientCode: String?
    ): Observable<BaseResponse<StoreMatchListBean?>>

    /**
     * ERP门店变化搜索查询接口
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param shopName 门店名称
     * @param bossMobile 老板电话
     * @param clientCode 代码
     */
    @GET("tour/shop/order/erp/unmatch_erp_search/v1")
    fun searchStoreMatchList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") shopName: String?,
        @Query("bossMobile") bossMobile: String?,
        @Query("clientCode") clientCode: String?
    ): Observable<BaseResponse<StoreMatchListBean>>

    /**
     * 门店匹配
     */
    @POST("tour/shop/order/erp/match/v1")
    fun storeMatch(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * 取消门店匹配
     */
    @POST("tour/shop/order/erp//match_cancel/v1")
    fun cancelStoreMatch(@Body body: RequestBody): Observable<BaseResponse<Any?>>


    /**
     * 查询匹配详情
     */
    @GET("tour/shop/order/erp/match_erp_shop/v1")
    fun queryStoreMatchDetailInfo(
        @Query("matchErpMappingId") matchErpMappingId: String,
    ): Observable<BaseResponse<StoreMatchDetailBean>>

    /**
     * 添加自定义商品
     */
    @POST("tour/shop/commodity/add/v1")
    fun addInStoreGoods(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 修改商品价格
     */
    @POST("tour/shop/commodity/modify/v1")
    fun updateInStoreGoodsPrice(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 删除自定义商品
     */
    @POST("tour/shop/commodity/remove/v1")
    fun deleteInStoreGoods(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 查询活动报名列表
     * @param keyword 门店名称或者门店code
     * @param queryDate 日期
     * @param signState 查询状态
     * @param pageNo 页码
     */
    @GET("/tour/activity/sign/list/v1")
    fun queryCostSignList(
        @Query("keyword") keyword: String,
        @Query("pageNo") pageNo: Int,
        @Query("signState") signState: String,
        @Query("queryDate") queryDate: String,
    ): Observable<BaseResponse<CostSignListBean2>>

    /**
     * 查询门店的活动报名列表
     * @param keyword 门店code
     * @param pageNo 页码
     * @param pageSize 每页条数
     */
    @GET("/tour/activity/sign/shop_list/v1")
    fun queryTourDetailCostSignList(
        @Query("shopCode") keyword: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int?,
    ): Observable<BaseResponse<CostSignListBean2>>

    /**
     * 取消报名
     */
    @POST("/tour/activity/sign/cancel/v1")
    fun cancelCostSign(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 查询渠道信息
     */
    @GET("/tour/shop/chain/list/v1")
    fun queryChannelInfo(
        @Query("keyword") keyword: String,
    ): Observable<BaseResponse<StoreChannelEntity>>

    /**
     * 查询终端环境
     */
    @GET("/tour/shop/environmental/query/v1")
    fun queryEnvironmentInfo(): Observable<BaseResponse<List<StoreEnvironmentEntity>>>

    /**
     * 查询配送信息
     */
    @GET("/tour/shop/dispatch/list/v1")
    fun queryDeliveryInfo(
        @Query("keyword") keyword: String,
    ): Observable<BaseResponse<StoreDeliveryEntity>>

    /**
     * 查询业态
     */
    @GET("/tour/shop/business_type/query/v1")
    fun queryBussiesssInfo(): Observable<BaseResponse<List<StoreEnvironmentEntity>>>

    /**
     * 查询中间商信息
     */
    @GET("/tour/shop/middleman/query/v1")
    fun queryMiddlemanInfo(): Observable<BaseResponse<StoreMiddlemanEntity>>

    /**
     * 查询学校
     */
    @GET("/tour/shop/school/query/v1")
    fun querySchoolInfo(@Query("keyword") keyword: String): Observable<BaseResponse<StoreSchoolEntity>>

    /**
     * 查询分销商
     */
    @GET("/tour/shop/subclient/list/v1")
    fun queryResellerInfo(@Query("keyword") keyword: String): Observable<BaseResponse<StoreResellerEntity>>

    /**
     * 查询推荐区域
     */
    @GET("/tour/shop/recommend_region/query/v1")
    fun queryRecommendRegion(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
    ): Observable<BaseResponse<StoreRecordEntity>>

    /**
     * 门店编辑状态的数据请求
     */
    @GET("tour/shop/detail/v1")
    fun getStoreDetail2(
        @Query("shopId") shopId: String,
    ): Observable<BaseResponse<StoreRecordSubmitBean>>

    /**
     * 门店信息编辑
     */
    @POST("/tour/shop/modify/v1")
    fun editStoreRecord(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 门店登记
     */
    @POST("/tour/shop/register/v1")
    fun submitStoreRecord(@Body body: RequestBody): Observable<BaseResponse<*>>

    /**
     * ===================旧的门店模块 ==============================================
     */


    /**
     * 获取室外或门口的拍照校验结果
     */
    @POST("tour/patrol/photo/upload/v1")
    fun updateUploadResult(@Body body: RequestBody): Observable<BaseResponse<ToUploadEntity>>

    /**
     * The Kotlin parameter named routeId is bound to the "pageNo" query key, so the value passed
     * in position six is sent as the page number, not as a route id. Page number and page size are
     * both strings here, which means the caller decides their formatting, and passing null for
     * either omits that key from the request entirely. A null keyword, region, regionType,
     * signState or sort is also dropped from the query rather than sent as an empty value, so
     * leaving a filter null and setting it to "" can produce different server results.
     */
    @GET("tour/shop/list/v2")
    fun getSearchOutletsList(
        @Query("keyword") keyword: String?,
        @Query("region") region: String?,
        @Query("regionType") regionType: String?,
        @Query("signState") signState: String?,
        @Query("sort") sort: String?,
        @Query("pageNo") routeId: String?,
        @Query("pageSize") pageSize: String?,
    ): Observable<BaseResponse<OutletsItemEntity>>


    /***********************************  路线规划  START  *****************************************************/

    /**
     * 路线-- 获取所有路线规划
     * @param pageNo 页码
     * @param userId 用户id
     * @param pageSize 每页多少条
     */
    @GET("tour/route/list/v1")
    fun getRouteList(
        @Query("pageNo") pageNo: Int, @Query("userId") userId: String?,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<RouteItemEntity>>


    /***********************************  路线规划  END  *****************************************************/

    /**
     * 路线-- 获取门店列表
     */

    @POST("tour/shop/list/v1")
    fun getDefaultOutletsList(@Body body: RequestBody?): Observable<BaseResponse<OutletsItemEntity>>

    /**
     * 路线-- 门店巡场签到距离校验
     * @param shopId 门店id
     * @param lng 签到位置经度
     * @param lat 签到位置纬度
     */
    @GET("tour/patrol/distance_check/v1")
    fun checkDistance(
        @Query("shopId") shopId: String?, @Query("lng") lng: String?,
        @Query("lat") lat: String?,
    ): Observable<BaseResponse<Any>?>

    /**
     * 路线状态流转校验
     */
    @POST("tour/route/transfer/verify/v1")
    fun checkRouteStateTransfer(@Body body: RequestBody?): Observable<BaseResponse<*>?>

    /**
     * 获取可添加的商品列表
     */
    @GET("tour/shop/commodity/list/v1")
    fun getAddGoodsList(
        @Query("shopId") shopId: String?, @Query("category") category: String?,
    ): Observable<BaseResponse<AddGoodsBean>>

    /**
     * 获取门店商品列表
     */
    @GET("tour/shop/commodity/list_shop/v1")
    fun getDetailGoodsList(
        @Query("shopId") shopId: String?,
    ): Observable<BaseResponse<List<DetailCommondity>>>

    /***********************************  门店卡片信息展示  START  *****************************************************/

    /**
     * 门店卡片信息展示-- 查询合作信息
     */
    @GET("tour/shop/cooperation/query_info/v1")
    fun getStoreCooperationInfo(
        @Query("shopId") shopId: String?,
    ): Observable<BaseResponse<CooperateInfoBean>>

    /**
     * 门店卡片信息展示-- 查询最近1个月的指标
     */
    @GET("tour/shop/detail/sales_statistics/query/v1")
    fun getStatisticsData(
        @Query("shopId") shopId: String?,
    ): Observable<BaseResponse<StatisticsDataBean?>>


    /***********************************  门店卡片信息展示  FINISH  *****************************************************/
    /***********************************  商户合作内下架  START  *****************************************************/
    /**
     * 门店下架
     */
    @POST("tour/shop/remove/v1")
    fun getXiajiaResult(@Body body: RequestBody?): Observable<BaseResponse<*>?>

    /***********************************  商户合作内下架  FINISH  *****************************************************/

    /**
     * 获取门店的地区分区
     */
    @GET("tour/shop/area/manage/list/v1")
    fun queryTourStoreArea(): Observable<BaseResponse<StoreAreaListBean>>

    /**
     * 路线-- 获取可选门店列表
     * @param keyword 搜索关键词
     * @param region 搜索区域
     * @param regionType 区域类型
     * @param routeId 路线id
     * @param pageNo 页码
     */
    @GET("tour/route/shop/list/v1")
    fun getSelectStoreList(
        @Query("keyword") keyword: String?,
        @Query("region") region: String?,
        @Query("regionType") regionType: Int,
        @Query("routeId") routeId: String?,
        @Query("pageNo") pageNo: Int,
    ): Observable<BaseResponse<OutletsItemEntity>>


    /**
     * 配置路线下的门店
     */
    @POST("/tour/route/store/set/v1")
    fun setRoutForShop(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 调整路线下门店的位置
     */
    @POST("/tour/route/drag_sort/v1")
    fun sortStorePositionInRoute(@Body body: RequestBody): Observable<BaseResponse<*>?>


    /**
     * 转让路线
     */
    @POST("/tour/route/transfer/v1")
    fun routeStateTransfer(@Body body: RequestBody): Observable<BaseResponse<*>?>


    /**
     * 创建或编辑路线
     */
    @POST("tour/route/add_or_update/v1")
    fun addOrEditRoute(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 删除路线
     */
    @POST("/tour/route/delete/v1")
    fun deleteRoute(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 路线详情
     */
    @GET("/tour/route/detail/v1")
    fun queryRouteDetailInfo(
        @Query("routeId") routeId: String,
    ): Observable<BaseResponse<RouteDetailEntity>>

    /**
     * 添加门店到路线
     */
    @POST("/tour/route/store/add/v1")
    fun addStoreInfo(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 删除路线下的门店
     */
    @POST("tour/route/store/delete/v1")
    fun deleteStoreInRoute(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * 门店下架
     */
    @POST("/tour/shop/remove/v1")
    fun shopOffShelves(@Body body: RequestBody): Observable<BaseResponse<*>?>

    /**
     * 移动或复制门店到其他路线
     */
    @POST("tour/route/store/move/v1")
    fun moveOrCopyStoresInRoute(@Body body: RequestBody): Observable<BaseResponse<*>?>


    /**
     * 门店编辑状态的路线请求
     */
    @GET("tour/route/edit_list/v1")
    fun queryRouteListByStoreRecord(
        @Query("pageNo") pageNo: Int,
        @Query("dealerCode") dealerCode: String?,
        @Query("shopAreaId") shopAreaId: String?,
        @Query("pageSize") pageSize: String?
    ): Observable<BaseResponse<SelectRouteByStoreRecordEntity?>>

    /**
     * 路线-- 获取所有路线规划
     * @param pageNo 页码
     * @param userId 用户id
     * @param pageSize 每页多少条
     */
    @GET("tour/route/list/v1")
    fun routeSelectList(
        @Query("pageNo") pageNo: Int, @Query("userId") userId: String?,
        @Query("pageSize") pageSize: String?,
    ): Observable<BaseResponse<SelectRouteByStoreRecordEntity?>>


    /**
     * 获取下单的sku信息列表
     */
    @GET("/tour/shop/commodity/list_category/v1")
    fun queryCartLists(
        @Query("shopId") shopId: String?,
        @Query("clientCode") clientCode: String?,
        @Query("matchErpState") matchErpState: Int
    ): Observable<BaseResponse<StoreCartBean?>>


    /**
     * 查询门店订单列表
     */
    @POST("/tour/shop/order/list/v1")
    fun getShopDetailOrderList(@Body body: RequestBody?): Observable<BaseResponse<OrderListBean?>>

    /**
     * 操作订单 取消或者删除
     */

    @POST("/tour/shop/order/update/v1")
    fun operateOrder(@Body body: RequestBody): Observable<BaseResponse<*>?>


    /**
     * 锁定路线
     */
    @POST("/tour/route/lock/v1")
    fun routeLocked(@Body body: RequestBody): Observable<BaseResponse<*>?>
}
