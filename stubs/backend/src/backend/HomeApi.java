// Stand-in for the app's backend: the Mine tab (dashboard, personal data by day and month, action timeline,
// shops registered on a day) and messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    private HomeApi() {
    }

    /** Adds a message for the user; type picks what a tap opens (1 order, 2 tour, 3 sign-off, 5 photo). */
    static void notify(Store st, String userId, String title, String content, int type, String operateId) {
        st.add("messages", J.o("messageId", String.valueOf(st.nextId("messages", "messageId")), "userId", userId, "title", title,
                "content", content, "type", type, "messageType", operateId.isEmpty() ? 1 : 2, "operateId", operateId, "readState", 0,
                "time", J.now()));
    }

    static String uidOf(Req r) {
        String u = r.s("userId");
        if (u.isEmpty()) u = r.s("oldId");
        return u.isEmpty() ? r.uid() : u;
    }

    static List<JsonObject> patrolsOn(Store st, String uid, String prefix) {
        return st.where("patrols", p -> J.s(p, "userId").equals(uid) && J.s(p, "endAt").startsWith(prefix));
    }

    static List<JsonObject> ordersOn(Store st, String uid, String prefix) {
        return st.where("orders", o -> J.s(o, "userId").equals(uid) && J.s(o, "orderTime").startsWith(prefix) && OrderApi.counts(o));
    }

    static List<JsonObject> shopsRegisteredOn(Store st, String uid, String prefix) {
        return st.where("shops", s -> J.s(s, "createdUserId").equals(uid) && J.s(s, "createdAt").startsWith(prefix));
    }

    static double sales(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += J.d(o, "price", 0);
        return sum;
    }

    /** Quantity ordered (the app shows order volume in boxes, 箱). */
    static int boxes(List<JsonObject> orders) {
        int sum = 0;
        for (JsonObject o : orders) sum += J.i(o, "itemsQuantity", 0);
        return sum;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonArray categoryStats(Store st, List<JsonObject> orders) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (JsonObject o : orders)
            for (JsonObject it : J.objects(J.a(o, "items"))) {
                JsonObject c = st.find("commodities", "id", J.s(it, "id"));
                m.merge(c == null ? J.s(it, "name") : J.s(c, "category"), J.i(it, "quantity", 0), Integer::sum);
            }
        JsonArray out = new JsonArray();
        m.forEach((k, v) -> out.add(J.o("commodityName", k, "salesVolume", v)));
        return out;
    }

    static int minutesIn(JsonObject p) {
        long a = J.parseTime(J.s(p, "beginAt")), b = J.parseTime(J.s(p, "endAt"));
        return a == 0 || b < a ? 0 : (int) ((b - a) / 60000);
    }

    /** The day-route figures for a user and day. */
    static JsonObject dailyTour(Store st, String uid, String day) {
        JsonObject d = null;
        for (JsonObject x : st.where("dailyRoutes", "userId", uid)) if (J.s(x, "date").equals(day) && !J.b(x, "cancelled")) d = x;
        JsonObject rt = d == null ? null : st.find("routes", "routeId", J.s(d, "routeId"));
        List<String> ids = rt == null ? new ArrayList<>() : RouteApi.shopIds(rt);
        int visited = 0, notDaily = 0, minutes = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject p : patrolsOn(st, uid, day)) {
            minutes += minutesIn(p);
            if (ids.contains(J.s(p, "shopId"))) {
                if (seen.add(J.s(p, "shopId"))) visited++;
            } else notDaily++;
        }
        return J.o("dailyRouteName", rt == null ? "" : J.s(rt, "routeName"), "inShopTotalTime", String.valueOf(minutes),
                "notDailyCount", String.valueOf(notDaily), "shopTourNumber", String.valueOf(visited), "totalShopNumber", ids.size(),
                "dailyRouteId", d == null ? "" : J.s(d, "dailyRouteId"));
    }

    static JsonObject registerSplit(List<JsonObject> shops) {
        int coop = 0;
        for (JsonObject s : shops) if (J.s(s, "signState").equals("1")) coop++;
        return J.o("cooperationCount", String.valueOf(coop), "unCooperationCount", String.valueOf(shops.size() - coop));
    }

    static String yesterday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return J.fmt("yyyy-MM-dd", c.getTime());
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("tour/home/business/query/v1", r -> {
            String uid = r.uid(), today = J.today(), yday = yesterday();
            JsonObject daily = dailyTour(st, uid, today);
            List<JsonObject> devices = DeviceApi.myDevices(st, r.user);
            JsonObject alerts = DeviceApi.alertCounts(st, devices);
            JsonArray orders = new JsonArray();
            int[] byState = new int[5];
            for (JsonObject o : OrderApi.visibleOrders(st, r.user)) byState[Math.max(0, Math.min(4, J.i(o, "status", 0)))]++;
            for (int s = 1; s <= 2; s++) orders.add(J.o("orderState", s, "orderCount", byState[s])); // the Mine tab reads 1 待确认, 2 待配送
            int unread = st.where("messages", m -> J.s(m, "userId").equals(uid) && J.i(m, "readState", 0) == 0).size();
            int signs = st.where("activitySigns", x -> J.s(x, "userId").equals(uid) && J.i(x, "signState", 1) == 1).size();
            int failed = 0;
            for (JsonObject b : st.where("feeBatches", "creator", uid)) failed += J.a(b, "salesOutletsList").size();
            java.util.Set<String> activeShops = new java.util.HashSet<>();
            for (JsonObject a : st.all("feeApplications")) if (J.s(a, "activityStatus").equals("approve")) activeShops.add(J.s(a, "salesOutletsId"));
            int unApprove = st.where("photoComplaints", c -> J.i(c, "complaintState", 2) == 2
                    && ShopApi.teamIds(st, r.user).contains(J.s(c, "salesmanId")) && !J.s(c, "salesmanId").equals(uid)).size();
            int reward = 0;
            for (JsonObject p : patrolsOn(st, uid, today.substring(0, 7))) reward += J.i(p, "grade", 0);
            return J.o("saleCount", String.valueOf(boxes(ordersOn(st, uid, today))), "registerCount", String.valueOf(shopsRegisteredOn(st, uid, today).size()),
                    "patrolCount", String.valueOf(patrolsOn(st, uid, today).size()), "shopTourNumber", J.s(daily, "shopTourNumber"),
                    "totalShopNumber", String.valueOf(J.i(daily, "totalShopNumber", 0)), "activitySignCount", signs,
                    "patrolRecordProcessingCount", st.where("patrols", p -> J.s(p, "userId").equals(uid) && J.i(p, "easydlState", 2) == 1).size(),
                    "waitUploadImgCount", "0", "totalActivityShopNumber", String.valueOf(activeShops.size()),
                    "totalFinalReward", String.valueOf(reward), "totalReward", String.valueOf(reward), "totalPunish", "0",
                    "unreadMessagesCount", unread, "unAliveNum", J.i(alerts, "unAliveNum", 0), "unStandardNum", J.i(alerts, "unStandardNum", 0),
                    "orders", orders, "lastTotalFinalReward", "0", "maxTotalReward", String.valueOf(Math.max(reward, 100)),
                    "yesterdaySaleCount", String.valueOf(boxes(ordersOn(st, uid, yday))),
                    "yesterdayRegisterCount", String.valueOf(shopsRegisteredOn(st, uid, yday).size()),
                    "yesterdayPatrolCount", String.valueOf(patrolsOn(st, uid, yday).size()), "activityFeeApplyFailCount", failed,
                    "noPhotoDeviceNum", J.s(alerts, "noPhotoDeviceNum"), "repairFormNum", J.s(alerts, "repairFormNum"),
                    "whiteDeviceNum", J.s(alerts, "whiteDeviceNum"), "reportDeviceNum", J.s(alerts, "reportDeviceNum"),
                    "unApproveCount", String.valueOf(unApprove));
        });

        srv.on("tour/home/business/query_daily/v1", r -> {
            String uid = uidOf(r), day = r.s("queryDate").isEmpty() ? J.today() : r.s("queryDate");
            JsonObject daily = dailyTour(st, uid, day);
            java.util.Set<String> act = new java.util.HashSet<>();
            for (JsonObject x : st.where("activitySigns", "userId", uid)) if (J.s(x, "createdAt").startsWith(day)) act.add(J.s(x, "tourShopId"));
            return J.o("saleCount", String.valueOf(boxes(ordersOn(st, uid, day))), "registerCount", String.valueOf(shopsRegisteredOn(st, uid, day).size()),
                    "shopTourNumber", J.s(daily, "shopTourNumber"), "notDailyCount", J.s(daily, "notDailyCount"),
                    "totalActivityShopNumber", String.valueOf(act.size()));
        });

        srv.on("tour/home/business/query_daily/v2", r -> {
            String uid = uidOf(r), day = r.s("queryDate").isEmpty() ? J.today() : r.s("queryDate");
            List<JsonObject> orders = ordersOn(st, uid, day);
            java.util.Set<String> active = new java.util.HashSet<>();
            for (JsonObject o : orders) active.add(J.s(o, "shopId"));
            List<JsonObject> shops = shopsRegisteredOn(st, uid, day);
            return J.o("patrolCount", String.valueOf(patrolsOn(st, uid, day).size()), "registerCount", String.valueOf(shops.size()),
                    "activeShopCount", String.valueOf(active.size()), "registerShopData", registerSplit(shops),
                    "dailyTourData", dailyTour(st, uid, day),
                    "orderData", J.o("commodityCategoryStatistics", categoryStats(st, orders), "saleCount", boxes(orders)));
        });

        srv.on("tour/home/business/query_month/v1", r -> {
            String uid = uidOf(r);
            String month = r.s("queryDate").isEmpty() ? J.today().substring(0, 7) : r.s("queryDate").substring(0, Math.min(7, r.s("queryDate").length()));
            List<JsonObject> orders = ordersOn(st, uid, month);
            List<JsonObject> patrols = patrolsOn(st, uid, month);
            List<JsonObject> shops = shopsRegisteredOn(st, uid, month);
            java.util.Set<String> active = new java.util.HashSet<>();
            for (JsonObject o : orders) active.add(J.s(o, "shopId"));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(J.parseTime(month + "-01"));
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            JsonArray qty = new JsonArray(), total = new JsonArray(), route = new JsonArray(), inShop = new JsonArray();
            int routeSum = 0, minuteSum = 0;
            for (int d = 1; d <= days; d++) {
                String day = String.format("%s-%02d", month, d);
                int q = 0;
                for (JsonObject o : ordersOn(st, uid, day)) q += J.i(o, "itemsQuantity", 0);
                qty.add(J.o("date", day, "value", String.valueOf(q)));
                List<JsonObject> ps = patrolsOn(st, uid, day);
                total.add(J.o("date", day, "value", String.valueOf(ps.size())));
                JsonObject daily = dailyTour(st, uid, day);
                routeSum += J.i(daily, "shopTourNumber", 0);
                route.add(J.o("date", day, "value", J.s(daily, "shopTourNumber")));
                int mins = 0;
                for (JsonObject p : ps) mins += minutesIn(p);
                minuteSum += mins;
                inShop.add(J.o("date", day, "value", String.valueOf(mins)));
            }
            int sale = boxes(orders);
            return J.o("activeShopCount", String.valueOf(active.size()), "monthTourCount", String.valueOf(patrols.size()),
                    "orderTrendLineData", J.o("commodityCategoryStatistics", categoryStats(st, orders), "orderQuantityList", qty,
                            "saleCount", String.valueOf(sale), "salesAverage", String.format("%.1f", sale * 1.0 / days)),
                    "registerCount", String.valueOf(shops.size()), "registerShopData", registerSplit(shops),
                    "tourTrendLineData", J.o("inShopTimeAverage", String.valueOf(minuteSum / days), "inShopTimeList", inShop,
                            "routeTourAverage", String.format("%.1f", routeSum * 1.0 / days), "routeTourList", route,
                            "totalTourAverage", String.format("%.1f", patrols.size() * 1.0 / days), "totalTourList", total));
        });

        BackendServer.Handler timeline = r -> {
            String uid = uidOf(r), day = r.s("queryDate").isEmpty() ? J.today() : r.s("queryDate");
            JsonArray out = new JsonArray();
            List<JsonObject> ps = patrolsOn(st, uid, day);
            ps.sort(java.util.Comparator.comparing(p -> J.s(p, "beginAt")));
            for (JsonObject p : ps) {
                JsonObject s = st.find("shops", "id", J.s(p, "shopId"));
                out.add(J.o("formattedAddress", s == null ? "" : ShopApi.fullAddress(s), "id", J.i(p, "patrolRecordId", 0),
                        "patrolType", J.b(p, "inDailyRoute") ? 1 : 2, "startAt", J.s(p, "beginAt"), "endAt", J.s(p, "endAt"),
                        "tourStoreId", J.i(p, "shopId", 0), "userId", J.i(p, "userId", 0), "stopMinutes", minutesIn(p),
                        "shopCode", s == null ? "" : J.s(s, "code"), "shopName", s == null ? "" : J.s(s, "name"),
                        "avatorUrl", s == null ? "" : J.s(s, "avatorUrl"), "shopId", J.s(p, "shopId"),
                        "longStartAt", J.parseTime(J.s(p, "beginAt")), "longEndAt", J.parseTime(J.s(p, "endAt"))));
            }
            return out;
        };
        srv.on("tour/home/business/query_timeline/v1", timeline);
        srv.on("tour/home/business/query_timeline/v2", timeline);

        srv.on("tour/home/today_shop_list/v1", r -> {
            String uid = uidOf(r), day = r.s("queryDate").isEmpty() ? J.today() : r.s("queryDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : TourApi.newestFirst(shopsRegisteredOn(st, uid, day), "createdAt")) {
                if (!ShopApi.matches(s, r.s("keyword"))) continue;
                JsonObject v = J.pick(s, "name,code,signState,avatorUrl,detailAddress,createdAt,province,city,area,street");
                v.addProperty("id", J.s(s, "id"));
                v.addProperty("signState", J.s(s, "signState"));
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.addProperty("total", String.valueOf(rows.size()));
            return page;
        });

        srv.on("tour/message/list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : TourApi.newestFirst(st.where("messages", "userId", r.uid()), "time")) {
                JsonObject v = J.pick(m, "title,content,time,operateId");
                v.addProperty("messageId", J.s(m, "messageId"));
                v.addProperty("type", J.i(m, "type", 4));
                v.addProperty("messageType", J.i(m, "messageType", 1));
                v.addProperty("readState", J.i(m, "readState", 0));
                rows.add(v);
            }
            return r.page(rows);
        });
        srv.on("tour/message/read/v1", r -> {
            JsonObject m = st.need("messages", "messageId", r.need("messageId"), "消息");
            if (!J.s(m, "userId").equals(r.uid())) throw new ApiError(400, "消息不存在");
            m.addProperty("readState", 1);
            JsonObject v = J.pick(m, "title,content,time,operateId,type,messageType,readState");
            v.addProperty("messageId", J.s(m, "messageId"));
            JsonArray one = new JsonArray();
            one.add(v);
            return J.o("list", one, "isLastPage", true, "total", 1);
        });
    }
}
