// Stand-in for osmbonuspack (not served): RoadNode, one maneuver of a Road; only the members this app reads.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

/**
 * A point of the route where the driver acts. mManeuverType uses the MapQuest-style numbering the
 * app's direction_icons array is indexed by: 0 none, 1 continue/straight, 3/4/5 slight/turn/sharp
 * left, 6/7/8 slight/turn/sharp right, 12 u-turn, 24 arrived (25 on the left, 26 on the right),
 * 27..34 roundabout exits 1..8.
 */
public class RoadNode {
    public int mManeuverType;
    public String mInstructions;
    /** Length of the section from this node to the next one, in km. */
    public double mLength;
    /** Duration of the section from this node to the next one, in seconds. */
    public double mDuration;
    public GeoPoint mLocation;

    public RoadNode() {
        mManeuverType = 0;
        mInstructions = null;
        mLength = 0.0;
        mDuration = 0.0;
        mLocation = null;
    }
}
