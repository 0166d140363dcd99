// Stand-in for the app's backend: store tours (distance check, photo categories, submit, records, detail,
// recognition results, appeals and their review, scores), market activities and fee sign-offs, stock checks,
// infringement reports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TourApi {
    private TourApi() {
    }

    /** A tour the user started (distance check passed) at the shop and has not yet submitted, or null. */
    static JsonObject openTour(Store st, String userId, String shopId) {
        for (JsonObject t : st.all("tourStarts"))
            if (J.s(t, "userId").equals(userId) && J.s(t, "shopId").equals(shopId) && !J.b(t, "done")) return t;
        return null;
    }

    /** Stand-in recognition: a photo's goods counted from the recognisable SKU list, steady for one URL. */
    static JsonArray recognise(Store st, String url) {
        JsonArray out = new JsonArray();
        JsonArray skus = st.config.has("easydlSkus") ? st.config.getAsJsonArray("easydlSkus") : new JsonArray();
        int h = Math.abs(url.hashCode());
        for (int n = 0; n < skus.size(); n++) {
            int num = (h >> (n * 3)) % 4;
            if (num == 0) continue;
            JsonObject sku = skus.get(n).getAsJsonObject();
            out.add(J.o("code", J.s(sku, "code"), "name", J.s(sku, "name"), "num", num, "isComplaintState", 0, "changeNumber", false,
                    "location", J.o("top", 10f * n, "left", 12f * n, "width", 40f, "height", 60f)));
        }
        return out;
    }

    static int sum(JsonArray details, String key) {
        int s = 0;
        for (JsonObject d : J.objects(details)) s += J.i(d, key, 0);
        return s;
    }

    /** Photo records of a patrol: one per uploaded photo, with its recognition result. */
    static List<JsonObject> photos(Store st, JsonObject patrol) {
        return st.where("patrolPhotos", "patrolRecordId", J.s(patrol, "patrolRecordId"));
    }

    static JsonObject patrolStats(Store st, JsonObject p) {
        int sku = 0, total = 0, freezer = 0, normal = 0, devices = 0;
        for (JsonObject ph : photos(st, p)) {
            JsonArray det = J.a(ph, "detail");
            sku += det.size();
            total += sum(det, "num");
            if (!J.s(ph, "uniqueCode").isEmpty()) devices++;
            if (J.i(ph, "photoType", 0) == 2) freezer += sum(det, "num");
            else normal += sum(det, "num");
        }
        return J.o("totalSku", sku, "maximumNum", total, "freezeShelveTotalNum", freezer, "normalShelveTotalNum", normal,
                "deviceTotalNum", devices, "totalRowsNum", photos(st, p).size());
    }

    /** A patrol in the app's list row forms (PatrolRecord and TourRecordBean). */
    static JsonObject patrolRow(Store st, JsonObject p) {
        JsonObject v = patrolStats(st, p);
        JsonObject s = st.find("shops", "id", J.s(p, "shopId"));
        v.addProperty("patrolRecordId", J.i(p, "patrolRecordId", 0));
        v.addProperty("easydlState", J.i(p, "easydlState", 2));
        v.addProperty("endAt", J.s(p, "endAt"));
        v.addProperty("grade", J.i(p, "grade", 0));
        v.addProperty("scoreTotal", J.s(p, "scoreTotal"));
        v.addProperty("inspector", J.s(p, "userName"));
        v.addProperty("createdUserName", J.s(p, "userName"));
        v.addProperty("tourShopId", J.i(p, "shopId", 0));
        v.addProperty("name", s == null ? "" : J.s(s, "name"));
        v.addProperty("code", s == null ? "" : J.s(s, "code"));
        v.addProperty("avatorUrl", s == null ? "" : J.s(s, "avatorUrl"));
        v.addProperty("notDaily", !J.b(p, "inDailyRoute"));
        v.addProperty("aaa", 0);
        return v;
    }

    static JsonObject activityView(Store st, JsonObject a, String shopId) {
        JsonObject v = J.pick(a, "activityNum,activityType,activityName,activityDetail,startAt,endAt,activityTab,category");
        v.addProperty("activityId", J.s(a, "activityId"));
        boolean signed = shopId != null && !st.where("activitySigns", x -> J.s(x, "activityId").equals(J.s(a, "activityId"))
                && J.s(x, "tourShopId").equals(shopId) && J.i(x, "signState", 1) != 3).isEmpty();
        v.addProperty("signStatus", signed ? "1" : "0");
        v.addProperty("selected", false);
        v.addProperty("selectedType", "");
        return v;
    }

    static boolean activeToday(JsonObject a) {
        String t = J.today();
        return J.day(J.s(a, "startAt")).compareTo(t) <= 0 && (J.s(a, "endAt").isEmpty() || J.day(J.s(a, "endAt")).compareTo(t) >= 0);
    }

    static boolean appliesTo(JsonObject a, String shopId) {
        List<String> ids = J.strings(J.a(a, "shopIds"));
        return ids.isEmpty() || ids.contains(shopId);
    }

    static JsonObject signRow(Store st, JsonObject x, JsonObject user) {
        JsonObject v = J.pick(x, "createdAt,activityNum,activityName,summaryQuantity,category");
        v.addProperty("activitySignId", J.s(x, "activitySignId"));
        v.addProperty("activityId", J.s(x, "activityId"));
        v.addProperty("signState", J.i(x, "signState", 1));
        v.addProperty("tourShopId", J.s(x, "tourShopId"));
        JsonObject s = st.find("shops", "id", J.s(x, "tourShopId"));
        v.addProperty("shopCode", s == null ? "" : J.s(s, "code"));
        v.addProperty("shopName", s == null ? "" : J.s(s, "name"));
        v.addProperty("avatorUrl", s == null ? "" : J.s(s, "avatorUrl"));
        JsonObject u = st.find("users", "id", J.s(x, "userId"));
        v.addProperty("userName", u == null ? "" : J.s(u, "name"));
        v.addProperty("isCanEditor", J.s(x, "userId").equals(J.s(user, "id")) && J.i(x, "signState", 1) == 1);
        return v;
    }

    /** A sign-off's steps as its order's status trail, newest first: 待签收 when issued, then the state it is in. */
    static JsonArray signTrail(Store st, JsonObject x) {
        int state = J.i(x, "signState", 1);
        JsonObject u = st.find("users", "id", J.s(x, "userId"));
        String who = u == null ? "" : J.s(u, "name") + " ";
        JsonArray steps = new JsonArray();
        steps.add(J.o("createdAt", J.s(x, "createdAt"), "status", 1, "label", "待签收", "labelDescribe", who + "发起签收"));
        if (state != 1) steps.add(J.o("createdAt", J.s(x, J.s(x, "deletedAt").isEmpty() ? "createdAt" : "deletedAt"), "status", state,
                "label", state == 2 ? "已签收" : state == 0 ? "已过期" : "已取消", "labelDescribe", state == 2 ? "门店确认签收" : state == 0 ? "超时未签收" : who + "取消签收"));
        return OrderApi.statusView(J.o("statusList", steps));
    }

    static List<JsonObject> newestFirst(List<JsonObject> items, String key) {
        items.sort(Comparator.comparing((JsonObject o) -> J.s(o, key)).reversed());
        return items;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("tour/patrol/distance_check/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            double limit = J.d(st.config, "tourDistanceMeters", 500);
            double d;
            try {
                d = ShopApi.distance(Double.parseDouble(r.need("lat")), Double.parseDouble(r.need("lng")), J.d(s, "lat", 0), J.d(s, "lng", 0));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "无法获取定位");
            }
            if (d > limit) throw new ApiError(20102, "距离网点" + Math.round(d) + "米，超出" + Math.round(limit) + "米，无法巡店");
            JsonObject open = openTour(st, r.uid(), J.s(s, "id"));
            if (open == null) st.add("tourStarts", J.o("userId", r.uid(), "shopId", J.s(s, "id"), "beginAt", J.now(), "done", false));
            return JsonNull.INSTANCE;
        });

        srv.on("tour/patrol/photo_category/list/v1", r -> {
            JsonObject s = st.find("shops", "code", r.s("shopCode"));
            JsonArray out = new JsonArray();
            for (JsonObject c : J.objects(st.config.getAsJsonArray("photoCategories"))) {
                if (J.i(c, "photoType", 0) == 1) continue; // the door photo is taken in the tour's first step
                JsonObject v = c.deepCopy();
                v.addProperty("isHeader", false);
                v.addProperty("isExpand", false);
                v.add("photos", new JsonArray());
                v.add("positivePhotos", new JsonArray());
                v.add("counterPhotos", new JsonArray());
                v.add("photoChildList", new JsonArray());
                if (!v.has("displayFormList")) v.add("displayFormList", new JsonArray());
                out.add(v);
            }
            int index = out.size();
            if (s != null) {
                for (JsonObject d : st.where("devices", "shopId", J.s(s, "id"))) {
                    out.add(J.o("photoType", J.i(st.config, "devicePhotoType", 5), "photoTypeName", J.s(d, "category") + "照片",
                            "photoMust", true, "showIndex", ++index, "showMsg", "请拍摄设备 " + J.s(d, "code"), "deviceId", J.s(d, "deviceId"),
                            "deviceType", J.s(d, "type"), "code", J.s(d, "code"), "uniqCode", J.s(d, "uniqCode"), "photos", new JsonArray(),
                            "positivePhotos", new JsonArray(), "counterPhotos", new JsonArray(), "photoChildList", new JsonArray(),
                            "displayFormList", new JsonArray(), "inputNumber", 0, "photoNum", 1, "needIdentify", true,
                            "isHeader", false, "isExpand", false));
                }
            }
            for (String number : r.s("numbers").split(",")) {
                JsonObject app = st.find("feeApplications", "number", number.trim());
                if (app == null) continue;
                JsonObject fa = st.find("feeActivities", "number", J.s(app, "activityNo"));
                JsonArray forms = new JsonArray();
                for (JsonObject g : J.objects(J.a(fa, "displayGroups"))) for (JsonObject f : J.objects(J.a(g, "displayFormList"))) forms.add(f.deepCopy());
                out.add(J.o("photoType", J.i(st.config, "displayPhotoType", 6), "photoTypeName", J.s(app, "activityName") + "陈列",
                        "photoMust", true, "showIndex", ++index, "showMsg", "请按陈列标准拍摄", "deviceType", J.s(app, "activityName"), "code", number.trim(),
                        "uniqCode", "", "photos", new JsonArray(), "positivePhotos", new JsonArray(), "counterPhotos", new JsonArray(),
                        "photoChildList", new JsonArray(), "displayFormList", forms, "inputNumber", 0, "photoNum", 1,
                        "needIdentify", true, "isHeader", false, "isExpand", false));
            }
            return J.o("list", out);
        });

        srv.on("tour/patrol/submit/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            String shopId = J.s(s, "id");
            JsonArray shelves = r.a("shelves");
            if (shelves.size() == 0) throw new ApiError(400, "请拍摄巡店照片");
            JsonObject open = openTour(st, r.uid(), shopId);
            long id = st.nextId("patrols", "patrolRecordId");
            JsonObject daily = RouteApi.todayRoute(st, r.uid());
            JsonObject route = daily == null ? null : st.find("routes", "routeId", J.s(daily, "routeId"));
            JsonObject p = J.o("patrolRecordId", String.valueOf(id), "shopId", shopId, "userId", r.uid(), "userName", J.s(r.user, "name"),
                    "beginAt", r.s("beginAt").isEmpty() ? (open == null ? J.now() : J.s(open, "beginAt")) : r.s("beginAt"),
                    "endAt", r.s("endAt").isEmpty() ? J.now() : r.s("endAt"), "lat", r.s("lat"), "lng", r.s("lng"),
                    "remark", r.s("remark"), "activityNos", r.a("activityNos").deepCopy(), "flashActivityNos", r.a("flashActivityNos").deepCopy(),
                    "easydlState", 2, "inDailyRoute", route != null && RouteApi.shopIds(route).contains(shopId));
            int photos = 0;
            for (JsonObject shelf : J.objects(shelves)) {
                for (JsonObject u : J.objects(J.a(shelf, "photoUrlList"))) {
                    photos++;
                    st.add("patrolPhotos", J.o("id", String.valueOf(st.nextId("patrolPhotos", "id")), "patrolRecordId", String.valueOf(id),
                            "photoType", J.i(shelf, "photoType", 1), "inputNum", J.i(shelf, "inputNum", 0), "url", J.s(u, "url"),
                            "deviceType", J.s(u, "deviceType"), "uniqueCode", J.s(u, "uniqueCode"), "code", J.s(u, "code"),
                            "detail", recognise(st, J.s(u, "url")), "complaintState", "", "createdAt", J.now()));
                }
            }
            int skus = patrolStats(st, p).get("totalSku").getAsInt();
            int grade = Math.min(3, (photos > 0 ? 1 : 0) + (skus >= 3 ? 1 : 0) + (r.a("activityNos").size() > 0 ? 1 : 0));
            p.addProperty("grade", grade);
            p.addProperty("scoreTotal", String.valueOf(photos * 2 + skus));
            st.add("patrols", p);
            if (open != null) open.addProperty("done", true);
            return J.o("id", String.valueOf(id));
        });

        srv.on("tour/patrol/photo/upload/v1", r -> {
            String url = r.need("photoUrl");
            st.add("uploadedPhotos", J.o("userId", r.uid(), "photoUrl", url, "createdAt", J.now()));
            for (JsonObject ph : st.where("patrolPhotos", "url", url)) ph.addProperty("uploaded", true);
            return J.o("photoUrl", url);
        });

        srv.on("tour/patrol/list/v1", r -> {
            String shopId = r.s("tourShopId");
            if (shopId.isEmpty() && !r.s("shopCode").isEmpty()) {
                JsonObject s = st.find("shops", "code", r.s("shopCode"));
                shopId = s == null ? "-" : J.s(s, "id");
            }
            String sid = shopId, month = r.s("queryDate");
            String from = r.s("activityFeeStartTime"), to = r.s("activityFeeEndTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newestFirst(st.where("patrols", "shopId", sid), "endAt")) {
                String end = J.s(p, "endAt");
                if (!month.isEmpty() && !end.startsWith(month)) continue;
                if (!from.isEmpty() && J.day(end).compareTo(J.day(from)) < 0 || !to.isEmpty() && J.day(end).compareTo(J.day(to)) > 0) continue;
                rows.add(patrolRow(st, p));
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });

        BackendServer.Handler homeList = r -> {
            String uid = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            String date = r.s("queryDate"), kw = r.s("keyword"), easydl = r.s("easydlState");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newestFirst(st.where("patrols", "userId", uid), "endAt")) {
                if (!date.isEmpty() && !J.s(p, "endAt").startsWith(date)) continue;
                if (!easydl.isEmpty() && !easydl.equals("-1") && !J.s(p, "easydlState").equals(easydl)) continue;
                JsonObject row = patrolRow(st, p);
                if (!J.contains(J.s(row, "name"), kw) && !J.contains(J.s(row, "code"), kw)) continue;
                rows.add(row);
            }
            return r.page(rows);
        };
        srv.on("tour/home/patrol/list/v1", homeList);
        srv.on("tour/home/daily_patrol/list/v1", homeList);

        srv.on("tour/patrol/detail/v1", r -> {
            JsonObject p = st.need("patrols", "patrolRecordId", r.need("patrolRecordId"), "巡店记录");
            JsonObject s = st.find("shops", "id", J.s(p, "shopId"));
            JsonObject v = J.o("easydlState", J.i(p, "easydlState", 2), "patrolRecordId", J.s(p, "patrolRecordId"), "remark", J.s(p, "remark"),
                    "inspector", J.s(p, "userName"), "endAt", J.s(p, "endAt"), "grade", J.i(p, "grade", 0), "scoreTotal", J.s(p, "scoreTotal"));
            JsonArray acts = new JsonArray();
            for (String no : J.strings(J.a(p, "activityNos"))) {
                JsonObject a = st.find("activities", "activityNum", no);
                if (a == null) a = st.find("activities", "activityId", no);
                if (a != null) acts.add(J.pick(a, "activityDetail,activityId,activityName,activityNum,activityType,endAt,startAt"));
            }
            v.add("patrolActivities", acts);
            JsonArray infos = new JsonArray();
            java.util.Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
            for (JsonObject ph : photos(st, p)) {
                String key = J.s(ph, "photoType") + "|" + J.s(ph, "uniqueCode");
                JsonObject info = byType.get(key);
                if (info == null) {
                    info = J.o("needIdentify", true, "photoType", J.i(ph, "photoType", 1), "photoTypeName", photoTypeName(st, J.i(ph, "photoType", 1)),
                            "deviceType", J.s(ph, "deviceType"), "uniqCode", J.s(ph, "uniqueCode"), "skuNum", 0, "totalNum", 0,
                            "urls", new JsonArray(), "code", J.s(ph, "code"), "inputNumber", J.i(ph, "inputNum", 0));
                    byType.put(key, info);
                    infos.add(info);
                }
                info.getAsJsonArray("urls").add(J.o("url", J.s(ph, "url"), "complaintState", J.s(ph, "complaintState")));
                info.addProperty("skuNum", J.i(info, "skuNum", 0) + J.a(ph, "detail").size());
                info.addProperty("totalNum", J.i(info, "totalNum", 0) + sum(J.a(ph, "detail"), "num"));
            }
            v.add("photoInfos", infos);
            JsonObject info = s == null ? new JsonObject() : J.pick(s, "area,avatorUrl,boss,bossMobile,city,code,dealerCode,dealerName,"
                    + "dispatchCode,dispatchName,lat,lng,name,province,remark,street");
            if (s != null) {
                for (String k : new String[]{"areaCode", "cityCode", "provinceCode", "streetCode", "id", "endFrameCount", "freezerCount",
                        "posCount", "shelfCount", "isSubclient", "signState"}) info.addProperty(k, J.i(s, k, 0));
                info.addProperty("formattedAddress", ShopApi.fullAddress(s));
                info.addProperty("isCanEdit", 1);
                info.addProperty("orderCount", st.where("orders", "shopId", J.s(s, "id")).size());
                info.addProperty("salesAmount", 0.0);
                info.addProperty("type", 0);
                info.addProperty("shopBusinessTypeName", J.s(s, "businessType"));
            }
            v.add("shopInfo", info);
            JsonArray fees = new JsonArray();
            for (JsonObject app : st.where("feeApplications", "salesOutletsId", J.s(p, "shopId")))
                fees.add(J.o("number", J.s(app, "number"), "activityNo", J.s(app, "activityNo"), "activityName", J.s(app, "activityName"),
                        "thisReachStandard", J.i(p, "grade", 0) >= 2));
            v.add("shopActivityFeePartakeList", fees);
            JsonObject stats = patrolStats(st, p);
            int grade = J.i(p, "grade", 0);
            v.addProperty("nextStarText", grade >= 3 ? "" : "再识别" + Math.max(0, 3 - J.i(stats, "totalSku", 0)) + "个SKU可提升星级");
            v.addProperty("needSku", Math.max(0, 3 - J.i(stats, "totalSku", 0)));
            v.addProperty("needNum", Math.max(0, 10 - J.i(stats, "maximumNum", 0)));
            v.addProperty("needAdvMaterialNum", 0);
            return v;
        });

        srv.on("tour/patrol/photo/detail/v1", r -> {
            JsonObject p = st.need("patrols", "patrolRecordId", r.need("patrolRecordId"), "巡店记录");
            String type = r.s("photoType");
            JsonArray list = new JsonArray();
            for (JsonObject ph : photos(st, p))
                if (type.isEmpty() || J.s(ph, "photoType").equals(type)) list.add(photoVO(ph));
            boolean can = J.s(p, "userId").equals(r.uid()) && appealable(J.s(p, "endAt"), false);
            return J.o("photoVOList", list, "isCanComplaint", can ? 1 : 0, "isShowButton", 1, "deviceUniqueCode", "");
        });

        srv.on("tour/patrol/score/detail/v1", r -> {
            JsonObject p = st.need("patrols", "patrolRecordId", r.need("patrolRecordId"), "巡店记录");
            JsonObject stats = patrolStats(st, p);
            JsonArray list = new JsonArray();
            JsonArray cfg = st.config.getAsJsonObject("baseData").getAsJsonArray("scoreConfigList");
            String[] qty = {String.valueOf(J.i(stats, "totalRowsNum", 0)), String.valueOf(J.i(stats, "totalSku", 0))};
            int[] per = {2, 1};
            for (int n = 0; n < Math.min(2, cfg.size()); n++) {
                JsonObject c = cfg.get(n).getAsJsonObject();
                list.add(J.o("id", String.valueOf(n + 1), "score", String.valueOf(Integer.parseInt(qty[n]) * per[n]), "quantity", qty[n],
                        "scoreConfigName", J.s(c, "name"), "scoreRule", J.s(c, "rule")));
            }
            return J.o("list", list);
        });

        srv.on("tour/patrol/easydl/sku/list/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sku : J.objects(st.config.getAsJsonArray("easydlSkus")))
                out.add(J.o("name", J.s(sku, "name"), "code", J.s(sku, "code"), "isSelect", false, "checked", false));
            return out;
        });

        srv.on("tour/patrol/photo/complaint/v1", r -> {
            boolean device = r.i("type", 1) == 2;
            JsonObject ph = device ? st.need("deviceImages", "imgId", r.need("photoDetailId"), "照片")
                    : st.need("patrolPhotos", "id", r.need("photoDetailId"), "照片");
            JsonObject p = st.find("patrols", "patrolRecordId", J.s(ph, "patrolRecordId"));
            if (!appealable(device ? J.s(ph, "takeAt") : p == null ? "" : J.s(p, "endAt"), device)) throw new ApiError(20245, "已超过可申诉日期");
            if (!J.s(ph, "complaintState").isEmpty() && !J.s(ph, "complaintState").equals("0")) throw new ApiError(601, "该照片已申诉");
            ph.addProperty("complaintState", "2"); // the app's codes: 2 appealing, 1 upheld, 0 rejected
            ph.addProperty("actualLittlesku", r.i("actualLittlesku", 0));
            ph.addProperty("actualTotalNum", r.i("actualTotalNum", 0));
            ph.add("complaintDetail", r.a("skuDetailList").deepCopy());
            st.add("photoComplaints", J.o("id", String.valueOf(st.nextId("photoComplaints", "id")), "photoId", J.s(ph, device ? "imgId" : "id"),
                    "patrolRecordId", J.s(ph, "patrolRecordId"), "salesmanId", r.uid(), "type", r.i("type", 1), "complaintState", 2,
                    "createdAt", J.now(), "auditor", "", "auditorAt", "", "auditEndTime", "", "rejectReason", "",
                    "shopId", p == null ? "" : J.s(p, "shopId")));
            return JsonNull.INSTANCE;
        });

        // ---- appeal review (managers)
        srv.on("tour/photo/complaint/list/v1", r -> {
            java.util.Set<String> team = ShopApi.teamIds(st, r.user);
            String state = r.s("complaintState"), type = r.s("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(new ArrayList<>(st.all("photoComplaints")), "createdAt")) {
                JsonObject u = st.find("users", "id", J.s(c, "salesmanId"));
                if (!team.contains(J.s(c, "salesmanId")) || u == null) continue;
                if (!state.isEmpty() && !state.equals("-1") && !J.s(c, "complaintState").equals(state)) continue;
                if (!type.isEmpty() && !type.equals("-1") && !J.s(c, "type").equals(type)) continue;
                if (!J.contains(J.s(u, "phone"), r.s("salesmanPhone")) || !J.contains(J.s(u, "name"), r.s("salesmanName"))) continue;
                JsonObject v = J.pick(c, "auditEndTime,auditor,createdAt,auditorAt");
                v.addProperty("id", J.s(c, "id"));
                v.addProperty("complaintState", J.i(c, "complaintState", 1));
                v.addProperty("type", J.i(c, "type", 1));
                v.addProperty("salesmanId", J.s(u, "id"));
                v.addProperty("salesmanName", J.s(u, "name"));
                v.addProperty("salesmanPhone", J.s(u, "phone"));
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.addProperty("total", String.valueOf(rows.size()));
            page.addProperty("pageNum", String.valueOf(r.i("pageNo", 1)));
            page.addProperty("pageSize", String.valueOf(r.window()[1]));
            page.addProperty("hasNextPage", !page.get("isLastPage").getAsBoolean());
            page.addProperty("isFirstPage", r.i("pageNo", 1) <= 1);
            return page;
        });
        srv.on("tour/photo/complaint/detail/v1", r -> complaintDetail(st, st.need("photoComplaints", "id", r.need("recordId"), "申诉")));
        srv.on("tour/photo/review/complaint/v1", r -> {
            JsonObject c = st.need("photoComplaints", "id", r.need("id"), "申诉");
            if (J.i(c, "complaintState", 2) != 2) throw new ApiError(400, "该申诉已审核");
            String state = r.need("complaintState");
            c.addProperty("complaintState", Integer.parseInt(state));
            c.addProperty("auditor", J.s(r.user, "name"));
            c.addProperty("auditorAt", J.now());
            c.addProperty("auditEndTime", J.now());
            c.addProperty("rejectReason", r.s("rejectReason"));
            JsonObject ph = complainedPhoto(st, c);
            if (ph != null) {
                ph.addProperty("complaintState", state);
                if (state.equals("1") && ph.has("complaintDetail")) ph.add("detail", ph.get("complaintDetail").deepCopy());
                ph.addProperty("rejectReason", r.s("rejectReason"));
            }
            // the reviewer's next pending appeal, or none (no id)
            java.util.Set<String> team = ShopApi.teamIds(st, r.user);
            for (JsonObject next : st.all("photoComplaints"))
                if (J.i(next, "complaintState", 2) == 2 && team.contains(J.s(next, "salesmanId"))) return complaintDetail(st, next);
            return new JsonObject();
        });

        // ---- activities and fee sign-offs
        srv.on("tour/activity/shop/list/v1", r -> {
            String shopId = r.s("tourShopId");
            JsonArray acts = new JsonArray(), partake = new JsonArray();
            for (JsonObject a : st.all("activities")) {
                if (!activeToday(a) || !appliesTo(a, shopId)) continue;
                JsonObject v = activityView(st, a, shopId);
                if (J.s(v, "signStatus").equals("1")) partake.add(v);
                else acts.add(v);
            }
            return J.o("activitys", acts, "partakeActivitys", partake, "isLastPage", true);
        });
        srv.on("tour/activity/shop/sign_list/v1", r -> {
            String shopId = r.s("tourShopId"), tab = r.s("activityTab");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.all("activities")) {
                if (!activeToday(a) || !appliesTo(a, shopId) || !J.contains(J.s(a, "activityName"), r.s("keyword"))) continue;
                if (!tab.isEmpty() && !J.s(a, "activityTab").equals(tab)) continue;
                rows.add(activityView(st, a, shopId));
            }
            JsonObject page = r.page(rows);
            return J.o("activitys", page.get("list"), "partakeActivitys", new JsonArray(), "isLastPage", page.get("isLastPage"));
        });
        srv.on("tour/activity/shop/sign_detail/v1", r -> {
            JsonObject feeApp = feeApplicationOf(st, r);
            if (feeApp != null) return feeSignDetail(st, feeApp, r.user);
            JsonObject a = st.need("activities", "activityId", r.need("activityId"), "活动");
            JsonObject v = J.pick(a, "activityDetail,activityName,activityNum,activityType,activityTab,settleSku,settleSkuName,writeOffType,"
                    + "writeOffTypeName,distributorRatio,budgetCount,budgetPrice,taskType");
            v.addProperty("activityId", J.s(a, "activityId"));
            v.addProperty("activityStartAt", J.s(a, "startAt"));
            v.addProperty("activityEndAt", J.s(a, "endAt"));
            JsonObject c = st.find("commodities", "code", J.s(a, "settleSku"));
            if (c != null) {
                v.addProperty("commodityId", J.s(c, "id"));
                v.addProperty("commodityCode", J.s(c, "code"));
                v.addProperty("commodityName", J.s(c, "name"));
                v.addProperty("categoryName", J.s(c, "category"));
                v.addProperty("unit", J.s(c, "unit"));
                v.addProperty("spec", J.s(c, "spec"));
                v.addProperty("price", J.s(c, "price"));
                v.addProperty("settleSkuUrl", J.s(c, "imgUrl"));
                v.add("unitList", OrderApi.units(c));
            } else v.add("unitList", new JsonArray());
            int used = 0;
            for (JsonObject x : st.where("activitySigns", "activityId", J.s(a, "activityId"))) if (J.i(x, "signState", 1) != 3) used += J.i(x, "summaryQuantity", 0);
            v.addProperty("budgetAmount", String.valueOf(J.i(a, "budgetCount", 0) - used));
            v.addProperty("activityPurchaseAmount", "0");
            v.addProperty("actualCostRate", "0");
            v.addProperty("reachStandard", true);
            return v;
        });
        srv.on("tour/activity/sign/apply/compute/v1", r -> J.o("costRate", String.format("%.3f", Double.parseDouble(costRate(st, r)) / 100)));
        BackendServer.Handler apply = r -> {
            JsonObject feeApp = feeApplicationOf(st, r);
            if (feeApp != null) return feeSign(st, r, feeApp);
            JsonObject a = st.need("activities", "activityId", r.need("activityId"), "活动");
            JsonObject s = st.need("shops", "id", r.need("tourShopId"), "网点");
            int qty = r.i("summaryQuantity", 0);
            if (qty <= 0) throw new ApiError(400, "请填写签收数量");
            int used = 0;
            for (JsonObject x : st.where("activitySigns", "activityId", J.s(a, "activityId"))) if (J.i(x, "signState", 1) != 3) used += J.i(x, "summaryQuantity", 0);
            int budget = J.i(a, "budgetCount", 0);
            if (budget > 0 && used + qty > budget) throw new ApiError(20255, "超出已申请费用，剩余可签收数量 " + Math.max(0, budget - used));
            boolean cont = r.path.contains("continue") || r.s("overBudget").equals("1");
            double rate = Double.parseDouble(costRate(st, r));
            double limit = J.d(st.config.getAsJsonObject("baseData"), "shopActivityFeeRatio", 1) * 100;
            boolean fee = r.s("activityTab").equals("2"); // only fee-request activities are held to the cost ratio
            if (fee && !cont && rate > limit) throw new ApiError(20254, "该网点发起签收的费比" + rate + "%超过了" + limit + "%，需要主管审批，审批通过后会生成签收条");
            long id = st.nextId("activitySigns", "activitySignId");
            JsonObject sign = J.o("activitySignId", String.valueOf(id), "activityId", J.s(a, "activityId"), "activityNum", J.s(a, "activityNum"),
                    "activityName", J.s(a, "activityName"), "category", r.s("activityType").isEmpty() ? J.s(a, "activityType") : r.s("activityType"),
                    "tourShopId", J.s(s, "id"), "userId", r.uid(), "summaryQuantity", String.valueOf(qty), "signState", 1,
                    "needApproval", fee && cont && rate > limit, "items", r.a("items").deepCopy(), "createdAt", J.now(),
                    "monthStr", J.today().substring(0, 7));
            st.add("activitySigns", sign);
            HomeApi.notify(st, r.uid(), "签收条已生成", J.s(s, "name") + " 的签收条待门店确认", 3, String.valueOf(id));
            return J.o("orderId", "", "activitySignId", String.valueOf(id), "number", J.s(a, "activityNum"));
        };
        srv.on("tour/activity/sign/apply/v1", apply);
        srv.on("tour/activity/sign/apply/continue/v1", apply);

        BackendServer.Handler signList = r -> {
            String state = r.s("signState"), date = r.s("queryDate"), kw = r.s("keyword");
            String shopCode = r.path.contains("shop_list") ? r.s("shopCode") : "";
            String uid = r.s("userId").isEmpty() || r.path.contains("shop_list") ? r.uid() : r.s("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : newestFirst(new ArrayList<>(st.all("activitySigns")), "createdAt")) {
                JsonObject row = signRow(st, x, r.user);
                if (!shopCode.isEmpty()) {
                    if (!J.s(row, "shopCode").equals(shopCode)) continue;
                } else if (!J.s(x, "userId").equals(uid)) continue;
                if (r.path.contains("today_list") && !J.day(J.s(x, "createdAt")).equals(date.isEmpty() ? J.today() : date)) continue;
                if (!r.path.contains("today_list") && !date.isEmpty() && !J.s(x, "createdAt").startsWith(J.month(date))) continue;
                if (!state.isEmpty() && !state.equals("-1") && !J.s(x, "signState").equals(state)) continue;
                if (!J.contains(J.s(row, "shopName"), kw) && !J.contains(J.s(row, "activityName"), kw) && !J.contains(J.s(row, "shopCode"), kw)) continue;
                rows.add(row);
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        };
        srv.on("tour/activity/sign/list/v1", signList);
        srv.on("tour/activity/sign/shop_list/v1", signList);
        srv.on("tour/activity/sign/today_list/v1", signList);

        srv.on("tour/activity/sign/cancel/v1", r -> {
            JsonObject x = st.need("activitySigns", "activitySignId", r.need("activitySignId"), "签收条");
            if (!J.s(x, "userId").equals(r.uid())) throw new ApiError(400, "只能取消自己发起的签收条");
            if (J.i(x, "signState", 1) != 1) throw new ApiError(400, "当前状态不可取消");
            x.addProperty("signState", 3);
            x.addProperty("deletedAt", J.now());
            return JsonNull.INSTANCE;
        });

        srv.on("tour/activity/sign/detail/v1", r -> {
            JsonObject x = st.need("activitySigns", "activitySignId", r.need("activitySignId"), "签收条");
            JsonObject a = st.find("activities", "activityId", J.s(x, "activityId"));
            // a fee sign-off names no activity: its fee activity (by number) and its application's dealer stand in
            JsonObject fa = a != null ? null : st.find("feeActivities", "number", J.s(x, "activityNum"));
            JsonObject app = st.find("feeApplications", "number", J.s(x, "applicationNo"));
            if (fa != null) a = J.o("activityDetail", J.s(fa, "description"), "startAt", J.s(fa, "startTime"), "endAt", J.s(fa, "endTime"),
                    "clientCode", app == null ? "" : J.s(app, "distributorNo"), "clientName", app == null ? "" : J.s(app, "distributorName"), "settleSku", J.s(fa, "settleSku"));
            JsonObject v = signRow(st, x, r.user);
            v.addProperty("summaryQuantity", J.i(x, "summaryQuantity", 0));
            v.addProperty("tourShopId", J.i(x, "tourShopId", 0));
            v.addProperty("monthStr", J.s(x, "monthStr"));
            v.addProperty("deletedAt", J.s(x, "deletedAt"));
            v.addProperty("detail", a == null ? "" : J.s(a, "activityDetail"));
            v.addProperty("startAt", a == null ? "" : J.s(a, "startAt"));
            v.addProperty("endAt", a == null ? "" : J.s(a, "endAt"));
            v.addProperty("clientCode", a == null ? "" : J.s(a, "clientCode"));
            v.addProperty("clientName", a == null ? "" : J.s(a, "clientName"));
            JsonArray items = new JsonArray();
            for (JsonObject it : J.objects(J.a(x, "items"))) {
                JsonObject c = st.find("commodities", "code", J.s(it, "commodityCode"));
                if (c == null) c = st.find("commodities", "id", J.s(it, "commodityId"));
                // the app counts a line by its units' quantities (shopSkuList), as it sums the sign-off's total
                int qty = 0;
                for (JsonObject u : J.objects(J.a(it, "shopSkuList"))) qty += J.i(u, "quantity", 0);
                items.add(J.o("commodityCode", c == null ? J.s(it, "commodityCode") : J.s(c, "code"), "commodityName", c == null ? J.s(it, "commodityName") : J.s(c, "name"),
                        "imgUrl", c == null ? "" : J.s(c, "imgUrl"), "quantity", J.a(it, "shopSkuList").size() > 0 ? qty : J.i(it, "quantity", J.i(it, "summaryQuantity", 0)),
                        "spec", c == null ? "" : J.s(c, "spec"), "unit", c == null ? "" : J.s(c, "unit")));
            }
            if (items.size() == 0 && a != null) {
                JsonObject c = st.find("commodities", "code", J.s(a, "settleSku"));
                if (c != null) items.add(J.o("commodityCode", J.s(c, "code"), "commodityName", J.s(c, "name"), "imgUrl", J.s(c, "imgUrl"),
                        "quantity", J.i(x, "summaryQuantity", 0), "spec", J.s(c, "spec"), "unit", J.s(c, "unit")));
            }
            v.add("items", items);
            v.add("orderStatusInfo", signTrail(st, x).get(0));
            return v;
        });

        // ---- worktable activities
        srv.on("tour/worktable/list/v1", r -> {
            String flow = r.s("flowState"), shopId = r.s("tourShopId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.all("activities")) {
                if (!flow.isEmpty() && !flow.equals("-1") && !J.s(a, "flowState").equals(flow)) continue;
                if (!shopId.isEmpty() && !appliesTo(a, shopId)) continue;
                if (!J.contains(J.s(a, "activityName"), r.s("keyword")) && !J.contains(J.s(a, "activityNum"), r.s("keyword"))) continue;
                JsonObject v = J.pick(a, "activityDetail,activityName,activityNum,activityType,category,clientCode,clientName,companyCode,companyName,endAt,startAt");
                v.addProperty("activityId", J.s(a, "activityId"));
                v.addProperty("flowState", J.i(a, "flowState", 1));
                v.addProperty("canSign", activeToday(a));
                int patrols = 0;
                for (JsonObject p : st.all("patrols")) if (J.strings(J.a(p, "activityNos")).contains(J.s(a, "activityNum"))) patrols++;
                v.addProperty("patrolCount", String.valueOf(patrols));
                v.addProperty("signCount", String.valueOf(st.where("activitySigns", "activityId", J.s(a, "activityId")).size()));
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            return J.o("activitys", page.get("list"), "isLastPage", page.get("isLastPage"), "listTotal", rows.size());
        });
        srv.on("tour/worktable/activity/detail/v1", r -> {
            JsonObject a = st.need("activities", "activityId", r.need("activityId"), "活动");
            JsonObject v = J.pick(a, "activityDetail,activityName,activityNum,activityType,category,endAt,startAt");
            v.addProperty("activityId", J.s(a, "activityId"));
            v.addProperty("dealerCode", J.s(a, "clientCode"));
            v.addProperty("dealerName", J.s(a, "clientName"));
            v.addProperty("flowState", J.i(a, "flowState", 1));
            v.addProperty("signStatus", activeToday(a) ? "可签收" : "不可签收"); // shown as is after 活动签署状态：
            JsonArray patrols = new JsonArray();
            for (JsonObject p : st.all("patrols")) if (J.strings(J.a(p, "activityNos")).contains(J.s(a, "activityNum"))) patrols.add(patrolRow(st, p));
            v.add("patrolList", patrols);
            JsonArray signs = new JsonArray();
            for (JsonObject x : st.where("activitySigns", "activityId", J.s(a, "activityId"))) signs.add(signRow(st, x, r.user));
            v.add("signList", signs);
            return v;
        });

        // ---- stock check, infringement
        srv.on("tour/shop/inventory_check/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            JsonArray items = r.a("commoditys");
            if (items.size() == 0) throw new ApiError(400, "请填写盘点数量");
            st.add("inventoryChecks", J.o("id", st.nextId("inventoryChecks", "id"), "shopId", J.s(s, "id"), "userId", r.uid(),
                    "commoditys", items.deepCopy(), "createdAt", J.now()));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/version/query/photoExplain/v1", r -> J.o("photoExplainList", st.config.get("infringementPhotoExplain").deepCopy()));
        srv.on("tour/shop/save/infringement/v1", r -> {
            JsonObject s = ShopApi.shopOf(st, r);
            if (r.a("photoList").size() == 0) throw new ApiError(400, "请拍摄侵权商品照片");
            st.add("infringements", J.o("id", st.nextId("infringements", "id"), "shopId", J.s(s, "id"), "userId", r.uid(),
                    "photoList", r.a("photoList").deepCopy(), "remark", r.s("remark"), "principal", r.s("principal"),
                    "manufacturer", r.s("manufacturer"), "lat", r.s("lat"), "lng", r.s("lng"), "createdAt", J.now()));
            return JsonNull.INSTANCE;
        });
    }

    static String photoTypeName(Store st, int type) {
        for (JsonObject c : J.objects(st.config.getAsJsonArray("photoCategories")))
            if (J.i(c, "photoType", -1) == type) return J.s(c, "photoTypeName");
        return type == J.i(st.config, "devicePhotoType", 5) ? "设备照片" : "陈列照片";
    }

    static JsonObject photoVO(JsonObject ph) {
        JsonArray det = J.a(ph, "detail");
        JsonArray original = new JsonArray();
        for (JsonObject d : J.objects(det))
            original.add(J.o("score", 0.9f, "location", d.get("location"), "code", J.s(d, "code"), "name", J.s(d, "name"), "series", ""));
        return J.o("detail", det.deepCopy(), "id", J.s(ph, "id"), "skuNum", det.size(), "totalNum", sum(det, "num"), "url", J.s(ph, "url"),
                "complaintState", J.s(ph, "complaintState"), "actualLittlesku", J.i(ph, "actualLittlesku", 0),
                "actualTotalNum", J.i(ph, "actualTotalNum", 0), "rejectReason", J.s(ph, "rejectReason"), "complaintContent", "",
                "photoType", J.s(ph, "photoType"), "originalDetail", original);
    }

    static JsonObject complaintDetail(Store st, JsonObject c) {
        JsonObject ph = complainedPhoto(st, c);
        JsonObject p = ph == null ? null : st.find("patrols", "patrolRecordId", J.s(ph, "patrolRecordId"));
        JsonObject s = p == null ? null : st.find("shops", "id", J.s(p, "shopId"));
        JsonObject u = st.find("users", "id", J.s(c, "salesmanId"));
        JsonArray det = new JsonArray();
        JsonArray src = ph == null ? new JsonArray() : (ph.has("complaintDetail") ? J.a(ph, "complaintDetail") : J.a(ph, "detail"));
        for (JsonObject d : J.objects(src)) det.add(J.o("code", J.s(d, "code"), "name", J.s(d, "name"), "num", J.i(d, "num", 0)));
        int type = ph == null ? 1 : J.i(ph, "photoType", ph.has("imgId") ? J.i(st.config, "devicePhotoType", 5) : 1);
        return J.o("auditEndTime", J.s(c, "auditEndTime"), "complaintState", J.i(c, "complaintState", 1), "createdAt", J.s(c, "createdAt"),
                "auditorTime", J.s(c, "auditorAt").isEmpty() ? null : J.s(c, "auditorAt"), "detail", det, "id", J.i(c, "id", 0), "littlesku", det.size(),
                "photoDetailId", ph == null ? "" : J.s(ph, "id"), "photoType", type, "salesmanId", J.i(c, "salesmanId", 0),
                "salesmanName", u == null ? "" : J.s(u, "name"), "salesmanPhone", u == null ? "" : J.s(u, "phone"),
                "shopCode", s == null ? "" : J.s(s, "code"), "shopId", s == null ? 0 : J.i(s, "id", 0), "shopName", s == null ? "" : J.s(s, "name"),
                "totalNum", sum(det, "num"), "tourAt", p == null ? "" : J.s(p, "endAt"), "type", J.i(c, "type", 1),
                "url", ph == null ? "" : J.s(ph, ph.has("netImgUrl") ? "netImgUrl" : "url"), "photoTypeDesc", photoTypeName(st, type), "rejectReason", J.s(c, "rejectReason"));
    }

    /** Fee ratio in percent: value of the signed goods over the shop's ordered amount in the activity's time. */
    static String costRate(Store st, Req r) {
        JsonObject feeApp = feeApplicationOf(st, r);
        if (feeApp != null) {
            double value = r.i("summaryQuantity", 0) * J.d(feeApp, "budgetPrice", 0);
            double bought = FeeApi.purchases(st, J.s(feeApp, "salesOutletsId"), J.s(feeApp, "startTime"), J.s(feeApp, "endTime"));
            return value == 0 ? "0" : bought == 0 ? "100" : String.format("%.1f", Math.min(999, value * 100 / bought));
        }
        JsonObject a = st.find("activities", "activityId", r.s("activityId"));
        JsonObject c = a == null ? null : st.find("commodities", "code", J.s(a, "settleSku"));
        double value = r.i("summaryQuantity", 0) * (c == null ? 0 : J.d(c, "price", 0));
        double bought = 0;
        for (JsonObject o : st.where("orders", "shopId", r.s("tourShopId")))
            if (OrderApi.counts(o) && (a == null || J.s(o, "orderTime").compareTo(J.s(a, "startAt")) >= 0)) bought += J.d(o, "price", 0);
        if (value == 0) return "0";
        if (bought == 0) return "100";
        return String.format("%.1f", Math.min(999, value * 100 / bought));
    }

    // ---- recognition appeals: which photo an appeal is about, and its time limit

    /** The photo an appeal is about: a device display photo (type 2, by imgId) or a tour photo. */
    static JsonObject complainedPhoto(Store st, JsonObject c) {
        return J.i(c, "type", 1) == 2 ? st.find("deviceImages", "imgId", J.s(c, "photoId")) : st.find("patrolPhotos", "id", J.s(c, "photoId"));
    }

    /**
     * Appeals are time-limited: until the end of the month the tour (or photo) was made in; a device photo
     * also only within 7 days of being taken.
     */
    static boolean appealable(String at, boolean device) {
        if (at.length() < 7 || !at.startsWith(J.now().substring(0, 7))) return false;
        return !device || System.currentTimeMillis() - J.parseTime(at) <= 7L * 24 * 3600 * 1000;
    }

    // ---- fee sign-offs of a fee application (type 2): the app sends the application's number as activityId

    static JsonObject feeApplicationOf(Store st, Req r) {
        String id = r.s("activityId");
        return st.find("activities", "activityId", id) != null ? null : st.find("feeApplications", "number", id);
    }

    /** A fee application as the sign-off screen's activity: its settle goods, budget, purchases and whether its tours reach the standard. */
    static JsonObject feeSignDetail(Store st, JsonObject app, JsonObject user) {
        JsonObject v = FeeApi.appView(st, app, user);
        JsonObject fa = st.find("feeActivities", "number", J.s(app, "activityNo"));
        double budget = J.d(v, "budgetAmount", 0), bought = J.d(v, "activityPurchaseAmount", 0);
        JsonObject out = J.o("activityId", J.s(app, "number"), "activityNum", J.s(app, "activityNo"), "activityName", J.s(app, "activityName"),
                "activityType", fa == null ? "" : J.s(fa, "typeDesc"), "activityTab", "2", "activityDetail", J.s(v, "description"),
                "budgetCount", J.s(app, "budgetCount"), "budgetPrice", J.s(app, "budgetPrice"), "budgetAmount", J.s(v, "budgetAmount"),
                "activityPurchaseAmount", J.s(v, "activityPurchaseAmount"), "actualCostRate", bought == 0 ? "-1" : String.format("%.3f", budget / bought),
                "reachStandard", J.s(v, "reachStandard").equals("reached"), "settleSku", J.s(v, "settleSku"), "settleSkuName", J.s(v, "settleSkuName"),
                "writeOffType", J.s(v, "writeOffType"), "writeOffTypeName", J.s(v, "writeOffTypeName"), "activityStartAt", J.s(app, "startTime"),
                "activityEndAt", J.s(app, "endTime"), "distributorRatio", J.s(v, "distributorRatio"), "salesOutletsId", J.s(app, "salesOutletsId"),
                "salesOutletsNo", J.s(app, "salesOutletsNo"), "salesOutletsName", J.s(app, "salesOutletsName"),
                "distributorNo", J.s(app, "distributorNo"), "distributorName", J.s(app, "distributorName"));
        JsonObject c = st.find("commodities", "code", J.s(v, "settleSku"));
        JsonArray units = c == null ? new JsonArray() : OrderApi.units(c);
        if (c != null) {
            for (String k : new String[]{"id:commodityId", "code:commodityCode", "name:commodityName", "category:categoryName", "spec:spec", "imgUrl:settleSkuUrl"})
                out.addProperty(k.split(":")[1], J.s(c, k.split(":")[0]));
            out.addProperty("price", J.s(app, "budgetPrice"));
            // the applied count, in the base unit
            if (units.size() > 0) units.get(0).getAsJsonObject().addProperty("quantity", J.i(app, "budgetCount", 0));
        }
        out.add("unitList", units);
        return out;
    }

    /** A fee sign-off: no more than the applied count; over the cost-ratio limit only when confirmed (then it needs approval). */
    static JsonObject feeSign(Store st, Req r, JsonObject app) {
        int qty = r.i("summaryQuantity", 0);
        if (qty <= 0) throw new ApiError(400, "请填写签收数量");
        if (qty > J.i(app, "budgetCount", 0)) throw new ApiError(20255, "所选商品的总金额超过了已申请的费用，请重新选择商品。");
        boolean cont = r.path.contains("continue") || r.s("overBudget").equals("1");
        double rate = Double.parseDouble(costRate(st, r));
        double limit = J.d(st.config.getAsJsonObject("baseData"), "shopActivityFeeRatio", 1) * 100;
        if (!cont && rate > limit) throw new ApiError(20254, "该网点发起签收的费比" + rate + "%超过了" + limit + "%，需要主管审批，审批通过后会生成签收条");
        long id = st.nextId("activitySigns", "activitySignId");
        st.add("activitySigns", J.o("activitySignId", String.valueOf(id), "activityId", "", "activityNum", J.s(app, "activityNo"),
                "activityName", J.s(app, "activityName"), "applicationNo", J.s(app, "number"), "category", r.s("activityType"),
                "tourShopId", J.s(app, "salesOutletsId"), "userId", r.uid(), "summaryQuantity", String.valueOf(qty), "signState", 1,
                "needApproval", rate > limit, "items", r.a("items").deepCopy(), "createdAt", J.now(), "monthStr", J.today().substring(0, 7)));
        return J.o("orderId", "", "activitySignId", String.valueOf(id), "number", J.s(app, "activityNo"));
    }
}
