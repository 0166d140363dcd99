// Stand-in for the app's backend: one request as the handlers see it (query, JSON body, the logged-in user).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    final JsonObject body;
    final String host;
    /** The user of the token, null on the paths that need none. */
    JsonObject user;

    Req(String method, String path, Map<String, String> query, JsonObject body, String host) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.host = host;
    }

    /** A parameter from the body, else the query; "" when absent (the app sends "null" for unset values too). */
    String s(String k) {
        String v = body.has(k) ? J.s(body, k) : query.getOrDefault(k, "");
        return v == null || v.equals("null") ? "" : v.trim();
    }

    int i(String k, int def) {
        String v = s(k);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JsonArray a(String k) {
        return J.a(body, k);
    }

    String need(String k) {
        String v = s(k);
        if (v.isEmpty()) throw new ApiError(400, "缺少参数 " + k);
        return v;
    }

    String uid() {
        return user == null ? "" : J.s(user, "id");
    }

    /** Zero-based start and size of the requested page: pageNo/pageSize or offset/limit. */
    int[] window() {
        int size = i("pageSize", 0);
        if (size <= 0) size = i("limit", 20);
        if (size <= 0) size = 20;
        int start;
        if (!s("pageNo").isEmpty()) start = (Math.max(1, i("pageNo", 1)) - 1) * size;
        else start = Math.max(0, i("offset", 0));
        return new int[]{start, size};
    }

    /** The requested page of items as the app's list beans take it: list, total, isLastPage. */
    JsonObject page(List<JsonObject> items) {
        int[] w = window();
        List<JsonObject> part = new ArrayList<>();
        for (int n = w[0]; n < Math.min(items.size(), w[0] + w[1]); n++) part.add(items.get(n));
        return J.o("list", J.arr(part), "total", items.size(), "isLastPage", w[0] + w[1] >= items.size());
    }
}
