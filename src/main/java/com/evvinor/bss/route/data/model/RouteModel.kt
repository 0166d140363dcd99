/*
 * Runs the route screens' server calls from a ViewModel: each request method builds its arguments,
 * gets ApiService from App, moves the call with ioToMain and subscribes a LiveDataObserverAdapter.
 * That adapter posts the response into one of the MutableLiveData fields below, which the UI
 * observes. Some calls also feed the error, start and complete members inherited from
 * BaseViewModel, while others report only through their own fields. getTourTabInfo is the
 * exception: it parses the JSON kept in testJson synchronously and returns the result.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.MoveOrCopyBean
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.RouteLockedParamsBean
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordEntity
import com.evvinor.bss.route.data.entity.SetRouteBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.middle.bean.RouteItemEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain
import com.google.gson.reflect.TypeToken

class RouteModel : BaseViewModel() {
    val testJson: String = "{\n" +
            "\t\"error\": 0,\n" +
            "\t\"message\": \"non\",\n" +
            "\t\"body\": {\n" +
            "\t\t\"shops\": [{\n" +
            "\t\t\t\t\"name\": \"示例超市\",\n" +
            "\t\t\t\t\"code\": \"WD11010006\",\n" +
            "\t\t\t\t\"signState\": 1,\n" +
            "\t\t\t\t\"orderCount\": 10,\n" +
            "\t\t\t\t\"routeNames\": [\"周一\", \"周二\"],\n" +
            "\t\t\t\t\"intervalDays\": 30,\n" +
            "\t\t\t\t\"tourAt\": \"2021-03-09 14:31:29\",\n" +
            "\t\t\t\t\"isVisit\": true,\n" +
            "\t\t\t\t\"street\": \"沙河地区办事处\",\n" +
            "\t\t\t\t\"area\": \"昌平区\",\n" +
            "\t\t\t\t\"city\": \"北京\",\n" +
            "\t\t\t\t\"province\": \"北京市\",\n" +
            "\t\t\t\t\"avatorUrl\": \"https://images.example/2019-10-16/1571208450383.jpeg\",\n" +
            "\t\t\t\t\"id\": \"1\"\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"name\": \"示例超市\",\n" +
            "\t\t\t\t\"code\": \"WD11010006\",\n" +
            "\t\t\t\t\"signState\": 1,\n" +
            "\t\t\t\t\"orderCount\": 10,\n" +
            "\t\t\t\t\"routeNames\": [\"周一\", \"周二\"],\n" +
            "\t\t\t\t\"intervalDays\": 30,\n" +
            "\t\t\t\t\"tourAt\": \"2021-03-09 14:31:29\",\n" +
            "\t\t\t\t\"isVisit\": false,\n" +
            "\t\t\t\t\"street\": \"沙河地区办事处\",\n" +
            "\t\t\t\t\"area\": \"昌平区\",\n" +
            "\t\t\t\t\"city\": \"北京\",\n" +
            "\t\t\t\t\"province\": \"北京市\",\n" +
            "\t\t\t\t\"avatorUrl\": \"https://images.example/2019-10-16/1571208450383.jpeg\",\n" +
            "\t\t\t\t\"id\": \"1\"\n" +
            "\t\t\t}\n" +
            "\t\t]\n" +
            "\t}\n" +
            "}"

    /**
     * Gson parses testJson through an anonymous TypeToken so the generic
     * BaseResponse<RouteItemEntity> type is kept at runtime; any parse error is printed and
     * becomes a null return, so callers must handle null.
     */
    fun getTourTabInfo(): BaseResponse<RouteItemEntity>? {
        val entity: BaseResponse<RouteItemEntity>? = try {
            GsonUtls.gson.fromJson(testJson, object : TypeToken<BaseResponse<RouteItemEntity>>() {}.type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        // The parsed entity is logged only when LogUtils.isDebug() is true.
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "entity: $entity")
        }
        return entity
    }

    val routeTestJson: String = "{\n" +
            "\"body\": {\n" +
            "\"routes\": [\n" +
            "{\n" +
            "\"routeName\": \"周一巡店\",\n" +
            "\"storeNumber\": null,\n" +
            "\"locked\": 0,\n" +
            "\"routeId\": 1,\n" +
            "\"avatorUrlList\": [\n" +
            "\"测试\"\n" +
            "]\n" +
            "}\n" +
            "]\n" +
            "},\n" +
            "\"error\": 82,\n" +
            "\"message\": \"eu\"\n" +
            "}"

    /**
     * This property shares its name with the routeLocked method; Kotlin keeps a property and a
     * function of the same name apart.
     */
    var routeLocked = MutableLiveData<BaseResponse<Any>>()
    var routeListBean = MutableLiveData<BaseResponse<RouteItemEntity>>()
    var routeSelectListBean = MutableLiveData<BaseResponse<SelectRouteByStoreRecordEntity>>()
    /**
     * Receives errors from routeSelectList only, separate from the shared error LiveData.
     */
    var routeSelectListError = MutableLiveData<Error>()
    var queryRouteList = MutableLiveData<BaseResponse<SelectRouteByStoreRecordEntity>>()
    var queryRouteListError = MutableLiveData<Error>()
    /**
     * A star projection is used because the response body type is not fixed here.
     */
    val addOrEditRouteBean = MutableLiveData<BaseResponse<*>>()
    val routeDetailBean = MutableLiveData<BaseResponse<RouteDetailEntity>>()
    val deleteRouteBean = MutableLiveData<BaseResponse<Any>>()
    val setRouteForShopResult = MutableLiveData<BaseResponse<*>>()
    val setRouteForShopResultError = MutableLiveData<Error>()
    val moveOrCopyResult = MutableLiveData<BaseResponse<*>>()

    /**
     * 路线锁定、解锁
     */
    fun routeLocked(routId: Int, type: Int = 0) {
        // Route id and type, which defaults to 0, are wrapped in a bean and sent as a request
        // body; only routeLocked is given to the adapter, with no error or loading LiveData.
        val bean = RouteLockedParamsBean(routId, type)
        App.obtainRetrofitService(ApiService::class.java).routeLocked(
            bean.toRequestBody()
        ).ioToMain()?.subscribe(LiveDataObserverAdapter(routeLocked))
    }

    /**
     * The UserDao.id default is read at each call, and pageSize defaults to 20.
     */
    fun getRouteList(pageNo: Int, userId: String? = UserDao.id, pageSize: Int = 20) {
        // Without a user id no request is made and routeListBean is left unchanged.
        userId ?: return
        App.obtainRetrofitService(ApiService::class.java).getRouteList(pageNo, userId, pageSize)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(routeListBean, error, start, complete))
    }

    fun routeSelectList(pageNo: Int) {
        // The current user id is sent as the dealer code with a fixed page size of "50"; a null id
        // stops the call.
        val dealerCode = UserDao.id ?: return
        App.obtainRetrofitService(ApiService::class.java)
            .routeSelectList(pageNo, dealerCode, "50")
            .ioToMain()?.subscribe(LiveDataObserverAdapter(routeSelectListBean, routeSelectListError))
    }

    /**
     * dealerCode and shopAreaId may be null and are passed through unchanged.
     */
    fun queryRouteListByStoreRecord(pageNo: Int, dealerCode: String? = null, shopAreaId: String? = null) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryRouteListByStoreRecord(pageNo, dealerCode, shopAreaId, "20")
            .ioToMain()?.subscribe(LiveDataObserverAdapter(queryRouteList, queryRouteListError))
    }

    fun addOrEditRoute(routeName: String, userId: String, routeId: String? = null, shopAreaId: Int? = null) {
        // Optional fields are added only when non-null; for example routeId "7" and shopAreaId 3
        // give the keys userId, routeName, routeId="7", shopAreaId="3", while null values leave
        // those keys out.
        val params: MutableMap<String, String?> = HashMap()
        params["userId"] = userId
        params["routeName"] = routeName
        routeId?.let { params["routeId"] = it }
        shopAreaId?.let {
            params["shopAreaId"] = it.toString()
        }
        // RequestArgUtil.convert turns the map into the argument addOrEditRoute takes, the same
        // pattern deleteRoute and cancelCostSign use.
        val args = RequestArgUtil.convert(params)
        App.obtainRetrofitService(ApiService::class.java).addOrEditRoute(args).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(addOrEditRouteBean, error, start, complete))
    }

    /**
     * The detail goes to routeDetailBean and failures to the shared error, with no start or
     * complete callbacks.
     */
    fun queryRouteDetailInfo(routeId: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryRouteDetailInfo(routeId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(routeDetailBean, error))
    }

    fun deleteRoute(routeId: String?) {
        // A null id returns before any request is built.
        routeId ?: return
        val params: MutableMap<String, String?> = HashMap()
        params["routeId"] = routeId
        val args = RequestArgUtil.convert(params)
        App.obtainRetrofitService(ApiService::class.java).deleteRoute(args).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(deleteRouteBean))
    }

    fun setRouteForShop(shopId: String, routeIds: List<String>) {
        // toMutableList copies routeIds, so the bean does not hold the caller's list.
        val bean = SetRouteBean(shopId, routeIds.toMutableList())
        App.obtainRetrofitService(ApiService::class.java).setRoutForShop(
            bean.toRequestBody()
        ).ioToMain()?.subscribe(
            LiveDataObserverAdapter(
                setRouteForShopResult,
                setRouteForShopResultError
            )
        )
    }

    /**
     * null is passed as the error LiveData, so only moveOrCopyResult gets output.
     */
    fun moveOrCopy2OtherRoutes(bean: MoveOrCopyBean) {
        App.obtainRetrofitService(ApiService::class.java).moveOrCopyStoresInRoute(
            bean.toRequestBody()
        ).ioToMain()?.subscribe(
            LiveDataObserverAdapter(
                moveOrCopyResult,
                null
            )
        )
    }
}
