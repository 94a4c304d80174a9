// Route computation shared by the OSRM and Mapbox Directions replacements: L-shaped legs over named streets from a data file.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans a route through waypoints given as {lon, lat}. Each leg runs first along the meridian of
 * its start (a north-south street) to the latitude of its end, then along that parallel (an
 * east-west street) to its end; a leg whose ends share a latitude or longitude is one straight
 * street. Street names come from the data file: "areas" (each {"bbox": [south, west, north, east],
 * "ns": [...], "ew": [...]}) and "default" ({"ns": [...], "ew": [...]}); the name of a north-south
 * street is picked by its longitude, that of an east-west street by its latitude ("ns_step_deg",
 * "ew_step_deg"). Shapes get a point every "point_spacing_m" metres. Steps: depart, a turn at the
 * corner, arrive.
 */
final class RoutePlanner {
    static final class Step {
        String type;
        String modifier;
        String name;
        String instruction;
        double[] location;
        double bearingBefore;
        double bearingAfter;
        double distance;
        double duration;
        List<double[]> geometry;
    }

    static final class Leg {
        final List<Step> steps = new ArrayList<>();
        final List<double[]> shape = new ArrayList<>();
        final List<double[]> corners = new ArrayList<>();
        double distance;
        double duration;
        String summary;
    }

    static final class Plan {
        final List<Leg> legs = new ArrayList<>();
        final List<String> waypointNames = new ArrayList<>();
        double distance;
        double duration;

        List<double[]> shape(boolean simplified) {
            List<double[]> all = new ArrayList<>();
            for (Leg leg : legs) {
                for (double[] p : simplified ? leg.corners : leg.shape) {
                    if (all.isEmpty() || !same(all.get(all.size() - 1), p)) {
                        all.add(p);
                    }
                }
            }
            if (all.size() == 1) {
                all.add(all.get(0));
            }
            return all;
        }
    }

    private static final class Segment {
        final double[] from;
        final double[] to;
        final String name;
        final double bearing;
        final double length;

        Segment(double[] from, double[] to, String name, double bearing) {
            this.from = from;
            this.to = to;
            this.name = name;
            this.bearing = bearing;
            this.length = ServerSupport.haversine(from[1], from[0], to[1], to[0]);
        }
    }

    private final JsonObject data;

    RoutePlanner(JsonObject data) {
        this.data = data;
    }

