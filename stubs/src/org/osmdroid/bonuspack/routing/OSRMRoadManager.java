// Stand-in for osmbonuspack (not served): OSRMRoadManager, routes by an OSRM server over HTTP; base URL from system property osrm.url.
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Asks an OSRM route service (v1) for the driving route through the waypoints:
 * GET {service}{lon,lat;lon,lat...}?alternatives=false&overview=full&steps=true&geometries=polyline
 * where {service} is the system property osrm.url, by default the car service osmbonuspack uses.
 * The answer's first route becomes the Road: length (km), duration (s), shape from the polyline
 * (precision 5) and one RoadNode per step. A network or parse failure gives the straight-line
 * Road with STATUS_TECHNICAL_ISSUE; an answer whose code is not "Ok" gives STATUS_INVALID.
 */
public class OSRMRoadManager extends RoadManager {
    /** System property holding the route service URL (ends with "/", followed by coordinates). */
    public static final String URL_PROPERTY = "osrm.url";
    public static final String DEFAULT_SERVICE = "https://routing.openstreetmap.de/routed-car/route/v1/driving/";

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    private final Context mContext;
    private final String mUserAgent;

    public OSRMRoadManager(Context context, String userAgent) {
        mContext = context;
        mUserAgent = userAgent;
    }

    String getUrl(ArrayList<GeoPoint> waypoints) {
        StringBuilder url = new StringBuilder(System.getProperty(URL_PROPERTY, DEFAULT_SERVICE));
        for (int i = 0; i < waypoints.size(); i++) {
            GeoPoint p = waypoints.get(i);
            if (i > 0) {
                url.append(';');
            }
            url.append(String.format(Locale.US, "%.6f,%.6f", p.getLongitude(), p.getLatitude()));
        }
        url.append("?alternatives=false&overview=full&steps=true&geometries=polyline");
        return url.toString();
    }

    @Override
    public Road getRoad(ArrayList<GeoPoint> waypoints) {
        if (waypoints == null) {
            waypoints = new ArrayList<>();
        }
        String body;
        try {
            body = get(getUrl(waypoints));
        } catch (IOException e) {
            return new Road(waypoints);
        }
        try {
            return parse(new JSONObject(body), waypoints);
        } catch (JSONException | RuntimeException e) {
            return new Road(waypoints);
        }
    }

    private String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", mUserAgent);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status + " without body");
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Road parse(JSONObject json, ArrayList<GeoPoint> waypoints) throws JSONException {
        if (!"Ok".equals(json.optString("code"))) {
            Road road = new Road(waypoints);
            road.mStatus = Road.STATUS_INVALID;
            return road;
        }
        JSONObject route = json.getJSONArray("routes").getJSONObject(0);
        Road road = new Road();
        road.mLength = route.getDouble("distance") / 1000.0;
        road.mDuration = route.getDouble("duration");
        road.mRouteHigh = decodePolyline(route.getString("geometry"), 1e5);
        JSONArray legs = route.getJSONArray("legs");
        for (int l = 0; l < legs.length(); l++) {
            JSONArray steps = legs.getJSONObject(l).optJSONArray("steps");
            if (steps == null) {
                continue;
            }
            boolean lastLeg = l == legs.length() - 1;
            for (int s = 0; s < steps.length(); s++) {
                road.mNodes.add(node(steps.getJSONObject(s), lastLeg, l + 1));
            }
        }
        road.mStatus = Road.STATUS_OK;
        return road;
    }

