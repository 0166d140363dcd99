// Stand-in for the app's backend: accounts (log-in, SMS codes, registration, profile), base config, versions,
// dealers, region permissions, salesmen, and the two signed gateway checks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class UserApi {
    static final String USER_FIELDS = "authCode,clientCode,clientName,deptName,gender,id,leaderName,name,our,phone,"
            + "position,hasPwd,status,type,createdAt,validateState,token,userMasterId,isGrassroots,newApp";

    private UserApi() {
    }

    static JsonObject userView(JsonObject u) {
        JsonObject v = J.pick(u, USER_FIELDS);
        v.addProperty("id", J.s(u, "id"));
        v.addProperty("hasPwd", J.s(u, "password").isEmpty() ? "0" : "1");
        if (!v.has("token")) v.addProperty("token", "");
        return v;
    }

    static JsonObject dealerView(JsonObject d) {
        JsonObject v = J.pick(d, "id,code,name");
        v.addProperty("checked", false);
        return v;
    }

    static JsonObject salesmanView(JsonObject u) {
        return J.o("userId", J.s(u, "id"), "name", J.s(u, "name"), "realName", J.s(u, "name"), "phone", J.s(u, "phone"),
                "gender", J.i(u, "gender", 0), "oldId", J.s(u, "id"), "namePy", J.s(u, "namePy"));
    }

    /** Users led by the given user (their leaderId), for managers' lists. */
    static List<JsonObject> team(Store st, String leaderId) {
        return st.where("users", "leaderId", leaderId);
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.open("tour/user/send_code/v1", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
            String page = r.s("sendCodeFromPageType");
            JsonObject u = st.find("users", "phone", phone);
            if ((page.equals("1") || page.equals("4")) && u != null) throw new ApiError(20002, "该手机号已注册");
            if ((page.equals("2") || page.equals("5")) && u == null) throw new ApiError(20001, "该手机号未注册");
            if (u != null && J.i(u, "status", 0) != 0 && !page.equals("1")) throw new ApiError(20008, "该手机号已冻结");
            s.issueCode(phone, r.s("codeType").isEmpty() ? "0" : r.s("codeType"));
            return J.o("error", "0", "message", "验证码已发送", "body", "");
        });

        s.open("tour/user/verify_code/v1", r -> {
            String phone = r.need("phone");
            s.consumeCode(phone, r.s("codeType").isEmpty() ? "0" : r.s("codeType"), r.need("authCode"), true);
            return J.o("error", "0", "message", "验证成功", "body", "");
        });

        s.open("tour/user/login/v1", r -> {
            String phone = r.need("phone");
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) throw new ApiError(20001, "该手机号未注册");
            if (J.i(u, "status", 0) != 0) throw new ApiError(20008, "该手机号已冻结");
            String info = r.s("loginInfo");
            if (r.s("loginType").equals("1")) {
                s.consumeCode(phone, "0", info, false);
            } else {
                if (J.s(u, "password").isEmpty()) throw new ApiError(20004, "该手机号未设置密码，请使用手机验证码登录。");
                if (!J.s(u, "password").equals(info)) throw new ApiError(20003, "手机号或密码错误，请重试。");
            }
            s.newSession(u);
            return userView(u);
        });

        s.open("tour/user/find/v1", r -> {
            JsonObject u = st.find("users", "phone", r.need("phone"));
            if (u == null) throw new ApiError(20001, "该手机号未注册，是否立即注册？");
            JsonObject v = userView(u);
            v.addProperty("token", "");
            return v;
        });

        s.open("tour/user/regist/v1", r -> {
            String phone = r.need("phone");
            if (st.find("users", "phone", phone) != null) throw new ApiError(20002, "该手机号已注册");
            if (!s.recentlyVerified(phone)) throw new ApiError(20005, "请先验证手机号");
            String pwd = r.s("pwdHash");
            if (pwd.length() < 6) throw new ApiError(400, "密码至少6位");
            JsonObject dealer = st.find("dealers", "code", r.s("clientCode"));
            long id = st.nextId("users", "id");
            st.add("users", J.o("id", String.valueOf(id), "phone", phone, "password", pwd, "name", r.s("name"),
                    "gender", r.i("gender", 0), "type", r.i("type", 0), "clientCode", r.s("clientCode"),
                    "clientName", dealer == null ? "" : J.s(dealer, "name"), "deptName", "", "leaderName", "",
                    "position", "业务员", "status", 0, "authCode", 0, "our", true, "validateState", 0,
                    "userMasterId", String.valueOf(id), "isGrassroots", true, "newApp", true, "createdAt", J.now(),
                    "leaderId", "", "namePy", ""));
            s.verified.remove(phone);
            return J.o("error", "0", "message", "注册成功", "body", String.valueOf(id));
        });

        s.open("tour/user/modify_pwd/v1", r -> {
            String phone = r.need("phone");
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) throw new ApiError(20001, "该手机号未注册");
            if (!s.recentlyVerified(phone)) throw new ApiError(20005, "请先验证手机号");
            String pwd = r.s("pwdHash");
            if (pwd.length() < 6) throw new ApiError(400, "密码至少6位");
            u.addProperty("password", pwd);
            s.verified.remove(phone);
            return userView(u);
        });

        s.on("tour/user/modify/v1", r -> {
            JsonObject u = r.user;
            if (!r.s("id").isEmpty() && !r.s("id").equals(r.uid())) throw new ApiError(400, "只能修改自己的资料");
            if (r.body.has("phone") && !r.s("phone").isEmpty() && !r.s("phone").equals(J.s(u, "phone"))) {
                String phone = r.s("phone");
                if (st.find("users", "phone", phone) != null) throw new ApiError(20002, "该手机号已注册");
                if (!s.recentlyVerified(phone)) throw new ApiError(20005, "请先验证新手机号");
                u.addProperty("phone", phone);
                s.verified.remove(phone);
            }
            if (!r.s("name").isEmpty()) u.addProperty("name", r.s("name"));
            if (!r.s("gender").isEmpty()) u.addProperty("gender", r.i("gender", 0));
            if (!r.s("type").isEmpty()) u.addProperty("type", r.i("type", 0));
            if (!r.s("pwdHash").isEmpty()) u.addProperty("password", r.s("pwdHash"));
            if (r.body.has("clientCode")) {
                JsonObject dealer = st.find("dealers", "code", r.s("clientCode"));
                u.addProperty("clientCode", dealer == null ? "" : J.s(dealer, "code"));
                u.addProperty("clientName", dealer == null ? "" : J.s(dealer, "name"));
            }
            return userView(u);
        });

        s.open("tour/version/base_data/v1", r -> st.config.get("baseData").deepCopy());

        s.open("tour/version/obtain/v1", r -> {
            JsonObject v = st.config.getAsJsonObject("versions");
            String type = r.s("sysType").isEmpty() ? "1" : r.s("sysType");
            if (v == null || !v.has(type)) return JsonNull.INSTANCE;
            JsonObject out = v.getAsJsonObject(type).deepCopy();
            if (J.s(out, "url").startsWith("/")) out.addProperty("url", "http://" + r.host + J.s(out, "url"));
            return out;
        });

        s.open("tour/dealer/list/v1", r -> {
            long maxId = r.i("maxId", 0);
            String q = r.s("queryInfo");
            List<JsonObject> ds = st.where("dealers", d -> Long.parseLong(J.s(d, "id")) > maxId
                    && (J.contains(J.s(d, "name"), q) || J.contains(J.s(d, "code"), q)));
            ds.sort(Comparator.comparingLong(d -> Long.parseLong(J.s(d, "id"))));
            JsonArray out = new JsonArray();
            for (JsonObject d : ds.subList(0, Math.min(20, ds.size()))) out.add(dealerView(d));
            return out;
        });

        s.on("tour/dealer/management/list/v1", r -> {
            String q = r.s("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject d : st.all("dealers"))
                if (J.contains(J.s(d, "name"), q) || J.contains(J.s(d, "code"), q)) out.add(dealerView(d));
            return J.o("dealerList", out);
        });

        // ---- region permissions
        s.on("tour/userpermission/query/v1", r -> permissionsOf(st, r.s("userId").isEmpty() ? r.uid() : r.s("userId")));
        s.on("tour/userpermission/query_other/v1", r -> permissionsOf(st, r.need("otherId")));

        s.on("tour/userpermission/list_area/v1", r -> {
            String other = r.s("otherId");
            String parent = r.s("areaCode");
            int level = parent.isEmpty() ? 0 : r.i("areaLevel", 0);
            JsonArray out = new JsonArray();
            for (JsonObject reg : st.all("regions")) {
                boolean child = parent.isEmpty() ? J.i(reg, "areaLevel", 0) == 1 : J.s(reg, "parentCode").equals(parent);
                if (!child || (level > 0 && J.i(reg, "areaLevel", 0) != level + 1)) continue;
                JsonObject e = J.pick(reg, "areaCode,areaLevel,areaName,parentCode");
                e.addProperty("id", J.i(reg, "id", 0));
                e.addProperty("merName", J.s(reg, "areaName"));
                e.addProperty("owned", ownsRegion(st, other, J.s(reg, "areaCode")) ? 1 : 0);
                e.addProperty("checked", false);
                out.add(e);
            }
            return out;
        });

        s.on("tour/userpermission/add/v1", r -> {
            String other = r.need("userId");
            if (st.find("users", "id", other) == null) throw new ApiError(400, "用户不存在");
            int type = r.i("permissionType", 0);
            for (JsonObject a : J.objects(r.a("areas"))) {
                String code = J.s(a, "areaCode");
                if (ownsRegion(st, other, code)) continue;
                JsonObject p = J.o("id", st.nextId("permissions", "id"), "userId", other, "permissionType", type,
                        "unremove", 1, "owned", 1, "extra", "");
                for (String lv : new String[]{"province", "city", "area", "street"}) {
                    p.addProperty(lv + "Code", "");
                    p.addProperty(lv + "Name", "");
                }
                JsonObject reg = st.find("regions", "areaCode", code);
                while (reg != null) {
                    String lv = new String[]{"", "province", "city", "area", "street"}[Math.min(4, J.i(reg, "areaLevel", 1))];
                    p.addProperty(lv + "Code", J.s(reg, "areaCode"));
                    p.addProperty(lv + "Name", J.s(reg, "areaName"));
                    reg = st.find("regions", "areaCode", J.s(reg, "parentCode"));
                }
                st.add("permissions", p);
            }
            return permissionsOf(st, other);
        });

        s.on("tour/userpermission/del/v1", r -> {
            String other = r.need("userId");
            JsonObject p = st.find("permissions", "id", r.need("id"));
            if (p == null || !J.s(p, "userId").equals(other)) throw new ApiError(400, "权限不存在");
            if (J.i(p, "unremove", 0) == 0) throw new ApiError(400, "该权限不可删除");
            st.all("permissions").remove(p);
            return JsonNull.INSTANCE;
        });

        // ---- salesmen
        s.on("tour/userpermission/list_user/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : team(st, r.s("userId").isEmpty() ? r.uid() : r.s("userId"))) out.add(salesmanView(u));
            JsonObject page = r.page(out);
            page.remove("total");
            return page;
        });
        s.on("tour/userpermission/list_user/v2", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : team(st, r.s("userId").isEmpty() ? r.uid() : r.s("userId"))) out.add(salesmanView(u));
            return J.o("list", J.arr(out), "isLastPage", true);
        });
        s.on("tour/userpermission/list_user_none/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : team(st, r.s("userId").isEmpty() ? r.uid() : r.s("userId")))
                if (st.where("permissions", "userId", J.s(u, "id")).isEmpty()) out.add(salesmanView(u));
            return J.o("list", J.arr(out), "isLastPage", true);
        });
        BackendServer.Handler search = r -> {
            String q = r.s("queryInfo");
            List<JsonObject> pool = r.s("queryAll").equals("1") ? st.all("users") : team(st, r.uid());
            JsonArray out = new JsonArray();
            for (JsonObject u : pool)
                if (J.i(u, "status", 0) == 0 && (J.contains(J.s(u, "name"), q) || J.contains(J.s(u, "phone"), q)))
                    out.add(salesmanView(u));
            return out;
        };
        s.on("tour/user/search/v1", search);
        s.on("tour/user/search/v2", search);

        registerTest(s);

        // ---- signed gateway checks (different host in the app; the same stand-in here)
        s.open("api/gos-meta/rpc/test/area/check/user/test/area", r -> {
            requireSigned(r);
            JsonObject u = st.find("users", "phone", r.s("phone"));
            return new com.google.gson.JsonPrimitive(u != null && J.b(u, "testArea"));
        });
        s.open("api/gos-spacex/rpc/device/bind/is/bind/by/device/only/code", r -> {
            requireSigned(r);
            JsonObject d = st.find("devices", "uniqCode", r.s("deviceOnlyCode"));
            if (d == null) d = st.find("devices", "code", r.s("deviceOnlyCode"));
            // bound in the salesman web system: by a test-area user there; the app then leaves unbinding to that system
            JsonObject binder = d == null ? null : st.find("users", "id", J.s(d, "boundBy"));
            return new com.google.gson.JsonPrimitive(d != null && !J.s(d, "shopId").isEmpty() && binder != null && J.b(binder, "testArea"));
        });
    }

    /** The developer tunnel's example request: a goods category by its number, with its goods. */
    static void registerTest(BackendServer s) {
        s.open("test/responder", r -> {
            List<String> cats = new ArrayList<>();
            for (JsonObject c : s.store.all("commodities")) if (!cats.contains(J.s(c, "category"))) cats.add(J.s(c, "category"));
            int id = r.i("id", 1);
            if (id < 1 || id > cats.size()) throw new ApiError(400, "分类不存在");
            JsonArray articles = new JsonArray();
            for (JsonObject c : s.store.where("commodities", "category", cats.get(id - 1)))
                articles.add(J.o("id", J.i(c, "id", 0), "title", J.s(c, "name"), "desc", J.s(c, "spec"), "link", ""));
            return J.o("articles", articles, "cid", id, "name", cats.get(id - 1));
        });
    }

    private static void requireSigned(Req r) {
        for (String k : new String[]{"app_id", "timestamp", "nonce", "sign", "app_secret", "signature"})
            if (r.query.getOrDefault(k, "").isEmpty()) throw new ApiError(400, "签名参数缺失: " + k);
        checkSignature(r);
    }

    /** signature: HMAC-SHA256 (hex) of "app_id=..&nonce=..&sign=..&timestamp=.." under the app's secret. */
    private static void checkSignature(Req r) {
        String text = "app_id=" + r.query.get("app_id") + "&nonce=" + r.query.get("nonce") + "&sign=" + r.query.get("sign")
                + "&timestamp=" + r.query.get("timestamp");
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(r.query.getOrDefault("app_secret", "").getBytes("UTF-8"), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
            if (!hex.toString().equals(r.query.getOrDefault("signature", ""))) throw new ApiError(400, "签名错误");
        } catch (java.security.GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new ApiError(500, e.toString());
        }
    }

    static boolean ownsRegion(Store st, String userId, String code) {
        if (userId.isEmpty() || code.isEmpty()) return false;
        for (JsonObject p : st.where("permissions", "userId", userId)) {
            for (String lv : new String[]{"street", "area", "city", "province"}) {
                String c = J.s(p, lv + "Code");
                if (!c.isEmpty() && isWithin(st, code, c)) return true;
                if (!c.isEmpty()) break;
            }
        }
        return false;
    }

    /** True if region code lies in (or is) region ancestor. */
    static boolean isWithin(Store st, String code, String ancestor) {
        JsonObject reg = st.find("regions", "areaCode", code);
        if (code.equals(ancestor)) return true;
        while (reg != null) {
            if (J.s(reg, "areaCode").equals(ancestor)) return true;
            reg = st.find("regions", "areaCode", J.s(reg, "parentCode"));
        }
        return false;
    }

    static JsonObject permissionsOf(Store st, String userId) {
        JsonArray[] lv = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonObject p : st.where("permissions", "userId", userId)) {
            int t = Math.max(1, Math.min(4, J.i(p, "permissionType", 1)));
            JsonObject e = p.deepCopy();
            e.remove("userId");
            e.addProperty("checked", false);
            lv[t - 1].add(e);
        }
        // a level the user holds nothing in is null: the app reads "no permission" from all four being null
        return J.o("provinces", lv[0].size() == 0 ? null : lv[0], "citys", lv[1].size() == 0 ? null : lv[1],
                "areas", lv[2].size() == 0 ? null : lv[2], "streets", lv[3].size() == 0 ? null : lv[3]);
    }

    /** Whether the shop lies in one of the user's permitted regions. */
    static boolean mayView(Store st, JsonObject user, JsonObject shop) {
        List<JsonObject> ps = st.where("permissions", "userId", J.s(user, "id"));
        for (JsonObject p : ps) {
            boolean ok = true;
            for (String lv : new String[]{"province", "city", "area", "street"}) {
                String c = J.s(p, lv + "Code");
                if (!c.isEmpty() && !c.equals(J.s(shop, lv + "Code"))) ok = false;
            }
            if (ok) return true;
        }
        return false;
    }
}
