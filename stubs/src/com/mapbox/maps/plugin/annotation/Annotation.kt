// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonElement
import com.mapbox.geojson.Geometry
import java.util.concurrent.atomic.AtomicLong

/** One annotation: a unique String id, its geometry and optional JSON data. */
abstract class Annotation<G : Geometry>(var geometry: G) {
    val id: String = NEXT_ID.incrementAndGet().toString()
    var data: JsonElement? = null

    private companion object {
        val NEXT_ID = AtomicLong()
    }
}
