/*
 * Supplies the three onboarding pages to ViewPager2, each an OnBoardingFragment built with its own
 * drawable; FragmentStateAdapter creates and restores the fragments as pages are shown.
 */
package com.caltarix.hotelbooking.weather.onBoardScreen

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caltarix.hotelbooking.weather.R

class OnBoardingViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val context: Context
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // This count must match the last-page index 2 that OnBoardingActivity checks.
        return 3 // Number of fragments
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> OnBoardingFragment.newInstance(R.drawable.intro_one)
            1 -> {
                OnBoardingFragment.newInstance(R.drawable.intro_two)
            }
            else -> {
                OnBoardingFragment.newInstance(R.drawable.intro_three)
            }
        }
    }
}
