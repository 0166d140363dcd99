/*
 * Registers the twenty-five activity routes of the "route" group into the map passed to loadInto.
 * Each entry keys the map by the mixed-case path and stores a RouteMeta holding the target class,
 * the same path in lowercase, the group name, and either null or a map from extra names to integer
 * codes. The order of the puts does not matter, since every key is distinct and nothing is read
 * back. The last two arguments, -1 and Integer.MIN_VALUE, are the same for every route in this
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.route.view.act.AddGoodsActivity;
import com.evvinor.bss.route.view.act.AddGoodsForNewStoreActivity;
import com.evvinor.bss.route.view.act.AddRouteActivity;
import com.evvinor.bss.route.view.act.EditCooperationActivity;
import com.evvinor.bss.route.view.act.ManageInStoreGoodsActivity;
import com.evvinor.bss.route.view.act.RouteActivity;
import com.evvinor.bss.route.view.act.RouteDetailActivity;
import com.evvinor.bss.route.view.act.RouteDetailEditTitleActivity;
import com.evvinor.bss.route.view.act.RouteManageActivity;
import com.evvinor.bss.route.view.act.RouteManageDetailActivity;
import com.evvinor.bss.route.view.act.RouteSelectForMoveActivity;
import com.evvinor.bss.route.view.act.SearchStoreActivity;
import com.evvinor.bss.route.view.act.StoreCartActivity;
import com.evvinor.bss.route.view.act.StoreCostSignListActivity;
import com.evvinor.bss.route.view.act.StoreDetailActivity;
import com.evvinor.bss.route.view.act.StoreDetailOrderActivity;
import com.evvinor.bss.route.view.act.StoreManageActivity;
import com.evvinor.bss.route.view.act.StoreMatchDetailActivity;
import com.evvinor.bss.route.view.act.StoreMatchListActivity;
import com.evvinor.bss.route.view.act.StoreRecordActivity;
import com.evvinor.bss.route.view.act.StoreRecordAreaActivity;
import com.evvinor.bss.route.view.act.StoreSelectActivity;
import com.evvinor.bss.route.view.act.ToUploadPhotoActivity;
import com.evvinor.bss.route.view.act.WxLoginerEditActivity;
import com.evvinor.bss.route.view.act.WxLoginerEditActivity2;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields; each call builds fresh RouteMeta objects and fresh parameter maps, so maps filled
 * by separate calls share no mutable parameter map.
 */
