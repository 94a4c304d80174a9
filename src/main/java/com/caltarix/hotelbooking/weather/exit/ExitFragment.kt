/*
 * Shows an exit confirmation screen and routes every way of leaving it through analytics logging
 * and the ad helpers. Android calls onAttach first, which stores the context; onCreateView
 * inflates the binding, and onViewCreated then sets the nav controller, registers the back
 * callback, loads a native ad and wires the buttons. A system back press, the upper back button
 * and the No button all end in onBackPressedCallback, which goes through ShowAds toward
 * homeFragment. The Yes button closes the activity instead. The callback reads mNavController and
 * binding, so it is registered only after both are set.
 */
package com.caltarix.hotelbooking.weather.exit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.NativeAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentExitBinding

class ExitFragment : Fragment() {

    private lateinit var mContext: Context
    private lateinit var binding: FragmentExitBinding
    private lateinit var mNavController: NavController

    /**
     * Enabled from construction, so while registered it takes every back press. It reads mContext,
     * which onAttach sets before any view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("FragmentExitOnBackPressed", mContext)
            showNextToAds(R.id.homeFragment)
        }
    }

    /**
     * The context is kept for the analytics calls and for the Activity cast in showNativeAd.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before the callback is added below, because showNextToAds reads
        // it.
        mNavController = findNavController()

        ShowAds.logAnalyticsForClicks("FragmentExitStart", mContext)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never runs against a stale binding.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)

        showNativeAd()

        clickListeners()
    }


    private fun clickListeners() {

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("FragmentExitUpperBack", mContext)
            // Dispatching through the dispatcher reaches onBackPressedCallback, so this button
            // takes the same logging and ad path as system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }

        binding.btnYes.setOnClickListener {
            ShowAds.logAnalyticsForClicks("FragmentExitClickYes", mContext)
            // finish closes this activity, and finishAffinity also closes the activities below it
            // in the task that share its affinity.
            requireActivity().finish()
            requireActivity().finishAffinity()
        }

        binding.btnNo.setOnClickListener {
            // No click event is logged here; the callback logs "FragmentExitOnBackPressed"
            // instead.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Passes the activity, the interstitial held in LoadAds, the nav controller, the destination
     * id, an empty Bundle and the ad view to ShowAds, which handles the ad and the navigation.
     */
    private fun showNextToAds(id: Int) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            id,
            Bundle(), binding.adView
        )
    }

    private fun showNativeAd() {
        // The cast throws ClassCastException if the attached context is not an Activity.
        NativeAds.loadLocatorCTAdmobNativeSmallAds(
            mContext as Activity,
            binding.nativeAds.adViewUnified
        )
    }
}
