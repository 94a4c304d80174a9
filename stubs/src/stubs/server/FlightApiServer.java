// Replacement for the aviation-edge v2 public API (endpoints flights and timetable): answers from stubs/data/flights.json and stubs/data/timetable.json by the request's parameters.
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the base URL http://127.0.0.1:PORT/v2/public/ (the app's "https://aviation-edge.com/v2/public/"):
 * <ul>
 * <li>GET flights?key=..[&status=..][&limit=..]: the live flight records of flights.json, those whose
 * status equals the status parameter (all when absent), in file order, at most limit of them.</li>
 * <li>GET timetable?key=..&type=arrival|departure and at least one of iataCode, airline_iata,
 * flight_iata: the flight legs of timetable.json that arrive at (type=arrival) or leave from
 * (type=departure) iataCode, whose airline.iataCode is airline_iata and whose flight.iataNumber is
 * flight_iata (each given filter must hold), with "type" set to the requested type, ordered by the
 * scheduled time on that side. A leg is one record: it is in both its departure and its arrival
 * timetable.</li>
 * </ul>
 * The accepted key is the Remote Config parameter api_key_flight of remote_config.json, the value
 * the app is given. Errors answer aviation-edge's body {"error": "...", "success": false} with a
 * non-2xx status, since the app reads that body as ErrorResponse only from unsuccessful responses:
 * 401 for a missing or wrong key, 400 for a bad parameter, 404 "No Record Found" when nothing
 * matches, 404 for other paths, 405 for methods other than GET. The files are read again on every
 * request, so they can be edited while the app runs.
 */
public final class FlightApiServer {
    /** The base URL the app's aviation-edge Retrofit instances are built on. */
    public static final String URL_PROPERTY = "flight.api.url";
    private static final String BASE_PATH = "/v2/public/";

    private final Path flights;
    private final Path timetable;
    private final Path remoteConfig;
    private final HttpServer server;

    /**
     * @param flights      JSON array of live flight records (the API's flights shape)
     * @param timetable    JSON array of flight legs (the API's timetable shape, without "type")
     * @param remoteConfig the Remote Config template holding the accepted key as api_key_flight
     */
    public FlightApiServer(Path flights, Path timetable, Path remoteConfig) {
        this.flights = flights;
        this.timetable = timetable;
        this.remoteConfig = remoteConfig;
        this.server = Replacements.startLoopbackServer(s -> s.createContext(BASE_PATH, this::handle));
    }

    /** The base URL, ending in a slash as Retrofit requires. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    HttpServer server() {
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.substring(BASE_PATH.length());
            if (endpoint.endsWith("/")) {
                endpoint = endpoint.substring(0, endpoint.length() - 1);
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Method Not Allowed");
            } else if (!endpoint.equals("flights") && !endpoint.equals("timetable")) {
                sendError(exchange, 404, "Not Found");
            } else {
                Map<String, String> query = ServerSupport.parameters(exchange);
                String key = query.get("key");
                if (key == null || key.isEmpty()) {
                    sendError(exchange, 401, "API Key is missing");
                } else if (!key.equals(acceptedKey())) {
                    sendError(exchange, 401, "Invalid API Key");
                } else if (endpoint.equals("flights")) {
                    flights(exchange, query);
                } else {
                    timetable(exchange, query);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A data file missing or malformed; answered only if no response was started.
            try {
                sendError(exchange, 500, "Server Error: " + e);
            } catch (IOException | RuntimeException ignored) {
                // The response was already under way.
            }
        } finally {
            exchange.close();
        }
    }

    private void flights(HttpExchange exchange, Map<String, String> query) throws IOException {
        String status = query.get("status");
        int limit = Integer.MAX_VALUE;
        String limitValue = query.get("limit");
        if (limitValue != null) {
            try {
                limit = Integer.parseInt(limitValue.trim());
            } catch (NumberFormatException e) {
                limit = 0;
            }
            if (limit < 1) {
                sendError(exchange, 400, "Invalid limit: " + limitValue);
                return;
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : ServerSupport.readJson(flights).getAsJsonArray()) {
            if (result.size() >= limit) {
                break;
            }
            JsonObject flight = element.getAsJsonObject();
            if (status == null || status.equalsIgnoreCase(string(flight, "status"))) {
                result.add(flight);
            }
        }
        sendRecords(exchange, result);
    }

    private void timetable(HttpExchange exchange, Map<String, String> query) throws IOException {
        String type = query.get("type");
        if (type == null || !(type.equalsIgnoreCase("arrival") || type.equalsIgnoreCase("departure"))) {
            sendError(exchange, 400, "Type must be arrival or departure");
            return;
        }
        type = type.toLowerCase(Locale.ROOT);
        String iataCode = query.get("iataCode");
        String airline = query.get("airline_iata");
        String flight = query.get("flight_iata");
        if (iataCode == null && airline == null && flight == null) {
            sendError(exchange, 400, "One of iataCode, airline_iata or flight_iata is required");
            return;
        }
        String side = type;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : ServerSupport.readJson(timetable).getAsJsonArray()) {
            JsonObject leg = element.getAsJsonObject();
            if ((iataCode == null || iataCode.equalsIgnoreCase(string(leg, side, "iataCode")))
                    && (airline == null || airline.equalsIgnoreCase(string(leg, "airline", "iataCode")))
                    && (flight == null || flight.equalsIgnoreCase(string(leg, "flight", "iataNumber")))) {
                JsonObject answer = leg.deepCopy();
                answer.addProperty("type", type);
                matches.add(answer);
            }
        }
        matches.sort(Comparator.comparing(leg -> String.valueOf(string(leg, side, "scheduledTime"))));
        JsonArray result = new JsonArray();
        matches.forEach(result::add);
        sendRecords(exchange, result);
    }

    /** The api_key_flight parameter of the Remote Config template. */
    private String acceptedKey() {
        JsonObject template = ServerSupport.readJson(remoteConfig).getAsJsonObject();
        return string(template, "parameters", "api_key_flight", "defaultValue", "value");
    }

    /** The string at the path of member names, or null when a member is missing or not a string. */
    private static String string(JsonObject object, String... names) {
        JsonElement element = object;
        for (String name : names) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(name);
        }
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    private static void sendRecords(HttpExchange exchange, JsonArray records) throws IOException {
        if (records.isEmpty()) {
            sendError(exchange, 404, "No Record Found");
        } else {
            ServerSupport.sendJson(exchange, 200, records);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        body.addProperty("success", false);
        ServerSupport.sendJson(exchange, status, body);
    }
}
