// Replacement for the Foursquare Places API v3 place search: searches the places of stubs/data/foursquare_places.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * GET /v3/places/search with the Authorization header (the API key) and query, ll ("lat,lng"),
 * radius (m, default from the data file, at most 100000), categories (comma separated ids),
 * open_now, sort (RELEVANCE | DISTANCE | RATING | POPULARITY; the data has no ratings, so the last
 * two sort as RELEVANCE) and limit (1..50, default 10). A place matches query when each query
 * word starts a word of its name or category name (words compared without a plural "s").
 * Distance is the haversine distance in metres from ll; places beyond radius are left out; with
 * no ll there is no distance filter. open_now keeps places open at the current time in their
 * city's time zone (opening hours per category). Answers {"results": [...], "context":
 * {"geo_bounds": {"circle": {"center": {...}, "radius": r}}}} in v3's shape. Errors: no
 * Authorization -> 401 {"message": "Invalid request token."}; bad ll, radius, limit or sort -> 400.
 *
 * Data file: "icon_base", "default_radius_m", "categories" (name -> [id, plural name, icon path,
 * hours "24" or "HHMM-HHMM"]), "cities" ([{"locality", "region", "country", "tz", "places":
 * [[name, category, lat, lng, address, postcode, cross street (optional)], ...]}]).
 */
public final class FoursquareServer {
    /** Base URL of the Places API v3 (ends with "/v3/"). */
    public static final String URL_PROPERTY = "foursquare.url";
    private static final String PATH = "/v3/places/search";
    private static final List<String> SORTS = List.of("RELEVANCE", "DISTANCE", "RATING", "POPULARITY");

    private final Path dataFile;
    private final HttpServer server;

    public FoursquareServer(Path dataFile) {
        this.dataFile = dataFile;
        this.server = Replacements.startLoopbackServer(s -> s.createContext("/v3/", this::handle));
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/v3/ (places/search follows it). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v3/";
    }

    HttpServer server() {
        return server;
    }

    private static final class Hit {
        final JsonObject city;
        final JsonArray place;
        final int rank;
        final double distance;

