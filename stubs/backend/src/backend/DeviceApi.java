// Stand-in for the app's backend: devices (bind, unbind, lists, detail, smart devices and their display photos),
// repair requests, reports (报备), whitelist logs and the device photo feed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers the device endpoints on BackendServer; each handler reads and changes device, shop,
 * user, repair, report, whitelist-log and device-image records in Store. Helper methods derive
 * values for each device: its newest images, an open repair (state 0, 1 or 4), an open report
 * (state 1 or 2), and the days since its last standard photo. deviceView joins a device with its
 * shop, the user who bound it and the shop's last patrol, and the list and detail handlers return
 * that view. matchesType sorts devices by the type codes in ALERT_TYPES, and the count and
 * filtered-list handlers reuse it. The binding, repair and report handlers change the stored
 * records in place, so later reads see the new states.
 */
final class DeviceApi {
    static final String[][] ALERT_TYPES = {{"1", "全部设备"}, {"2", "陈列未达标"}, {"3", "24小时未拍照"}, {"4", "白名单"}, {"5", "已报备"}, {"6", "维修中"}};

    private DeviceApi() {
    }

    static JsonObject shopOfDevice(Store st, JsonObject d) {
        return J.s(d, "shopId").isEmpty() ? null : st.find("shops", "id", J.s(d, "shopId"));
    }

    static List<JsonObject> images(Store st, JsonObject d) {
        return TourApi.newestFirst(st.where("deviceImages", "deviceId", J.s(d, "deviceId")), "takeAt");
    }

    static JsonObject openRepair(Store st, JsonObject d) {
        for (JsonObject x : st.where("repairs", "code", J.s(d, "code")))
            if (J.s(x, "repairState").equals("0") || J.s(x, "repairState").equals("1") || J.s(x, "repairState").equals("4")) return x;
        return null;
    }

    static JsonObject openReport(Store st, JsonObject d) {
        for (JsonObject x : st.where("reports", "code", J.s(d, "code")))
            if (J.i(x, "reportState", 0) == 1 || J.i(x, "reportState", 0) == 2) return x;
        return null;
    }

    /** Days since the device last had a standard display photo (days since binding when never). */
    static int unStandDays(Store st, JsonObject d) {
        for (JsonObject img : images(st, d))
            if (J.b(img, "isStandard")) return (int) ((J.parseTime(J.today()) - J.parseTime(J.day(J.s(img, "takeAt")))) / 86400000L);
        String since = J.s(d, "bindingTime");
        return since.isEmpty() ? 0 : (int) ((J.parseTime(J.today()) - J.parseTime(J.day(since))) / 86400000L);
    }

    static boolean matchesType(Store st, JsonObject d, String type) {
        switch (type) {
            case "2": {
                List<JsonObject> imgs = images(st, d);
                return J.b(d, "isSmartDevice") && (imgs.isEmpty() || !J.b(imgs.get(0), "isStandard"));
            }
            case "3": {
                List<JsonObject> imgs = images(st, d);
                return J.b(d, "isSmartDevice") && (imgs.isEmpty()
                        || System.currentTimeMillis() - J.parseTime(J.s(imgs.get(0), "takeAt")) > 24 * 3600 * 1000L);
            }
            case "4":
                return J.b(d, "whitelist");
            case "5":
                return openReport(st, d) != null;
            case "6":
                return openRepair(st, d) != null;
            default:
                return true;
        }
    }

