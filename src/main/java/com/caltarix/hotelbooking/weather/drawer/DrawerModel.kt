/*
 * Holds one drawer row's icon resource, label and routing position.
 */
package com.caltarix.hotelbooking.weather.drawer

data class DrawerModel(val icon: Int, val name: String, val position: Int)
