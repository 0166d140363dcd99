/*
 * Registers the one "resource" group route, WebViewActivity, whose parameter map declares the keys
 * title and url, both with code 8; like the other groups, it adds to atlas without clearing it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.middle.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$resource implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/resource/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/resource/webviewactivity", "resource", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
