/*
 * Fills the map passed to loadInto with the twenty routes of the "tour" group, keyed by path
 * string. Each value is a RouteMeta built from the destination activity class, an all-lowercase
 * copy of the key, the group name "tour", an optional map from extra name to integer code, and two
 * trailing values shared by every route. The class holds no state, so each call to loadInto writes
 * the same twenty entries into whatever map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.tour.view.activity.ActionSelectActivity;
import com.evvinor.bss.tour.view.activity.ActionTourRecordActivity;
import com.evvinor.bss.tour.view.activity.CostSignActivity;
import com.evvinor.bss.tour.view.activity.DefenseQRCodeActivity;
import com.evvinor.bss.tour.view.activity.FeeQualifiedTourActivity;
import com.evvinor.bss.tour.view.activity.HelpDefenseActivity;
import com.evvinor.bss.tour.view.activity.InfringingGoodsActivity;
import com.evvinor.bss.tour.view.activity.IntegralDetailActivity;
import com.evvinor.bss.tour.view.activity.IntegralRuleActivity;
import com.evvinor.bss.tour.view.activity.MapTourActivity;
import com.evvinor.bss.tour.view.activity.NewStartTourActivity;
import com.evvinor.bss.tour.view.activity.NewStartTourPhotoExplainActivity;
import com.evvinor.bss.tour.view.activity.RecognizeDetailActivity;
import com.evvinor.bss.tour.view.activity.SelectActActivity;
import com.evvinor.bss.tour.view.activity.StockCheckActivity;
import com.evvinor.bss.tour.view.activity.StoreSelectDefaultActivity;
import com.evvinor.bss.tour.view.activity.TourActionActivity;
import com.evvinor.bss.tour.view.activity.TourDetailActivity;
import com.evvinor.bss.tour.view.activity.TourHistoryActivity;
import com.evvinor.bss.tour.view.activity.TourSucceedActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$tour implements IRouteGroup {
  /**
   * Each put replaces any earlier entry with the same key. The twenty keys here are distinct, so
   * one call adds twenty entries, and any entry already in atlas under one of these paths is
   * overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class's mixed case while the third argument is lowercase, so
    // "/tour/ActionSelectActivity" and "/tour/actionselectactivity" differ, and a get on atlas
    // must use the mixed-case form. The extras map is an anonymous HashMap subclass filled by an
    // instance initializer; here it declares one name, shopId, with code 8.
    atlas.put("/tour/ActionSelectActivity", RouteMeta.build(RouteType.ACTIVITY, ActionSelectActivity.class, "/tour/actionselectactivity", "tour", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, -2147483648));
    atlas.put("/tour/ActionTourRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ActionTourRecordActivity.class, "/tour/actiontourrecordactivity", "tour", new HashMap<String, Integer>() {{put("shopCode", 8); put("queryDate", 8); put("startTime", 8); put("shopId", 8); put("endTime", 8); }}, -1, -2147483648));
    atlas.put("/tour/CostSignActivity", RouteMeta.build(RouteType.ACTIVITY, CostSignActivity.class, "/tour/costsignactivity", "tour", new HashMap<String, Integer>() {{put("activityId", 8); put("codeId", 8); put("dealerName", 8); put("dealerCode", 8); put("shopName", 8); put("from", 8); put("shopId", 8); }}, -1, -2147483648));
    // The codes are not uniform: qrData carries 9 and shopCount carries 3, so the two extras
    // differ from each other and from the 8 that most names in this group use.
    atlas.put("/tour/DefenseQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, DefenseQRCodeActivity.class, "/tour/defenseqrcodeactivity", "tour", new HashMap<String, Integer>() {{put("qrData", 9); put("shopCount", 3); }}, -1, -2147483648));
    atlas.put("/tour/FeeQualifiedTourActivity", RouteMeta.build(RouteType.ACTIVITY, FeeQualifiedTourActivity.class, "/tour/feequalifiedtouractivity", "tour", new HashMap<String, Integer>() {{put("number", 8); }}, -1, -2147483648));
    // A null map, as here and for IntegralRule, MapTour, StoreSelectDefault and TourAction,
    // declares no extras for the route.
    atlas.put("/tour/HelpDefenseActivity", RouteMeta.build(RouteType.ACTIVITY, HelpDefenseActivity.class, "/tour/helpdefenseactivity", "tour", null, -1, -2147483648));
    atlas.put("/tour/InfringingGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, InfringingGoodsActivity.class, "/tour/infringinggoodsactivity", "tour", new HashMap<String, Integer>() {{put("latitude", 8); put("shopId", 8); put("longitude", 8); }}, -1, -2147483648));
    atlas.put("/tour/IntegralDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/tour/integraldetailactivity", "tour", new HashMap<String, Integer>() {{put("scoreTotal", 8); put("patrolRecordId", 8); }}, -1, -2147483648));
    atlas.put("/tour/IntegralRuleActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRuleActivity.class, "/tour/integralruleactivity", "tour", null, -1, -2147483648));
    atlas.put("/tour/MapTourActivity", RouteMeta.build(RouteType.ACTIVITY, MapTourActivity.class, "/tour/maptouractivity", "tour", null, -1, -2147483648));
    atlas.put("/tour/NewStartTourPhotoExplainActivity", RouteMeta.build(RouteType.ACTIVITY, NewStartTourPhotoExplainActivity.class, "/tour/newstarttourphotoexplainactivity", "tour", new HashMap<String, Integer>() {{put("shopCode", 8); put("photoType", 3); }}, -1, -2147483648));
    // photoType carries 8 here but 3 on NewStartTourPhotoExplainActivity, so a code belongs to its
    // route and not to the extra's name.
    atlas.put("/tour/RecognizeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecognizeDetailActivity.class, "/tour/recognizedetailactivity", "tour", new HashMap<String, Integer>() {{put("imgId", 8); put("photoType", 8); put("patrolRecordId", 8); }}, -1, -2147483648));
    atlas.put("/tour/SelectActActivity", RouteMeta.build(RouteType.ACTIVITY, SelectActActivity.class, "/tour/selectactactivity", "tour", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, -2147483648));
    // The key says StartTourActivity but the destination is NewStartTourActivity, so the path is
    // not derived from the class name, and renaming either one means editing this line. This route
    // declares ten extras: isMatchStore carries 0 and from carries 3, whereas from on
    // CostSignActivity carries 8.
    atlas.put("/tour/StartTourActivity", RouteMeta.build(RouteType.ACTIVITY, NewStartTourActivity.class, "/tour/starttouractivity", "tour", new HashMap<String, Integer>() {{put("latitude", 8); put("avatarPath", 8); put("shopName", 8); put("isMatchStore", 0); put("from", 3); put("shopId", 8); put("locationAddress", 8); put("signState", 8); put("longitude", 8); put("isCanEdit", 8); }}, -1, -2147483648));
    atlas.put("/tour/StockCheckActivity", RouteMeta.build(RouteType.ACTIVITY, StockCheckActivity.class, "/tour/stockcheckactivity", "tour", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, -2147483648));
    atlas.put("/tour/StoreSelectDefaultActivity", RouteMeta.build(RouteType.ACTIVITY, StoreSelectDefaultActivity.class, "/tour/storeselectdefaultactivity", "tour", null, -1, -2147483648));
    atlas.put("/tour/TourActionActivity", RouteMeta.build(RouteType.ACTIVITY, TourActionActivity.class, "/tour/touractionactivity", "tour", null, -1, -2147483648));
    atlas.put("/tour/TourDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TourDetailActivity.class, "/tour/tourdetailactivity", "tour", new HashMap<String, Integer>() {{put("patrolRecordId", 8); }}, -1, -2147483648));
    // Declares the same five extra names and codes as ActionTourRecordActivity. The order of the
    // puts inside the initializer has no effect on the HashMap's contents.
    atlas.put("/tour/TourHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, TourHistoryActivity.class, "/tour/tourhistoryactivity", "tour", new HashMap<String, Integer>() {{put("shopCode", 8); put("queryDate", 8); put("startTime", 8); put("shopId", 8); put("endTime", 8); }}, -1, -2147483648));
    // Like every route in this group, it passes -1 and -2147483648 (Integer.MIN_VALUE) as the last
    // two arguments, so no route here differs from another in those fields.
    atlas.put("/tour/TourSucceedActivity", RouteMeta.build(RouteType.ACTIVITY, TourSucceedActivity.class, "/tour/toursucceedactivity", "tour", new HashMap<String, Integer>() {{put("tourId", 8); }}, -1, -2147483648));
  }
}
