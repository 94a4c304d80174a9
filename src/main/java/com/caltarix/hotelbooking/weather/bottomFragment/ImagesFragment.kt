/*
 * Logs an analytics event for each tap and then routes it through showNextToAds. That method
 * passes the activity, the loaded interstitial ad, the nav controller, the target id, an empty
 * Bundle and the ad view to ShowAds. The buttons and the arrow images lead to the same two country
 * screens, while back goes to the home screen. mContext is set in onAttach and mNavController in
 * onViewCreated, before any listener or the back callback can read them.
 */
package com.caltarix.hotelbooking.weather.bottomFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentImagesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImagesFragment : Hilt_ImagesFragment() {

    private lateinit var binding: FragmentImagesBinding
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    /**
     * Created enabled, so once registered it takes back presses in place of the default pop and
     * sends the user home by the same ad path as the buttons.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("ImagesFragmentBackPressed", mContext)
            showNextToAds(R.id.homeFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed and is
        // not registered twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("ImagesFragment", mContext)

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ImagesFragmentUpperBackPressed", mContext)
            // Going through the dispatcher makes this tap run the registered back callback, so it
            // logs a second event and heads home.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btn360.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ImagesFragmentToThreeSixtyCountry", mContext)
            showNextToAds(R.id.threeSixtyCountryFragment)
        }

        binding.btnTerminal.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ImagesFragmentToTerminalCountry", mContext)
            showNextToAds(R.id.terminalCountryFragment)
        }

        // The arrow images repeat the buttons' destinations, and only the event name tells which
        // view was tapped.
        binding.iV360.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ImagesTo360CountryArrowClick", mContext)
            showNextToAds(R.id.threeSixtyCountryFragment)
        }
        binding.iVTerminal.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ImagesToTerminalCountryArrowClick", mContext)
            showNextToAds(R.id.terminalCountryFragment)
        }

    }

    private fun showNextToAds( fragmentId: Int) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            fragmentId,
            Bundle(),
            binding.adView
        )
    }
}
