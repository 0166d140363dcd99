/*
 * Opens route, store, goods and related screens. Each function builds an ARouter postcard for one
 * path, attaches its arguments as extras and calls navigation(), returning nothing and keeping no
 * state between calls. The key names and value types form the contract with each destination,
 * which must read the same key with the same type; for example, shopAreaId is a String for
 * StoreRecordActivity but an Int for RouteDetailEditTitleActivity. Most paths are in the /route
 * group, with a few in /tour, /workbench and /home, and only jump and jumpStoreRecordActivity are
 * @JvmStatic, so Java reaches the rest through RouteRouter.INSTANCE.
 */
package com.evvinor.middle.router.route

import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.IntentSelectRouteBean
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.bean.StoreRecordSubmitBean

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

object RouteRouter {

    /**
     * This logs before navigating, so debug builds record every target passed to this generic
     * entry point; none of the other functions here log.
     */
    @JvmStatic
    fun jump(path: String) {
        logTarget(path)
        ARouter.getInstance()
            .build(path)
            .navigation()
    }

    @JvmStatic
    fun jumpStoreRecordActivity(
        from: String,
        shopAreaId: String? = null,
        bean: StoreRecordSubmitBean? = null
    ) {
        ARouter.getInstance()
            .build("/route/StoreRecordActivity")
            .withString("from", from)
            .withString("shopAreaId", shopAreaId)
            .withSerializable("submitBean", bean)
            .navigation()
    }


    /**
     * This is the /route StoreSelectActivity, not WorkbenchRouterHub's
     * /workbench/StoreSelectActivity.
     */
    fun jumToStoreSelectActivity(routeId: String) {
        ARouter.getInstance()
            .build("/route/StoreSelectActivity")
            .withString("routeId", routeId)
            .navigation()
    }

    fun jumToRouteDetailActivity(routeId: String) {
        ARouter.getInstance()
            .build("/route/RouteDetailActivity")
            .withString("routeId", routeId)
            .navigation()

    }

    /**
     * This targets the /tour group and sends isCanEdit as a String, whereas
     * jumpToStoreMatchDetailActivity sends a key of the same name as a Boolean.
     */
    fun jump2StartTourActivity(
        avatarPath: String?,
        shopId: String,
        shopName: String,
        signState: String,
        isCanEdit: String,
        latitude: String,
        longitude: String,
        locationAddress: String?,
        isMatchStore: Boolean,
        updateBean: StoreRecordSubmitBean
    ) {
        // Only avatarPath goes through StringExt.notEmpty before it is stored; locationAddress,
        // which is also nullable, is stored as given.
        ARouter.getInstance()
            .build("/tour/StartTourActivity")
            .withString("avatarPath", StringExt.notEmpty(avatarPath))
            .withString("shopId", shopId)
            .withString("shopName", shopName)
            .withString("signState", signState)
            .withString("isCanEdit", isCanEdit)
            .withString("latitude", latitude)
            .withString("longitude", longitude)
            .withString("locationAddress", locationAddress)
            .withBoolean(
                "isMatchStore",
                isMatchStore
            )
            .withSerializable("detailBean", updateBean)
            .navigation()
    }

