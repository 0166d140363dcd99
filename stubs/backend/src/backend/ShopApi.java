// Stand-in for the app's backend: outlets (lists, detail, registration, edit, removal), in-store goods,
// cooperation info, mini-app login persons, ERP matching, registration pickers and areas (片区).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ShopApi {
    private ShopApi() {
    }

    // ------------------------------------------------------------------ shared shop helpers

    static boolean live(JsonObject shop) {
        return !J.s(shop, "status").equals("removed");
    }

    /** The user and the salesmen they lead. */
    static Set<String> teamIds(Store st, JsonObject user) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(J.s(user, "id"));
        for (JsonObject u : UserApi.team(st, J.s(user, "id"))) ids.add(J.s(u, "id"));
        return ids;
    }

    /** Outlets of the user: in an area or a route of theirs (or their team's), or registered by them. */
    static List<JsonObject> myShops(Store st, JsonObject user) {
        Set<String> ids = teamIds(st, user);
        Set<String> areas = new HashSet<>();
        for (JsonObject a : st.all("shopAreas")) if (ids.contains(J.s(a, "userId"))) areas.add(J.s(a, "shopAreaId"));
        Set<String> inRoutes = new HashSet<>();
        for (JsonObject r : st.all("routes")) if (ids.contains(J.s(r, "userId"))) inRoutes.addAll(J.strings(J.a(r, "shopIds")));
        return st.where("shops", s -> live(s) && (areas.contains(J.s(s, "shopAreaId")) || inRoutes.contains(J.s(s, "id"))
                || J.s(s, "createdUserId").equals(J.s(user, "id"))));
    }

    static List<JsonObject> routesOf(Store st, String shopId) {
        return st.where("routes", r -> J.strings(J.a(r, "shopIds")).contains(shopId));
    }

    static JsonObject lastPatrol(Store st, String shopId) {
        JsonObject last = null;
        for (JsonObject p : st.where("patrols", "shopId", shopId))
            if (last == null || J.s(p, "endAt").compareTo(J.s(last, "endAt")) > 0) last = p;
        return last;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String fullAddress(JsonObject s) {
        String f = J.s(s, "formattedAddress");
        return f.isEmpty() ? J.s(s, "province") + J.s(s, "city") + J.s(s, "area") + J.s(s, "street") + J.s(s, "detailAddress") : f;
    }

    /** The outlet as the app's Shop beans take it (the union of their fields). lat/lng may be NaN. */
    static JsonObject shopView(Store st, JsonObject s, JsonObject user, double lat, double lng) {
        String id = J.s(s, "id");
        JsonObject v = J.pick(s, "area,avatorUrl,city,code,name,province,street,dealerCode,dealerName,createdAt,lng,lat");
        v.addProperty("id", id);
        v.addProperty("formattedAddress", fullAddress(s));
        v.addProperty("signState", J.i(s, "signState", 0));
        List<String> names = new ArrayList<>();
        boolean other = false;
        String owner = "";
        for (JsonObject r : routesOf(st, id)) {
            names.add(J.s(r, "routeName"));
            if (!J.s(r, "userId").equals(J.s(user, "id"))) other = true;
            JsonObject u = st.find("users", "id", J.s(r, "userId"));
            if (u != null && owner.isEmpty()) owner = J.s(u, "name");
        }
        v.add("routeNames", J.arr(names));
        v.addProperty("isInRoute", !names.isEmpty());
        v.addProperty("isInOtherRoute", other ? 1 : 0);
        v.addProperty("routeBelongUserName", owner);
        JsonObject last = lastPatrol(st, id);
        String today = J.today();
        v.addProperty("tourAt", last == null ? "" : J.s(last, "endAt"));
        v.addProperty("lastTourUserName", last == null ? "" : J.s(last, "userName"));
        v.addProperty("intervalDays", last == null ? 0
                : (int) ((J.parseTime(today) - J.parseTime(J.day(J.s(last, "endAt")))) / 86400000L));
        boolean visitedToday = false, meToday = false;
        for (JsonObject p : st.where("patrols", "shopId", id)) {
            if (J.day(J.s(p, "endAt")).equals(today)) {
                visitedToday = true;
                if (J.s(p, "userId").equals(J.s(user, "id"))) meToday = true;
            }
        }
        v.addProperty("isVisit", visitedToday);
        v.addProperty("todayIsVisit", meToday);
        v.addProperty("orderCount", st.where("orders", "shopId", id).size());
        v.addProperty("hasDevice", !st.where("devices", "shopId", id).isEmpty());
        v.addProperty("hasActivity", !st.where("feeApplications", a -> J.s(a, "salesOutletsId").equals(id)
                && !J.s(a, "activityStatus").equals("4")).isEmpty());
        JsonObject daily = RouteApi.todayRoute(st, J.s(user, "id"));
        v.addProperty("isDailyRoute", daily != null && J.strings(J.a(st.find("routes", "routeId", J.s(daily, "routeId")) == null
                ? new JsonObject() : st.find("routes", "routeId", J.s(daily, "routeId")), "shopIds")).contains(id));
        v.addProperty("sameClient", J.s(s, "dealerCode").equals(J.s(user, "clientCode")));
        v.addProperty("otherArea", false);
        v.addProperty("check", false);
        v.addProperty("checked", false);
        if (!Double.isNaN(lat) && !Double.isNaN(lng) && !J.s(s, "lat").isEmpty()) {
            v.addProperty("distance", String.valueOf(Math.round(distance(lat, lng, J.d(s, "lat", 0), J.d(s, "lng", 0)))));
        } else v.addProperty("distance", "");
        return v;
    }

    static JsonObject areaShopView(Store st, JsonObject s) {
        JsonObject v = J.pick(s, "area,avatorUrl,city,province,street");
        v.addProperty("shopCode", J.s(s, "code"));
        v.addProperty("shopId", J.i(s, "id", 0));
        v.addProperty("shopName", J.s(s, "name"));
        List<String> names = new ArrayList<>();
        for (JsonObject r : routesOf(st, J.s(s, "id"))) names.add(J.s(r, "routeName"));
        v.add("routeNames", J.arr(names));
        return v;
    }

    /** region / regionType filter (1 province, 2 city, 3 area, 4 street); "-1" or "" means all. */
    static boolean inRegion(JsonObject s, String region, String regionType) {
        if (region.isEmpty() || region.equals("-1")) return true;
        String[] lv = {"provinceCode", "cityCode", "areaCode", "streetCode"};
        try {
            int t = Integer.parseInt(regionType);
            if (t >= 1 && t <= 4) return J.s(s, lv[t - 1]).equals(region);
        } catch (NumberFormatException ignored) {
        }
        for (String k : lv) if (J.s(s, k).equals(region)) return true;
        return false;
    }

    static boolean matches(JsonObject s, String keyword) {
        return keyword.isEmpty() || J.contains(J.s(s, "name"), keyword) || J.contains(J.s(s, "code"), keyword)
                || J.contains(J.s(s, "bossMobile"), keyword) || J.contains(fullAddress(s), keyword);
    }

    /** sort: 0 newest registered first, 1 longest unvisited first, 2 most recently visited first. */
    static void sort(Store st, List<JsonObject> shops, String sort) {
        if (sort.equals("1") || sort.equals("2")) {
            Comparator<JsonObject> c = Comparator.comparing(s -> {
                JsonObject p = lastPatrol(st, J.s(s, "id"));
                return p == null ? "" : J.s(p, "endAt");
            });
            shops.sort(sort.equals("1") ? c : c.reversed());
        } else {
            shops.sort(Comparator.comparing((JsonObject s) -> J.s(s, "createdAt")).reversed());
        }
    }

    static JsonObject commodityView(JsonObject c, String price) {
        JsonObject v = J.pick(c, "name,unit,spec,code,imgUrl,category");
        v.addProperty("id", J.s(c, "id"));
        v.addProperty("price", price);
        v.addProperty("type", J.s(c, "type"));
        v.addProperty("status", true);
        v.addProperty("checked", false);
        return v;
    }

    static List<JsonObject> shopGoods(Store st, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : st.where("shopCommodities", "shopId", shopId)) {
            JsonObject c = st.find("commodities", "id", J.s(sc, "commodityId"));
            if (c != null) out.add(commodityView(c, J.s(sc, "price")));
        }
        return out;
    }

    static JsonObject shopOf(Store st, Req r) {
        String id = r.s("shopId");
        if (id.isEmpty()) id = r.s("tourShopId");
        if (id.isEmpty()) id = r.s("id");
        JsonObject s = st.find("shops", "id", id);
        if (s == null && !r.s("shopCode").isEmpty()) s = st.find("shops", "code", r.s("shopCode"));
        if (s == null) throw new ApiError(400, "网点不存在");
        return s;
    }

    static final String SHOP_FORM = "avatorUrl,formattedAddress,lng,lat,province,provinceCode,city,cityCode,area,areaCode,street,"
            + "streetCode,detailAddress,dealerName,dealerCode,name,boss,bossMobile,channelDimension,areaName,environmentalId,"
            + "environmental,middlemenTypeId,middlemanType,subclientName,subclientCode,isSubclient,school,schoolId,businessTypeId,"
            + "businessType,chainShopName,chainShopNumber,chainShopType,fullTime,saleLowTemperature,saleFrozen,businessArea,posCount,"
            + "freezerCount,shelfCount,endFrameCount,remark,shopAreaId,dispatchCode,dispatchName,grade,connectName,connectPhone";

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- outlet lists
        BackendServer.Handler list = r -> {
            JsonObject u = r.user;
            String keyword = r.s("keyword"), signState = r.s("signState"), area = r.s("shopAreaId"), screen = r.s("routeShopScreen");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject s : myShops(st, u)) {
                if (!matches(s, keyword) || !inRegion(s, r.s("region"), r.s("regionType"))) continue;
                if (!signState.isEmpty() && !signState.equals("-1") && !J.s(s, "signState").equals(signState)) continue;
                if (!area.isEmpty() && !area.equals("-1") && !J.s(s, "shopAreaId").equals(area)) continue;
                boolean routed = !routesOf(st, J.s(s, "id")).isEmpty();
                if (screen.equals("0") && routed || screen.equals("1") && !routed) continue;
                shops.add(s);
            }
            sort(st, shops, r.s("sort"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : shops) views.add(shopView(st, s, u, Double.NaN, Double.NaN));
            JsonObject page = r.page(views);
            RouteApi.addTodayCounts(st, u, page);
            return page;
        };
        srv.on("tour/shop/list/v1", list);
        srv.on("tour/shop/list/v2", list);

        srv.on("tour/patrol/shop/nearby/v1", r -> {
            double lat = J.d(J.o("v", r.s("lat")), "v", Double.NaN), lng = J.d(J.o("v", r.s("lng")), "v", Double.NaN);
            String keyword = r.s("keyword");
            boolean devices = r.s("deviceScreen").equals("1"), fees = r.s("activityFeeScreen").equals("1");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : st.all("shops")) {
                if (!live(s) || !UserApi.mayView(st, r.user, s) || !matches(s, keyword)) continue;
                JsonObject v = shopView(st, s, r.user, lat, lng);
                if (devices && !J.b(v, "hasDevice") || fees && !J.b(v, "hasActivity")) continue;
                views.add(v);
            }
            views.sort(Comparator.comparingDouble(v -> J.d(v, "distance", Double.MAX_VALUE)));
            JsonObject page = r.page(views);
            RouteApi.addTodayCounts(st, r.user, page);
            return page;
        });

        srv.on("tour/route/shop/list/v1", r -> {
            String routeId = r.s("routeId");
            JsonObject route = routeId.isEmpty() ? null : st.find("routes", "routeId", routeId);
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : myShops(st, r.user)) {
                if (!matches(s, r.s("keyword")) || !inRegion(s, r.s("region"), r.s("regionType"))) continue;
                JsonObject v = shopView(st, s, r.user, Double.NaN, Double.NaN);
                if (route != null) {
                    v.addProperty("isInRoute", J.strings(J.a(route, "shopIds")).contains(J.s(s, "id")));
                    v.addProperty("otherArea", !J.s(route, "shopAreaId").isEmpty()
                            && !J.s(route, "shopAreaId").equals(J.s(s, "shopAreaId")));
                }
                views.add(v);
            }
            return r.page(views);
        });

        // ---- detail, registration, edit, removal
        srv.on("tour/shop/detail/v1", r -> {
            JsonObject s = shopOf(st, r);
            JsonObject v = J.pick(s, SHOP_FORM + ",code,signState,createdAt,createdUserName");
            String id = J.s(s, "id");
            v.addProperty("id", id);
            v.addProperty("shopId", id);
            v.addProperty("dealerId", J.s(s, "dealerCode"));
            v.addProperty("signState", J.s(s, "signState"));
            v.addProperty("formattedAddress", fullAddress(s));
            // equipment counts the registration form always sends; outlets without them have none
            for (String f : new String[]{"posCount", "freezerCount", "shelfCount", "endFrameCount"})
                if (J.s(v, f).isEmpty()) v.addProperty(f, "0");
            JsonObject area = st.find("shopAreas", "shopAreaId", J.s(s, "shopAreaId"));
            if (J.s(v, "areaName").isEmpty() && area != null) v.addProperty("areaName", J.s(area, "shopAreaName"));
            int orders = 0;
            double sales = 0;
            for (JsonObject o : st.where("orders", "shopId", id)) {
                if (!OrderApi.counts(o)) continue;
                orders++;
                sales += J.d(o, "price", 0);
            }
            v.addProperty("orderCount", String.valueOf(orders));
            v.addProperty("salesAmount", String.format("%.2f", sales));
            v.addProperty("tourShopCount", String.valueOf(st.where("patrols", "shopId", id).size()));
            JsonArray goods = new JsonArray();
            for (JsonObject g : shopGoods(st, id))
                goods.add(J.o("commodityId", J.s(g, "id"), "price", J.s(g, "price"), "type", J.s(g, "type"), "unit", J.s(g, "unit"),
                        "spec", J.s(g, "spec"), "name", J.s(g, "name"), "imageUrl", J.s(g, "imgUrl")));
            v.add("commoditys", goods);
            JsonArray persons = new JsonArray();
            for (JsonObject w : st.where("wechatUsers", "shopId", id)) persons.add(J.pick(w, "wechatName,wechatPhone"));
            v.add("loginPersons", persons);
            JsonArray routeIds = new JsonArray(), routes = new JsonArray();
            for (JsonObject rt : routesOf(st, id)) {
                routeIds.add(J.s(rt, "routeId"));
                routes.add(J.o("routeId", J.s(rt, "routeId"), "locked", J.s(rt, "locked"), "routeName", J.s(rt, "routeName")));
            }
            v.add("routeIds", routeIds);
            v.add("routes", routes);
            v.addProperty("isCanEdit", UserApi.mayView(st, r.user, s) ? "1" : "0");
            v.addProperty("grade", J.i(s, "grade", 0));
            // facility counts never entered (second-level channel shops) read as 0, as a count column does
            for (String k : new String[]{"posCount", "freezerCount", "shelfCount", "endFrameCount"})
                if (J.s(v, k).isEmpty()) v.addProperty(k, "0");
            JsonObject open = TourApi.openTour(st, r.uid(), id);
            v.addProperty("beginAt", open == null ? "" : J.s(open, "beginAt"));
            v.addProperty("endAt", "");
            return v;
        });

        srv.on("tour/shop/register/v1", r -> {
            String name = r.need("name");
            if (r.s("lat").isEmpty() || r.s("lng").isEmpty()) throw new ApiError(400, "请选择网点位置");
            for (JsonObject s : st.all("shops"))
                if (live(s) && J.s(s, "name").equals(name) && fullAddress(s).equals(r.s("formattedAddress")))
                    throw new ApiError(400, "该网点已登记");
            long id = st.nextId("shops", "id");
            JsonObject s = J.pick(r.body, SHOP_FORM);
            for (String f : SHOP_FORM.split(",")) if (!s.has(f) || s.get(f).isJsonNull()) s.addProperty(f, "");
            s.addProperty("isSubclient", r.i("isSubclient", 0));
            s.addProperty("grade", r.i("grade", 0));
            s.addProperty("id", String.valueOf(id));
            s.addProperty("code", String.format("S%05d", id));
            s.addProperty("signState", r.s("signState").isEmpty() ? "0" : r.s("signState"));
            s.addProperty("status", "normal");
            s.addProperty("createdAt", J.now());
            s.addProperty("createdUserId", r.uid());
            s.addProperty("createdUserName", J.s(r.user, "name"));
            if (J.s(s, "dealerCode").isEmpty()) {
                s.addProperty("dealerCode", J.s(r.user, "clientCode"));
                s.addProperty("dealerName", J.s(r.user, "clientName"));
            }
            if (J.s(s, "shopAreaId").isEmpty()) {
                JsonObject a = st.find("shopAreas", "userId", r.uid());
                if (a != null) s.addProperty("shopAreaId", J.s(a, "shopAreaId"));
            }
            st.add("shops", s);
            saveFormParts(st, r, String.valueOf(id));
            return J.o("shopId", String.valueOf(id), "code", J.s(s, "code"));
        });

        srv.on("tour/shop/modify/v1", r -> {
            JsonObject s = shopOf(st, r);
            if (!UserApi.mayView(st, r.user, s)) throw new ApiError(400, "无权修改该网点");
            for (String f : SHOP_FORM.split(",")) if (r.body.has(f) && !r.body.get(f).isJsonNull()) s.add(f, r.body.get(f).deepCopy());
            if (r.body.has("signState")) s.addProperty("signState", r.s("signState"));
            saveFormParts(st, r, J.s(s, "id"));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/shop/remove/v1", r -> {
            JsonObject s = shopOf(st, r);
            if (r.s("reason").trim().isEmpty()) throw new ApiError(20104, "请填写下架原因");
            if (J.s(s, "status").equals("removed")) throw new ApiError(20107, "此网点已提交了下架申请");
            s.addProperty("status", "removed");
            s.addProperty("removeReason", r.s("reason"));
            for (JsonObject rt : routesOf(st, J.s(s, "id"))) RouteApi.removeShops(rt, java.util.Collections.singleton(J.s(s, "id")));
            return JsonNull.INSTANCE;
        });

        // ---- in-store goods
        srv.on("tour/shop/commodity/list_shop/v1", r -> J.arr(shopGoods(st, J.s(shopOf(st, r), "id"))));
        srv.on("tour/shop/commodity/list/v1", r -> {
            // no shopId: goods for a store being registered, which has none yet
            String shopId = r.s("shopId").isEmpty() ? "" : J.s(shopOf(st, r), "id");
            Set<String> have = new HashSet<>();
            for (JsonObject sc : st.where("shopCommodities", "shopId", shopId)) have.add(J.s(sc, "commodityId"));
            Set<String> cats = new LinkedHashSet<>();
            JsonArray out = new JsonArray();
            for (JsonObject c : st.all("commodities")) {
                cats.add(J.s(c, "category"));
                if (have.contains(J.s(c, "id")) || !(r.s("category").isEmpty() || r.s("category").equals(J.s(c, "category")))) continue;
                JsonObject v = J.pick(c, "name,unit,spec,category,code,imgUrl");
                v.addProperty("id", J.s(c, "id"));
                v.addProperty("status", false); // listed goods are not in the shop yet: the user may tick them
                v.addProperty("count", "0");
                v.addProperty("priceLocal", J.s(c, "price"));
                v.addProperty("checked", false);
                out.add(v);
            }
            return J.o("categorys", J.arr(cats), "commoditys", out);
        });
        srv.on("tour/shop/commodity/add/v1", r -> {
            String shopId = J.s(shopOf(st, r), "id");
            for (JsonObject c : J.objects(r.a("commoditys"))) {
                JsonObject goods = st.need("commodities", "id", J.s(c, "id"), "商品");
                JsonObject have = null;
                for (JsonObject sc : st.where("shopCommodities", "shopId", shopId)) if (J.s(sc, "commodityId").equals(J.s(goods, "id"))) have = sc;
                String price = J.s(c, "terminalPrice").isEmpty() ? J.s(goods, "price") : J.s(c, "terminalPrice");
                if (have != null) have.addProperty("price", price);
                else st.add("shopCommodities", J.o("id", st.nextId("shopCommodities", "id"), "shopId", shopId,
                        "commodityId", J.s(goods, "id"), "price", price));
            }
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/commodity/modify/v1", r -> {
            // The manage screen saves its whole list: the shop's in-store goods become exactly these rows and prices.
            String shopId = J.s(shopOf(st, r), "id");
            List<JsonObject> rows = J.objects(r.a("commoditys"));
            for (JsonObject c : rows) {
                st.need("commodities", "id", J.s(c, "id"), "商品");
                if (J.d(c, "terminalPrice", -1) < 0) throw new ApiError(400, "价格不正确");
            }
            st.all("shopCommodities").removeIf(sc -> J.s(sc, "shopId").equals(shopId));
            for (JsonObject c : rows)
                st.add("shopCommodities", J.o("id", st.nextId("shopCommodities", "id"), "shopId", shopId,
                        "commodityId", J.s(c, "id"), "price", J.s(c, "terminalPrice")));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/commodity/remove/v1", r -> {
            String shopId = J.s(shopOf(st, r), "id");
            String id = r.need("id");
            if (!st.all("shopCommodities").removeIf(sc -> J.s(sc, "shopId").equals(shopId) && J.s(sc, "commodityId").equals(id)))
                throw new ApiError(400, "商品不存在");
            return JsonNull.INSTANCE;
        });

        srv.on("tour/shop/cooperation/query_info/v1", r -> {
            JsonObject s = shopOf(st, r);
            String id = J.s(s, "id");
            JsonObject v = J.pick(s, "subclientName,subclientCode,dispatchCode,dispatchName,dealerCode,dealerName,connectPhone,connectName,matchErpMappingId");
            v.add("commoditys", J.arr(shopGoods(st, id)));
            JsonArray devices = new JsonArray();
            for (JsonObject d : st.where("devices", "shopId", id)) devices.add(DeviceApi.deviceView(st, d));
            v.add("devices", devices);
            JsonArray wx = new JsonArray();
            for (JsonObject w : st.where("wechatUsers", "shopId", id)) {
                JsonObject o = J.pick(w, "wechatName,wechatPhone");
                o.addProperty("id", J.s(w, "id"));
                wx.add(o);
            }
            v.add("wechatUsers", wx);
            v.addProperty("matchErpState", J.b(s, "matchErpState"));
            v.addProperty("isSubclient", J.i(s, "isSubclient", 0));
            return v;
        });

        srv.on("tour/shop/detail/sales_statistics/query/v1", r -> {
            String id = J.s(shopOf(st, r), "id");
            java.util.Map<String, Integer> perMonth = new java.util.TreeMap<>(), perGoods = new java.util.HashMap<>(), perCat = new java.util.HashMap<>();
            java.util.Map<String, JsonObject> goodsInfo = new java.util.HashMap<>();
            String month = J.today().substring(0, 7);
            double thisMonth = 0;
            int total = 0;
            for (JsonObject o : st.where("orders", "shopId", id)) {
                if (!OrderApi.counts(o)) continue;
                String m = J.s(o, "orderTime").length() >= 7 ? J.s(o, "orderTime").substring(0, 7) : month;
                if (m.equals(month)) thisMonth += J.d(o, "price", 0);
                for (JsonObject it : J.objects(J.a(o, "items"))) {
                    int q = J.i(it, "quantity", 0);
                    perMonth.merge(m, q, Integer::sum);
                    perGoods.merge(J.s(it, "id"), q, Integer::sum);
                    goodsInfo.put(J.s(it, "id"), it);
                    JsonObject c = st.find("commodities", "id", J.s(it, "id"));
                    perCat.merge(c == null ? "其他" : J.s(c, "category"), q, Integer::sum);
                    total += q;
                }
            }
            JsonArray hist = new JsonArray();
            perMonth.forEach((m, q) -> hist.add(J.o("count", q, "statisticYear", Integer.parseInt(m.substring(0, 4)),
                    "statisticMonth", Integer.parseInt(m.substring(5, 7)))));
            List<String> ids = new ArrayList<>(perGoods.keySet());
            ids.sort((a, b) -> perGoods.get(b) - perGoods.get(a));
            JsonArray rank = new JsonArray();
            for (int n = 0; n < ids.size(); n++) {
                JsonObject it = goodsInfo.get(ids.get(n));
                rank.add(J.o("rank", String.valueOf(n + 1), "spec", J.s(it, "spec"), "commodityName", J.s(it, "name"), "count", perGoods.get(ids.get(n))));
            }
            JsonArray cats = new JsonArray();
            int totalQ = Math.max(1, total);
            perCat.forEach((c, q) -> cats.add(J.o("categoryName", c, "proportion", String.format("%.1f", q * 100.0 / totalQ),
                    "statisticYear", Integer.parseInt(month.substring(0, 4)), "statisticMonth", Integer.parseInt(month.substring(5, 7)))));
            return J.o("categoryProportions", cats, "commoditySalesRank", rank, "histograms", hist, "thisMonthSales", String.format("%.2f", thisMonth));
        });

        // ---- mini-app login persons
        srv.on("tour/shop/wechat/add/v1", r -> {
            String shopId = J.s(shopOf(st, r), "id");
            String phone = r.need("wechatPhone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
            for (JsonObject w : st.where("wechatUsers", "shopId", shopId))
                if (J.s(w, "wechatPhone").equals(phone)) throw new ApiError(400, "该手机号已添加");
            st.add("wechatUsers", J.o("id", String.valueOf(st.nextId("wechatUsers", "id")), "shopId", shopId,
                    "wechatName", r.s("wechatName"), "wechatPhone", phone));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/wechat/modify/v1", r -> {
            JsonObject w = st.need("wechatUsers", "id", r.need("id"), "登录人");
            if (!r.s("wechatName").isEmpty()) w.addProperty("wechatName", r.s("wechatName"));
            if (!r.s("wechatPhone").isEmpty()) w.addProperty("wechatPhone", r.s("wechatPhone"));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/wechat/remove/v1", r -> {
            if (!st.remove("wechatUsers", "id", r.need("id"))) throw new ApiError(400, "登录人不存在");
            return JsonNull.INSTANCE;
        });

        // ---- ERP matching
        BackendServer.Handler erpList = r -> {
            String kw = r.s("shopName").isEmpty() ? r.s("keyword") : r.s("shopName");
            String mobile = r.s("bossMobile");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.all("erpShops")) {
                if (!J.s(e, "matchShopId").isEmpty()) continue;
                if (!r.s("clientCode").isEmpty() && !J.s(e, "clientCode").isEmpty() && !J.s(e, "clientCode").equals(r.s("clientCode"))) continue;
                boolean byName = J.contains(J.s(e, "name"), kw) || J.contains(J.s(e, "sapCode"), kw);
                if (r.path.contains("search") ? !byName : (!kw.isEmpty() && !byName && !J.s(e, "bossMobile").equals(mobile))) continue;
                JsonObject v = J.pick(e, "erpShopId,name,avatorUrl,sapCode,sapName,formattedAddress,bossMobile,boss,cooperationCompany");
                v.addProperty("id", J.s(e, "id"));
                v.addProperty("matchState", false);
                v.addProperty("matchShopId", "");
                v.addProperty("matchPhone", !mobile.isEmpty() && mobile.equals(J.s(e, "bossMobile")));
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject v) -> !J.b(v, "matchPhone")));
            JsonObject page = r.page(out);
            page.remove("total");
            return page;
        };
        srv.on("tour/shop/order/erp/unmatch_erp_list/v1", erpList);
        srv.on("tour/shop/order/erp/unmatch_erp_search/v1", erpList);
        srv.on("tour/shop/order/erp/match/v1", r -> {
            JsonObject s = shopOf(st, r);
            JsonObject e = st.find("erpShops", "id", r.s("erpId"));
            if (e == null) e = st.find("erpShops", "erpShopId", r.s("erpShopId"));
            if (e == null) throw new ApiError(400, "ERP门店不存在");
            if (!J.s(e, "matchShopId").isEmpty()) throw new ApiError(400, "该ERP门店已被匹配");
            // matchErpState says the shop's dealer takes orders through its ERP (so the shop needs a match); the
            // mapping id says it has one.
            if (!J.s(s, "matchErpMappingId").isEmpty()) throw new ApiError(400, "该网点已匹配");
            e.addProperty("matchShopId", J.s(s, "id"));
            s.addProperty("matchErpMappingId", J.s(e, "id"));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/order/erp/match_cancel/v1", r -> {
            JsonObject e = st.need("erpShops", "id", r.need("id"), "匹配关系");
            JsonObject s = st.find("shops", "id", J.s(e, "matchShopId"));
            if (s == null) throw new ApiError(400, "未匹配");
            e.addProperty("matchShopId", "");
            s.addProperty("matchErpMappingId", "");
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/order/erp/match_erp_shop/v1", r -> {
            JsonObject e = st.need("erpShops", "id", r.need("matchErpMappingId"), "匹配关系");
            return J.o("erpShopId", J.s(e, "erpShopId"), "erpName", J.s(e, "name"), "erpAvatorUrl", J.s(e, "avatorUrl"),
                    "erpBoss", J.s(e, "boss"), "erpBossMobile", J.s(e, "bossMobile"), "erpFormattedAddress", J.s(e, "formattedAddress"),
                    "cooperationCompany", J.i(e, "cooperationCompany", 0), "sapCode", J.s(e, "sapCode"));
        });

        // ---- registration pickers (config lists filtered by keyword)
        srv.on("tour/shop/environmental/query/v1", r -> st.config.get("environments").deepCopy());
        srv.on("tour/shop/business_type/query/v1", r -> st.config.get("businessTypes").deepCopy());
        srv.on("tour/shop/middleman/query/v1", r -> J.o("middlemans", st.config.get("middlemen").deepCopy()));
        srv.on("tour/shop/school/query/v1", r -> J.o("schools", filtered(st, "schools", r.s("keyword"), "name")));
        srv.on("tour/shop/chain/list/v1", r -> J.o("chains", filtered(st, "chains", r.s("keyword"), "name")));
        srv.on("tour/shop/dispatch/list/v1", r -> J.o("dispatches", filtered(st, "dispatches", r.s("keyword"), "dispatchName")));
        srv.on("tour/shop/subclient/list/v1", r -> J.o("subclients", filtered(st, "subclients", r.s("keyword"), "subclientName")));
        srv.on("tour/shop/recommend_region/query/v1", r -> {
            double lat = J.d(J.o("v", r.s("lat")), "v", Double.NaN), lng = J.d(J.o("v", r.s("lon")), "v", Double.NaN);
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonObject reg : st.all("regions")) {
                if (J.i(reg, "areaLevel", 0) != 4 || J.s(reg, "lat").isEmpty() || Double.isNaN(lat)) continue;
                double d = distance(lat, lng, J.d(reg, "lat", 0), J.d(reg, "lng", 0));
                if (d < bestD) {
                    bestD = d;
                    best = reg;
                }
            }
            JsonObject out = new JsonObject();
            while (best != null) {
                String lv = new String[]{"", "province", "city", "area", "street"}[J.i(best, "areaLevel", 1)];
                out.addProperty(lv, J.s(best, "areaName"));
                out.addProperty(lv + "Code", J.s(best, "areaCode"));
                best = st.find("regions", "areaCode", J.s(best, "parentCode"));
            }
            return out;
        });

        // ---- areas (片区)
        srv.on("tour/shop/area/manage/list/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : myAreas(st, r.user)) out.add(J.pick(a, "shopAreaId,shopAreaName,shopAreaCode"));
            return J.o("list", out);
        });
        srv.on("tour/shop/area/list/v1", r -> {
            List<JsonObject> views = new ArrayList<>();
            int totalShops = 0, totalUnrouted = 0;
            for (JsonObject a : myAreas(st, r.user)) {
                JsonObject v = areaStats(st, a);
                totalShops += J.i(v, "shopAmount", 0);
                totalUnrouted += J.i(v, "unRouteShopAmount", 0);
                if (J.contains(J.s(a, "shopAreaName"), r.s("areaSearch")) || J.contains(J.s(a, "shopAreaCode"), r.s("areaSearch"))) views.add(v);
            }
            JsonObject page = r.page(views);
            page.addProperty("shopAreaAmount", views.size());
            page.addProperty("isCanCreate", J.b(r.user, "manager"));
            page.addProperty("totalShopAmount", totalShops);
            page.addProperty("totalUnRouteShopAmount", totalUnrouted);
            return page;
        });
        srv.on("tour/shop/area/detail/v1", r -> {
            JsonObject a = st.need("shopAreas", "shopAreaId", r.need("shopAreaId"), "片区");
            JsonObject v = areaStats(st, a);
            JsonArray routes = new JsonArray();
            for (JsonObject rt : st.where("routes", "shopAreaId", J.s(a, "shopAreaId"))) routes.add(RouteApi.routeView(st, rt));
            v.add("routeList", routes);
            v.addProperty("userId", J.i(a, "userId", 0));
            return v;
        });
        BackendServer.Handler saveArea = r -> {
            boolean edit = r.path.contains("edit");
            String name = r.need("areaName");
            JsonObject a = edit ? st.need("shopAreas", "shopAreaId", r.need("shopAreaId"), "片区") : new JsonObject();
            for (JsonObject o : st.all("shopAreas"))
                if (o != a && J.s(o, "shopAreaName").equals(name)) throw new ApiError(400, "片区名称已存在");
            JsonObject leader = st.find("users", "id", r.s("userId"));
            if (!edit) {
                if (!J.b(r.user, "manager")) throw new ApiError(400, "无权新建片区");
                long id = st.nextId("shopAreas", "shopAreaId");
                a.addProperty("shopAreaId", String.valueOf(id));
                a.addProperty("shopAreaCode", String.format("PQ%03d", id));
                st.add("shopAreas", a);
            }
            a.addProperty("shopAreaName", name);
            a.addProperty("userId", leader == null ? r.uid() : J.s(leader, "id"));
            JsonObject dealer = st.find("dealers", "code", r.s("dealerCode"));
            a.addProperty("dealerCode", dealer == null ? "" : J.s(dealer, "code"));
            a.addProperty("dealerName", dealer == null ? "" : J.s(dealer, "name"));
            return JsonNull.INSTANCE;
        };
        srv.on("tour/shop/area/add/v1", saveArea);
        srv.on("tour/shop/area/edit/v1", saveArea);
        srv.on("tour/shop/area/delete/v1", r -> {
            String id = r.need("shopAreaId");
            st.need("shopAreas", "shopAreaId", id, "片区");
            if (!st.where("shops", s -> live(s) && J.s(s, "shopAreaId").equals(id)).isEmpty())
                throw new ApiError(400, "片区内还有网点，请先移出网点");
            st.remove("shopAreas", "shopAreaId", id);
            for (JsonObject rt : st.where("routes", "shopAreaId", id)) rt.addProperty("shopAreaId", "");
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/area/shop_list/v1", r -> {
            String id = r.need("shopAreaId");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : st.where("shops", s -> live(s) && J.s(s, "shopAreaId").equals(id)))
                if (matches(s, r.s("shopSearch"))) views.add(areaShopView(st, s));
            return r.page(views);
        });
        srv.on("tour/shop/area/shop_remove/v1", r -> {
            String id = r.need("shopAreaId");
            moveShops(st, id, "", J.strings(r.a("shopIds")));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/shop/area/shop_move/v1", r -> {
            String target = r.need("targetShopAreaId");
            st.need("shopAreas", "shopAreaId", target, "目标片区");
            moveShops(st, r.need("shopAreaId"), target, J.strings(r.a("shopIds")));
            return JsonNull.INSTANCE;
        });
    }

    /** Moves shops out of an area (into target, or none), taking them off that area's routes. */
    static void moveShops(Store st, String from, String target, List<String> shopIds) {
        if (shopIds.isEmpty()) throw new ApiError(400, "请选择网点");
        Set<String> ids = new HashSet<>(shopIds);
        for (String id : shopIds) {
            JsonObject s = st.find("shops", "id", id);
            if (s == null || !J.s(s, "shopAreaId").equals(from)) throw new ApiError(400, "网点不在该片区");
            s.addProperty("shopAreaId", target);
        }
        for (JsonObject rt : st.where("routes", "shopAreaId", from)) RouteApi.removeShops(rt, ids);
    }

    static List<JsonObject> myAreas(Store st, JsonObject user) {
        Set<String> ids = teamIds(st, user);
        return st.where("shopAreas", a -> ids.contains(J.s(a, "userId")));
    }

    static JsonObject areaStats(Store st, JsonObject a) {
        String id = J.s(a, "shopAreaId");
        List<JsonObject> shops = st.where("shops", s -> live(s) && J.s(s, "shopAreaId").equals(id));
        List<JsonObject> routes = st.where("routes", "shopAreaId", id);
        Set<String> routed = new HashSet<>();
        for (JsonObject rt : routes) routed.addAll(J.strings(J.a(rt, "shopIds")));
        int inRoute = 0;
        for (JsonObject s : shops) if (routed.contains(J.s(s, "id"))) inRoute++;
        JsonObject leader = st.find("users", "id", J.s(a, "userId"));
        JsonObject v = J.pick(a, "dealerCode,dealerName,shopAreaCode,shopAreaName");
        v.addProperty("shopAreaId", J.i(a, "shopAreaId", 0));
        v.addProperty("routeAmount", String.valueOf(routes.size()));
        v.addProperty("routeShopAmount", String.valueOf(inRoute));
        v.addProperty("routeShopRate", shops.isEmpty() ? "0" : String.valueOf(Math.round(inRoute * 100.0 / shops.size())));
        v.addProperty("shopAmount", String.valueOf(shops.size()));
        v.addProperty("unRouteShopAmount", shops.size() - inRoute);
        v.addProperty("userName", leader == null ? "" : J.s(leader, "name"));
        v.addProperty("userPhone", leader == null ? "" : J.s(leader, "phone"));
        return v;
    }

    private static JsonArray filtered(Store st, String key, String keyword, String field) {
        JsonArray out = new JsonArray();
        JsonElement e = st.config.get(key);
        if (e == null) return out;
        for (JsonObject o : J.objects(e.getAsJsonArray())) if (J.contains(J.s(o, field), keyword)) out.add(o.deepCopy());
        return out;
    }

    /** Goods, login persons and routes sent with the registration / edit form. */
    private static void saveFormParts(Store st, Req r, String shopId) {
        if (r.body.has("commoditys") && r.body.get("commoditys").isJsonArray()) {
            st.all("shopCommodities").removeIf(sc -> J.s(sc, "shopId").equals(shopId));
            for (JsonObject c : J.objects(r.a("commoditys"))) {
                String cid = J.s(c, "commodityId").isEmpty() ? J.s(c, "id") : J.s(c, "commodityId");
                JsonObject goods = st.find("commodities", "id", cid);
                if (goods == null) continue;
                st.add("shopCommodities", J.o("id", st.nextId("shopCommodities", "id"), "shopId", shopId, "commodityId", cid,
                        "price", J.s(c, "price").isEmpty() ? J.s(goods, "price") : J.s(c, "price")));
            }
        }
        if (r.body.has("loginPersons") && r.body.get("loginPersons").isJsonArray()) {
            st.all("wechatUsers").removeIf(w -> J.s(w, "shopId").equals(shopId));
            for (JsonObject p : J.objects(r.a("loginPersons")))
                st.add("wechatUsers", J.o("id", String.valueOf(st.nextId("wechatUsers", "id")), "shopId", shopId,
                        "wechatName", J.s(p, "wechatName"), "wechatPhone", J.s(p, "wechatPhone")));
        }
        if (r.body.has("routeIds") && r.body.get("routeIds").isJsonArray()) RouteApi.setShopRoutes(st, r.user, shopId, J.strings(r.a("routeIds")));
    }
}
