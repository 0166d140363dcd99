// Stand-in for the app's backend: the in-memory store, seeded from one data file (data/seed.json).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Maps of lists of JSON records, one list per collection, plus the "config" object of the seed. */
final class Store {
    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    JsonObject config = new JsonObject();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config") && e.getValue().isJsonObject()) config = e.getValue().getAsJsonObject().deepCopy();
            else if (e.getValue().isJsonArray()) data.put(e.getKey(), new ArrayList<>(J.objects(e.getValue().deepCopy().getAsJsonArray())));
        }
    }

    /**
     * Reads the seed: system property backend.seed, else stubs/backend/data/seed.json or data/seed.json from the
     * working directory, else seed.json on the class path.
     */
    static JsonObject loadSeed(String path) throws IOException {
        List<Path> tries = new ArrayList<>();
        if (path != null) tries.add(Paths.get(path));
        String prop = System.getProperty("backend.seed");
        if (prop != null) tries.add(Paths.get(prop));
        tries.add(Paths.get("stubs/backend/data/seed.json"));
        tries.add(Paths.get("data/seed.json"));
        for (Path p : tries) {
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        for (String res : new String[]{"/seed.json", "/backend/seed.json"}) {
            InputStream in = Store.class.getResourceAsStream(res);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        throw new IOException("seed.json not found (tried " + tries + " and the class path)");
    }

    List<JsonObject> all(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> where(String coll, String key, Object value) {
        String v = String.valueOf(value);
        return where(coll, o -> J.s(o, key).equals(v));
    }

    JsonObject find(String coll, String key, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        for (JsonObject o : all(coll)) if (J.s(o, key).equals(v)) return o;
        return null;
    }

    /** Record or a business error with the given message. */
    JsonObject need(String coll, String key, Object value, String what) {
        JsonObject o = find(coll, key, value);
        if (o == null) throw new ApiError(400, what + "不存在");
        return o;
    }

    long nextId(String coll, String key) {
        long max = 0;
        for (JsonObject o : all(coll)) {
            try {
                max = Math.max(max, Long.parseLong(J.s(o, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    JsonObject add(String coll, JsonObject o) {
        all(coll).add(o);
        return o;
    }

    boolean remove(String coll, String key, Object value) {
        String v = String.valueOf(value);
        return all(coll).removeIf(o -> J.s(o, key).equals(v));
    }
}