    /**
     * The isDebug check comes first, so the log tag and message are built only in debug builds.
     */
    private fun logTarget(target: String) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "jumpTo $target")
        }
    }

    fun jumStoreCartActivity(
        from: String,
        detailBean: StoreRecordSubmitBean? = null,
        shopId: String? = null,
        clientCode: String? = null,
        intentShopCartSelectList: CopyOnWriteArrayList<StoreCartConvertEntity>? = null
    ) {
        // Every optional argument defaults to null and is attached even then, so StoreCartActivity
        // must handle null extras. CopyOnWriteArrayList implements Serializable, so the list goes
        // to withSerializable with no cast, unlike the List in jump2AddGoods.
        ARouter.getInstance()
            .build("/route/StoreCartActivity")
            .withString("from", from)
            .withSerializable("detailBean", detailBean)
            .withString("shopId", shopId)
            .withString("clientCode", clientCode)
            .withSerializable("intentShopCartSelectList", intentShopCartSelectList)
            .navigation()
    }

    /**
     * This shorter overload sends only addNew and shopId, so a screen opened this way gets no
     * position, name, phone or id extras.
     */
    fun jumpToWxLoginerEditActivity(addNew: Boolean, shopId: String) {
        ARouter.getInstance()
            .build("/route/WxLoginerEditActivity")
            .withBoolean(
                "addNew",
                addNew
            )
            .withString("shopId", shopId)
            .navigation()
    }

    fun jumpToWxLoginerEditActivity(
        addNew: Boolean,
        position: Int,
        name: String,
        phone: String,
        id: String,
        shopId: String
    ) {
        ARouter.getInstance()
            .build("/route/WxLoginerEditActivity")
            .withBoolean(
                "addNew",
                addNew
            )
            .withInt("position", position)
            .withString("name", name)
            .withString("phone", phone)
            .withString("id", id)
            .withString("shopId", shopId)
            .navigation()
    }

    /**
     * This uses the separate WxLoginerEditActivity2 path and sends no id or shopId.
     */
    fun jumpToWxLoginerEditActivity2(
        addNew: Boolean,
        position: Int,
        name: String,
        phone: String
    ) {
        ARouter.getInstance()
            .build("/route/WxLoginerEditActivity2")
            .withBoolean(
                "addNew",
                addNew
            )
            .withInt("position", position)
            .withString("name", name)
            .withString("phone", phone)
            .navigation()
    }

    fun jumpToStoreDetailActivity(from: String, shopId: String) {
        ARouter.getInstance()
            .build("/route/StoreDetailActivity")
            .withString("from", from)
            .withString("shopId", shopId)
            .navigation()
    }

    fun jump2ManageGoods(shopId: String) {
        ARouter.getInstance()
            .build("/route/ManageInStoreGoodsActivity")
            .withString("shopId", shopId)
            .navigation()
    }

    /**
     * Optional extras are added only when they are non-null, so the receiver sees an absent key
     * rather than a null value; passing isShowPrice as null omits the flag instead of sending true
     * or false.
     */
    fun jump2AddGoods(
        shopId: String,
        commodities: List<DetailCommondity>? = null,
        title: String? = null,
        isShowPrice: Boolean? = true
    ) {

        ARouter.getInstance()
            .build("/route/AddGoodsActivity")
            .withString("shopId", shopId)
            .apply {
                // The Postcard returned by each with call is discarded inside apply; this still
                // works because those calls add to the same Postcard that apply hands on to
                // navigation().
                if (commodities != null) {
                    // The cast succeeds only if the list object passed at runtime implements
                    // Serializable; otherwise it throws ClassCastException before any navigation
                    // happens.
                    withSerializable("commodities", commodities as Serializable)
                }

                if (title != null) {
                    withString("title", title)
                }

                if (isShowPrice != null) {
                    withBoolean("isShowPrice", isShowPrice)
                }

            }
            .navigation()
    }

    /**
     * Always sends shopId as an empty string alongside the goods list.
     */
    fun jump2AddGoodsForNewStore(
        intentGoodsLists: ArrayList<DetailCommondity>
    ) {
        ARouter.getInstance()
            .build("/route/AddGoodsForNewStoreActivity")
            .withString("shopId", "")
            .withSerializable("intentGoodsLists", intentGoodsLists)
            .navigation()
    }

    /**
     * Opens /route/RouteActivity; with the defaults it sends a null intentRoute and empty from and
     * shopId.
     */
    fun jumpToRouteDetail(intentRoute: IntentSelectRouteBean? = null, from: String = "", shopId: String = "") {
        ARouter.getInstance()
            .build("/route/RouteActivity")
            .withSerializable("intentRoute", intentRoute)
            .withString("from", from)
            .withString("shopId", shopId)
            .navigation()
    }

    fun jumpToRouteManage(userId: String) {
        ARouter.getInstance()
            .build("/route/RouteManageActivity")
            .withString("userId", userId)
            .navigation()
    }

    fun jumpToRouteManageDetail(route: Route, userId: String?) {

        ARouter.getInstance()
            .build("/route/RouteManageDetailActivity")
            .withSerializable("route", route)
            .withString("userId", userId)
            .navigation()

    }

    fun jump2ShopCostSignList(shopCode: String?) {
        ARouter.getInstance()
            .build("/route/StoreCostSignListActivity")
            .withSerializable("shopCode", shopCode)
            .navigation()
    }

    /**
     * This opens a /workbench screen from the route router, sending a possibly null store bean
     * under the key bean.
     */
    fun jump2BindDeviceWithShopInfo(shop: StoreRecordSubmitBean?) {
        ARouter.getInstance()
            .build("/workbench/BindDeviceActivity")
            .withSerializable("bean", shop)
            .navigation()
    }

    /**
     * A null shopCode skips navigation silently, so callers get no signal that nothing opened.
     */
    fun jump2StoreDetailOrderList(shopCode: String?) {
        if (shopCode != null) {
            ARouter.getInstance()
                .build("/route/StoreDetailOrderActivity")
                .withString("shopCode", shopCode)
                .navigation()
        }
    }

    /**
     * This targets the /home group and, like jump2StoreDetailOrderList, does nothing for a null
     * id.
     */
    fun jump2CostSignActivity(activitySignId: String?) {
        if (activitySignId != null) {
            ARouter.getInstance()
                .build("/home/CostSignDetailActivity")
                .withString("activitySignId", activitySignId)
                .navigation()
        }
    }

    /**
     * from is always routeTab here, and shopAreaId is added as an Int only when it is given, so
     * for a null shopAreaId the key is absent.
     */
    fun jumpAddRouteActivity(userId: String?, shopAreaId: Int? = null) {
        ARouter.getInstance()
            .build("/route/RouteDetailEditTitleActivity")
            .withString("userId", userId)
            .withString("from", "routeTab")
            .apply {
                shopAreaId?.let {
                    withInt("shopAreaId", it)
                }
            }
            .navigation()
    }

    /**
     * All five values are nullable and attached as given, so StoreMatchListActivity receives a
     * null extra for each one that is missing.
     */
    fun jumpToStoreMatchListActivity(
        shopId: String?,
        shopCode: String?,
        shopName: String?,
        bossMobile: String?,
        clientCode: String?
    ) {
        ARouter.getInstance()
            .build("/route/StoreMatchListActivity")
            .withString("shopId", shopId)
            .withString("shopCode", shopCode)
            .withString("shopName", shopName)
            .withString("bossMobile", bossMobile)
            .withString("clientCode", clientCode)
            .navigation()
    }

    /**
     * isCanEdit defaults to false, so a caller that omits it sends false rather than leaving the
     * key absent.
     */
    fun jumpToStoreMatchDetailActivity(matchErpMappingId: String?, isCanEdit: Boolean = false) {
        ARouter.getInstance()
            .build("/route/StoreMatchDetailActivity")
            .withBoolean("isCanEdit", isCanEdit)
            .withString("matchErpMappingId", matchErpMappingId)
            .navigation()
    }


}