    /** Device as the app's Device / DeviceEntity / DeviceBean / SmartDevice beans take it. */
    static JsonObject deviceView(Store st, JsonObject d) {
        JsonObject s = shopOfDevice(st, d);
        JsonObject v = J.pick(d, "applyNo,category,code,type,uniqCode,entryAt,bindingTime");
        v.addProperty("deviceId", J.s(d, "deviceId"));
        v.addProperty("name", J.s(d, "category") + " " + J.s(d, "code"));
        v.addProperty("isSmartDevice", J.b(d, "isSmartDevice"));
        v.addProperty("shopCode", s == null ? "" : J.s(s, "code"));
        v.addProperty("shopName", s == null ? "" : J.s(s, "name"));
        v.addProperty("avatorUrl", s == null ? "" : J.s(s, "avatorUrl"));
        v.addProperty("address", s == null ? "" : ShopApi.fullAddress(s));
        JsonObject binder = st.find("users", "id", J.s(d, "boundBy"));
        v.addProperty("userName", binder == null ? "" : J.s(binder, "name"));
        v.addProperty("userPhone", binder == null ? "" : J.s(binder, "phone"));
        JsonObject last = s == null ? null : ShopApi.lastPatrol(st, J.s(s, "id"));
        if (last != null) { // a shop never toured: the fields stay out, as the app's 暂无 expects
            v.addProperty("lastTourAt", J.s(last, "endAt"));
            v.addProperty("lastTourId", J.s(last, "patrolRecordId"));
            v.addProperty("lastTourUserName", J.s(last, "userName"));
        }
        v.addProperty("isAlive", J.s(d, "isAlive").isEmpty() ? "1" : J.s(d, "isAlive"));
        v.addProperty("unStandDays", String.valueOf(unStandDays(st, d)));
        List<JsonObject> imgs = images(st, d);
        v.addProperty("timeStr", imgs.isEmpty() ? "" : J.s(imgs.get(0), "takeAt"));
        v.addProperty("showType", "");
        JsonArray recent = new JsonArray();
        for (JsonObject img : imgs.subList(0, Math.min(3, imgs.size())))
            recent.add(J.o("imgId", J.s(img, "imgId"), "isStandard", J.b(img, "isStandard"), "netImgUrl", J.s(img, "netImgUrl"),
                    "totalNum", TourApi.sum(J.a(img, "detail"), "num"), "totalSku", J.a(img, "detail").size()));
        v.add("recentImgList", recent);
        return v;
    }

    /** Devices in the user's outlets. */
    static List<JsonObject> myDevices(Store st, JsonObject user) {
        Set<String> shops = new HashSet<>();
        for (JsonObject s : ShopApi.myShops(st, user)) shops.add(J.s(s, "id"));
        return st.where("devices", d -> shops.contains(J.s(d, "shopId")));
    }

    static JsonObject userOf(Store st, Req r, String key) {
        JsonObject u = r.s(key).isEmpty() ? r.user : st.find("users", "id", r.s(key));
        return u == null ? r.user : u;
    }

    static JsonObject alertCounts(Store st, List<JsonObject> devices) {
        int[] n = new int[7];
        int dead = 0;
        for (JsonObject d : devices) {
            for (int t = 2; t <= 6; t++) if (matchesType(st, d, String.valueOf(t))) n[t]++;
            if (J.s(d, "isAlive").equals("0")) dead++;
        }
        return J.o("unStandardNum", String.valueOf(n[2]), "noPhotoDeviceNum", String.valueOf(n[3]), "whiteDeviceNum", String.valueOf(n[4]),
                "reportDeviceNum", String.valueOf(n[5]), "repairFormNum", String.valueOf(n[6]), "unAliveNum", String.valueOf(dead),
                "totalNum", String.valueOf(devices.size()));
    }

