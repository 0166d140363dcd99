// Stand-in for the app's backend: routes (list, detail, create/rename, lock, delete, shops in routes, transfer)
// and the day's route (set, cancel, detail, history, co-visit QR code and joining it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class RouteApi {
    /** How long a co-visit QR code stays valid, and how near the scanner must be to where it was shown. */
    static final long QR_TTL_MS = 10 * 60 * 1000L;
    static final double QR_MAX_METERS = 1000;

    private RouteApi() {
    }

    static List<String> shopIds(JsonObject route) {
        return J.strings(J.a(route, "shopIds"));
    }

    static void removeShops(JsonObject route, Collection<String> ids) {
        List<String> keep = new ArrayList<>(shopIds(route));
        keep.removeAll(ids);
        route.add("shopIds", J.arr(keep));
    }

    /** The user's day route record for today (own or co-visit), null if none. */
    static JsonObject todayRoute(Store st, String userId) {
        for (JsonObject d : st.all("dailyRoutes"))
            if (J.s(d, "userId").equals(userId) && J.s(d, "date").equals(J.today()) && !J.b(d, "cancelled")) return d;
        return null;
    }

    /** Counts the tour tab shows over its lists: whether a day route is set and how much of it is visited. */
    static void addTodayCounts(Store st, JsonObject user, JsonObject page) {
        JsonObject d = todayRoute(st, J.s(user, "id"));
        JsonObject route = d == null ? null : st.find("routes", "routeId", J.s(d, "routeId"));
        int total = 0, visited = 0;
        if (route != null) {
            for (String id : shopIds(route)) {
                total++;
                if (visitedToday(st, id)) visited++;
            }
        }
        page.addProperty("hasTodayRoute", d != null);
        page.addProperty("isVisitRoute", d != null && !J.s(d, "visitOf").isEmpty());
        page.addProperty("totalShopNumber", total);
        page.addProperty("shopTourNumber", visited);
    }

    static boolean visitedToday(Store st, String shopId) {
        for (JsonObject p : st.where("patrols", "shopId", shopId)) if (J.day(J.s(p, "endAt")).equals(J.today())) return true;
        return false;
    }

    static JsonObject routeView(Store st, JsonObject rt) {
        JsonObject v = J.pick(rt, "routeName,shopAreaId");
        v.addProperty("routeId", J.s(rt, "routeId"));
        v.addProperty("locked", J.i(rt, "locked", 0));
        List<String> ids = shopIds(rt);
        v.addProperty("storeNumber", ids.size());
        List<String> avatars = new ArrayList<>();
        for (String id : ids) {
            JsonObject s = st.find("shops", "id", id);
            if (s != null && avatars.size() < 4) avatars.add(J.s(s, "avatorUrl"));
        }
        v.add("avatorUrlList", J.arr(avatars));
        JsonObject area = st.find("shopAreas", "shopAreaId", J.s(rt, "shopAreaId"));
        v.addProperty("areaName", area == null ? "" : J.s(area, "shopAreaName"));
        v.addProperty("isShowAll", false);
        v.addProperty("isSelected", false);
        v.addProperty("checked", false);
        v.addProperty("sameClient", true);
        v.addProperty("isShopArea", 0);
        v.addProperty("fromShopAreaId", "");
        int recent = 0;
        for (JsonObject d : st.where("dailyRoutes", "routeId", J.s(rt, "routeId"))) if (J.s(d, "visitOf").isEmpty()) recent = 1;
        v.addProperty("recentSelected", recent);
        return v;
    }

    static JsonObject route(Store st, Req r) {
        return st.need("routes", "routeId", r.need("routeId"), "路线");
    }

    /** Salesmen may change only their own unlocked routes; leaders may change their team's. */
    static void mayChange(Store st, JsonObject user, JsonObject rt, boolean evenIfLocked) {
        boolean own = J.s(rt, "userId").equals(J.s(user, "id"));
        boolean leader = ShopApi.teamIds(st, user).contains(J.s(rt, "userId")) && J.b(user, "manager");
        if (!own && !leader) throw new ApiError(400, "无权操作该路线");
        if (!evenIfLocked && J.i(rt, "locked", 0) == 1 && !leader) throw new ApiError(400, "路线已锁定，无法修改");
    }

    /** Puts the shop in exactly the given routes of the user (and out of the user's others). */
    static void setShopRoutes(Store st, JsonObject user, String shopId, List<String> routeIds) {
        Set<String> want = new HashSet<>(routeIds);
        for (String id : routeIds) mayChange(st, user, st.need("routes", "routeId", id, "路线"), false);
        for (JsonObject rt : st.where("routes", "userId", J.s(user, "id"))) {
            List<String> ids = shopIds(rt);
            if (want.contains(J.s(rt, "routeId")) && !ids.contains(shopId)) {
                ids.add(shopId);
                rt.add("shopIds", J.arr(ids));
            } else if (!want.contains(J.s(rt, "routeId")) && ids.contains(shopId)) {
                if (J.i(rt, "locked", 0) == 1 && !J.b(user, "manager")) continue;
                removeShops(rt, java.util.Collections.singleton(shopId));
            }
        }
    }

    /** Day route detail in the app's TourRouteDetailEntity form; routeId there is the day route's id. */
    static JsonObject dailyView(Store st, JsonObject d, JsonObject user) {
        JsonObject rt = st.find("routes", "routeId", J.s(d, "routeId"));
        if (rt == null) throw new ApiError(400, "路线不存在");
        JsonArray shops = new JsonArray();
        int visited = 0;
        String day = J.s(d, "date");
        for (String id : shopIds(rt)) {
            JsonObject s = st.find("shops", "id", id);
            if (s == null) continue;
            JsonObject v = ShopApi.shopView(st, s, user, Double.NaN, Double.NaN);
            boolean seen = false;
            for (JsonObject p : st.where("patrols", "shopId", id)) if (J.day(J.s(p, "endAt")).equals(day)) seen = true;
            v.addProperty("isVisit", seen);
            if (seen) visited++;
            shops.add(v);
        }
        JsonObject owner = st.find("users", "id", J.s(rt, "userId"));
        return J.o("routeName", J.s(rt, "routeName"), "routeId", J.s(d, "dailyRouteId"), "storeNumber", shops.size(),
                "storeVisitedNumber", visited, "start", visited > 0, "isToday", day.equals(J.today()), "shops", shops,
                "routeBelongUserName", owner == null ? "" : J.s(owner, "name"));
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        BackendServer.Handler list = r -> {
            String uid = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject rt : st.where("routes", "userId", uid)) views.add(routeView(st, rt));
            return r.page(views);
        };
        srv.on("tour/route/list/v1", list);

        srv.on("tour/route/edit_list/v1", r -> {
            String area = r.s("shopAreaId"), dealer = r.s("dealerCode");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject rt : st.where("routes", "userId", r.uid())) {
                JsonObject v = routeView(st, rt);
                boolean same = true;
                for (String id : shopIds(rt)) {
                    JsonObject s = st.find("shops", "id", id);
                    if (s != null && !dealer.isEmpty() && !J.s(s, "dealerCode").equals(dealer)) same = false;
                }
                v.addProperty("sameClient", same);
                v.addProperty("isShopArea", !area.isEmpty() && area.equals(J.s(rt, "shopAreaId")) ? 1 : 0);
                v.addProperty("fromShopAreaId", area);
                views.add(v);
            }
            return r.page(views);
        });

        srv.on("tour/route/detail/v1", r -> {
            JsonObject rt = route(st, r);
            JsonObject v = routeView(st, rt);
            v.addProperty("routeId", J.i(rt, "routeId", 0));
            v.addProperty("lockedUserName", J.s(rt, "lockedUserName"));
            v.addProperty("lockedTime", J.s(rt, "lockedTime"));
            JsonArray shops = new JsonArray();
            for (String id : shopIds(rt)) {
                JsonObject s = st.find("shops", "id", id);
                if (s != null) shops.add(ShopApi.shopView(st, s, r.user, Double.NaN, Double.NaN));
            }
            v.add("shops", shops);
            return v;
        });

        srv.on("tour/route/add_or_update/v1", r -> {
            String name = r.need("routeName");
            String owner = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            JsonObject rt = r.s("routeId").isEmpty() ? null : route(st, r);
            for (JsonObject o : st.where("routes", "userId", rt == null ? owner : J.s(rt, "userId")))
                if (o != rt && J.s(o, "routeName").equals(name)) throw new ApiError(400, "路线名称已存在");
            if (rt == null) {
                JsonObject u = st.find("users", "id", owner);
                if (u == null) throw new ApiError(400, "用户不存在");
                if (!ShopApi.teamIds(st, r.user).contains(owner)) throw new ApiError(400, "无权为该用户新建路线");
                rt = J.o("routeId", String.valueOf(st.nextId("routes", "routeId")), "userId", owner, "locked", 0,
                        "shopAreaId", r.s("shopAreaId"), "shopIds", new JsonArray(), "createdAt", J.now());
                st.add("routes", rt);
            } else mayChange(st, r.user, rt, false);
            rt.addProperty("routeName", name);
            if (!r.s("shopAreaId").isEmpty()) rt.addProperty("shopAreaId", r.s("shopAreaId"));
            return J.o("routeId", J.s(rt, "routeId"));
        });

        srv.on("tour/route/delete/v1", r -> {
            JsonObject rt = route(st, r);
            mayChange(st, r.user, rt, false);
            st.all("routes").remove(rt);
            for (JsonObject d : st.where("dailyRoutes", "routeId", J.s(rt, "routeId")))
                if (J.s(d, "date").equals(J.today())) d.addProperty("cancelled", true);
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/lock/v1", r -> {
            JsonObject rt = route(st, r);
            mayChange(st, r.user, rt, true);
            int type = r.i("type", 1);
            if (type == 0) {
                if (!J.b(r.user, "manager")) throw new ApiError(400, "只有主管可以解锁路线");
                rt.addProperty("locked", 0);
                rt.addProperty("lockedUserName", "");
                rt.addProperty("lockedTime", "");
            } else {
                rt.addProperty("locked", 1);
                rt.addProperty("lockedUserName", J.s(r.user, "name"));
                rt.addProperty("lockedTime", J.now());
            }
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/store/add/v1", r -> {
            JsonObject rt = route(st, r);
            mayChange(st, r.user, rt, false);
            Set<String> ids = new LinkedHashSet<>(shopIds(rt));
            List<String> add = J.strings(r.a("shopIds"));
            if (add.isEmpty()) throw new ApiError(400, "请选择网点");
            for (String id : add) {
                JsonObject s = st.need("shops", "id", id, "网点");
                if (!ShopApi.live(s)) throw new ApiError(400, "网点已删除");
                ids.add(id);
            }
            rt.add("shopIds", J.arr(ids));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/store/delete/v1", r -> {
            JsonObject rt = route(st, r);
            mayChange(st, r.user, rt, false);
            removeShops(rt, J.strings(r.a("shopIds")));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/drag_sort/v1", r -> {
            JsonObject rt = route(st, r);
            mayChange(st, r.user, rt, false);
            List<String> order = J.strings(r.a("shopIds"));
            if (!new HashSet<>(order).equals(new HashSet<>(shopIds(rt))) || order.size() != shopIds(rt).size())
                throw new ApiError(400, "网点与路线不一致");
            rt.add("shopIds", J.arr(order));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/store/set/v1", r -> {
            JsonObject s = st.need("shops", "id", r.need("shopId"), "网点");
            setShopRoutes(st, r.user, J.s(s, "id"), J.strings(r.a("routeIds")));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/store/move/v1", r -> {
            JsonObject from = route(st, r);
            JsonObject to = st.need("routes", "routeId", r.need("targetRouteId"), "目标路线");
            if (from == to) throw new ApiError(400, "请选择其他路线");
            mayChange(st, r.user, to, false);
            List<String> ids = J.strings(r.a("shopIds"));
            if (ids.isEmpty()) throw new ApiError(400, "请选择网点");
            if (!shopIds(from).containsAll(ids)) throw new ApiError(400, "网点不在该路线中");
            Set<String> target = new LinkedHashSet<>(shopIds(to));
            target.addAll(ids);
            to.add("shopIds", J.arr(target));
            if (r.s("type").equals("1")) {
                mayChange(st, r.user, from, false);
                removeShops(from, ids);
            }
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/transfer/verify/v1", r -> {
            for (String id : J.strings(r.a("routeIds"))) {
                JsonObject rt = st.need("routes", "routeId", id, "路线");
                for (JsonObject other : st.where("routes", "userId", J.s(rt, "userId"))) {
                    if (other == rt) continue;
                    for (String s : shopIds(rt))
                        if (shopIds(other).contains(s)) throw new ApiError(20203, "此用户其他路线中存在重复网点，不可转移至其他片区");
                }
            }
            return JsonNull.INSTANCE;
        });

        srv.on("tour/route/transfer/v1", r -> {
            List<String> ids = J.strings(r.a("routeIds"));
            if (ids.isEmpty()) throw new ApiError(400, "请选择路线");
            String to = r.s("transferUserId"), area = r.s("shopAreaId");
            if (!to.isEmpty() && st.find("users", "id", to) == null) throw new ApiError(400, "用户不存在");
            JsonObject toArea = area.isEmpty() ? null : st.need("shopAreas", "shopAreaId", area, "片区");
            for (String id : ids) {
                if (toArea == null || J.s(toArea, "dealerCode").isEmpty()) continue;
                for (String s : shopIds(st.need("routes", "routeId", id, "路线"))) {
                    JsonObject shop = st.find("shops", "id", s);
                    if (shop != null && !J.s(shop, "dealerCode").equals(J.s(toArea, "dealerCode")))
                        throw new ApiError(20247, "路线中网点的指定经销商与片区指定经销商不同，不可转移");
                }
            }
            for (String id : ids) {
                JsonObject rt = st.need("routes", "routeId", id, "路线");
                mayChange(st, r.user, rt, true);
                if (!to.isEmpty()) rt.addProperty("userId", to);
                if (!area.isEmpty()) {
                    rt.addProperty("shopAreaId", area);
                    for (String s : shopIds(rt)) {
                        JsonObject shop = st.find("shops", "id", s);
                        if (shop != null) shop.addProperty("shopAreaId", area);
                    }
                }
            }
            return JsonNull.INSTANCE;
        });

        // ---- the day's route
        srv.on("tour/patrol/route_daily/set/v1", r -> {
            JsonObject rt = route(st, r);
            if (!J.s(rt, "userId").equals(r.uid())) throw new ApiError(400, "只能设置自己的路线");
            JsonObject d = todayRoute(st, r.uid());
            if (d != null) {
                JsonObject cur = st.find("routes", "routeId", J.s(d, "routeId"));
                if (cur != null && J.i(dailyView(st, d, r.user), "storeVisitedNumber", 0) > 0 && J.s(d, "visitOf").isEmpty())
                    throw new ApiError(400, "今日路线已巡店，不可重设");
                d.addProperty("cancelled", true);
            }
            JsonObject nd = J.o("dailyRouteId", String.valueOf(st.nextId("dailyRoutes", "dailyRouteId")), "routeId", J.s(rt, "routeId"),
                    "userId", r.uid(), "date", J.today(), "visitOf", "", "cancelled", false, "createdAt", J.now());
            st.add("dailyRoutes", nd);
            return J.o("dailyRouteId", J.s(nd, "dailyRouteId"));
        });

        srv.on("tour/patrol/route_daily/cancel/v1", r -> {
            String id = r.need("dailyRouteId");
            JsonObject d = st.find("dailyRoutes", "dailyRouteId", id);
            if (d == null || !J.s(d, "userId").equals(r.uid()) || J.b(d, "cancelled")) {
                d = todayRoute(st, r.uid());
                if (d == null || !J.s(d, "routeId").equals(id)) throw new ApiError(400, "今日路线不存在");
            }
            if (J.i(dailyView(st, d, r.user), "storeVisitedNumber", 0) > 0) throw new ApiError(400, "今日路线已巡店，不可取消");
            d.addProperty("cancelled", true);
            return JsonNull.INSTANCE;
        });

        srv.on("tour/patrol/route_daily/detail/v1", r -> {
            String id = r.s("routeId");
            if (!id.isEmpty()) {
                // preview of one of the routes: its routeId is the route's own id (set/v1 takes it)
                JsonObject rt = st.need("routes", "routeId", id, "路线");
                JsonObject v = dailyView(st, J.o("dailyRouteId", J.s(rt, "routeId"), "routeId", J.s(rt, "routeId"), "date", J.today()), r.user);
                v.addProperty("start", false);
                return v;
            }
            JsonObject d = todayRoute(st, r.uid());
            if (d == null) throw new ApiError(400, "今日未设置路线");
            return dailyView(st, d, r.user);
        });

        srv.on("tour/patrol/route_daily/his_detail/v1", r -> {
            String id = r.need("routeId");
            JsonObject d = st.find("dailyRoutes", "dailyRouteId", id);
            if (d == null) {
                for (JsonObject x : st.where("dailyRoutes", "routeId", id)) if (J.s(x, "userId").equals(r.uid())) d = x;
            }
            if (d == null) throw new ApiError(400, "路线记录不存在");
            return dailyView(st, d, r.user);
        });

        srv.on("tour/patrol/route_daily/dynamic_gen_json/v1", r -> {
            JsonObject d = st.find("dailyRoutes", "dailyRouteId", r.need("dailyRouteId"));
            if (d == null || J.b(d, "cancelled") || !J.s(d, "userId").equals(r.uid())) throw new ApiError(23006, "今日路线不存在");
            JsonObject rt = st.need("routes", "routeId", J.s(d, "routeId"), "路线");
            JsonObject qr = J.o("type", "1", "dailyRouteId", J.s(d, "dailyRouteId"), "userId", r.uid(),
                    "qRCodeDate", System.currentTimeMillis(), "lat", J.d(J.o("v", r.s("lat")), "v", 0),
                    "lng", J.d(J.o("v", r.s("lng")), "v", 0), "routeUserName", J.s(r.user, "name"), "routeName", J.s(rt, "routeName"));
            return J.o("jsonStr", qr.toString());
        });

        srv.on("tour/patrol/route_daily/user_visit/v1", r -> {
            String json = r.s("jsonStr").isEmpty() ? r.s("routeDailyId") : r.s("jsonStr");
            JsonObject qr;
            try {
                qr = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "请扫描正确的二维码");
            }
            JsonObject src = st.find("dailyRoutes", "dailyRouteId", J.s(qr, "dailyRouteId"));
            if (src == null || J.b(src, "cancelled") || !J.s(src, "date").equals(J.today())) throw new ApiError(23006, "协访路线不存在");
            if (J.s(src, "userId").equals(r.uid())) throw new ApiError(400, "不能协访自己的路线");
            if (System.currentTimeMillis() - (long) J.d(qr, "qRCodeDate", 0) > QR_TTL_MS) throw new ApiError(23008, "二维码已过期，请刷新");
            String lat = r.s("qRLat").isEmpty() ? r.s("lat") : r.s("qRLat"), lng = r.s("qRLng").isEmpty() ? r.s("lon") : r.s("qRLng");
            try {
                if (distance(qr, Double.parseDouble(lat), Double.parseDouble(lng)) > QR_MAX_METERS)
                    throw new ApiError(23007, "不在协访区域或距离过远");
            } catch (NumberFormatException e) {
                throw new ApiError(23007, "无法获取位置");
            }
            JsonObject mine = todayRoute(st, r.uid());
            if (mine != null) {
                if (J.i(dailyView(st, mine, r.user), "storeVisitedNumber", 0) > 0 && J.s(mine, "visitOf").isEmpty())
                    throw new ApiError(400, "今日路线已巡店，不可替换");
                mine.addProperty("cancelled", true);
            }
            st.add("dailyRoutes", J.o("dailyRouteId", String.valueOf(st.nextId("dailyRoutes", "dailyRouteId")), "routeId", J.s(src, "routeId"),
                    "userId", r.uid(), "date", J.today(), "visitOf", J.s(src, "dailyRouteId"), "cancelled", false, "createdAt", J.now()));
            return JsonNull.INSTANCE;
        });
    }

    private static double distance(JsonObject qr, double lat, double lng) {
        double qlat = J.d(qr, "lat", 0), qlng = J.d(qr, "lng", 0);
        if (qlat == 0 && qlng == 0) return 0;
        return ShopApi.distance(qlat, qlng, lat, lng);
    }
}