public class ARouter$$Group$$route implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This parameter map lists four keys with three different codes: isShowPrice gets 0,
    // commodities gets 9, and shopId and title get 8.
    atlas.put("/route/AddGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodsActivity.class, "/route/addgoodsactivity", "route", new HashMap<String, Integer>() {{put("isShowPrice", 0); put("commodities", 9); put("shopId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/AddGoodsForNewStoreActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodsForNewStoreActivity.class, "/route/addgoodsfornewstoreactivity", "route", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    // AddRouteActivity, like the six other routes in this group that pass null, declares no
    // parameter map at all rather than an empty one.
    atlas.put("/route/AddRouteActivity", RouteMeta.build(RouteType.ACTIVITY, AddRouteActivity.class, "/route/addrouteactivity", "route", null, -1, Integer.MIN_VALUE));
    atlas.put("/route/EditCooperationActivity", RouteMeta.build(RouteType.ACTIVITY, EditCooperationActivity.class, "/route/editcooperationactivity", "route", null, -1, Integer.MIN_VALUE));
    atlas.put("/route/ManageInStoreGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ManageInStoreGoodsActivity.class, "/route/manageinstoregoodsactivity", "route", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/RouteActivity", RouteMeta.build(RouteType.ACTIVITY, RouteActivity.class, "/route/routeactivity", "route", new HashMap<String, Integer>() {{put("from", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/RouteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RouteDetailActivity.class, "/route/routedetailactivity", "route", new HashMap<String, Integer>() {{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    // shopAreaId is given code 3 here, while the similarly named fromShopAreaId on the
    // RouteSelectForMoveActivity entry is given 8, so the two names are declared with different
    // codes.
    atlas.put("/route/RouteDetailEditTitleActivity", RouteMeta.build(RouteType.ACTIVITY, RouteDetailEditTitleActivity.class, "/route/routedetailedittitleactivity", "route", new HashMap<String, Integer>() {{put("routeId", 8); put("shopAreaId", 3); put("routeTitle", 8); put("from", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/RouteManageActivity", RouteMeta.build(RouteType.ACTIVITY, RouteManageActivity.class, "/route/routemanageactivity", "route", null, -1, Integer.MIN_VALUE));
    atlas.put("/route/RouteManageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RouteManageDetailActivity.class, "/route/routemanagedetailactivity", "route", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // type is the only key in this map with code 3; the other two keys, fromShopAreaId and
    // routeId, use 8.
    atlas.put("/route/RouteSelectForMoveActivity", RouteMeta.build(RouteType.ACTIVITY, RouteSelectForMoveActivity.class, "/route/routeselectformoveactivity", "route", new HashMap<String, Integer>() {{put("fromShopAreaId", 8); put("routeId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/SearchStoreActivity", RouteMeta.build(RouteType.ACTIVITY, SearchStoreActivity.class, "/route/searchstoreactivity", "route", null, -1, Integer.MIN_VALUE));
    // This /route/StoreCartActivity entry points at the StoreCartActivity imported from the route
    // package, not the cart-package class registered under /cart/StoreCartActivity. Both declare
    // the same three keys, clientCode, from and shopId, with code 8, so only the path key tells
    // them apart in a lookup.
    atlas.put("/route/StoreCartActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCartActivity.class, "/route/storecartactivity", "route", new HashMap<String, Integer>() {{put("clientCode", 8); put("from", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/StoreCostSignListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCostSignListActivity.class, "/route/storecostsignlistactivity", "route", new HashMap<String, Integer>() {{put("shopCode", 8); }}, -1, Integer.MIN_VALUE));
    // StoreDetailActivity declares the same pair as RouteActivity above, from and shopId, both
    // with code 8.
    atlas.put("/route/StoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/route/storedetailactivity", "route", new HashMap<String, Integer>() {{put("from", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/StoreDetailOrderActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailOrderActivity.class, "/route/storedetailorderactivity", "route", new HashMap<String, Integer>() {{put("shopCode", 8); }}, -1, Integer.MIN_VALUE));
    // routeDetail and commodities on AddGoodsActivity are the only keys in this group given code
    // 9.
    atlas.put("/route/StoreManageActivity", RouteMeta.build(RouteType.ACTIVITY, StoreManageActivity.class, "/route/storemanageactivity", "route", new HashMap<String, Integer>() {{put("routeDetail", 9); }}, -1, Integer.MIN_VALUE));
    // matchErpMappingId uses code 8 and isCanEdit uses code 0, the same code given to isShowPrice
    // and addNew elsewhere in this file.
    atlas.put("/route/StoreMatchDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreMatchDetailActivity.class, "/route/storematchdetailactivity", "route", new HashMap<String, Integer>() {{put("matchErpMappingId", 8); put("isCanEdit", 0); }}, -1, Integer.MIN_VALUE));
    // All five keys declared for StoreMatchListActivity use code 8.
    atlas.put("/route/StoreMatchListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreMatchListActivity.class, "/route/storematchlistactivity", "route", new HashMap<String, Integer>() {{put("shopCode", 8); put("bossMobile", 8); put("clientCode", 8); put("shopName", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/StoreRecordActivity", RouteMeta.build(RouteType.ACTIVITY, StoreRecordActivity.class, "/route/storerecordactivity", "route", null, -1, Integer.MIN_VALUE));
    atlas.put("/route/StoreRecordAreaActivity", RouteMeta.build(RouteType.ACTIVITY, StoreRecordAreaActivity.class, "/route/storerecordareaactivity", "route", null, -1, Integer.MIN_VALUE));
    atlas.put("/route/StoreSelectActivity", RouteMeta.build(RouteType.ACTIVITY, StoreSelectActivity.class, "/route/storeselectactivity", "route", new HashMap<String, Integer>() {{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/ToUploadPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, ToUploadPhotoActivity.class, "/route/touploadphotoactivity", "route", null, -1, Integer.MIN_VALUE));
    // WxLoginerEditActivity declares six keys. WxLoginerEditActivity2 below declares only the
    // first four of them, phone, name, addNew and position, with the same codes, and leaves out
    // shopId and id.
    atlas.put("/route/WxLoginerEditActivity", RouteMeta.build(RouteType.ACTIVITY, WxLoginerEditActivity.class, "/route/wxloginereditactivity", "route", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("addNew", 0); put("position", 3); put("shopId", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/route/WxLoginerEditActivity2", RouteMeta.build(RouteType.ACTIVITY, WxLoginerEditActivity2.class, "/route/wxloginereditactivity2", "route", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("addNew", 0); put("position", 3); }}, -1, Integer.MIN_VALUE));
  }
}
