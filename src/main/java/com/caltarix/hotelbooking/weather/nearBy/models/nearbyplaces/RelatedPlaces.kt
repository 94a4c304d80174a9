/*
 * Empty type for a result's related places, so parsing keeps none of their contents.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

class RelatedPlaces
