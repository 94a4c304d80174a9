// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** A plain FrameLayout that draws no map; it holds its MapboxMap and plugins (gestures, compass, ...). */
public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kotlin: {@code mapView.mapboxMap} or {@code mapView.getMapboxMap()}. */
    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The plugin registered under {@code id}, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id) {
        return (T) plugins.get(id);
    }

    /** The plugin under {@code id}, made by {@code create} on first use (used by the plugin extensions). */
    @SuppressWarnings("unchecked")
    public <T> T getOrCreatePlugin(String id, Supplier<T> create) {
        return (T) plugins.computeIfAbsent(id, key -> create.get());
    }
}
