/*
 * Registers the twelve activity routes of the "home" group into the caller's map. Each put uses
 * the route path, with its original capitalization, as the key. The value built by RouteMeta.build
 * repeats that path in lowercase together with the group name "home", so a string lookup in the
 * map must match the key's case exactly. Seven routes pass null for parameters, and the other five
 * name the extras they take, each tied to an integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.home.view.activity.CostSignAllListActivity;
import com.evvinor.bss.home.view.activity.CostSignDetailActivity;
import com.evvinor.bss.home.view.activity.CostSignListActivity;
import com.evvinor.bss.home.view.activity.CostSignSearchActivity;
import com.evvinor.bss.home.view.activity.MessageActivity;
import com.evvinor.bss.home.view.activity.OrderAllListActivity;
import com.evvinor.bss.home.view.activity.OrderDetailActivity;
import com.evvinor.bss.home.view.activity.OrderListActivity;
import com.evvinor.bss.home.view.activity.OrderSearchActivity;
import com.evvinor.bss.home.view.activity.ShopActDetailActivity;
import com.evvinor.bss.home.view.activity.TodayDataActivity;
import com.evvinor.bss.home.view.activity.TodayNoteActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is read from or removed from atlas; the method only adds. Entries that other groups put
 * into the same map stay unless one of them uses one of these twelve keys.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/CostSignAllListActivity", RouteMeta.build(RouteType.ACTIVITY, CostSignAllListActivity.class, "/home/costsignalllistactivity", "home", null, -1, Integer.MIN_VALUE));
    // Both keys on this line share code 8, as does userId on the OrderDetailActivity entry below,
    // which pairs it with orderId.
    atlas.put("/home/CostSignDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CostSignDetailActivity.class, "/home/costsigndetailactivity", "home", new HashMap<String, Integer>() {{put("activitySignId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/CostSignListActivity", RouteMeta.build(RouteType.ACTIVITY, CostSignListActivity.class, "/home/costsignlistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/CostSignSearchActivity", RouteMeta.build(RouteType.ACTIVITY, CostSignSearchActivity.class, "/home/costsignsearchactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/home/messageactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderAllListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAllListActivity.class, "/home/orderalllistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/home/orderdetailactivity", "home", new HashMap<String, Integer>() {{put("orderId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/home/orderlistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderSearchActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSearchActivity.class, "/home/ordersearchactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ShopActDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActDetailActivity.class, "/home/shopactdetailactivity", "home", new HashMap<String, Integer>() {{put("activityId", 8); }}, -1, Integer.MIN_VALUE));
    // TodayDataActivity and the TodayNoteActivity entry below declare the same four keys, phone,
    // name, oldId and userId, with the same codes. Each still gets its own map instance, so a
    // later change to one map would not reach the other.
    atlas.put("/home/TodayDataActivity", RouteMeta.build(RouteType.ACTIVITY, TodayDataActivity.class, "/home/todaydataactivity", "home", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("oldId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/TodayNoteActivity", RouteMeta.build(RouteType.ACTIVITY, TodayNoteActivity.class, "/home/todaynoteactivity", "home", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("oldId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