    static JsonObject device(Store st, Req r) {
        JsonObject d = st.find("devices", "deviceId", r.s("deviceId"));
        // the device feed opens a detail by the device's unique code (type 2) in the deviceId parameter
        if (r.s("type").equals("2")) d = st.find("devices", "uniqCode", r.s("deviceId"));
        if (d == null && !r.s("code").isEmpty()) d = st.find("devices", "code", r.s("code"));
        if (d == null && !r.s("uniqCode").isEmpty()) d = st.find("devices", "uniqCode", r.s("uniqCode"));
        if (d == null) throw new ApiError(400, "设备不存在");
        return d;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("tour/device/patrol/shop/bound/list/v1", r -> {
            JsonObject s = st.need("shops", "code", r.need("shopCode"), "网点");
            JsonArray out = new JsonArray();
            for (JsonObject d : st.where("devices", "shopId", J.s(s, "id"))) out.add(deviceView(st, d));
            return out;
        });

        srv.on("tour/device/shop/list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            int smart = 0;
            for (JsonObject d : myDevices(st, r.user)) {
                JsonObject v = deviceView(st, d);
                if (!J.contains(J.s(v, "code"), r.s("keyword")) && !J.contains(J.s(v, "shopName"), r.s("keyword"))) continue;
                if (J.b(d, "isSmartDevice")) smart++;
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.addProperty("total", String.valueOf(rows.size()));
            page.addProperty("deviceNum", String.valueOf(rows.size()));
            page.addProperty("smartDeviceNum", String.valueOf(smart));
            return page;
        });

        srv.on("tour/device/detail/v1", r -> {
            JsonObject d = device(st, r);
            JsonObject s = shopOfDevice(st, d);
            JsonObject v = deviceView(st, d);
            for (String k : new String[]{"dealerCode", "dealerName", "provinceCode", "province", "cityCode", "city", "areaCode", "area"})
                v.addProperty(k, s == null ? J.s(d, k) : J.s(s, k));
            v.addProperty("shopId", s == null ? 0 : J.i(s, "id", 0));
            v.addProperty("formattedAddress", s == null ? "" : ShopApi.fullAddress(s));
            v.addProperty("isCanEditor", s != null && UserApi.mayView(st, r.user, s));
            JsonObject rep = openReport(st, d), fix = openRepair(st, d);
            // the screen offers these types for a new report (allReportType), "/" between them
            v.addProperty("reportType", REPORT_TYPES);
            // the newest request's state (the screen names cancelled, rejected, finished ones too); none: left out
            JsonObject lastRep = newest(st, "reports", d), lastFix = newest(st, "repairs", d);
            if (lastRep != null) v.addProperty("reportState", J.i(lastRep, "reportState", 0));
            v.addProperty("reportStateInfo", rep == null ? "" : (J.i(rep, "reportState", 0) == 1 ? "报备审核中" : "报备中"));
            if (lastFix != null) v.addProperty("repairState", Integer.parseInt(J.s(lastFix, "repairState")));
            v.addProperty("repairStateInfo", fix == null ? "" : "维修处理中");
            v.addProperty("whiteStateInfo", J.b(d, "whitelist") ? "白名单设备" : "");
            v.addProperty("userPhone", J.s(r.user, "phone"));
            return v;
        });

        srv.on("tour/device/intelligent/list/v1", r -> {
            String standard = r.s("standard");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> smart = new ArrayList<>();
            int dead = 0, unStd = 0;
            for (JsonObject d : myDevices(st, r.user)) {
                if (!J.b(d, "isSmartDevice")) continue;
                smart.add(d);
                boolean bad = matchesType(st, d, "2");
                if (bad) unStd++;
                if (J.s(d, "isAlive").equals("0")) dead++;
                if (standard.equals("0") && !bad || standard.equals("1") && bad) continue;
                JsonObject v = deviceView(st, d);
                if (!J.contains(J.s(v, "code"), r.s("keyword")) && !J.contains(J.s(v, "shopName"), r.s("keyword"))) continue;
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            page.addProperty("smartDeviceNum", String.valueOf(smart.size()));
            page.addProperty("unAliveNum", String.valueOf(dead));
            page.addProperty("unStandardNum", String.valueOf(unStd));
            return page;
        });

        srv.on("tour/device/displayPhoto/list/v1", r -> {
            JsonObject d = st.need("devices", "uniqCode", r.need("uniqCode"), "设备");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject img : images(st, d)) {
                if (!r.s("dayStr").isEmpty() && !J.s(img, "takeAt").startsWith(r.s("dayStr"))) continue;
                JsonArray det = J.a(img, "detail");
                rows.add(J.o("complaintState", J.s(img, "complaintState"),
                        "hasCompetitor", J.b(img, "hasCompetitor"), "imgId", J.s(img, "imgId"), "isStandard", J.b(img, "isStandard"),
                        "netImgUrl", J.s(img, "netImgUrl"), "plumpnessRate", fraction(J.s(img, "plumpnessRate")), "resultAt", J.s(img, "takeAt"),
                        "takeAt", J.s(img, "takeAt"), "totalNum", String.valueOf(TourApi.sum(det, "num")), "totalSku", String.valueOf(det.size()),
                        "purityRate", fraction(J.s(img, "purityRate"))));
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });

        srv.on("tour/device/standardData/list/v1", r -> {
            JsonObject d = st.need("devices", "uniqCode", r.need("uniqCode"), "设备");
            List<JsonObject> imgs = images(st, d);
            JsonArray out = new JsonArray();
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -6);
            String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
            for (int n = 0; n < 7; n++) {
                Date day = cal.getTime();
                String ds = J.fmt("yyyy-MM-dd", day);
                boolean any = false, std = false;
                for (JsonObject img : imgs)
                    if (J.s(img, "takeAt").startsWith(ds)) {
                        any = true;
                        std |= J.b(img, "isStandard");
                    }
                out.add(J.o("dateStr", J.fmt("MM-dd", day), "dayStr", ds, "isStandard", std, "weekStr", "周" + weeks[cal.get(Calendar.DAY_OF_WEEK) - 1],
                        "selectedDayStr", ds, "isAvailable", any));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            return J.o("list", out);
        });

        srv.on("tour/device/displayPhoto/detail/v1", r -> {
            JsonObject img = st.need("deviceImages", "imgId", r.need("imgId"), "照片");
            JsonObject d = st.find("devices", "deviceId", J.s(img, "deviceId"));
            JsonArray det = new JsonArray();
            for (JsonObject x : J.objects(J.a(img, "detail")))
                det.add(J.merge(J.o("isComplaintState", 0, "changeNumber", false, "location", J.o("top", 0f, "left", 0f, "width", 0f, "height", 0f)), x));
            JsonObject vo = J.o("detail", det, "id", J.s(img, "imgId"), "skuNum", det.size(), "totalNum", TourApi.sum(det, "num"),
                    "url", J.s(img, "netImgUrl"), "complaintState", J.s(img, "complaintState"),
                    "actualLittlesku", 0, "actualTotalNum", 0, "rejectReason", "", "complaintContent", "", "photoType",
                    String.valueOf(J.i(st.config, "devicePhotoType", 5)), "originalDetail", new JsonArray());
            JsonArray list = new JsonArray();
            list.add(vo);
            return J.o("photoVOList", list, "isCanComplaint", TourApi.appealable(J.s(img, "takeAt"), true) ? 1 : 0, "isShowButton", 1, "deviceUniqueCode", d == null ? "" : J.s(d, "uniqCode"));
        });

        // ---- binding
        srv.on("tour/device/unbound/list/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.all("devices")) {
                if (!J.s(d, "shopId").isEmpty()) continue;
                if (!r.s("dealerCode").isEmpty() && !J.s(d, "dealerCode").isEmpty() && !J.s(d, "dealerCode").equals(r.s("dealerCode"))) continue;
                if (!J.contains(J.s(d, "code"), r.s("keyword")) && !J.contains(J.s(d, "applyNo"), r.s("keyword"))) continue;
                JsonObject v = J.pick(d, "applyNo,category,code,type");
                v.addProperty("deviceId", J.s(d, "deviceId"));
                out.add(v);
            }
            return out;
        });
        srv.on("tour/device/binding/v1", r -> {
            JsonObject d = device(st, r);
            JsonObject s = st.need("shops", "id", r.need("shopId"), "网点");
            if (!J.s(d, "shopId").isEmpty()) throw new ApiError(400, "设备已绑定网点");
            d.addProperty("shopId", J.s(s, "id"));
            d.addProperty("bindingTime", J.now());
            d.addProperty("entryAt", r.s("entryAt").isEmpty() ? J.today() : r.s("entryAt"));
            d.addProperty("boundBy", r.uid());
            return JsonNull.INSTANCE;
        });
        srv.on("tour/device/unbinding/v1", r -> {
            JsonObject d = device(st, r);
            if (J.s(d, "shopId").isEmpty()) throw new ApiError(400, "设备未绑定");
            if (openRepair(st, d) != null) throw new ApiError(400, "设备维修中，不能解绑");
            d.addProperty("shopId", "");
            d.addProperty("bindingTime", "");
            d.addProperty("boundBy", "");
            return JsonNull.INSTANCE;
        });

