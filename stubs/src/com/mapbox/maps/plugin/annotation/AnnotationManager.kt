// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation

/** Keeps the annotations created through it, in creation order; read them back from [annotations]. */
abstract class AnnotationManager<A : Annotation<*>> {
    protected val created: MutableList<A> = ArrayList()

    /** What this manager shows now. */
    val annotations: List<A> get() = created.toList()

    /** Annotations are live objects; update() only checks that this manager holds it. */
    fun update(annotation: A) {
        if (created.none { it === annotation }) {
            android.util.Log.e("Mapbox", "Can't update annotation ${annotation.id}: not in this manager")
        }
    }

    fun delete(annotation: A) {
        created.removeAll { it === annotation }
    }

    fun deleteAll() {
        created.clear()
    }
}
