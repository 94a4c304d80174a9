// Replacement for the GeoNames searchJSON web service: searches the places of stubs/data/geonames.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /searchJSON?q=..&maxRows=..&username=.. (also name_startsWith, country, featureClass,
 * startRow). A place matches q when every word of q occurs, case-insensitively, in its name,
 * toponym name, first-order division or country name; best first: name equal to q, name starting
 * with q, name containing q, other matches; then by population. Answers {"totalResultsCount": n,
 * "geonames": [...]} with the fields in GeoNames' order. Errors in GeoNames' style
 * {"status": {"message": .., "value": ..}}: no username -> 10 (HTTP 401), no q nor
 * name_startsWith -> 14, maxRows/startRow not a number -> 14 (HTTP 400).
 *
 * Data file: "fcl" (feature class -> name), "fcodes" (code -> [class, name]), "countries"
 * (code -> [geoname id, name]), "places": [geonameId, name, toponymName, lat, lng, countryCode,
 * adminCode1, adminName1, fcode, population, ISO3166_2 (optional; default adminCode1)].
 */
public final class GeoNamesServer {
    /** Base URL of the GeoNames web services (ends with "/"). */
    public static final String URL_PROPERTY = "geonames.url";
    private static final String PATH = "/searchJSON";

    private final Path dataFile;
    private final HttpServer server;

    public GeoNamesServer(Path dataFile) {
        this.dataFile = dataFile;
        this.server = Replacements.startLoopbackServer(s -> s.createContext(PATH, this::handle));
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/ (searchJSON follows it). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    HttpServer server() {
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                ServerSupport.sendJson(exchange, 404, status("not found", 11));
                return;
            }
            Map<String, String> params = ServerSupport.parameters(exchange);
            String username = params.get("username");
            // Any non-blank username passes here, while the real GeoNames service also rejects
            // names that are not registered accounts.
            if (username == null || username.trim().isEmpty()) {
                ServerSupport.sendJson(exchange, 401, status("Please add a username to each call in order for geonames "
                        + "to be able to identify the calling application and count the credits usage.", 10));
                return;
            }
            String q = params.getOrDefault("q", "").trim();
            String startsWith = params.getOrDefault("name_startsWith", "").trim();
            if (q.isEmpty() && startsWith.isEmpty()) {
                ServerSupport.sendJson(exchange, 400, status("invalid parameter: q or name_startsWith is required", 14));
                return;
            }
            int maxRows;
            int startRow;
            try {
                maxRows = Math.max(0, Math.min(1000, Integer.parseInt(params.getOrDefault("maxRows", "100").trim())));
                startRow = Math.max(0, Integer.parseInt(params.getOrDefault("startRow", "0").trim()));
            } catch (NumberFormatException e) {
                ServerSupport.sendJson(exchange, 400, status("invalid number: maxRows or startRow", 14));
                return;
            }
            JsonObject data = ServerSupport.readJson(dataFile).getAsJsonObject();
            ServerSupport.sendJson(exchange, 200, search(data, q, startsWith, params.get("country"),
                    params.get("featureClass"), maxRows, startRow));
        } catch (RuntimeException e) {
            ServerSupport.sendJson(exchange, 500, status(String.valueOf(e), 12));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> search(JsonObject data, String q, String startsWith, String country,
                                              String featureClass, int maxRows, int startRow) {
        JsonObject fcodes = data.getAsJsonObject("fcodes");
        String query = q.toLowerCase(Locale.ROOT);
        String prefix = startsWith.toLowerCase(Locale.ROOT);
        // Words are split on spaces and commas, and each must occur in name, toponym name,
        // first-order division name or country name; the real service's full-text search also
        // covers alternate names, so some queries match fewer places here.
        String[] words = query.isEmpty() ? new String[0] : query.split("[\\s,]+");
        List<JsonArray> matches = new ArrayList<>();
        List<Integer> ranks = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonArray place = element.getAsJsonArray();
            String name = place.get(1).getAsString().toLowerCase(Locale.ROOT);
            String countryCode = place.get(5).getAsString();
            String fcl = fcodes.getAsJsonArray(place.get(8).getAsString()).get(0).getAsString();
            // The parameter map keeps one value per name, so only one country filter applies here,
            // while the real service accepts country repeated to search several countries;
            // featureClass below likewise takes only one class.
            if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(countryCode)) {
                continue;
            }
            if (featureClass != null && !featureClass.isEmpty() && !featureClass.equalsIgnoreCase(fcl)) {
                continue;
            }
            if (!prefix.isEmpty() && !name.startsWith(prefix)) {
                continue;
            }
            String text = String.join(" ", name, place.get(2).getAsString(), place.get(7).getAsString(),
                    countryName(data, countryCode)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (!all) {
                continue;
            }
            // The real service orders by its own relevance score; here the order is only this rank
            // and then population descending. For q "paris", the name "paris" ranks 0 and "paris
            // hill" ranks 1. The sort is stable, so equal rank and population keep the data file's
            // order.
            int rank = query.isEmpty() ? 0 : name.equals(query) ? 0 : name.startsWith(query) ? 1 : name.contains(query) ? 2 : 3;
            ranks.add(rank);
            matches.add(place);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.<Integer>comparingInt(ranks::get)
                .thenComparing(i -> -matches.get(i).get(9).getAsLong()));
        List<Object> geonames = new ArrayList<>();
        for (int i = startRow; i < order.size() && geonames.size() < maxRows; i++) {
            geonames.add(geoname(data, matches.get(order.get(i))));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("totalResultsCount", matches.size());
        body.put("geonames", geonames);
        return body;
    }

    private static Map<String, Object> geoname(JsonObject data, JsonArray place) {
        String countryCode = place.get(5).getAsString();
        JsonArray fcode = data.getAsJsonObject("fcodes").getAsJsonArray(place.get(8).getAsString());
        String fcl = fcode.get(0).getAsString();
        JsonArray countryEntry = data.getAsJsonObject("countries").getAsJsonArray(countryCode);
        Map<String, Object> adminCodes1 = new LinkedHashMap<>();
        adminCodes1.put("ISO3166_2", place.size() > 10 ? place.get(10).getAsString() : place.get(6).getAsString());
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("adminCode1", place.get(6).getAsString());
        json.put("lng", place.get(4).getAsString());
        json.put("geonameId", place.get(0).getAsLong());
        json.put("toponymName", place.get(2).getAsString());
        json.put("countryId", countryEntry == null ? "" : countryEntry.get(0).getAsString());
        json.put("fcl", fcl);
        json.put("population", place.get(9).getAsLong());
        json.put("countryCode", countryCode);
        json.put("name", place.get(1).getAsString());
        json.put("fclName", data.getAsJsonObject("fcl").get(fcl).getAsString());
        json.put("adminCodes1", adminCodes1);
        json.put("countryName", countryName(data, countryCode));
        json.put("fcodeName", fcode.get(1).getAsString());
        json.put("adminName1", place.get(7).getAsString());
        json.put("lat", place.get(3).getAsString());
        json.put("fcode", place.get(8).getAsString());
        return json;
    }

    private static String countryName(JsonObject data, String countryCode) {
        JsonArray entry = data.getAsJsonObject("countries").getAsJsonArray(countryCode);
        return entry == null ? "" : entry.get(1).getAsString();
    }

    private static Map<String, Object> status(String message, int value) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("message", message);
        inner.put("value", value);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", inner);
        return body;
    }
}
