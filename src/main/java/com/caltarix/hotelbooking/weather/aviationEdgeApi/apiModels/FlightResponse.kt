/*
 * ArrayList of FlightResponseItem records whose overrides only forward to ArrayList, so removal
 * and size behave as in the standard list.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

class FlightResponse : ArrayList<FlightResponseItem>(){
    override fun remove(element: FlightResponseItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): FlightResponseItem {
        return super.removeAt(index)
    }

}
