/*
 * Adds the three activity routes of the "fan" group to the supplied map; only the search route
 * carries a parameter map, with the single key userUniqueId, and the other two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.fan.view.act.FanSearchActivity;
import com.evvinor.bss.fan.view.act.MineDeviceActivity;
import com.evvinor.bss.fan.view.act.SalePersonActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so loadInto can run any number of times; each call replaces the same three keys,
 * since Map.put overwrites an entry with an equal key.
 */
public class ARouter$$Group$$fan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fan/FanSearchActivity", RouteMeta.build(RouteType.ACTIVITY, FanSearchActivity.class, "/fan/fansearchactivity", "fan", new HashMap<String, Integer>() {{put("userUniqueId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fan/MineDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, MineDeviceActivity.class, "/fan/minedeviceactivity", "fan", null, -1, Integer.MIN_VALUE));
    atlas.put("/fan/SalePersonActivity", RouteMeta.build(RouteType.ACTIVITY, SalePersonActivity.class, "/fan/salepersonactivity", "fan", null, -1, Integer.MIN_VALUE));
  }
}
