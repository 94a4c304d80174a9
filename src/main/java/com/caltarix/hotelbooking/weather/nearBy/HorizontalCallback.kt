package com.caltarix.hotelbooking.weather.nearBy

/**
 * Callback for a category click, giving its position and title.
 */
interface HorizontalCallback {
    /**
     * Called when a user clicks on a category item
     * @param position The position of the clicked category
     * @param title The title of the clicked category
     */
    fun onItemClick(position: Int, title: String)
}
