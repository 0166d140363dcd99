// Stand-in for the app's backend: ordering for a shop (goods by category with prices and stock, search, preview,
// submit) and orders (lists, detail, track, share text, confirm, cancel), plus sales promotions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderApi {
    /** Order states as the app shows them. */
    static final int CANCELLED = 0, TO_CONFIRM = 1, TO_DELIVER = 2, TO_RECEIVE = 3, DONE = 4;
    static final String[] LABELS = {"已取消", "待确认", "待配送", "待收货", "已完成"};

    private OrderApi() {
    }

    static boolean counts(JsonObject order) {
        return J.i(order, "status", 0) != CANCELLED;
    }

    /** Sale units of a commodity (ShopSkuBean form): its "units" or the single base unit. */
    static JsonArray units(JsonObject c) {
        JsonArray out = new JsonArray();
        JsonArray us = J.a(c, "units");
        if (us.size() == 0) us.add(J.o("unit", J.s(c, "unit"), "storeNumerator", "1", "price", J.s(c, "price")));
        int n = 0;
        for (JsonObject u : J.objects(us))
            // each sale unit is its own sku: the app matches picked units by this id
            out.add(J.o("id", J.s(c, "id") + "-" + (++n), "price", J.s(u, "price"), "storeNumerator", J.s(u, "storeNumerator"), "unit", J.s(u, "unit"),
                    "quantity", 0, "imgUrl", J.s(c, "imgUrl"), "name", J.s(c, "name"), "isErpCommodityMapping", !J.s(c, "erpCode").isEmpty()));
        return out;
    }

    static String priceFor(Store st, String shopId, JsonObject c) {
        for (JsonObject sc : st.where("shopCommodities", "shopId", shopId))
            if (J.s(sc, "commodityId").equals(J.s(c, "id"))) return J.s(sc, "price");
        return J.s(c, "price");
    }

    static JsonObject cartGood(Store st, String shopId, JsonObject c, boolean dealerPrice) {
        String price = dealerPrice ? J.s(c, "price") : priceFor(st, shopId, c);
        String last = "";
        for (JsonObject o : st.where("orders", "shopId", shopId))
            for (JsonObject it : J.objects(J.a(o, "items"))) if (J.s(it, "id").equals(J.s(c, "id"))) last = J.s(it, "price");
        JsonArray acts = new JsonArray();
        for (JsonObject p : st.all("promotions"))
            if (J.strings(J.a(p, "skus")).contains(J.s(c, "code")) && TourApi.activeToday(J.o("startAt", J.s(p, "startTime"), "endAt", J.s(p, "endTime"))))
                acts.add(J.o("activityNumber", J.s(p, "number"), "activityDetail", J.s(p, "name"), "activityType", J.i(p, "activityType", 1)));
        JsonObject v = J.pick(c, "name,unit,spec,imgUrl,code,category,taskType");
        v.addProperty("id", J.s(c, "id"));
        v.addProperty("price", price);
        v.add("shopCommodityActivityList", acts);
        v.add("unitList", units(c));
        v.addProperty("stock", J.s(c, "stock"));
        v.addProperty("topTitleName", "");
        v.addProperty("count", 0);
        v.addProperty("tag", "");
        v.addProperty("isTitle", false);
        v.addProperty("isGift", 0);
        v.addProperty("lastPrice", last);
        v.addProperty("batch", "");
        return v;
    }

    static JsonObject cart(Store st, String shopId, boolean dealerPrice, String keyword) {
        Map<String, JsonObject> cats = new LinkedHashMap<>();
        Set<String> inShop = new java.util.HashSet<>();
        for (JsonObject sc : st.where("shopCommodities", "shopId", shopId)) inShop.add(J.s(sc, "commodityId"));
        for (JsonObject c : st.all("commodities")) {
            if (!J.b(c, "onSale") && c.has("onSale")) continue;
            if (!J.contains(J.s(c, "name"), keyword) && !J.contains(J.s(c, "code"), keyword)) continue;
            JsonObject cat = cats.computeIfAbsent(J.s(c, "category"), k -> J.o("category", k, "hasActivity", false,
                    "hasShopCommodity", false, "count", 0, "commoditys", new JsonArray()));
            JsonObject g = cartGood(st, shopId, c, dealerPrice);
            cat.getAsJsonArray("commoditys").add(g);
            if (g.getAsJsonArray("shopCommodityActivityList").size() > 0) cat.addProperty("hasActivity", true);
            if (inShop.contains(J.s(c, "id"))) cat.addProperty("hasShopCommodity", true);
        }
        return J.o("categorys", J.arr(new ArrayList<>(cats.values())));
    }

    static JsonObject order(Store st, Req r) {
        String id = r.s("orderId");
        if (id.isEmpty()) id = r.s("operatorId");
        JsonObject o = st.find("orders", "orderId", id);
        if (o == null) throw new ApiError(400, "订单不存在");
        return o;
    }

    static void addStatus(JsonObject o, int status, String describe) {
        JsonArray list = J.a(o, "statusList");
        list.add(J.o("createdAt", J.now(), "status", status, "label", LABELS[status], "labelDescribe", describe));
        o.add("statusList", list);
        o.addProperty("status", status);
    }

    static JsonArray statusView(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonObject s : J.objects(J.a(o, "statusList"))) {
            String t = J.s(s, "createdAt");
            JsonObject v = s.deepCopy();
            v.addProperty("day", J.day(t));
            v.addProperty("hour", t.length() >= 16 ? t.substring(11, 16) : "");
            // newest first: the app titles the order with the first step
            JsonArray prev = out.deepCopy();
            out = new JsonArray();
            out.add(v);
            out.addAll(prev);
        }
        return out;
    }

    /** Order list row (OrderListChildBean / TodayOrderBean). */
    static JsonObject row(Store st, JsonObject o) {
        JsonObject s = st.find("shops", "id", J.s(o, "shopId"));
        JsonArray goods = new JsonArray();
        for (JsonObject it : J.objects(J.a(o, "items")))
            goods.add(J.o("id", J.s(it, "id"), "code", J.s(it, "code"), "spec", J.s(it, "spec"), "imgUrl", J.s(it, "imgUrl")));
        return J.o("shopCode", s == null ? "" : J.s(s, "code"), "shopName", s == null ? "" : J.s(s, "name"),
                "avatorUrl", s == null ? "" : J.s(s, "avatorUrl"), "itemsQuantity", J.s(o, "itemsQuantity"), "price", J.s(o, "price"),
                "orderTime", J.s(o, "orderTime"), "status", J.i(o, "status", 0), "orderId", J.s(o, "orderId"), "commodityList", goods);
    }

    static List<JsonObject> visibleOrders(Store st, JsonObject user) {
        Set<String> shops = new java.util.HashSet<>();
        for (JsonObject s : ShopApi.myShops(st, user)) shops.add(J.s(s, "id"));
        Set<String> team = ShopApi.teamIds(st, user);
        List<JsonObject> out = st.where("orders", o -> team.contains(J.s(o, "userId")) || shops.contains(J.s(o, "shopId")));
        return TourApi.newestFirst(out, "orderTime");
    }

    /** Checks the lines against the catalogue (stock, quantity) and prices them; returns [lines, count, total]. */
    static Object[] priceLines(Store st, String shopId, JsonArray lines) {
        JsonArray out = new JsonArray();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : J.objects(lines)) {
            JsonObject c = st.find("commodities", "id", J.s(l, "id"));
            if (c == null) throw new ApiError(400, "商品不存在");
            int q = J.i(l, "quantity", J.i(l, "count", 0));
            if (q <= 0) continue;
            String unit = J.s(l, "unit").isEmpty() ? J.s(c, "unit") : J.s(l, "unit");
            int per = 1;
            String price = priceFor(st, shopId, c);
            for (JsonObject u : J.objects(J.a(c, "units")))
                if (J.s(u, "unit").equals(unit)) {
                    per = Math.max(1, J.i(u, "storeNumerator", 1));
                    price = J.s(u, "price");
                }
            if (!J.s(l, "price").isEmpty() && J.i(l, "isGift", 0) == 0) price = J.s(l, "price");
            boolean gift = J.i(l, "isGift", 0) == 1;
            if (J.i(c, "stock", Integer.MAX_VALUE) < q * per) throw new ApiError(400, J.s(c, "name") + " 库存不足");
            out.add(J.o("id", J.s(c, "id"), "code", J.s(c, "code"), "name", J.s(c, "name"), "unit", unit, "spec", J.s(c, "spec"),
                    "price", gift ? "0" : price, "imgUrl", J.s(c, "imgUrl"), "quantity", q, "isGift", gift ? 1 : 0, "per", per,
                    "isChangePrice", false, "activityType", ""));
            count += q;
            if (!gift) total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(q)));
        }
        if (out.size() == 0) throw new ApiError(400, "请选择商品");
        return new Object[]{out, count, total.setScale(2, RoundingMode.HALF_UP)};
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("tour/shop/commodity/list_category/v1", r -> cart(st, J.s(ShopApi.shopOf(st, r), "id"), false, ""));
        srv.on("tour/shop/commodity/list_category/v3", r -> cart(st, J.s(ShopApi.shopOf(st, r), "id"), false, ""));
        srv.on("tour/commodity/dealerPrice/list/v1", r -> cart(st, J.s(ShopApi.shopOf(st, r), "id"), true, ""));
        srv.on("tour/shop/commodity/search/v1", r -> {
            JsonObject all = cart(st, J.s(ShopApi.shopOf(st, r), "id"), false, r.s("keyword"));
            JsonArray goods = new JsonArray();
            for (JsonObject c : J.objects(all.getAsJsonArray("categorys"))) goods.addAll(c.getAsJsonArray("commoditys"));
            return J.o("category", "搜索结果", "hasActivity", false, "hasShopCommodity", false, "count", goods.size(), "commoditys", goods);
        });
        srv.on("tour/shop/commodity/query/stock/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.all("commodities"))
                out.add(J.o("commodityCode", J.s(c, "code"), "commodityId", J.i(c, "id", 0), "stock", J.i(c, "stock", 0)));
            return out;
        });
        srv.on("tour/shop/commodity/flash/activity/v1", r -> {
            ShopApi.shopOf(st, r);
            JsonObject f = st.config.getAsJsonObject("flashActivity");
            JsonObject v = f == null ? J.o("marketingUrl", "", "appName", "", "activityBannerUrl", "") : f.deepCopy();
            v.addProperty("token", J.s(r.user, "token"));
            return v;
        });
        srv.on("tour/marketing/activity/promotion/detail/v1", r -> {
            JsonObject p = st.need("promotions", "number", r.need("number"), "活动");
            JsonObject v = p.deepCopy();
            v.remove("skus");
            return v;
        });

        srv.on("tour/shop/order/preview/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            // the order page opens empty (goods are picked afterwards): the shop's part comes back without lines
            Object[] priced = r.a("commoditys").size() == 0 ? new Object[]{new JsonArray(), 0, BigDecimal.ZERO.setScale(2)}
                    : priceLines(st, J.s(s, "id"), r.a("commoditys"));
            JsonArray lines = (JsonArray) priced[0];
            for (JsonObject l : J.objects(lines)) l.add("unitList", units(st.find("commodities", "id", J.s(l, "id"))));
            JsonArray acts = new JsonArray();
            for (JsonObject p : st.all("promotions")) {
                boolean hit = false;
                for (JsonObject l : J.objects(lines)) if (J.strings(J.a(p, "skus")).contains(J.s(l, "code"))) hit = true;
                if (!hit) continue;
                acts.add(J.o("activityGiftCommoditys", new JsonArray(), "activityName", J.s(p, "name"), "isCanParticipation", true,
                        "number", J.s(p, "number"), "activityType", J.i(p, "activityType", 1), "channelPromotionRuleNo", "", "isSelected", false));
            }
            return J.o("commoditys", lines, "detailAddress", J.s(s, "detailAddress"), "dispatchCode", J.s(s, "dispatchCode"),
                    "dispatchName", J.s(s, "dispatchName"), "formattedAddress", ShopApi.fullAddress(s), "itemsQuantity", priced[1],
                    "orderActivitys", acts, "shopCode", J.s(s, "code"), "shopId", J.s(s, "id"), "shopName", J.s(s, "name"),
                    "totalPrice", priced[2], "boss", J.s(s, "boss"), "bossMobile", J.s(s, "bossMobile"),
                    "erpShopMapping", J.s(s, "matchErpMappingId"), "shopMatchErpState", J.b(s, "matchErpState"));
        });

        srv.on("tour/shop/order/submit/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            if (!J.s(s, "signState").equals("1")) throw new ApiError(400, "未合作网点不能下单");
            Object[] priced = priceLines(st, J.s(s, "id"), r.a("commoditys"));
            JsonArray lines = (JsonArray) priced[0];
            for (JsonObject l : J.objects(lines)) {
                JsonObject c = st.find("commodities", "id", J.s(l, "id"));
                if (c.has("stock")) c.addProperty("stock", J.i(c, "stock", 0) - J.i(l, "quantity", 0) * J.i(l, "per", 1));
            }
            String id = String.format("O%s%04d", J.today().replace("-", ""), st.nextId("orders", "seq"));
            JsonObject o = J.o("seq", st.nextId("orders", "seq"), "orderId", id, "shopId", J.s(s, "id"), "userId", r.uid(),
                    "items", lines, "itemsQuantity", String.valueOf(priced[1]), "price", priced[2].toString(), "orderTime", J.now(),
                    "remark", r.s("remark"), "orderPrice", r.s("orderPrice"), "orderType", r.i("type", 0), "dispatchCode", r.s("dispatchCode").isEmpty() ? J.s(s, "dispatchCode") : r.s("dispatchCode"),
                    "dispatchName", r.s("dispatchName").isEmpty() ? J.s(s, "dispatchName") : r.s("dispatchName"),
                    "activityNumber", r.s("activityNumber"), "activityName", r.s("activityName"), "activityType", r.s("activityType"),
                    "statusList", new JsonArray());
            addStatus(o, TO_DELIVER, J.s(r.user, "name") + " 代下单");
            st.add("orders", o);
            HomeApi.notify(st, r.uid(), "订单已提交", J.s(s, "name") + " 订单 " + id + " 待配送", 1, id);
            return J.o("orderId", id);
        });

        srv.on("tour/shop/order/update/v1", r -> {
            JsonObject o = order(st, r);
            int op = -1;
            for (String k : new String[]{"status", "orderType", "type", "operateType"}) if (!r.s(k).isEmpty()) {
                op = r.i(k, -1);
                break;
            }
            int status = J.i(o, "status", 0);
            if (op == 0) {
                if (status != TO_CONFIRM && status != TO_DELIVER) throw new ApiError(400, "当前订单状态不可取消");
                for (JsonObject l : J.objects(J.a(o, "items"))) {
                    JsonObject c = st.find("commodities", "id", J.s(l, "id"));
                    if (c != null && c.has("stock")) c.addProperty("stock", J.i(c, "stock", 0) + J.i(l, "quantity", 0) * J.i(l, "per", 1));
                }
                addStatus(o, CANCELLED, J.s(r.user, "name") + " 取消订单");
            } else if (op == 1) {
                if (status != TO_CONFIRM) throw new ApiError(400, "当前订单状态不可确认");
                if (r.a("commoditys").size() > 0) {
                    Object[] priced = priceLines(st, J.s(o, "shopId"), r.a("commoditys"));
                    o.add("items", (JsonArray) priced[0]);
                    o.addProperty("itemsQuantity", String.valueOf(priced[1]));
                    o.addProperty("price", priced[2].toString());
                }
                if (!r.s("remark").isEmpty()) o.addProperty("remark", r.s("remark"));
                addStatus(o, TO_DELIVER, J.s(r.user, "name") + " 确认订单");
            } else throw new ApiError(400, "不支持的操作");
            return JsonNull.INSTANCE;
        });

        srv.on("tour/shop/order/detail/v1", r -> {
            JsonObject o = order(st, r);
            JsonObject s = st.find("shops", "id", J.s(o, "shopId"));
            JsonArray goods = new JsonArray(), gifts = new JsonArray();
            for (JsonObject l : J.objects(J.a(o, "items"))) {
                JsonObject v = J.pick(l, "id,name,code,unit,spec,price,imgUrl,isChangePrice,quantity,activityType,isGift");
                (J.i(l, "isGift", 0) == 1 ? gifts : goods).add(v);
            }
            JsonObject creator = st.find("users", "id", J.s(o, "userId"));
            int status = J.i(o, "status", 0);
            return J.o("status", status, "shopName", s == null ? "" : J.s(s, "name"), "shopCode", s == null ? "" : J.s(s, "code"),
                    "dealerCode", s == null ? "" : J.s(s, "dealerCode"), "dealerName", s == null ? "" : J.s(s, "dealerName"),
                    "dispatchCode", J.s(o, "dispatchCode"), "dispatchName", J.s(o, "dispatchName"), "orderType", J.i(o, "orderType", 0),
                    "commodityList", goods, "giveawayCommodityList", gifts, "activityType", J.s(o, "activityType"), "activityDetail", "",
                    "itemsQuantity", J.i(o, "itemsQuantity", 0), "price", J.s(o, "price"), "remark", J.s(o, "remark"), "orderTime", J.s(o, "orderTime"),
                    "shopId", J.s(o, "shopId"), "orderEr", creator == null ? "门店自主下单" : J.s(creator, "name"),
                    "isCanEditor", s != null && UserApi.mayView(st, r.user, s), "activityName", J.s(o, "activityName"),
                    "detailAddress", s == null ? "" : J.s(s, "detailAddress"), "formattedAddress", s == null ? "" : ShopApi.fullAddress(s),
                    "boss", s == null ? "" : J.s(s, "boss"), "bossMobile", s == null ? "" : J.s(s, "bossMobile"), "orderStatusList", statusView(o));
        });
        srv.on("tour/shop/order/status/list/v1", r -> {
            // a sign-off's detail opens the track with the sign-off's id: its order is the sign-off itself
            JsonObject sign = st.find("orders", "orderId", r.s("orderId")) == null ? st.find("activitySigns", "activitySignId", r.s("orderId")) : null;
            return J.o("list", sign != null ? TourApi.signTrail(st, sign) : statusView(order(st, r)));
        });
        srv.on("tour/shop/order/share/v1", r -> {
            JsonObject o = order(st, r);
            JsonObject s = st.find("shops", "id", J.s(o, "shopId"));
            StringBuilder sb = new StringBuilder();
            sb.append("订单号：").append(J.s(o, "orderId")).append('\n');
            sb.append("网点：").append(s == null ? "" : J.s(s, "name")).append('\n');
            for (JsonObject l : J.objects(J.a(o, "items")))
                sb.append(J.s(l, "name")).append(' ').append(J.s(l, "spec")).append(" x").append(J.s(l, "quantity")).append(J.s(l, "unit")).append('\n');
            sb.append("合计：").append(J.s(o, "price")).append("元");
            return J.o("shareContent", sb.toString());
        });

        srv.on("tour/shop/order/list/v1", r -> {
            JsonObject s = st.need("shops", "code", r.need("shopCode"), "网点");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : TourApi.newestFirst(st.where("orders", "shopId", J.s(s, "id")), "orderTime")) rows.add(row(st, o));
            return r.page(rows);
        });
        srv.on("tour/shop/order/record/list/v1", r -> {
            String status = r.s("status"), time = r.s("screenTime"), kw = r.s("keyword");
            JsonObject who = r.s("userId").isEmpty() ? r.user : st.find("users", "id", r.s("userId"));
            if (who == null) who = r.user;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : visibleOrders(st, who)) {
                if (!status.isEmpty() && !status.equals("-1") && !J.s(o, "status").equals(status)) continue;
                if (!time.isEmpty() && !J.s(o, "orderTime").startsWith(J.month(time))) continue;
                JsonObject v = row(st, o);
                if (!J.contains(J.s(v, "shopName"), kw) && !J.contains(J.s(v, "shopCode"), kw) && !J.contains(J.s(v, "orderId"), kw)) continue;
                rows.add(v);
            }
            return r.page(rows);
        });
        srv.on("tour/shop/order/today_list/v1", r -> {
            String day = r.s("queryDate").isEmpty() ? J.today() : r.s("queryDate");
            String uid = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : TourApi.newestFirst(st.where("orders", "userId", uid), "orderTime")) {
                if (!J.s(o, "orderTime").startsWith(day)) continue;
                JsonObject v = row(st, o);
                if (!J.contains(J.s(v, "shopName"), r.s("keyword")) && !J.contains(J.s(v, "shopCode"), r.s("keyword"))) continue;
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.addProperty("total", String.valueOf(rows.size()));
            return page;
        });
    }
}
