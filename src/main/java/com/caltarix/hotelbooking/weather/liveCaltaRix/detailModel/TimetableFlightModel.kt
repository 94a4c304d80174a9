/*
 * A list of timetable entries whose overrides only forward to ArrayList, so it behaves exactly
 * like a plain ArrayList of items.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

class TimetableFlightModel : ArrayList<TimetableFlightModelItem>(){
    /**
     * Matching, indexOf and remove use data-class equality, so an entry equal in every field
     * counts as the same entry.
     */
    override fun contains(element: TimetableFlightModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TimetableFlightModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TimetableFlightModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TimetableFlightModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TimetableFlightModelItem {
        return super.removeAt(index)
    }
}
