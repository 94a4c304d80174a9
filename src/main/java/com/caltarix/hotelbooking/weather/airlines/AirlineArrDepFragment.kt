/*
 * Shows one airline's arrivals and departures in a two-page ViewPager2 linked to a TabLayout with
 * custom-drawn tabs. The airline comes from the fragment arguments. onViewCreated wires everything
 * in a fixed order: the nav controller and back callback first, then the pager adapter, tabs, page
 * callback and button listener. Back presses, the top button and flight selections from the pages
 * all go through the ShowAds interstitial helpers, using mNavController and binding.adView. Tab
 * styling is rebuilt by replacing each tab's custom view whenever selection changes.
 */
package com.caltarix.hotelbooking.weather.airlines

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.OnFlightSelectedListener
import com.caltarix.hotelbooking.weather.databinding.FragmentAirlineArrDepBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AirlineArrDepFragment : Hilt_AirlineArrDepFragment(), OnFlightSelectedListener {

    /**
     * These lateinit fields are filled at different stages: mContext in onAttach, binding in
     * onCreateView and mNavController in onViewCreated. Code that reads them before those points
     * throws.
     */
    private lateinit var binding: FragmentAirlineArrDepBinding
    private lateinit var mContext: Context
    private lateinit var airlinesAdapter: AirlinesPagerAdapter
    private lateinit var mNavController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAirlineArrDepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is created enabled, so it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        ShowAds.logAnalyticsForClicks("AirlineArrDepActivityStart", mContext)


        // intentData must run before settingTabLayout, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter yet.
        intentData()
        settingTabLayout()
        settingViewPager()
        clickListener()
    }

    /**
     * A fresh view is inflated on each call. A selected tab gets white text on
     * select_tab_indicator; an unselected one gets black text on un_select_tab_indicator.
     */
    private fun createCustomTabView(text: String, isSelected: Boolean): View {
        val customView = layoutInflater.inflate(R.layout.custom_tab, null)
        val textView = customView.findViewById<TextView>(R.id.tabText)

        textView.text = text
        textView.setBackgroundResource(
            if (isSelected) R.drawable.select_tab_indicator else R.drawable.un_select_tab_indicator
        )
        textView.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)

        return customView
    }

    private fun intentData() {
        // "IataCodeAirline" is required: the !! below throws if it or the arguments bundle is
        // missing. Name and country may be null and are passed on as they are.
        val iataAirline = arguments?.getString("IataCodeAirline")

        val nameAirline = arguments?.getString("NameAirline")

        val countryAirline = arguments?.getString("CountryAirline")


        airlinesAdapter = AirlinesPagerAdapter(
            childFragmentManager,
            lifecycle,
            iataAirline!!,
            nameAirline,
            countryAirline
        )
        binding.viewPagerStreet.adapter = airlinesAdapter
    }

    /**
     * The handler reads binding and mNavController, so it is only meaningful while the view
     * exists; its registration above limits it to that span.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("AirlineArrDepActivityOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }

    private fun clickListener() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("AirlineArrDepPressUpperBack", mContext)
            // Dispatching back runs onBackPressedCallback, so the top button and the system back
            // take the same ad-and-pop path.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun settingViewPager() {
        binding.viewPagerStreet.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This marks the newly shown page's tab as selected. Unselected styling comes only
            // from onTabUnselected in settingTabLayout.
            override fun onPageSelected(position: Int) {
                binding.tabLayoutAirports.getTabAt(position)?.let { tab ->
                    tab.customView = createCustomTabView(tab.text.toString(), true)
                }
            }
        })
    }

    private fun settingTabLayout() {
        // Set custom views for each tab
        TabLayoutMediator(binding.tabLayoutAirports, binding.viewPagerStreet, object: TabLayoutMediator.TabConfigurationStrategy {
            // Only positions 0 and 1 are handled, matching the pager's two pages. Initially
            // Arrival is styled selected and Departure unselected; any other position would get no
            // text.
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when (position) {
                    0 -> {
                        tab.text = "Arrival"
                        tab.customView = createCustomTabView(tab.text.toString(), true)
                        ClickShrinkUtils.applyClickShrink(tab.view)
                    }

                    1 -> {
                        tab.text = "Departure"
                        tab.customView = createCustomTabView(tab.text.toString(), false)
                        ClickShrinkUtils.applyClickShrink(tab.view)
                    }
                }
            }

        }).attach()


        // Handle tab selection to update styles
        binding.tabLayoutAirports.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A new custom view replaces the old one, so the shrink effect is applied again to the
            // tab view on each selection.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView = createCustomTabView(tab?.text.toString(), true)
                tab?.view?.let { ClickShrinkUtils.applyClickShrink(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = createCustomTabView(tab?.text.toString(), false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * A selected flight's bundle is passed to detailsFlightAirportFragment through the timed
     * interstitial helper, which is given the nav controller and the ad view.
     */
    override fun onFlightSelected(bundle: Bundle) = showNextToAds(R.id.detailsFlightAirportFragment, bundle)

    private fun showNextToAds(destinationId: Int, bundle: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            destinationId,
            bundle,
            binding.adView
        )
    }

    /**
     * The connectivity callbacks have no effect in this fragment.
     */
    override fun onInternetAvailable() {
    }

    override fun onInternetLost() {
    }
}
