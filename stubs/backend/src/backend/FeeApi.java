// Stand-in for the app's backend: shop fee activities and fee applications (apply, modify, cancel, lists, detail,
// failed batch applications and their resubmission, qualified tours, activity reports).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class FeeApi {
    static final String STATUS_NAMES = "approving:审核中,approve:已通过,reject:已驳回,termination:已终止";

    private FeeApi() {
    }

    static String statusName(String status) {
        for (String kv : STATUS_NAMES.split(",")) if (kv.startsWith(status + ":")) return kv.substring(status.length() + 1);
        return "";
    }

    /** "6" not started, "7" running, "8" ended, from the activity's dates. */
    static String activeState(JsonObject fa) {
        String t = J.today();
        if (J.day(J.s(fa, "startTime")).compareTo(t) > 0) return "6";
        if (!J.s(fa, "endTime").isEmpty() && J.day(J.s(fa, "endTime")).compareTo(t) < 0) return "8";
        return "7";
    }

    static boolean servesDistributor(JsonObject fa, String distributorNo) {
        if (distributorNo.isEmpty()) return true;
        for (JsonObject d : J.objects(J.a(fa, "distributors"))) if (J.s(d, "distributorNo").equals(distributorNo)) return true;
        return false;
    }

    static JsonObject actionView(Store st, JsonObject fa) {
        JsonObject v = fa.deepCopy();
        v.remove("budgetCount");
        String state = activeState(fa);
        // the app tells the states apart by name (the activeState filter takes the codes)
        v.addProperty("status", state.equals("6") ? "Waiting" : state.equals("7") ? "InProgress" : "Ended");
        v.addProperty("statusDesc", state.equals("6") ? "待执行" : state.equals("7") ? "进行中" : "已结束");
        List<JsonObject> apps = st.where("feeApplications", a -> J.s(a, "activityNo").equals(J.s(fa, "number")) && !J.s(a, "activityStatus").equals("termination"));
        v.addProperty("salesOutletsCount", apps.size());
        v.addProperty("count", apps.size());
        int signs = 0;
        for (JsonObject x : st.all("activitySigns")) if (J.s(x, "activityNum").equals(J.s(fa, "number"))) signs++;
        v.addProperty("activitySignCount", signs);
        JsonObject first = J.objects(J.a(fa, "distributors")).isEmpty() ? new JsonObject() : J.objects(J.a(fa, "distributors")).get(0);
        v.addProperty("distributorNo", J.s(first, "distributorNo"));
        v.addProperty("distributorName", J.s(first, "distributorName"));
        return v;
    }

    /** Purchase amount of a shop's orders between two days (all when blank). */
    static double purchases(Store st, String shopId, String from, String to) {
        double sum = 0;
        for (JsonObject o : st.where("orders", "shopId", shopId)) {
            String d = J.day(J.s(o, "orderTime"));
            if (!OrderApi.counts(o)) continue;
            if (!from.isEmpty() && d.compareTo(J.day(from)) < 0 || !to.isEmpty() && d.compareTo(J.day(to)) > 0) continue;
            sum += J.d(o, "price", 0);
        }
        return sum;
    }

    /** An activity's purchase window {from, to, days}: from its start (30 days back when blank) to today, or to its end if earlier. */
    static String[] window(String start, String end) {
        String to = end.isEmpty() || J.day(end).compareTo(J.today()) > 0 ? J.today() : J.day(end);
        String from = start.isEmpty() ? J.fmt("yyyy-MM-dd", new Date(J.parseTime(to) - 29 * 86400000L)) : J.day(start);
        return new String[]{from, to, String.valueOf(Math.max(0, Math.round((J.parseTime(to) - J.parseTime(from)) / 86400000.0) + 1))};
    }

    static int qualifiedTours(Store st, JsonObject app) {
        int n = 0;
        for (JsonObject p : st.where("patrols", "shopId", J.s(app, "salesOutletsId")))
            if (J.s(p, "endAt").compareTo(J.s(app, "startTime")) >= 0 && J.i(p, "grade", 0) >= 2) n++;
        return n;
    }

    /** An application with everything the app's list and detail beans read. */
    static JsonObject appView(Store st, JsonObject app, JsonObject user) {
        JsonObject v = app.deepCopy();
        JsonObject fa = st.find("feeActivities", "number", J.s(app, "activityNo"));
        String status = J.s(app, "activityStatus");
        v.addProperty("activityStatusName", statusName(status));
        v.addProperty("isCanEditor", J.s(app, "creator").equals(J.s(user, "id"))); // a terminated one can be applied for again
        double bought = purchases(st, J.s(app, "salesOutletsId"), J.s(app, "startTime"), J.s(app, "endTime"));
        double budget = J.d(app, "budgetCount", 0) * J.d(app, "budgetPrice", 0);
        v.addProperty("budgetAmount", String.format("%.2f", budget));
        v.addProperty("activityPurchaseAmount", String.format("%.2f", bought));
        v.addProperty("costRate", bought == 0 ? "-1" : String.format("%.3f", budget / bought));
        v.addProperty("actualCostRate", bought == 0 ? "-1" : String.format("%.3f", budget / bought));
        int tours = qualifiedTours(st, app);
        int need = fa == null ? 0 : J.i(fa, "numOfStoreCheck", 0);
        v.addProperty("tourRecordStandardNum", tours);
        v.addProperty("reachStandard", tours >= need ? "reached" : "unreached");
        int goods = 0;
        for (JsonObject k : J.objects(J.a(app, "skus"))) goods += J.i(k, "count", 0);
        v.addProperty("totalCount", goods); // the estimated purchase: the goods' counts summed
        v.addProperty("finished", activeStateOfApp(app).equals("8"));
        String month = J.s(app, "startTime").length() >= 7 ? J.s(app, "startTime").substring(0, 7) : "";
        v.addProperty("month", month);
        JsonObject sign = null;
        for (JsonObject x : st.all("activitySigns")) if (J.s(x, "applicationNo").equals(J.s(app, "number"))) sign = x;
        v.addProperty("signState", sign == null ? "0" : J.s(sign, "signState"));
        v.addProperty("signId", sign == null ? "" : J.s(sign, "activitySignId"));
        // a sign-off can be started for an approved application once a month
        boolean signedThisMonth = sign != null && J.s(sign, "createdAt").startsWith(J.today().substring(0, 7));
        v.addProperty("isSign", status.equals("approve") && !signedThisMonth ? 1 : 0);
        v.addProperty("notSignReason", !status.equals("approve") ? "申请未审批通过，不能发起签收条" : signedThisMonth ? "本月已发起过签收条" : "");
        v.addProperty("signStatus", sign == null ? "0" : J.s(sign, "signState"));
        if (fa != null) {
            v.addProperty("activityStartTime", J.s(fa, "startTime"));
            v.addProperty("activityEndTime", J.s(fa, "endTime"));
            for (String k : new String[]{"description", "settleSku", "settleSkuName", "settlePrice", "writeOffType", "intervalOfStoreCheck",
                    "numOfStoreCheck", "distributorRatio", "salesOutletsType"})
                if (!v.has(k)) v.add(k, fa.get(k) == null ? JsonNull.INSTANCE : fa.get(k).deepCopy());
            v.addProperty("writeOffTypeName", J.s(fa, "writeOffTypeName"));
            v.add("displayGroups", displayGroups(fa, app));
            v.add("distributors", J.a(fa, "distributors").deepCopy());
        }
        v.add("reportTypes", st.config.get("reportTypes") == null ? new JsonArray() : st.config.get("reportTypes").deepCopy());
        JsonObject report = null;
        for (JsonObject rp : st.where("activityReports", "number", J.s(app, "number"))) report = rp;
        if (report != null) v.addProperty("reportStatus", J.i(report, "approvalStatus", 1)); // the latest report's review state
        v.addProperty("approvalStatus", report == null ? 0 : J.i(report, "approvalStatus", 0));
        v.addProperty("reportLefttime", 3);
        v.addProperty("creatorName", creatorName(st, app));
        return v;
    }

    /** The activity's display groups, each form marked selected when the application (or batch) chose it. */
    static JsonArray displayGroups(JsonObject fa, JsonObject app) {
        JsonArray groups = J.a(fa, "displayGroups").deepCopy();
        List<String> chosen = new ArrayList<>();
        for (JsonObject d : J.objects(J.a(app, "displayFormList"))) chosen.add(J.s(d, "displayFormNo"));
        for (JsonObject g : J.objects(groups))
            for (JsonObject d : J.objects(J.a(g, "displayFormList"))) d.addProperty("selected", chosen.contains(J.s(d, "displayFormNo")));
        return groups;
    }

    static String activeStateOfApp(JsonObject app) {
        return activeState(J.o("startTime", J.s(app, "startTime"), "endTime", J.s(app, "endTime")));
    }

    static String creatorName(Store st, JsonObject app) {
        JsonObject u = st.find("users", "id", J.s(app, "creator"));
        return u == null ? "" : J.s(u, "name");
    }

    static JsonObject newApplication(Store st, Req r, JsonObject fa, JsonObject shop, JsonObject src) {
        String number = String.format("FA%s%04d", J.today().replace("-", ""), st.nextId("feeApplications", "seq"));
        JsonObject dealer = st.find("dealers", "code", J.s(src, "distributorNo"));
        JsonObject app = J.o("seq", st.nextId("feeApplications", "seq"), "number", number, "activityNo", J.s(fa, "number"),
                "activityName", J.s(fa, "name"), "salesOutletsId", J.s(shop, "id"), "salesOutletsNo", J.s(shop, "code"),
                "salesOutletsName", J.s(shop, "name"), "salesOutletsImg", J.s(shop, "avatorUrl"),
                "distributorNo", dealer == null ? J.s(shop, "dealerCode") : J.s(dealer, "code"),
                "distributorName", dealer == null ? J.s(shop, "dealerName") : J.s(dealer, "name"),
                "budgetCount", J.s(src, "budgetCount"), "budgetPrice", J.s(src, "budgetPrice").isEmpty() ? J.s(fa, "settlePrice") : J.s(src, "budgetPrice"),
                "purchaseAmount", J.s(src, "purchaseAmount"), "skus", J.a(src, "skus").deepCopy(),
                "displayFormList", J.a(src, "displayFormList").deepCopy(), "activityStatus", "approving",
                "startTime", J.s(fa, "startTime"), "endTime", J.s(fa, "endTime"), "creator", r.uid(), "createTime", J.now(),
                "approveId", "", "approvedTime", "");
        st.add("feeApplications", app);
        return app;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("tour/shop/activity/fee/home_list/v1", r -> {
            String state = r.s("activeState");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fa : st.all("feeActivities")) {
                if (!state.isEmpty() && !activeState(fa).equals(state)) continue;
                if (!J.contains(J.s(fa, "name"), r.s("keyword")) && !J.contains(J.s(fa, "number"), r.s("keyword"))) continue;
                rows.add(actionView(st, fa));
            }
            JsonObject page = r.page(rows);
            return J.o("count", rows.size(), "list", page.get("list"));
        });

        srv.on("tour/shop/activity/fee/list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fa : st.all("feeActivities")) {
                if (activeState(fa).equals("8") || !servesDistributor(fa, r.s("distributorNo"))) continue;
                if (!J.contains(J.s(fa, "name"), r.s("keyword")) && !J.contains(J.s(fa, "number"), r.s("keyword"))) continue;
                rows.add(actionView(st, fa));
            }
            JsonObject page = r.page(rows);
            return J.o("total", rows.size(), "list", page.get("list"));
        });

        srv.on("tour/shop/activity/fee/shop/list/v1", r -> {
            String dealer = r.s("distributorNo"), act = r.s("activityNo");
            double price = J.d(J.o("v", r.s("settlePrice")), "v", 0);
            int count = r.i("budgetCount", 0);
            String[] w = window(r.s("startTime"), r.s("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : ShopApi.myShops(st, r.user)) {
                if (!dealer.isEmpty() && !J.s(s, "dealerCode").equals(dealer)) continue;
                if (!ShopApi.matches(s, r.s("shopSearch"))) continue;
                boolean applied = !st.where("feeApplications", a -> J.s(a, "activityNo").equals(act) && J.s(a, "salesOutletsId").equals(J.s(s, "id"))
                        && !J.s(a, "activityStatus").equals("termination")).isEmpty();
                double bought = purchases(st, J.s(s, "id"), w[0], w[1]);
                double lastMonth = purchases(st, J.s(s, "id"), J.today().substring(0, 8) + "01", J.today());
                if (r.i("lastMonthParticipate", 0) == 1 && lastMonth == 0) continue;
                double ratio = bought > 0 ? price * count / bought : -1.0; // the fee over the purchases, -1.0 (100%) with none
                if (r.i("costNotSuper", 0) == 1 && ratio > J.d(st.config.getAsJsonObject("baseData"), "shopActivityFeeRatio", 1)) continue;
                rows.add(J.o("shopId", J.s(s, "id"), "shopName", J.s(s, "name"), "shopCode", J.s(s, "code"), "isOptional", !applied,
                        "dealerCode", J.s(s, "dealerCode"), "dealerName", J.s(s, "dealerName"), "shopOrderPrice", String.format("%.2f", bought),
                        "day", w[2], "budgetCost", ratio, "isSelected", false, "avatorUrl", J.s(s, "avatorUrl"),
                        "purchaseAmount", String.format("%.2f", lastMonth)));
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });

        srv.on("tour/shop/activity/fee/commodity/v1", r -> {
            JsonObject s = st.find("shops", "code", r.s("shopCode"));
            JsonArray skus = new JsonArray();
            List<JsonObject> goods = s == null ? st.all("commodities") : new ArrayList<>();
            if (s != null) for (JsonObject g : ShopApi.shopGoods(st, J.s(s, "id"))) goods.add(st.find("commodities", "id", J.s(g, "id")));
            if (goods.isEmpty()) goods = st.all("commodities");
            for (JsonObject c : goods)
                skus.add(J.o("count", "0", "id", J.s(c, "id"), "name", J.s(c, "name"), "price", J.s(c, "price"), "sku", J.s(c, "code"), "skuImg", J.s(c, "imgUrl")));
            return J.o("skus", skus);
        });

        srv.on("tour/shop/activity/fee/price/v1", r -> {
            JsonObject s = st.find("shops", "code", r.s("shopCode"));
            JsonObject c = st.find("commodities", "code", r.s("commodityCode"));
            String end = r.s("endTime");
            boolean expired = !end.isEmpty() && J.day(end).compareTo(J.today()) < 0;
            String[] w = window(r.s("startTime"), end);
            double bought = s == null ? 0 : purchases(st, J.s(s, "id"), w[0], w[1]);
            String price = c == null ? "0" : J.s(c, "price");
            return J.o("applyPrice", price, "day", w[2], "shopOrderPrice", String.format("%.2f", bought), "expired", expired,
                    "settlePrice", price);
        });

        srv.on("tour/shop/activity/fee/apply/v1", r -> {
            JsonObject fa = st.need("feeActivities", "number", r.need("activityNo"), "活动");
            if (activeState(fa).equals("8")) throw new ApiError(400, "活动已结束");
            JsonObject s = st.find("shops", "id", r.s("salesOutletsId"));
            if (s == null) s = st.need("shops", "code", r.need("salesOutletsNo"), "网点");
            String sid = J.s(s, "id");
            List<JsonObject> applied = st.where("feeApplications", a -> J.s(a, "activityNo").equals(J.s(fa, "number")) && J.s(a, "salesOutletsId").equals(sid)
                    && !J.s(a, "activityStatus").equals("termination"));
            if (!applied.isEmpty()) throw new ApiError(22000, "该网点已申请该活动", J.o("number", J.s(applied.get(0), "number")));
            if (!servesDistributor(fa, r.s("distributorNo"))) throw new ApiError(22003, "经销商不在活动范围内");
            if (r.i("budgetCount", 0) <= 0) throw new ApiError(400, "请填写申请数量");
            JsonObject app = newApplication(st, r, fa, s, r.body);
            HomeApi.notify(st, r.uid(), "费用申请已提交", J.s(s, "name") + " 申请 " + J.s(fa, "name"), 4, J.s(app, "number"));
            return J.o("number", J.s(app, "number"));
        });

        srv.on("tour/shop/activity/fee/apply_modify/v1", r -> {
            JsonObject app = st.need("feeApplications", "number", r.need("number"), "申请");
            if (!J.s(app, "creator").equals(r.uid())) throw new ApiError(400, "只能修改自己的申请");
            if (J.s(app, "activityStatus").equals("termination")) throw new ApiError(400, "申请已终止");
            if (r.i("status", 0) == 4 || r.s("activityStatus").equals("4")) {
                app.addProperty("activityStatus", "termination");
                return JsonNull.INSTANCE;
            }
            for (String k : new String[]{"budgetCount", "budgetPrice", "purchaseAmount"}) if (!r.s(k).isEmpty()) app.addProperty(k, r.s(k));
            if (r.body.has("skus")) app.add("skus", r.a("skus").deepCopy());
            if (r.body.has("displayFormList")) app.add("displayFormList", r.a("displayFormList").deepCopy());
            app.addProperty("activityStatus", "approving");
            return JsonNull.INSTANCE;
        });

        srv.on("tour/shop/activity/fee/home_apply_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.where("feeApplications", "activityNo", r.s("activityNo"))) {
                if (!J.contains(J.s(a, "salesOutletsName"), r.s("keyword")) && !J.contains(J.s(a, "salesOutletsNo"), r.s("keyword"))) continue;
                rows.add(appView(st, a, r.user));
            }
            JsonObject page = r.page(rows);
            return J.o("list", page.get("list"), "total", rows.size());
        });

        srv.on("tour/shop/activity/fee/apply_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : TourApi.newestFirst(new ArrayList<>(st.all("feeApplications")), "createTime")) {
                if (!r.s("distributorNo").isEmpty() && !J.s(a, "distributorNo").equals(r.s("distributorNo"))) continue;
                if (!r.s("salesOutletsNo").isEmpty() && !J.s(a, "salesOutletsNo").equals(r.s("salesOutletsNo"))) continue;
                rows.add(appView(st, a, r.user));
            }
            JsonObject page = r.page(rows);
            return J.o("list", page.get("list"), "total", rows.size());
        });

        srv.on("tour/shop/activity/fee/apply_detail/v1", r -> appView(st, st.need("feeApplications", "number", r.need("number"), "申请"), r.user));

        srv.on("tour/shop/activity/fee/partake_list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.all("feeApplications")) {
                if (!J.s(a, "salesOutletsNo").equals(r.s("salesOutletsNo")) || !J.s(a, "activityStatus").equals("approve")) continue;
                if (!r.s("distributorNo").isEmpty() && !J.s(a, "distributorNo").equals(r.s("distributorNo"))) continue;
                if (activeStateOfApp(a).equals("8")) continue;
                rows.add(appView(st, a, r.user));
            }
            return J.o("list", J.arr(rows), "total", rows.size());
        });

        srv.on("tour/shop/activity/fee/sign_list/v1", r -> {
            String number = r.s("number");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.all("activitySigns")) {
                JsonObject app = st.find("feeApplications", "number", J.s(x, "applicationNo"));
                boolean mine = J.s(x, "activityNum").equals(number) || app != null && J.s(app, "activityNo").equals(number);
                if (!mine) continue;
                // the app sends "0" for its to-be-signed tab: sign state 1
                if (!r.s("signStatus").isEmpty() && !J.s(x, "signState").equals(r.s("signStatus").equals("0") ? "1" : r.s("signStatus"))) continue;
                JsonObject row = TourApi.signRow(st, x, r.user);
                if (!J.contains(J.s(row, "shopName"), r.s("keyword")) && !J.contains(J.s(row, "shopCode"), r.s("keyword"))) continue;
                rows.add(row);
            }
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });

        srv.on("tour/shop/activity/fee/qualified/tour/list/v1", r -> {
            JsonObject app = st.need("feeApplications", "number", r.need("number"), "申请");
            JsonArray out = new JsonArray();
            for (JsonObject p : TourApi.newestFirst(st.where("patrols", "shopId", J.s(app, "salesOutletsId")), "endAt")) {
                if (J.s(p, "endAt").compareTo(J.s(app, "startTime")) < 0) continue;
                out.add(J.o("reachStandard", J.i(p, "grade", 0) >= 2, "tourAt", J.s(p, "endAt"), "tourUserName", J.s(p, "userName"),
                        "tourPatrolId", J.s(p, "patrolRecordId")));
            }
            return J.o("list", out);
        });

        // ---- failed batch applications
        srv.on("tour/home/activity/fee/apply_fail/list/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : st.where("feeBatches", "creator", r.uid())) {
                int fails = J.a(b, "salesOutletsList").size();
                if (fails == 0) continue;
                out.add(J.o("activityName", J.s(b, "activityName"), "activityNo", J.s(b, "activityNo"), "batchApproveTime", J.s(b, "batchApproveTime"),
                        "failCount", fails, "number", J.s(b, "number")));
            }
            return J.o("list", out);
        });
        srv.on("tour/shop/activity/fee/apply_fail/detail/v1", r -> {
            JsonObject b = st.need("feeBatches", "number", r.need("number"), "申请批次");
            JsonObject v = b.deepCopy();
            JsonObject fa = st.find("feeActivities", "number", J.s(b, "activityNo"));
            if (fa != null) {
                for (String k : new String[]{"startTime", "endTime", "settleSkuName", "description", "distributorRatio", "writeOffType",
                        "numOfStoreCheck", "intervalOfStoreCheck", "salesOutletsType"}) if (fa.has(k)) v.add(k, fa.get(k).deepCopy());
                v.add("displayGroups", displayGroups(fa, b));
                v.add("distributors", J.a(fa, "distributors").deepCopy());
            }
            v.addProperty("creatorName", creatorName(st, b));
            return v;
        });
        srv.on("tour/shop/activity/fee/batch/apply/v1", r -> {
            JsonObject fa = st.need("feeActivities", "number", r.need("activityNo"), "活动");
            JsonArray failed = new JsonArray();
            int ok = 0;
            for (JsonObject so : J.objects(r.a("salesOutletsList"))) {
                JsonObject s = st.find("shops", "id", J.s(so, "salesOutletsId"));
                if (s == null) s = st.find("shops", "code", J.s(so, "salesOutletsNo"));
                String sid = s == null ? "" : J.s(s, "id");
                boolean dup = s != null && !st.where("feeApplications", a -> J.s(a, "activityNo").equals(J.s(fa, "number"))
                        && J.s(a, "salesOutletsId").equals(sid) && !J.s(a, "activityStatus").equals("termination")).isEmpty();
                if (s == null || dup) {
                    failed.add(J.merge(J.o("distributorName", "", "distributorNo", "", "salesOutletsId", "", "salesOutletsImg", "",
                            "salesOutletsName", "", "salesOutletsNo", "", "salesOutletsType", "", "purchaseAmount", "0", "shopOrderPrice", "0",
                            "budgetCost", 0.0, "day", "30", "isOptional", false), so));
                    continue;
                }
                JsonObject src = r.body.deepCopy();
                src.addProperty("distributorNo", J.s(so, "distributorNo").isEmpty() ? J.s(s, "dealerCode") : J.s(so, "distributorNo"));
                if (!J.s(so, "purchaseAmount").isEmpty()) src.addProperty("purchaseAmount", J.s(so, "purchaseAmount"));
                newApplication(st, r, fa, s, src);
                ok++;
            }
            JsonObject batch = r.s("number").isEmpty() ? null : st.find("feeBatches", "number", r.s("number"));
            if (batch != null) batch.add("salesOutletsList", failed);
            else if (failed.size() > 0) {
                st.add("feeBatches", J.o("number", "FB" + st.nextId("feeBatches", "seq"), "seq", st.nextId("feeBatches", "seq"),
                        "activityNo", J.s(fa, "number"), "activityName", J.s(fa, "name"), "creator", r.uid(), "batchApproveTime", J.now(),
                        "budgetCount", r.i("budgetCount", 0), "budgetPrice", r.s("budgetPrice"), "salesOutletsList", failed,
                        "skus", r.a("skus").deepCopy(), "displayFormList", r.a("displayFormList").deepCopy(), "activityStatus", "reject"));
            }
            if (ok == 0 && failed.size() > 0) throw new ApiError(22000, "所选网点均已申请该活动");
            return J.o("successCount", ok, "failCount", failed.size());
        });

        // ---- activity reports
        srv.on("tour/activity/report/add/v1", r -> {
            JsonObject app = st.need("feeApplications", "number", r.need("number"), "申请");
            if (r.s("activityReportReason").isEmpty()) throw new ApiError(400, "请填写上报原因");
            String type = r.s("reportType");
            for (JsonObject t : J.objects(r.a("reports"))) if (type.isEmpty()) type = J.s(t, "value");
            st.add("activityReports", J.o("id", st.nextId("activityReports", "id"), "number", J.s(app, "number"), "activityNo", J.s(app, "activityNo"),
                    "salesOutletsNo", J.s(app, "salesOutletsNo"), "activityReportType", reportTypeName(st, r), "activityReportReason", r.s("activityReportReason"),
                    "applicantName", J.s(r.user, "name"), "applicationTime", J.now(), "approvalStatus", 1));
            return JsonNull.INSTANCE;
        });
        srv.on("tour/activity/report/list/v1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rp : st.where("activityReports", "number", r.s("number")))
                rows.add(J.pick(rp, "activityReportReason,applicantName,applicationTime,approvalStatus,activityReportType"));
            JsonObject page = r.page(rows);
            page.remove("total");
            return page;
        });
    }

    private static String reportTypeName(Store st, Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : J.objects(r.a("reports"))) names.add(J.s(t, "value"));
        if (names.isEmpty() && st.config.has("reportTypes"))
            for (JsonObject t : J.objects(st.config.getAsJsonArray("reportTypes"))) if (J.s(t, "key").equals(r.s("reportType"))) names.add(J.s(t, "value"));
        return String.join(",", names);
    }
}
