// Stand-in for the Mapbox Maps SDK's map view (a renderer, not rebuilt): a plain FrameLayout that
// keeps what the app sets on the map; only the members this app calls.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
