// Stand-in for osmbonuspack (not served): Road, a computed route; only the members this app reads.
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A route as a RoadManager returns it: status, total length (km) and duration (s), the full
 * shape (mRouteHigh) and the maneuvers (mNodes). When the route service cannot be used, the road
 * is the straight line through the waypoints, with no nodes and a status other than STATUS_OK.
 */
public class Road {
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_OK = 0;
    public static final int STATUS_TECHNICAL_ISSUE = 1;

    public int mStatus;
    /** Total length in km. */
    public double mLength;
    /** Total duration in seconds. */
    public double mDuration;
    public ArrayList<RoadNode> mNodes;
    public ArrayList<GeoPoint> mRouteHigh;

    public Road() {
        mStatus = STATUS_INVALID;
        mLength = 0.0;
        mDuration = 0.0;
        mNodes = new ArrayList<>();
        mRouteHigh = new ArrayList<>();
    }

    /** The straight line through waypoints, for when no route could be had; status technical issue. */
    public Road(ArrayList<GeoPoint> waypoints) {
        this();
        mStatus = STATUS_TECHNICAL_ISSUE;
        if (waypoints != null) {
            for (GeoPoint point : waypoints) {
                mRouteHigh.add(new GeoPoint(point));
            }
            for (int i = 1; i < mRouteHigh.size(); i++) {
                mLength += mRouteHigh.get(i - 1).distanceToAsDouble(mRouteHigh.get(i)) / 1000.0;
            }
        }
    }

    /**
     * Length and duration as one line of text, e.g. "12.3 km, 1 h 05 min", "850 m, 2 min" or
     * "40 m, 30 s".
     */
    public static String getLengthDurationText(Context context, double length, double duration) {
        String lengthText;
        if (length >= 100.0) {
            lengthText = String.format(Locale.US, "%d km", Math.round(length));
        } else if (length >= 1.0) {
            lengthText = String.format(Locale.US, "%.1f km", length);
        } else {
            lengthText = String.format(Locale.US, "%d m", Math.round(length * 1000.0));
        }
        long seconds = Math.round(duration);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        String durationText;
        if (hours > 0) {
            durationText = String.format(Locale.US, "%d h %02d min", hours, minutes);
        } else if (minutes > 0) {
            durationText = String.format(Locale.US, "%d min", minutes);
        } else {
            durationText = String.format(Locale.US, "%d s", seconds);
        }
        return lengthText + ", " + durationText;
    }
}
