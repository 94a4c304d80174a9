/*
 * Runs the home screen: each tap logs an analytics event, then either moves to another navigation
 * destination or opens the premium activity. Most routes go through showNextToAds, which reads and
 * clears the shared ConstantTracker.showFirstClickAd flag to decide between navigating at once and
 * handing navigation to the interstitial ad helper. The two live tracking buttons go through
 * handleGpsNavigation first. It stores the follow-up action in onGpsEnabled, and both the GpsUtils
 * callback and the settings result launcher run that action. mContext is set in onAttach, binding
 * in onCreateView and mNavController in onViewCreated, so every listener and callback relies on
 * those steps having run first.
 */
package com.caltarix.hotelbooking.weather.bottomFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.AppAdsPurchase
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentHomeBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.GpsUtils
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment() {

    //Initialize class components
    private lateinit var binding: FragmentHomeBinding //fragment view binding
    private lateinit var mContext: Context  //Context the fragment is attached to
    private lateinit var mNavController: NavController //fragment navigation controller
    /**
     * Holds the action waiting on GPS, null until the first GPS-gated tap; each such tap replaces
     * it, so only the latest destination runs.
     */
    private var onGpsEnabled: (() -> Unit)? = null



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context //Initialize context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false) //Inflate fragment view using view binding
        return binding.root
    }

    /**
     * Method called after view creation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; while it
        // is enabled it takes every back press, so the default back behaviour never runs here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Must be set before any listener or the back callback can call showNextToAds, because
        // reading an unset lateinit property throws.
        mNavController = findNavController() //Initialize navigation controller for current fragment

        ShowAds.logAnalyticsForClicks("HomeFragmentStart", mContext)

        showPremiumIcon()

        applyShrinkEffect()

        clickListeners()
     }
    /**
     * This object is built with the fragment, but it only reads mContext when back is pressed, by
     * which time onAttach has set it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("HomeFragmentOnBackPressed", mContext)
            showNextToAds(
                R.id.exitFragment,
                Bundle()
            ) //Use when user press back button from current fragment, goes to ExitFragment
        }
    }

    /**
     * The premium button shows only when both ConstantTracker.canShowInAppScreen and
     * shouldShowAds() are true; INVISIBLE keeps its layout space, unlike GONE.
     */
    private fun showPremiumIcon() {
        if (ConstantTracker.canShowInAppScreen) {

            if (AppAdsPurchase(mContext).shouldShowAds()) {
                binding.btnPremium.visibility = View.VISIBLE
            } else {
                binding.btnPremium.visibility = View.INVISIBLE
            }

        } else {
            binding.btnPremium.visibility = View.INVISIBLE
        }
    }

    /**
     * Covers the four arrow icons as well as the buttons, so every tappable control on this screen
     * gets the same press feedback.
     */
    private fun applyShrinkEffect() {
        // Apply the click shrink effect to the buttons
        ClickShrinkUtils.applyClickShrink(binding.btnTrackNow)
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        ClickShrinkUtils.applyClickShrink(binding.btnAirline)
        ClickShrinkUtils.applyClickShrink(binding.btnPremium)
        ClickShrinkUtils.applyClickShrink(binding.btnAirport)
        ClickShrinkUtils.applyClickShrink(binding.btnFlightNo)
        ClickShrinkUtils.applyClickShrink(binding.btnLiveFlight)
        ClickShrinkUtils.applyClickShrink(binding.btnTailNo)
        ClickShrinkUtils.applyClickShrink(binding.iVAirlineArrow)
        ClickShrinkUtils.applyClickShrink(binding.iVFlightNoArrow)
        ClickShrinkUtils.applyClickShrink(binding.iVAirportArrow)
        ClickShrinkUtils.applyClickShrink(binding.iVTailNoArrow)
    }

    private fun clickListeners() {
        ClickShrinkUtils.applyClickShrink(binding.btnTrackNow)
        // Track Now and Live Flight lead to the same destination and differ only in the event name
        // that gets logged.
        binding.btnTrackNow.setOnClickListener {
            handleGpsNavigation("MainToLiveFlightPressTrackNow", R.id.liveCaltaRixFragment)
        }

        binding.btnLiveFlight.setOnClickListener {
            handleGpsNavigation("MainToLiveCaltaRix", R.id.liveCaltaRixFragment)
        }

        binding.btnAirline.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToAirlineSearch", mContext)
            showNextToAds(
                R.id.airlineSearchFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to AirlineSearchFragment
        }

        // The arrow and its button share a destination but log separate events, so analytics can
        // tell the two tap targets apart.
        binding.iVAirlineArrow.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToAirlineSearchPressArrow", mContext)
            showNextToAds(
                R.id.airlineSearchFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to AirlineSearchFragment
        }

        binding.btnFlightNo.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToFlightNumber", mContext)
            showNextToAds(
                R.id.flightNumberFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to FlightNumberFragment
        }

        binding.iVFlightNoArrow.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToFlightNumberPressArrow", mContext)
            showNextToAds(
                R.id.flightNumberFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to FlightNumberFragment
        }
        binding.btnAirport.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToAirportsSearch", mContext)
            showNextToAds(
                R.id.airportsSearchFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to AirportsSearchFragment
        }

        binding.iVAirportArrow.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToAirportsSearchPressArrow", mContext)
            showNextToAds(
                R.id.airportsSearchFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to AirportsSearchFragment
        }

        binding.btnTailNo.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToTailNumber", mContext)
            showNextToAds(
                R.id.tailNumberFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to TailNumberFragment
        }

        binding.iVTailNoArrow.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToTailNumberPressArrow", mContext)
            showNextToAds(
                R.id.tailNumberFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to TailNumberFragment
        }


        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToDrawerActivity", mContext)
            showNextToAds(
                R.id.drawerFragment,
                Bundle()
            ) //Use when user click button from current fragment, goes to DrawerFragment
        }
        // Premium opens a separate activity directly, so it skips showNextToAds and never shows an
        // interstitial.
        binding.btnPremium.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MainToPremiumActivity", mContext)

            val intent = Intent(mContext, PremiumActivity::class.java)
            startActivity(intent)
        }
    }
    /**
     * Navigates directly on the first click,
     * otherwise shows an interstitial ad before navigating
     */
    private fun showNextToAds(destination: Int, bundle: Bundle) {

        // The flag is shared state. For example, if it is true, a tap on Airline navigates at once
        // and clears it, and a later tap on Flight No then goes through the ad helper. That helper
        // receives the controller, destination and bundle, so it does the navigation itself.
        if (!ConstantTracker.showFirstClickAd) {
            ShowAds.showInterstitialAdFragmentTimerBundle(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                destination,
                bundle,
                binding.adView
            )
        } else {
            // The flag is cleared before navigating, so only one direct navigation happens across
            // every screen that reads this flag.
            ConstantTracker.showFirstClickAd = false
            mNavController.navigate(destination, bundle)
        }
    }


    /**
     * Method to show exit dialog
     */
    private fun showExitDialog() {
        MultipleUses.showExitDialog(mContext) {
            // Passes a callback that ends the task, then the activity, then every activity in its
            // affinity, in that order.
            requireActivity().finishAndRemoveTask()
            requireActivity().finish()
            requireActivity().finishAffinity()
        }
    }

    private fun handleGpsNavigation(eventName: String, destinationId: Int) {
        // The closure captures the event name and destination, so the analytics event is logged
        // only once GPS is reported on. A refused GPS request logs nothing.
        onGpsEnabled = {
            ShowAds.logAnalyticsForClicks(eventName, mContext)
            showNextToAds(destinationId, Bundle())
        }
        // Both paths reach the same stored action: the trailing callback runs it directly, and a
        // settings request answered through gpsSettingsResultLauncher runs it after the user
        // responds.
        GpsUtils.checkGps(
            this@HomeFragment.requireActivity(),
            mContext,
            gpsSettingsResultLauncher
        ) {
            onGpsEnabled?.invoke()
        }

    }

    /**
     * This is registered as a property initializer, during construction. AndroidX requires
     * registration before the fragment is created, so it cannot be moved into a click handler.
     */
    private val gpsSettingsResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK runs the stored action. Any other result, including a cancel,
                // shows the toast and leaves onGpsEnabled set to be replaced by the next tap.
                onGpsEnabled?.invoke()
            } else {
                Toast.makeText(
                    mContext,
                    "GPS is still disabled!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
}
