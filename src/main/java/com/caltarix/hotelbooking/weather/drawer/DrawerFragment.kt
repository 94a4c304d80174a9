/*
 * Shows a drawer screen as a list of DrawerModel rows and turns row taps into analytics events
 * followed by ad-wrapped navigation. Lifecycle callbacks fill the lateinit fields in order: the
 * context on attach, the binding on view creation, then the nav controller, consent state and list
 * once the view exists. Back presses and most row taps are handed to ShowAds together with the
 * current interstitial, the nav controller and the banner view.
 */
package com.caltarix.hotelbooking.weather.drawer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentDrawerBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class DrawerFragment : Fragment() {
    private lateinit var binding: FragmentDrawerBinding
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController
    lateinit var drawerAdapter: DrawerAdapter
    /**
     * Starts empty and is replaced in onViewCreated; that same instance is then handed to the
     * adapter.
     */
    var mList: ArrayList<DrawerModel> = ArrayList()
    lateinit var consentInformation: ConsentInformation


    /**
     * Enabled from construction but only registered in onViewCreated after mNavController is set,
     * so handleOnBackPressed can safely read it and binding.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("DrawerActivityOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept because onViewCreated and every click handler read mContext, and onAttach runs
        // before them.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDrawerBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()

        ShowAds.logAnalyticsForClicks("DrawerActivityStart", mContext)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Must run before clickListeners, which reads consentInformation to set the consent card's
        // visibility.
        consentInformation = UserMessagingPlatform.getConsentInformation(mContext)
        mList = ConstantTracker.addListDrawer(mContext)

        Log.d("DRAWER", "onCreate: $mList")
        setRVMainDesign(mList)
        clickListeners()
    }

    private fun clickListeners() {
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("DrawerPressUpperBack", mContext)
            // Goes through the dispatcher, so the header button gets the same handling as a system
            // back while onBackPressedCallback is the topmost enabled callback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Any status other than REQUIRED hides the consent card.
        binding.cVConsent.visibility =
            if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE

        binding.cVConsent.setOnClickListener {
            ShowAds.logAnalyticsForClicks("DrawerPressConsent", mContext)
            UserMessagingPlatform.showPrivacyOptionsForm(
                requireActivity()
            ) { formError ->
                if (formError != null) {
                    // Only a non-null formError is reported; a null error shows nothing.
                    Toast.makeText(mContext, formError.toString(), Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    private fun setRVMainDesign(arrayList: ArrayList<DrawerModel>) {
        drawerAdapter = DrawerAdapter(arrayList) {
            // Branches on the model's own position field, not the adapter index; values outside 0
            // to 7 match no branch and do nothing.
            when (it.position) {
                0 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToLiveCaltaRix", mContext)
                    showNextToAds(R.id.liveCaltaRixFragment)
                }

                1 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToFlightNumber", mContext)
                    showNextToAds(R.id.flightNumberFragment)

                }

                2 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToTailNumber", mContext)
                    showNextToAds(R.id.tailNumberFragment)
                }

                3 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToAirlineSearch", mContext)
                    showNextToAds(R.id.airlineSearchFragment)
                }

                4 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToAirportsSearch", mContext)
                    showNextToAds(R.id.airportsSearchFragment)
                }

                5 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToLiveCaltaRix", mContext)
                }

                6 -> {
                    ShowAds.logAnalyticsForClicks("DrawerToPrivacyPolicy", mContext)
                    showNextToAds(R.id.privacyPolicyFragment)
                }

                7 -> {
                    ShowAds.logAnalyticsForClicks("DrawerPressExitToMain", mContext)
                    showNextToAds(R.id.exitFragment)
                }

            }

        }
        binding.rvDrawer.layoutManager = LinearLayoutManager(mContext)
        binding.rvDrawer.adapter = drawerAdapter
    }


    /**
     * Every navigating row passes an empty Bundle here, so target destinations receive no
     * arguments from the drawer.
     */
    private fun showNextToAds(fragId: Int) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            fragId,
            Bundle(),
            binding.adView
        )

    }

}
