// Stand-in for osmbonuspack (not served): RoadManager, the base of route services; only the members this app calls.
package org.osmdroid.bonuspack.routing;

import android.graphics.Color;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;

/** Computes a Road through waypoints; buildRoadOverlay turns a Road into an osmdroid Polyline. */
public abstract class RoadManager {
    /** Blocking: does network I/O, so call it off the main thread. Never returns null. */
    public abstract Road getRoad(ArrayList<GeoPoint> waypoints);

    /**
     * A Polyline over road.mRouteHigh: blue, 10 px wide when the road is STATUS_OK, red when it is
     * only the straight-line fallback. A null road gives an empty red line.
     */
    public static Polyline buildRoadOverlay(Road road) {
        Polyline line = new Polyline();
        boolean ok = road != null && road.mStatus == Road.STATUS_OK;
        line.getOutlinePaint().setColor(ok ? Color.BLUE : Color.RED);
        line.getOutlinePaint().setStrokeWidth(10.0f);
        if (road != null && road.mRouteHigh != null) {
            line.setPoints(road.mRouteHigh);
        }
        return line;
    }
}