    /** Parses "lon,lat;lon,lat..." into {lon, lat} pairs; null when malformed or out of range. */
    static List<double[]> parseCoordinates(String text) {
        List<double[]> points = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return points;
        }
        for (String pair : text.split(";", -1)) {
            String[] parts = pair.split(",", -1);
            if (parts.length != 2) {
                return null;
            }
            try {
                double lon = Double.parseDouble(parts[0].trim());
                double lat = Double.parseDouble(parts[1].trim());
                if (Double.isNaN(lon) || Double.isNaN(lat) || Math.abs(lon) > 180 || Math.abs(lat) > 90) {
                    return null;
                }
                points.add(new double[] {lon, lat});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return points;
    }

    Plan plan(List<double[]> waypoints, double speed) {
        Plan plan = new Plan();
        for (int i = 0; i + 1 < waypoints.size(); i++) {
            Leg leg = leg(waypoints.get(i), waypoints.get(i + 1), speed, i + 2 == waypoints.size(), i + 1);
            plan.legs.add(leg);
            plan.distance += leg.distance;
            plan.duration += leg.duration;
            if (i == 0) {
                plan.waypointNames.add(leg.steps.get(0).name);
            }
            plan.waypointNames.add(leg.steps.get(leg.steps.size() - 1).name);
        }
        return plan;
    }

    private Leg leg(double[] a, double[] b, double speed, boolean last, int number) {
        // The corner keeps the start's longitude and the end's latitude, so a leg is at most two
        // axis-aligned segments, unlike OSRM, whose legs follow the road graph.
        double[] corner = {a[0], b[1]};
        List<Segment> segments = new ArrayList<>();
        if (ServerSupport.haversine(a[1], a[0], corner[1], corner[0]) > 0.5) {
            segments.add(new Segment(a, corner, streetName(true, a), b[1] > a[1] ? 0 : 180));
        }
        if (ServerSupport.haversine(corner[1], corner[0], b[1], b[0]) > 0.5) {
            segments.add(new Segment(segments.isEmpty() ? a : corner, b, streetName(false, b), b[0] > a[0] ? 90 : 270));
        }
        if (segments.isEmpty()) {
            segments.add(new Segment(a, b, streetName(true, a), 0));
        }
        Leg leg = new Leg();
        leg.corners.add(a);
        double spacing = number(data, "point_spacing_m", 200);
        Segment previous = null;
        for (Segment segment : segments) {
            List<double[]> points = interpolate(segment.from, segment.to, spacing, segment.length);
            for (double[] p : points) {
                if (leg.shape.isEmpty() || !same(leg.shape.get(leg.shape.size() - 1), p)) {
                    leg.shape.add(p);
                }
            }
            leg.corners.add(segment.to);
            Step step = new Step();
            step.location = segment.from;
            step.name = segment.name;
            step.bearingAfter = segment.bearing;
            step.geometry = points;
            step.distance = ServerSupport.round(segment.length, 1);
            // Duration is segment length over one constant speed with no turn cost, unlike OSRM,
            // which adds turn penalties for cars.
            step.duration = ServerSupport.round(segment.length / speed, 1);
            if (previous == null) {
                step.type = "depart";
                step.bearingBefore = 0;
                step.instruction = "Head " + compass(segment.bearing) + (segment.name.isEmpty() ? "" : " on " + segment.name);
            } else {
                step.type = "turn";
                step.bearingBefore = previous.bearing;
                double delta = ((segment.bearing - previous.bearing) % 360 + 360) % 360;
                // Only straight, uturn, right and left come out here, because bearings are
                // multiples of 90; OSRM also gives slight and sharp modifiers and step types such
                // as new name, continue or end of road.
                step.modifier = delta == 0 ? "straight" : delta == 180 ? "uturn" : delta < 180 ? "right" : "left";
                step.instruction = ("straight".equals(step.modifier) ? "Continue" : "uturn".equals(step.modifier)
                        ? "Make a U-turn" : "Turn " + step.modifier) + (segment.name.isEmpty() ? "" : " onto " + segment.name);
            }
            leg.steps.add(step);
            leg.distance += step.distance;
            leg.duration += step.duration;
            previous = segment;
        }
        if (leg.shape.size() == 1) {
            leg.shape.add(leg.shape.get(0));
        }
        Step arrive = new Step();
        arrive.type = "arrive";
        arrive.location = b;
        arrive.name = previous.name;
        arrive.bearingBefore = previous.bearing;
        arrive.bearingAfter = 0;
        arrive.geometry = List.of(b, b);
        arrive.instruction = last ? "You have arrived at your destination" : "You have arrived at waypoint " + number;
        leg.steps.add(arrive);
        leg.distance = ServerSupport.round(leg.distance, 1);
        leg.duration = ServerSupport.round(leg.duration, 1);
        leg.summary = String.join(", ", names(segments));
        return leg;
    }

    private static List<String> names(List<Segment> segments) {
        List<String> names = new ArrayList<>();
        for (Segment segment : segments) {
            if (!segment.name.isEmpty() && !names.contains(segment.name)) {
                names.add(segment.name);
            }
        }
        return names;
    }

    /** The name of the north-south street through point (ns) or of the east-west one (!ns). */
    String streetName(boolean ns, double[] point) {
        JsonObject streets = data.has("default") ? data.getAsJsonObject("default") : new JsonObject();
        JsonElement areas = data.get("areas");
        if (areas != null && areas.isJsonArray()) {
            for (JsonElement element : areas.getAsJsonArray()) {
                JsonArray box = element.getAsJsonObject().getAsJsonArray("bbox");
                if (point[1] >= box.get(0).getAsDouble() && point[0] >= box.get(1).getAsDouble()
                        && point[1] <= box.get(2).getAsDouble() && point[0] <= box.get(3).getAsDouble()) {
                    streets = element.getAsJsonObject();
                    break;
                }
            }
        }
        JsonArray names = streets.getAsJsonArray(ns ? "ns" : "ew");
        if (names == null || names.size() == 0) {
            return "";
        }
        double step = number(data, ns ? "ns_step_deg" : "ew_step_deg", 0.002);
        long index = (long) Math.floor((ns ? point[0] : point[1]) / step);
        // Names cycle through the list by band of ns_step_deg (or ew_step_deg) instead of coming
        // from map data: with step 0.002 and three names, longitude 13.4055 gives index
        // floor(6702.75) = 6702, and 6702 mod 3 = 0 picks the first name.
        return names.get((int) Math.floorMod(index, (long) names.size())).getAsString();
    }

    private static List<double[]> interpolate(double[] from, double[] to, double spacing, double length) {
        int parts = Math.max(1, Math.min(200, (int) Math.ceil(length / spacing)));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= parts; i++) {
            double f = (double) i / parts;
            points.add(new double[] {from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f});
        }
        return points;
    }

    static double number(JsonObject object, String name, double fallback) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsDouble() : fallback;
    }

    private static boolean same(double[] p, double[] q) {
        return Math.abs(p[0] - q[0]) < 1e-9 && Math.abs(p[1] - q[1]) < 1e-9;
    }

    private static String compass(double bearing) {
        String[] names = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        return names[(int) Math.round((((bearing % 360) + 360) % 360) / 45.0) % 8];
    }

    /** A shape as "polyline" (precision 5), "polyline6" or "geojson" (a LineString object). */
    static Object geometry(List<double[]> points, String format) {
        if ("geojson".equals(format)) {
            Map<String, Object> line = new LinkedHashMap<>();
            List<double[]> coordinates = new ArrayList<>();
            for (double[] p : points) {
                coordinates.add(new double[] {ServerSupport.round(p[0], 6), ServerSupport.round(p[1], 6)});
            }
            line.put("coordinates", coordinates);
            line.put("type", "LineString");
            return line;
        }
        return encodePolyline(points, "polyline6".equals(format) ? 6 : 5);
    }

    /** Encoded polyline of {lon, lat} points (written lat first, as the format has it). */
    static String encodePolyline(List<double[]> points, int precision) {
        double factor = Math.pow(10, precision);
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[1] * factor);
            long lon = Math.round(p[0] * factor);
            encode(lat - lastLat, out);
            encode(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** [lon, lat] rounded to 6 decimals. */
    static double[] location(double[] p) {
        return new double[] {ServerSupport.round(p[0], 6), ServerSupport.round(p[1], 6)};
    }
}
