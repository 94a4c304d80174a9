// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

/** A GeoJSON source; [geometry] is the geometry it was built with. */
class GeoJsonSource private constructor(sourceId: String, val geometry: Geometry?) : Source(sourceId) {
    class Builder(val sourceId: String) {
        private var geometry: Geometry? = null

        fun geometry(value: Geometry): Builder = apply { geometry = value }
        fun build(): GeoJsonSource = GeoJsonSource(sourceId, geometry)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
