// Replacement for an OSRM route service (v1, as osmbonuspack's OSRMRoadManager calls it): routes computed by RoutePlanner from stubs/data/osrm_route.json.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /route/v1/{profile}/{lon,lat;lon,lat...}[.json] with overview (full | simplified | false,
 * default simplified), steps (true | false, default false), geometries (polyline | polyline6 |
 * geojson, default polyline); other options are accepted and ignored. Answers OSRM's JSON: code
 * "Ok", one route with legs, steps (depart, turn, arrive) and waypoints. Speeds per profile, the
 * longest routable leg and the street names come from the data file, read on every request.
 * Errors (HTTP 400): fewer than two coordinates or a malformed query -> InvalidQuery; a coordinate
 * out of range -> InvalidValue; a leg longer than max_leg_m -> NoRoute.
 */
public final class OsrmServer {
    /** Read by osmbonuspack's OSRMRoadManager stand-in: the service URL the coordinates follow. */
    public static final String URL_PROPERTY = "osrm.url";
    private static final String PREFIX = "/route/v1/";

    private final Path dataFile;
    private final HttpServer server;

    public OsrmServer(Path dataFile) {
        this.dataFile = dataFile;
        this.server = Replacements.startLoopbackServer(s -> s.createContext(PREFIX, this::handle));
    }

