package com.caltarix.hotelbooking.weather.nearBy

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener to sync horizontal category menu when the content list scrolls
 */
class ContentScrollListener(
    private val pagerSnapHelper: PagerSnapHelper,
    private val fragment: NearByFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Acts only when scrolling settles, so the menu updates once per settled page instead of on
     * every drag frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // When scrolling stops, find the view snapped to center
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
            // findSnapView returns null with no layout manager or no children, which falls back to
            // NO_POSITION and skips the update.
            val position = snapView?.let {
                recyclerView.getChildAdapterPosition(it)
            } ?: RecyclerView.NO_POSITION

            if (position != RecyclerView.NO_POSITION) {
                // Update the category selection and scroll horizontal menu
                fragment.categoryAdapter.updateSelected(position)
                fragment.binding.categoryRecyclerView.smoothScrollToPosition(position)
            }
        }
    }
}
