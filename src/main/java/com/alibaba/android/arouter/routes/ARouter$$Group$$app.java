/*
 * Registers the two activity routes of the "app" group by putting a RouteMeta for each into the
 * caller-supplied map, keyed by its mixed-case path; neither route declares a parameter map, so
 * both pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.MainActivity;
import com.evvinor.bss.test.SimpleTunnelActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SimpleTunnelActivity", RouteMeta.build(RouteType.ACTIVITY, SimpleTunnelActivity.class, "/app/simpletunnelactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
