// Stands in for the app's backend and the map providers' place search (Baidu, Amap, Tencent), which can't be
// had here: this part answers the providers' place-search requests in their own JSON from the POIs of seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Places {
    static final List<String> HOSTS = List.of("api.map.baidu.com", "restapi.amap.com", "apis.map.qq.com");

    private final List<JsonObject> pois = new ArrayList<>();

    Places(JsonArray seed) {
        seed.forEach(e -> pois.add(e.getAsJsonObject()));
    }

    /** Answers one provider request; host is one of HOSTS, path without leading slash. */
    Object answer(String host, String path, Map<String, String> q) {
        // No key parameter is checked here, while each of these services rejects a request without
        // a valid one (ak for Baidu, key for Amap and Tencent).
        switch (host) {
            case "api.map.baidu.com":
                if (!path.equals("place/v2/search")) return Map.of("status", 3, "message", "not found");
                return baidu(q);
            case "restapi.amap.com":
                if (path.equals("v3/place/text")) return amap(q, false);
                if (path.equals("v3/place/around")) return amap(q, true);
                return StubServer.m("status", "0", "info", "INVALID_REQUEST", "infocode", "20003", "count", "0");
            default:
                if (!path.equals("ws/place/v1/search")) return Map.of("status", 404, "message", "not found");
                return tencent(q);
        }
    }

    private Object baidu(Map<String, String> q) {
        String query = q.getOrDefault("query", "");
        if (query.isBlank()) return StubServer.m("status", 2, "message", "Parameter Invalid");
        double[] at = latLng(q.get("location"), false);
        // The region always limits the hits here when no location is given, while Baidu keeps to
        // the region only when city_limit=true is sent.
        List<JsonObject> hits = find(query, at == null ? q.get("region") : null, at, num(q.get("radius"), 1000));
        int size = Math.min(Math.max(num(q.get("page_size"), 10), 1), 20), page = Math.max(num(q.get("page_num"), 0), 0);
        List<Object> results = new ArrayList<>();
        for (JsonObject p : page(hits, page, size))
            results.add(StubServer.m("name", s(p, "name"), "location", StubServer.m("lat", d(p, "lat"), "lng", d(p, "lng")),
                    "address", s(p, "address"), "province", s(p, "province"), "city", s(p, "city"), "area", s(p, "district"),
                    "telephone", s(p, "tel"), "uid", s(p, "id")));
        return StubServer.m("status", 0, "message", "ok", "total", hits.size(), "results", results);
    }

    private Object amap(Map<String, String> q, boolean around) {
        String keywords = q.getOrDefault("keywords", "");
        double[] at = around ? latLng(q.get("location"), true) : null;
        // The types parameter is ignored, so a text search without keywords fails here, while Amap
        // accepts a text search that gives either keywords or types.
        if (around ? at == null : keywords.isBlank())
            return StubServer.m("status", "0", "info", "INVALID_PARAMS", "infocode", "20000", "count", "0", "pois", List.of());
        int radius = Math.min(num(q.get("radius"), 5000), 50000);
        // The hits are always kept to the city here, while Amap keeps to it only when
        // citylimit=true is sent.
        List<JsonObject> hits = find(keywords, around ? null : q.get("city"), at, radius);
        int size = Math.min(Math.max(num(q.get("offset"), 20), 1), 25), page = Math.max(num(q.get("page"), 1), 1);
        List<Object> out = new ArrayList<>();
        for (JsonObject p : page(hits, page - 1, size)) {
            Map<String, Object> poi = StubServer.m("id", s(p, "id"), "name", s(p, "name"), "type", s(p, "tag"),
                    "tel", s(p, "tel"), "pname", s(p, "province"), "cityname", s(p, "city"), "adname", s(p, "district"),
                    "address", s(p, "address"), "location", d(p, "lng") + "," + d(p, "lat"));
            if (at != null) poi.put("distance", String.valueOf(Math.round(dist(at, p))));
            out.add(poi);
        }
        return StubServer.m("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(hits.size()), "pois", out);
    }

    private Object tencent(Map<String, String> q) {
        String keyword = q.getOrDefault("keyword", ""), boundary = q.getOrDefault("boundary", "");
        String region = null;
        double[] at = null;
        int radius = 1000;
        if (boundary.startsWith("region(") && boundary.endsWith(")")) {
            // Only the city inside region(...) is read. Tencent's auto_extend flag is ignored
            // here, though in Tencent's service it can widen an empty city search to the whole
            // country.
            region = boundary.substring(7, boundary.length() - 1).split(",")[0];
        } else if (boundary.startsWith("nearby(") && boundary.endsWith(")")) {
            String[] a = boundary.substring(7, boundary.length() - 1).split(",");
            at = a.length >= 2 ? latLng(a[0] + "," + a[1], false) : null;
            radius = a.length >= 3 ? num(a[2], 1000) : 1000;
        }
        if (keyword.isBlank() || (region == null && at == null))
            return StubServer.m("status", 310, "message", "请求参数信息有误");
        List<JsonObject> hits = find(keyword, region, at, radius);
        int size = Math.min(Math.max(num(q.get("page_size"), 10), 1), 20), page = Math.max(num(q.get("page_index"), 1), 1);
        List<Object> data = new ArrayList<>();
        for (JsonObject p : page(hits, page - 1, size))
            data.add(StubServer.m("id", s(p, "id"), "title", s(p, "name"), "address", s(p, "address"), "tel", s(p, "tel"),
                    "category", s(p, "tag"), "location", StubServer.m("lat", d(p, "lat"), "lng", d(p, "lng")),
                    "ad_info", StubServer.m("province", s(p, "province"), "city", s(p, "city"), "district", s(p, "district"))));
        return StubServer.m("status", 0, "message", "query ok", "count", hits.size(), "data", data);
    }

    /** POIs matching any of the keywords, inside the region (if given) and within radius of at (if given). */
    private List<JsonObject> find(String keywords, String region, double[] at, int radius) {
        String[] words = keywords.trim().isEmpty() ? new String[]{""} : keywords.trim().split("[|\\s]+");
        String r = norm(region == null ? "" : region);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : pois) {
            boolean word = false;
            for (String w : words)
                word |= s(p, "name").contains(w) || s(p, "address").contains(w) || s(p, "tag").contains(w);
            boolean inRegion = r.isEmpty() || r.equals("全国") || norm(s(p, "city")).equals(r)
                    || norm(s(p, "province")).equals(r) || norm(s(p, "district")).equals(r);
            if (word && inRegion && (at == null || dist(at, p) <= radius)) hits.add(p);
        }
        if (at != null) hits.sort(Comparator.comparingDouble(p -> dist(at, p)));
        return hits;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = (int) Math.min((long) page * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static String norm(String s) {
        return s.trim().replaceAll("(特别行政区|自治区|省|市|区|县)$", "");
    }

    /** "lat,lng" (or "lng,lat" when lngFirst) to {lat, lng}; null when unreadable. */
    private static double[] latLng(String s, boolean lngFirst) {
        if (s == null) return null;
        String[] a = s.split(",");
        try {
            double x = Double.parseDouble(a[0].trim()), y = Double.parseDouble(a[1].trim());
            return lngFirst ? new double[]{y, x} : new double[]{x, y};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Haversine distance in metres. */
    private static double dist(double[] at, JsonObject p) {
        double la1 = Math.toRadians(at[0]), la2 = Math.toRadians(d(p, "lat"));
        double dLa = la2 - la1, dLo = Math.toRadians(d(p, "lng") - at[1]);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static int num(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double d(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }
}
