/*
 * Shows a policy page from a bundled HTML asset inside a WebView and handles leaving the screen.
 * The header button and system back both go through onBackPressedCallback. That callback logs the
 * event and passes the activity, the interstitial from LoadAds, the nav controller and the ad view
 * to simpleBackPressPopBackInterstitialAds. The context is kept from onAttach and the nav
 * controller is set in onViewCreated, both before that callback can fire.
 */
package com.caltarix.hotelbooking.weather.privacyPolicy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds.logAnalyticsForClicks
import com.caltarix.hotelbooking.weather.ads.ShowAds.simpleBackPressPopBackInterstitialAds
import com.caltarix.hotelbooking.weather.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {
    private lateinit var binding: FragmentPrivacyPolicyBinding
    private lateinit var mNavController: NavController
    private lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()
        logAnalyticsForClicks("PrivacyPolicyStart",mContext)
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and never runs against a binding from an earlier view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        binding.btnDrawer.setOnClickListener {
            logAnalyticsForClicks("PrivacyPolicyPressUpperBack",mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.apply {
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to a browser.
            wvPolicy.webViewClient = WebViewClient()
            wvPolicy.settings.javaScriptEnabled = true // Enable JavaScript if needed
            // The wide viewport combined with overview mode zooms the page out to fit the screen
            // width.
            wvPolicy.settings.loadWithOverviewMode = true
            wvPolicy.settings.useWideViewPort = true
            // This allows pinch zoom while the on-screen zoom buttons stay hidden.
            wvPolicy.settings.builtInZoomControls = true
            wvPolicy.settings.displayZoomControls = false
            // Text zoom is a percentage, so text renders at three times the default size.
            wvPolicy.settings.textZoom = 300
            wvPolicy.loadUrl("file:///android_asset/flight_tracker.html") // URL to load
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logAnalyticsForClicks("PrivacyPolicyOnBackPressed",mContext)
            simpleBackPressPopBackInterstitialAds(requireActivity(),LoadAds.admobInterstitialAd,mNavController,binding.adView)
        }
    }
}