        Hit(JsonObject city, JsonArray place, int rank, double distance) {
            this.city = city;
            this.place = place;
            this.rank = rank;
            this.distance = distance;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                ServerSupport.sendJson(exchange, 404, ServerSupport.message("Not Found"));
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                ServerSupport.sendJson(exchange, 405, ServerSupport.message("Method Not Allowed"));
                return;
            }
            // Only the presence of a non-blank Authorization value is checked, so any key passes,
            // unlike the Places API, which answers 401 to a key it does not know.
            String key = exchange.getRequestHeaders().getFirst("Authorization");
            if (key == null || key.trim().isEmpty()) {
                ServerSupport.sendJson(exchange, 401, ServerSupport.message("Invalid request token."));
                return;
            }
            Map<String, String> params = ServerSupport.parameters(exchange);
            JsonObject data = ServerSupport.readJson(dataFile).getAsJsonObject();
            double[] ll = null;
            if (params.containsKey("ll")) {
                ll = ServerSupport.latLng(params.get("ll"));
                if (ll == null) {
                    ServerSupport.sendJson(exchange, 400, ServerSupport.message("Invalid value for parameter: ll"));
                    return;
                }
            }
            int radius;
            int limit;
            try {
                radius = Integer.parseInt(params.getOrDefault("radius",
                        String.valueOf(data.get("default_radius_m").getAsInt())).trim());
                limit = Integer.parseInt(params.getOrDefault("limit", "10").trim());
            } catch (NumberFormatException e) {
                ServerSupport.sendJson(exchange, 400, ServerSupport.message("Invalid value for parameter: radius or limit"));
                return;
            }
            if (radius < 0 || radius > 100000) {
                ServerSupport.sendJson(exchange, 400, ServerSupport.message("radius must be between 0 and 100000"));
                return;
            }
            if (limit < 1 || limit > 50) {
                ServerSupport.sendJson(exchange, 400, ServerSupport.message("limit must be between 1 and 50"));
                return;
            }
            if (!params.getOrDefault("categories", "").matches("[0-9, ]*")) {
                ServerSupport.sendJson(exchange, 400, ServerSupport.message("Invalid value for parameter: categories"));
                return;
            }
            String sort = params.getOrDefault("sort", "RELEVANCE").toUpperCase(Locale.ROOT);
            if (!SORTS.contains(sort)) {
                ServerSupport.sendJson(exchange, 400, ServerSupport.message("Invalid value for parameter: sort"));
                return;
            }
            ServerSupport.sendJson(exchange, 200, search(data, params, ll, radius, limit, sort));
        } catch (RuntimeException e) {
            ServerSupport.sendJson(exchange, 500, ServerSupport.message(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> search(JsonObject data, Map<String, String> params, double[] ll, int radius,
                                              int limit, String sort) {
        JsonObject categories = data.getAsJsonObject("categories");
        String query = params.getOrDefault("query", "").trim();
        List<String> queryWords = words(query);
        Set<Integer> categoryIds = new HashSet<>();
        for (String id : params.getOrDefault("categories", "").split(",")) {
            if (!id.trim().isEmpty()) {
                categoryIds.add(Integer.parseInt(id.trim()));
            }
        }
        boolean openNow = "true".equalsIgnoreCase(params.get("open_now"));
        List<Hit> hits = new ArrayList<>();
        for (JsonElement cityElement : data.getAsJsonArray("cities")) {
            JsonObject city = cityElement.getAsJsonObject();
            for (JsonElement placeElement : city.getAsJsonArray("places")) {
                JsonArray place = placeElement.getAsJsonArray();
                String category = place.get(1).getAsString();
                JsonArray categoryEntry = categories.getAsJsonArray(category);
                if (!categoryIds.isEmpty() && !categoryIds.contains(categoryEntry.get(0).getAsInt())) {
                    continue;
                }
                int rank = rank(queryWords, query, place.get(0).getAsString(), category);
                if (rank < 0) {
                    continue;
                }
                double distance = ll == null ? 0
                        : ServerSupport.haversine(ll[0], ll[1], place.get(2).getAsDouble(), place.get(3).getAsDouble());
                if (ll != null && distance > radius) {
                    continue;
                }
                if (openNow && !isOpen(categoryEntry.get(3).getAsString(), city.get("tz").getAsString())) {
                    continue;
                }
                hits.add(new Hit(city, place, rank, distance));
            }
        }
        Comparator<Hit> byDistance = Comparator.comparingDouble(h -> h.distance);
        hits.sort("DISTANCE".equals(sort) ? byDistance : Comparator.<Hit>comparingInt(h -> h.rank).thenComparing(byDistance));
        List<Object> results = new ArrayList<>();
        for (Hit hit : hits.subList(0, Math.min(limit, hits.size()))) {
            results.add(result(data, hit, ll != null));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("results", results);
        if (ll != null) {
            Map<String, Object> center = new LinkedHashMap<>();
            center.put("latitude", ll[0]);
            center.put("longitude", ll[1]);
            Map<String, Object> circle = new LinkedHashMap<>();
            circle.put("center", center);
            circle.put("radius", radius);
            body.put("context", Map.of("geo_bounds", Map.of("circle", circle)));
        }
        return body;
    }

    /** 0: the category is the query; 1: the category holds the query words; 2: other match; -1: none. */
    private static int rank(List<String> queryWords, String query, String name, String category) {
        if (queryWords.isEmpty()) {
            return 0;
        }
        if (category.equalsIgnoreCase(query)) {
            return 0;
        }
        List<String> categoryWords = words(category);
        if (allStart(queryWords, categoryWords)) {
            return 1;
        }
        List<String> all = new ArrayList<>(categoryWords);
        all.addAll(words(name));
        return allStart(queryWords, all) ? 2 : -1;
    }

    private static boolean allStart(List<String> queryWords, List<String> words) {
        for (String q : queryWords) {
            boolean found = false;
            for (String w : words) {
                found |= w.startsWith(q);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Lower-case words of text, a plural "s" dropped from words longer than three letters. */
    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word.length() > 3 && word.endsWith("s") && !word.endsWith("ss")
                        ? word.substring(0, word.length() - 1) : word);
            }
        }
        return words;
    }

    /** hours: "24" or "HHMM-HHMM" (may pass midnight). */
    private static boolean isOpen(String hours, String zone) {
        if ("24".equals(hours)) {
            return true;
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone));
        int minute = now.getHour() * 60 + now.getMinute();
        int open = Integer.parseInt(hours.substring(0, 2)) * 60 + Integer.parseInt(hours.substring(2, 4));
        int close = Integer.parseInt(hours.substring(5, 7)) * 60 + Integer.parseInt(hours.substring(7, 9));
        return open <= close ? minute >= open && minute < close : minute >= open || minute < close;
    }

    private static Map<String, Object> result(JsonObject data, Hit hit, boolean withDistance) {
        JsonArray place = hit.place;
        JsonObject city = hit.city;
        String name = place.get(0).getAsString();
        String categoryName = place.get(1).getAsString();
        JsonArray category = data.getAsJsonObject("categories").getAsJsonArray(categoryName);
        double lat = place.get(2).getAsDouble();
        double lng = place.get(3).getAsDouble();
        // The id is derived from the name and position here, so it stays the same across restarts,
        // but it is not an id the real service would give; the "link" built from it points to
        // /v3/places/{id}, which this server answers with 404, since only /v3/places/search is
        // handled.
        String id = fsqId(name, lat, lng);

        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("prefix", data.get("icon_base").getAsString() + category.get(2).getAsString() + "_");
        icon.put("suffix", ".png");
        Map<String, Object> categoryJson = new LinkedHashMap<>();
        categoryJson.put("id", category.get(0).getAsInt());
        categoryJson.put("name", categoryName);
        categoryJson.put("short_name", categoryName);
        categoryJson.put("plural_name", category.get(1).getAsString());
        categoryJson.put("icon", icon);

        Map<String, Object> main = new LinkedHashMap<>();
        main.put("latitude", lat);
        main.put("longitude", lng);

        String address = place.get(4).getAsString();
        String postcode = place.get(5).getAsString();
        String locality = city.get("locality").getAsString();
        String region = city.get("region").getAsString();
        String country = city.get("country").getAsString();
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("address", address);
        location.put("country", country);
        if (place.size() > 6) {
            location.put("cross_street", place.get(6).getAsString());
        }
        location.put("formatted_address", "US".equals(country)
                ? address + ", " + locality + ", " + region + " " + postcode
                : address + ", " + locality + ", " + postcode);
        location.put("locality", locality);
        location.put("postcode", postcode);
        location.put("region", region);

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("fsq_id", id);
        json.put("categories", List.of(categoryJson));
        // Always an empty list here, where the service lists the chains a place belongs to.
        json.put("chains", List.of());
        // Only two of the service's closed_bucket values can come out here, chosen from the
        // category's opening hours at request time; the service also answers LikelyOpen, Unsure
        // and VeryLikelyClosed.
        json.put("closed_bucket", isOpen(category.get(3).getAsString(), city.get("tz").getAsString())
                ? "VeryLikelyOpen" : "LikelyClosed");
        if (withDistance) {
            json.put("distance", Math.round(hit.distance));
        }
        json.put("geocodes", Map.of("main", main));
        json.put("link", "/v3/places/" + id);
        json.put("location", location);
        json.put("name", name);
        // Always an empty object here, where the service fills in parent and child places when a
        // place has them.
        json.put("related_places", Map.of());
        json.put("timezone", city.get("tz").getAsString());
        return json;
    }

    /** A stable 24-hex-digit id made from the place's name and position. */
    private static String fsqId(String name, double lat, double lng) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((name + "@" + lat + "," + lng).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).substring(0, 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