    private static RoadNode node(JSONObject step, boolean lastLeg, int legNumber) throws JSONException {
        JSONObject maneuver = step.getJSONObject("maneuver");
        String type = maneuver.optString("type", "");
        String modifier = maneuver.optString("modifier", "");
        int exit = maneuver.optInt("exit", 1);
        String name = step.optString("name", "");
        JSONArray location = maneuver.getJSONArray("location");
        RoadNode node = new RoadNode();
        node.mLocation = new GeoPoint(location.getDouble(1), location.getDouble(0));
        node.mLength = step.optDouble("distance", 0.0) / 1000.0;
        node.mDuration = step.optDouble("duration", 0.0);
        node.mManeuverType = maneuverType(type, modifier, exit);
        // Instructions are fixed English text built by instruction(); osmbonuspack's
        // OSRMRoadManager builds them from localized Android string resources through its Context,
        // which this stub never reads.
        node.mInstructions = instruction(type, modifier, exit, name,
                maneuver.optDouble("bearing_after", 0.0), lastLeg, legNumber);
        return node;
    }

    /** MapQuest-style maneuver number of an OSRM step (see RoadNode). */
    static int maneuverType(String type, String modifier, int exit) {
        switch (type) {
            case "depart":
                return 1;
            case "arrive":
                return "left".equals(modifier) ? 25 : "right".equals(modifier) ? 26 : 24;
            case "roundabout":
            case "rotary":
                return 26 + Math.max(1, Math.min(8, exit));
            default:
                break;
        }
        switch (modifier) {
            case "straight":
                return 1;
            case "slight left":
                return 3;
            case "left":
                return 4;
            case "sharp left":
                return 5;
            case "slight right":
                return 6;
            case "right":
                return 7;
            case "sharp right":
                return 8;
            case "uturn":
                return 12;
            default:
                return "continue".equals(type) || "new name".equals(type) ? 1 : 0;
        }
    }

    static String instruction(String type, String modifier, int exit, String name, double bearingAfter,
                              boolean lastLeg, int legNumber) {
        String onto = name.isEmpty() ? "" : " onto " + name;
        switch (type) {
            case "depart":
                return "Head " + compass(bearingAfter) + (name.isEmpty() ? "" : " on " + name);
            case "arrive":
                String where = lastLeg ? "You have arrived at your destination" : "You have reached waypoint " + legNumber;
                return "left".equals(modifier) || "right".equals(modifier) ? where + ", on the " + modifier : where;
            case "roundabout":
            case "rotary":
                return "Take the " + ordinal(exit) + " exit at the roundabout" + onto;
            case "fork":
                return "Keep " + (modifier.contains("left") ? "left" : modifier.contains("right") ? "right" : "straight") + onto;
            case "merge":
                return "Merge" + (modifier.isEmpty() ? "" : " " + modifier) + onto;
            case "on ramp":
                return "Take the ramp" + (modifier.isEmpty() ? "" : " on the " + modifier) + onto;
            case "off ramp":
                return "Take the exit" + (modifier.isEmpty() ? "" : " on the " + modifier) + onto;
            default:
                if (modifier.isEmpty() || "straight".equals(modifier)) {
                    return "Continue" + onto;
                }
                if ("uturn".equals(modifier)) {
                    return "Make a U-turn" + onto;
                }
                return "Turn " + modifier + onto;
        }
    }

    private static String compass(double bearing) {
        String[] names = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        int index = (int) Math.round((((bearing % 360.0) + 360.0) % 360.0) / 45.0) % 8;
        return names[index];
    }

    private static String ordinal(int n) {
        int mod100 = n % 100;
        String suffix = mod100 >= 11 && mod100 <= 13 ? "th"
                : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th";
        return n + suffix;
    }

    /** Decodes an encoded polyline ("polyline" format, lat before lon) with the given factor. */
    static ArrayList<GeoPoint> decodePolyline(String encoded, double factor) {
        ArrayList<GeoPoint> points = new ArrayList<>();
        int index = 0;
        long lat = 0;
        long lon = 0;
        while (index < encoded.length()) {
            long[] delta = new long[2];
            for (int k = 0; k < 2; k++) {
                long result = 0;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (long) (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lon += delta[1];
            points.add(new GeoPoint(lat / factor, lon / factor));
        }
        return points;
    }
}
