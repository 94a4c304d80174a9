/*
 * Removes map markers by flight key in slices of at most 50. Each slice runs on the main thread,
 * with a 200 ms pause after each slice.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LiveCaltaRixFragment.removeMarkersInBatches(markersToRemove: List<String>) {
    for (i in markersToRemove.indices step 50) {
        // minOf trims the last slice, so 120 keys give slices 0–50, 50–100 and 100–120.
        val batch = markersToRemove.subList(i, minOf(i + 50, markersToRemove.size))
        withContext(Dispatchers.Main) {
            removeMarkerBatch(batch)
        }
        delay(200)
    }
}