    /** The driving service URL, e.g. http://127.0.0.1:PORT/route/v1/driving/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX + "driving/";
    }

    HttpServer server() {
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                ServerSupport.sendJson(exchange, 405, error("InvalidUrl", "Only GET is supported"));
                return;
            }
            String rest = exchange.getRequestURI().getPath().substring(PREFIX.length());
            int slash = rest.indexOf('/');
            if (slash <= 0) {
                ServerSupport.sendJson(exchange, 400, error("InvalidUrl", "URL string malformed: " + exchange.getRequestURI().getPath()));
                return;
            }
            String profile = rest.substring(0, slash);
            String coordinatesText = rest.substring(slash + 1);
            if (coordinatesText.endsWith(".json")) {
                coordinatesText = coordinatesText.substring(0, coordinatesText.length() - 5);
            }
            Map<String, String> params = ServerSupport.parameters(exchange);
            JsonObject data = ServerSupport.readJson(dataFile).getAsJsonObject();
            route(exchange, data, profile, coordinatesText, params);
        } catch (RuntimeException e) {
            ServerSupport.sendJson(exchange, 500, error("InternalError", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, JsonObject data, String profile, String coordinatesText,
                       Map<String, String> params) throws IOException {
        String overview = params.getOrDefault("overview", "simplified");
        String steps = params.getOrDefault("steps", "false");
        String geometries = params.getOrDefault("geometries", "polyline");
        if (!List.of("full", "simplified", "false").contains(overview) || !List.of("true", "false").contains(steps)
                || !List.of("polyline", "polyline6", "geojson").contains(geometries)) {
            ServerSupport.sendJson(exchange, 400, error("InvalidQuery", "Query string malformed: bad overview, steps or geometries"));
            return;
        }
        List<double[]> coordinates = RoutePlanner.parseCoordinates(coordinatesText);
        if (coordinates == null) {
            boolean malformed = !coordinatesText.matches("[-+0-9.eE,;]*");
            ServerSupport.sendJson(exchange, 400, malformed
                    ? error("InvalidQuery", "Query string malformed close to position 0")
                    : error("InvalidValue", "Invalid coordinate value."));
            return;
        }
        if (coordinates.size() < 2) {
            ServerSupport.sendJson(exchange, 400, error("InvalidQuery", "Query string malformed: at least two coordinates are needed"));
            return;
        }
        double maxLeg = RoutePlanner.number(data, "max_leg_m", Double.MAX_VALUE);
        for (int i = 0; i + 1 < coordinates.size(); i++) {
            double[] a = coordinates.get(i);
            double[] b = coordinates.get(i + 1);
            // A leg is refused as NoRoute only when its straight-line haversine length exceeds
            // max_leg_m, whereas OSRM answers NoRoute when its road graph has no path between the
            // points.
            if (ServerSupport.haversine(a[1], a[0], b[1], b[0]) > maxLeg) {
                ServerSupport.sendJson(exchange, 400, error("NoRoute", "Impossible route between points"));
                return;
            }
        }
        JsonObject speeds = data.getAsJsonObject("profiles");
        // Every leg is timed at one constant speed per profile from the data file, and an unknown
        // profile falls back to the driving speed; OSRM takes durations from the speeds of the
        // roads it routes over.
        double speed = speeds.has(profile) ? speeds.get(profile).getAsDouble() : speeds.get("driving").getAsDouble();
        RoutePlanner.Plan plan = new RoutePlanner(data).plan(coordinates, speed);

        Map<String, Object> route = new LinkedHashMap<>();
        if (!"false".equals(overview)) {
            route.put("geometry", RoutePlanner.geometry(plan.shape("simplified".equals(overview)), geometries));
        }
        List<Object> legs = new ArrayList<>();
        for (RoutePlanner.Leg leg : plan.legs) {
            Map<String, Object> json = new LinkedHashMap<>();
            List<Object> stepList = new ArrayList<>();
            if ("true".equals(steps)) {
                for (RoutePlanner.Step step : leg.steps) {
                    stepList.add(step(step, geometries));
                }
            }
            json.put("steps", stepList);
            json.put("summary", "true".equals(steps) ? leg.summary : "");
            // Weight is always set to the duration here, while OSRM's routability weight can
            // differ from the duration.
            json.put("weight", leg.duration);
            json.put("duration", leg.duration);
            json.put("distance", leg.distance);
            legs.add(json);
        }
        route.put("legs", legs);
        route.put("weight_name", "routability");
        route.put("weight", ServerSupport.round(plan.duration, 1));
        route.put("duration", ServerSupport.round(plan.duration, 1));
        route.put("distance", ServerSupport.round(plan.distance, 1));

        List<Object> waypoints = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            Map<String, Object> waypoint = new LinkedHashMap<>();
            // The hint is only a SHA-256 digest of the input coordinate, not OSRM's encoded
            // snapping data.
            waypoint.put("hint", hint(coordinates.get(i)));
            // Waypoints are not snapped to a road: distance is fixed at 0 and location is the
            // input coordinate, where OSRM reports the snapped location and how far it moved.
            waypoint.put("distance", 0.0);
            waypoint.put("name", plan.waypointNames.get(i));
            waypoint.put("location", RoutePlanner.location(coordinates.get(i)));
            waypoints.add(waypoint);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "Ok");
        body.put("routes", List.of(route));
        body.put("waypoints", waypoints);
        ServerSupport.sendJson(exchange, 200, body);
    }

    private static Map<String, Object> step(RoutePlanner.Step step, String geometries) {
        Map<String, Object> maneuver = new LinkedHashMap<>();
        maneuver.put("bearing_after", (int) step.bearingAfter);
        maneuver.put("bearing_before", (int) step.bearingBefore);
        maneuver.put("location", RoutePlanner.location(step.location));
        if (step.modifier != null) {
            maneuver.put("modifier", step.modifier);
        }
        maneuver.put("type", step.type);
        Map<String, Object> intersection = new LinkedHashMap<>();
        intersection.put("location", RoutePlanner.location(step.location));
        if ("arrive".equals(step.type)) {
            intersection.put("bearings", List.of((int) (step.bearingBefore + 180) % 360));
            intersection.put("entry", List.of(true));
            intersection.put("in", 0);
        } else {
            intersection.put("bearings", List.of((int) step.bearingAfter));
            intersection.put("entry", List.of(true));
            intersection.put("out", 0);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("geometry", RoutePlanner.geometry(step.geometry, geometries));
        json.put("maneuver", maneuver);
        // Mode and driving side are fixed whatever the profile, while OSRM reports the mode that
        // the profile gives each step.
        json.put("mode", "driving");
        json.put("driving_side", "right");
        json.put("name", step.name);
        json.put("intersections", List.of(intersection));
        json.put("weight", step.duration);
        json.put("duration", step.duration);
        json.put("distance", step.distance);
        return json;
    }

    private static String hint(double[] p) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((p[0] + "," + p[1]).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return body;
    }
}
