/*
 * Shows a two-tab Arrival/Departure pager for one airport, whose code, name and country come from
 * the fragment arguments and go into AirportsPagerAdapter. onViewCreated runs the setup in a fixed
 * order: navigation and back handling first, then the adapter, then the tabs and the page
 * callback. Tabs are restyled by swapping in a newly inflated custom view on every selection
 * change. Back presses, the toolbar button and flights chosen in the pages all go through ShowAds,
 * which is given the nav controller, a destination and the ad view.
 */
package com.caltarix.hotelbooking.weather.airports

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentGetArrivalDepartureBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetArrivalDepartureFragment : Hilt_GetArrivalDepartureFragment(), OnFlightSelectedListener {
    private lateinit var binding: FragmentGetArrivalDepartureBinding
    private lateinit var airportsAdapter: AirportsPagerAdapter
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetArrivalDepartureBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback and showNextToAds both read mNavController, so it is assigned before
        // anything that can fire them.
        mNavController = findNavController()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // binding.adView is not read after the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        ShowAds.logAnalyticsForClicks("GetArrivalDepartureStart", mContext)
        // intentData must run before settingTabLayout, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter yet.
        intentData()
        settingTabLayout()
        settingViewPager()
        clickListener()
    }
    /**
     * Enabled from the start, so it takes every back press while the view exists and hands the
     * actual back navigation to ShowAds.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("GetArrivalDeparturePressUpperBack", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(requireActivity(),LoadAds.admobInterstitialAd,mNavController,binding.adView)
        }
    }
    private fun clickListener() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("GetArrivalDeparturePressUpperBack", mContext)
            // Dispatching instead of popping directly sends the button through
            // onBackPressedCallback, so both back paths share the same ad-and-navigate logic.
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }
    }
    override fun onInternetAvailable() {
    }
    override fun onInternetLost() {

    }
    private fun intentData() {
        // Retrieve the arguments
         val iataCodeAirport = arguments?.getString("IataCodeAirport")
         val nameAirport = arguments?.getString("NameAirport")
         val countryAirport = arguments?.getString("CountryAirport")
        // The "IataCodeAirport" argument is required, since the !! throws NullPointerException
        // without it, while name and country may be null.
        airportsAdapter = AirportsPagerAdapter(childFragmentManager, lifecycle,iataCodeAirport!!,nameAirport,countryAirport)
        binding.viewPagerStreet.adapter = airportsAdapter
    }
    private fun settingTabLayout() {
        val tabLayout = binding.tabLayoutAirports
        // Position 0 becomes Arrival and starts in the selected style, position 1 becomes
        // Departure, and any other position gets no text or view.
        TabLayoutMediator(tabLayout, binding.viewPagerStreet) { tab, position ->
            when (position) {
                0 ->
                {
                    tab.text = "Arrival"
                    tab.customView = createCustomTabView("Arrival", true)
                    ClickShrinkUtils.applyClickShrink(tab.view)
                }
                1 -> {
                    tab.text = "Departure"
                    tab.customView = createCustomTabView("Departure", false)
                    ClickShrinkUtils.applyClickShrink(tab.view)
                }
            }
        }.attach()
        binding.tabLayoutAirports.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The label is read back from tab.text set by the mediator, because the custom
                // view is replaced rather than edited.
                tab?.customView = createCustomTabView(tab?.text.toString(), true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = createCustomTabView(tab?.text.toString(), false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    private fun settingViewPager() {
        binding.viewPagerStreet.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only the selected style is applied here; the previous tab is reset to unselected by
            // onTabUnselected above.
            override fun onPageSelected(position: Int) {
                // Update the tab's custom view when the page is selected
                binding.tabLayoutAirports.getTabAt(position)?.let { selectedTab ->
                    selectedTab.customView = createCustomTabView(selectedTab.text.toString(), true)
                }
            }
        })
    }
    private fun createCustomTabView(text: String, isSelected: Boolean): View {
        val inflater = layoutInflater
        // The view is inflated with no parent and returned unattached, because TabLayout attaches
        // it when it is assigned as customView.
        val customView = inflater.inflate(R.layout.custom_tab, null)
        val tabTextView = customView.findViewById<TextView>(R.id.tabText)
        tabTextView.text = text
        tabTextView.setBackgroundResource(
            if (isSelected) R.drawable.select_tab_indicator else R.drawable.un_select_tab_indicator
        )
        tabTextView.setTextColor(
            if (isSelected) Color.WHITE else Color.BLACK
        )
        return customView
    }
    /**
     * Child pages call this with the chosen flight's Bundle; it is forwarded unchanged to the
     * details destination.
     */
    override fun onFlightSelected(bundle: Bundle) {
        // Handle the flight selection here
        showNextToAds(R.id.detailsFlightAirportFragment,bundle)
    }
    private fun showNextToAds(id: Int, bundle: Bundle) {
        // ShowAds receives both the destination id and the bundle, so the navigation itself
        // happens inside that call.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(), LoadAds.admobInterstitialAd, mNavController, id, bundle, binding.adView)
    }

}
