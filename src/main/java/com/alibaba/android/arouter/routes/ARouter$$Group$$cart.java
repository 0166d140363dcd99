/*
 * Fills a caller-owned map with the five activity routes of the "cart" group, one put per route.
 * Each put pairs a path key with a RouteMeta built from the target class, a lowercase copy of the
 * path, the group name and either null or a map from parameter names to integer codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.cart.view.act.OrderTrackActivity;
import com.evvinor.bss.cart.view.act.StoreCartActivity;
import com.evvinor.bss.cart.view.act.StoreCartsActivity;
import com.evvinor.bss.cart.view.act.StoreConfirmOrderActivity;
import com.evvinor.bss.cart.view.act.WechatStoreCartActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialization makes each parameter map an anonymous HashMap subclass filled by
    // its instance initializer; because it is a HashMap, the order of the puts inside the braces
    // is not kept when the map is iterated.
    atlas.put("/cart/OrderTrackActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTrackActivity.class, "/cart/ordertrackactivity", "cart", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cart/StoreCartActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCartActivity.class, "/cart/storecartactivity", "cart", new HashMap<String, Integer>() {{put("clientCode", 8); put("from", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cart/StoreCartsActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCartsActivity.class, "/cart/storecartsactivity", "cart", new HashMap<String, Integer>() {{put("shopMatchErpState", 0); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cart/StoreConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, StoreConfirmOrderActivity.class, "/cart/storeconfirmorderactivity", "cart", new HashMap<String, Integer>() {{put("intentCommodities", 9); put("orderId", 8); put("mShopMatchErpState", 0); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cart/WechatStoreCartActivity", RouteMeta.build(RouteType.ACTIVITY, WechatStoreCartActivity.class, "/cart/wechatstorecartactivity", "cart", null, -1, Integer.MIN_VALUE));
  }
}
