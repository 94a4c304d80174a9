// Replacement for the Mapbox Directions API v5 (as mapbox-sdk-services' MapboxDirections calls it): routes computed by RoutePlanner from stubs/data/mapbox_directions.json.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * GET /directions/v5/{user}/{profile}/{lon,lat;lon,lat...} (or POST /directions/v5/{user}/{profile}
 * with a form body holding coordinates) with access_token (required), geometries (polyline |
 * polyline6 | geojson, default polyline), overview (full | simplified | false, default simplified),
 * steps (default false); other options are accepted and ignored. Answers a DirectionsResponse:
 * code "Ok", one route (distance by haversine along the planned streets, duration = distance /
 * the profile's speed from the data file), its legs, steps when asked, waypoints and a uuid
 * derived from the request. Errors: no token -> 401 {"message": "Not Authorized - No Token"};
 * unknown profile -> 404 ProfileNotFound; bad or too few/many coordinates -> 422 InvalidInput; a
 * leg longer than max_leg_m -> 200 with code NoRoute and no routes.
 */
public final class MapboxDirectionsServer {
    /** Base URL for MapboxDirections.builder().baseUrl(..); the client appends directions/v5/... */
    public static final String URL_PROPERTY = "mapbox.directions.url";
    private static final String PREFIX = "/directions/v5/";

    private final Path dataFile;
    private final HttpServer server;

    public MapboxDirectionsServer(Path dataFile) {
        this.dataFile = dataFile;
        this.server = Replacements.startLoopbackServer(s -> s.createContext(PREFIX, this::handle));
    }

    /** The base URL, e.g. http://127.0.0.1:PORT (no path, like https://api.mapbox.com). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    HttpServer server() {
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"POST".equals(method)) {
                ServerSupport.sendJson(exchange, 405, ServerSupport.message("Method not allowed"));
                return;
            }
            Map<String, String> params = ServerSupport.parameters(exchange);
            String token = params.get("access_token");
            // Only the token's presence is checked, while the real API also answers 401 for a
            // token it does not accept.
            if (token == null || token.isEmpty()) {
                ServerSupport.sendJson(exchange, 401, ServerSupport.message("Not Authorized - No Token"));
                return;
            }
            String[] parts = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
            String coordinatesText = parts.length >= 3 ? parts[2] : params.get("coordinates");
            if (coordinatesText != null && coordinatesText.endsWith(".json")) {
                coordinatesText = coordinatesText.substring(0, coordinatesText.length() - 5);
            }
            if (parts.length < 2 || parts.length > 3 || coordinatesText == null) {
                ServerSupport.sendJson(exchange, 404, ServerSupport.message("Not Found"));
                return;
            }
            JsonObject data = ServerSupport.readJson(dataFile).getAsJsonObject();
            route(exchange, data, parts[1], coordinatesText, params);
        } catch (RuntimeException e) {
            ServerSupport.sendJson(exchange, 500, ServerSupport.message(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, JsonObject data, String profile, String coordinatesText,
                       Map<String, String> params) throws IOException {
        JsonObject speeds = data.getAsJsonObject("profiles");
        if (!speeds.has(profile)) {
            ServerSupport.sendJson(exchange, 404, error("ProfileNotFound", "Profile not found"));
            return;
        }
        String geometries = params.getOrDefault("geometries", "polyline");
        String overview = params.getOrDefault("overview", "simplified");
        boolean steps = "true".equals(params.get("steps"));
        if (!List.of("polyline", "polyline6", "geojson").contains(geometries)) {
            ServerSupport.sendJson(exchange, 422, error("InvalidInput", "geometries must be one of polyline, polyline6, geojson"));
            return;
        }
        if (!List.of("full", "simplified", "false").contains(overview)) {
            ServerSupport.sendJson(exchange, 422, error("InvalidInput", "overview must be one of full, simplified, false"));
            return;
        }
        List<double[]> coordinates = RoutePlanner.parseCoordinates(coordinatesText);
        if (coordinates == null) {
            ServerSupport.sendJson(exchange, 422, error("InvalidInput", "Coordinates are invalid: " + coordinatesText));
            return;
        }
        int max = (int) RoutePlanner.number(data, "max_coordinates", 25);
        if (coordinates.size() < 2 || coordinates.size() > max) {
            ServerSupport.sendJson(exchange, 422, error("InvalidInput",
                    "Number of coordinates must be between 2 and " + max + "; got " + coordinates.size()));
            return;
        }
        double maxLeg = RoutePlanner.number(data, "max_leg_m", Double.MAX_VALUE);
        for (int i = 0; i + 1 < coordinates.size(); i++) {
            double[] a = coordinates.get(i);
            double[] b = coordinates.get(i + 1);
            // NoRoute is decided here by straight-line haversine distance against max_leg_m, while
            // the real API decides it on its road network.
            if (ServerSupport.haversine(a[1], a[0], b[1], b[0]) > maxLeg) {
                Map<String, Object> body = error("NoRoute", "No route found");
                body.put("routes", List.of());
                ServerSupport.sendJson(exchange, 200, body);
                return;
            }
        }
        String mode = profile.startsWith("driving") ? "driving" : profile;
        RoutePlanner.Plan plan = new RoutePlanner(data).plan(coordinates, speeds.get(profile).getAsDouble());

        List<Object> legs = new ArrayList<>();
        for (RoutePlanner.Leg leg : plan.legs) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("summary", leg.summary);
            // Weight always equals duration here, while the real API's "auto" weight can differ
            // from duration.
            json.put("weight", leg.duration);
            json.put("duration", leg.duration);
            List<Object> stepList = new ArrayList<>();
            if (steps) {
                for (RoutePlanner.Step step : leg.steps) {
                    stepList.add(step(step, geometries, mode));
                }
            }
            json.put("steps", stepList);
            json.put("distance", leg.distance);
            legs.add(json);
        }
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("weight_name", "auto");
        route.put("weight", ServerSupport.round(plan.duration, 1));
        route.put("duration", ServerSupport.round(plan.duration, 1));
        route.put("distance", ServerSupport.round(plan.distance, 1));
        route.put("legs", legs);
        if (!"false".equals(overview)) {
            route.put("geometry", RoutePlanner.geometry(plan.shape("simplified".equals(overview)), geometries));
        }
        List<Object> waypoints = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            Map<String, Object> waypoint = new LinkedHashMap<>();
            // The real API snaps each waypoint to the nearest road and reports the distance from
            // the input; here distance is always 0.0 and location is the input coordinate
            // unchanged.
            waypoint.put("distance", 0.0);
            waypoint.put("name", plan.waypointNames.get(i));
            waypoint.put("location", RoutePlanner.location(coordinates.get(i)));
            waypoints.add(waypoint);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("routes", List.of(route));
        body.put("waypoints", waypoints);
        body.put("code", "Ok");
        body.put("uuid", UUID.nameUUIDFromBytes((profile + "/" + coordinatesText + "?" + geometries + overview + steps)
                .getBytes(StandardCharsets.UTF_8)).toString());
        ServerSupport.sendJson(exchange, 200, body);
    }

    private static Map<String, Object> step(RoutePlanner.Step step, String geometries, String mode) {
        Map<String, Object> maneuver = new LinkedHashMap<>();
        maneuver.put("type", step.type);
        maneuver.put("instruction", step.instruction);
        if (step.modifier != null) {
            maneuver.put("modifier", step.modifier);
        }
        maneuver.put("bearing_after", (int) step.bearingAfter);
        maneuver.put("bearing_before", (int) step.bearingBefore);
        maneuver.put("location", RoutePlanner.location(step.location));
        // Each step gets one intersection at its maneuver point, while the real API lists every
        // intersection the step passes.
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
        json.put("intersections", List.of(intersection));
        json.put("maneuver", maneuver);
        json.put("name", step.name);
        json.put("duration", step.duration);
        json.put("distance", step.distance);
        // Always "right" here, while the real API reports "left" where traffic drives on the left.
        json.put("driving_side", "right");
        json.put("weight", step.duration);
        json.put("mode", mode);
        json.put("geometry", RoutePlanner.geometry(step.geometry, geometries));
        return json;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("code", code);
        return body;
    }
}