        // ---- repairs
        srv.on("tour/device/intelligent/repair_type/v1", r -> J.o("list", st.config.get("repairTypes").deepCopy()));
        srv.on("tour/device/intelligent/repair/v1", r -> {
            JsonObject d = device(st, r);
            if (openRepair(st, d) != null) throw new ApiError(400, "该设备已有维修申请");
            if (r.a("repairType").size() == 0) throw new ApiError(400, "请选择维修类型");
            JsonObject s = shopOfDevice(st, d);
            List<String> names = new ArrayList<>();
            for (String t : J.strings(r.a("repairType"))) names.add(repairTypeName(st, t));
            String id = String.valueOf(st.nextId("repairs", "repairId"));
            st.add("repairs", J.o("repairId", id, "code", J.s(d, "code"), "repairName", J.s(r.user, "name"), "userId", r.uid(),
                    "repairReason", r.s("repairReason"), "repairType", r.a("repairType").deepCopy(), "repairTypeDesc", String.join("、", names),
                    "repairState", "0", "createTime", J.now(), "cancelTime", "", "repairEndDate", "", "repairResult", "",
                    "shopCode", s == null ? "" : J.s(s, "code"), "shopName", s == null ? "" : J.s(s, "name"), "userPhone", r.s("userPhone"),
                    "province", r.s("province"), "city", r.s("city"), "area", r.s("area"), "formattedAddress", r.s("formattedAddress")));
            return J.o("repairId", id);
        });
        srv.on("tour/device/intelligent/repair_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : TourApi.newestFirst(st.where("repairs", "code", r.s("code")), "createTime")) {
                JsonObject v = J.pick(x, "createTime,repairId,repairName,repairReason,repairTypeDesc");
                v.addProperty("repairState", J.i(x, "repairState", 0));
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });
        srv.on("tour/device/intelligent/repair_list_detail/v1", r -> {
            JsonObject x = st.need("repairs", "repairId", r.need("repairId"), "维修单");
            JsonObject v = x.deepCopy();
            v.remove("repairType");
            // the app shows a cancel time whenever one is sent
            if (J.s(x, "cancelTime").isEmpty()) v.remove("cancelTime");
            v.addProperty("isCanEditor", J.s(x, "userId").equals(r.uid()));
            return v;
        });
        srv.on("tour/device/intelligent/repair_cancel/v1", r -> {
            JsonObject x = st.need("repairs", "repairId", r.need("repairId"), "维修单");
            if (!J.s(x, "repairState").equals("0")) throw new ApiError(400, "当前状态不可取消");
            // the app reads 5 as cancelled (3 is scrapped)
            x.addProperty("repairState", "5");
            x.addProperty("cancelTime", J.now());
            return JsonNull.INSTANCE;
        });

        // ---- reports (报备)
        srv.on("tour/device/intelligent/report/v1", r -> {
            JsonObject d = device(st, r);
            if (openReport(st, d) != null) throw new ApiError(400, "该设备已有报备");
            if (r.s("startDate").isEmpty() || r.s("endDate").isEmpty()) throw new ApiError(400, "请选择报备时间");
            if (r.s("endDate").compareTo(r.s("startDate")) < 0) throw new ApiError(400, "结束时间不能早于开始时间");
            JsonObject s = shopOfDevice(st, d);
            String id = String.valueOf(st.nextId("reports", "reportId"));
            st.add("reports", J.o("reportId", id, "code", J.s(d, "code"), "reportMasterId", r.uid(), "reportName", J.s(r.user, "name"),
                    "reportReason", r.s("reportReason"), "reportType", r.s("reportType"), "startDate", r.s("startDate"), "endDate", r.s("endDate"),
                    "reportState", 1, "createTime", J.now(), "shopCode", s == null ? r.s("shopCode") : J.s(s, "code"),
                    "shopName", s == null ? r.s("shopName") : J.s(s, "name"), "cancelMasterId", "", "cancelName", "", "cancelTime", "",
                    "rejectReason", "", "stopMasterId", "", "stopName", "", "stopReason", "", "stopTime", ""));
            return J.o("reportId", id);
        });
        srv.on("tour/device/intelligent/report_cancel/v1", r -> {
            JsonObject x = st.need("reports", "reportId", r.need("reportId"), "报备");
            int state = J.i(x, "reportState", 0);
            // as the app offers it: cancel while in review or before the start day, stop early once it has begun
            if (state == 1 || state == 2 && J.today().compareTo(J.s(x, "startDate")) < 0) {
                x.addProperty("reportState", 3);
                x.addProperty("cancelMasterId", r.uid());
                x.addProperty("cancelName", J.s(r.user, "name"));
                x.addProperty("cancelTime", J.now());
            } else if (state == 2) {
                x.addProperty("reportState", 5);
                x.addProperty("stopMasterId", r.uid());
                x.addProperty("stopName", J.s(r.user, "name"));
                x.addProperty("stopReason", r.s("cancelReason"));
                x.addProperty("stopTime", J.now());
            } else throw new ApiError(400, "当前状态不可操作");
            return JsonNull.INSTANCE;
        });
        srv.on("tour/device/intelligent/report_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : TourApi.newestFirst(st.where("reports", "code", r.s("code")), "createTime"))
                rows.add(J.pick(x, "createTime,endDate,reportId,reportMasterId,reportName,reportReason,reportState,reportType,startDate"));
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });
        srv.on("tour/device/intelligent/report_list_detail/v1", r -> {
            JsonObject x = st.need("reports", "reportId", r.need("reportId"), "报备");
            JsonObject v = x.deepCopy();
            int state = J.i(x, "reportState", 0);
            v.addProperty("isCanEditor", J.s(x, "reportMasterId").equals(r.uid()) && (state == 1 || state == 2));
            return v;
        });
        srv.on("tour/device/intelligent/white_log_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.where("whiteLogs", "code", r.s("code"))) rows.add(J.pick(x, "end,is_delete,reason,source,start"));
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });

        // ---- device feed (fan) and my devices
        srv.on("tour/device/smartDeviceImage/list/v1", r -> {
            JsonObject who = userOf(st, r, "userUniqueId");
            Set<String> ids = new HashSet<>();
            for (JsonObject d : myDevices(st, who)) ids.add(J.s(d, "deviceId"));
            List<JsonObject> imgs = TourApi.newestFirst(st.where("deviceImages", i -> ids.contains(J.s(i, "deviceId"))), "takeAt");
            long last = r.s("lastDataId").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.s("lastDataId"));
            int size = r.i("pageSize", 20);
            List<JsonObject> rows = new ArrayList<>();
            boolean more = false;
            for (JsonObject img : imgs) {
                if (Long.parseLong(J.s(img, "imgId")) >= last && last != 0) continue;
                if (rows.size() == size) {
                    more = true;
                    break;
                }
                JsonObject d = st.find("devices", "deviceId", J.s(img, "deviceId"));
                JsonObject s = shopOfDevice(st, d);
                rows.add(J.o("address", s == null ? "" : ShopApi.fullAddress(s), "bossMobile", s == null ? "" : J.s(s, "bossMobile"),
                        "code", J.s(d, "code"), "uniqCode", J.s(d, "uniqCode"), "netImgUrl", J.s(img, "netImgUrl"),
                        "shopCode", s == null ? "" : J.s(s, "code"), "shopName", s == null ? "" : J.s(s, "name"), "takeAt", J.s(img, "takeAt"),
                        "shopAvatorUrl", s == null ? "" : J.s(s, "avatorUrl"), "isStandard", J.b(img, "isStandard"),
                        "userName", J.s(who, "name"), "imgId", J.s(img, "imgId"), "userPhone", J.s(who, "phone")));
            }
            return J.o("isLastPage", !more, "list", J.arr(rows), "total", imgs.size(), "userDeviceNum", String.valueOf(ids.size()));
        });
        srv.on("tour/device/device_search_type/v1", r -> {
            List<JsonObject> devices = myDevices(st, userOf(st, r, "userUniqueId"));
            JsonArray out = new JsonArray();
            for (String[] t : ALERT_TYPES) {
                int n = 0;
                for (JsonObject d : devices) if (matchesType(st, d, t[0])) n++;
                out.add(J.o("num", String.valueOf(n), "name", t[1], "type", t[0], "isSelected", t[0].equals("1")));
            }
            return J.o("list", out);
        });
        BackendServer.Handler filtered = r -> {
            List<JsonObject> devices = myDevices(st, userOf(st, r, "userUniqueId"));
            String type = r.s("type"), kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : devices) {
                if (!matchesType(st, d, type)) continue;
                JsonObject v = deviceView(st, d);
                if (!J.contains(J.s(v, "code"), kw) && !J.contains(J.s(v, "shopName"), kw) && !J.contains(J.s(v, "name"), kw)) continue;
                v.addProperty("showType", type);
                rows.add(v);
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            // totalNum: this list's own count, which the app writes into the chosen type's chip
            return J.merge(J.merge(page, alertCounts(st, devices)), J.o("totalNum", String.valueOf(rows.size())));
        };
        srv.on("tour/device/user/device/list/v1", filtered);
        srv.on("tour/device/search/device/list/v1", filtered);
    }

    /** A stored rate ("85%") as the fraction the display photo list sends ("0.85"; the app formats it). */
    static String fraction(String rate) {
        if (rate.isEmpty()) return "";
        return new java.math.BigDecimal(rate.replace("%", "").trim()).movePointLeft(2).toPlainString();
    }

    /** Types a device report (报备) may name. */
    static final String REPORT_TYPES = "门店装修/门店停业/设备搬迁";

    /** The device's newest repair or report request, or null. */
    static JsonObject newest(Store st, String coll, JsonObject d) {
        List<JsonObject> all = TourApi.newestFirst(st.where(coll, "code", J.s(d, "code")), "createTime");
        return all.isEmpty() ? null : all.get(0);
    }

    static String repairTypeName(Store st, String value) {
        for (JsonObject t : J.objects(st.config.getAsJsonArray("repairTypes"))) {
            if (J.s(t, "value").equals(value)) return J.s(t, "label");
            for (JsonObject c : J.objects(J.a(t, "children"))) if (J.s(c, "value").equals(value)) return J.s(c, "label");
        }
        return value;
    }
}
