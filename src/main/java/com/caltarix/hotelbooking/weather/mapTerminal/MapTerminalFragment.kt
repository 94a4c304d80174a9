/*
 * Shows the airport terminal list held in ConstantTracker and opens the terminal image screen for
 * a tapped row. The list is read when the fragment is constructed and bound to a vertical
 * RecyclerView in onViewCreated. Each row click packs the image link and airport name into a
 * Bundle for the showTerminalFragment destination. Both the system back gesture and the drawer
 * button end in the same OnBackPressedCallback, which logs an analytics event and leaves through
 * the ShowAds interstitial helper.
 */
package com.caltarix.hotelbooking.weather.mapTerminal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentMapTerminalBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.mapTerminal.adapter.TerminalAdapter
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class MapTerminalFragment : Fragment() {
    private lateinit var binding: FragmentMapTerminalBinding
    lateinit var terminalAdapter: TerminalAdapter
    private lateinit var mNavController: NavController
    private lateinit var mContext: Context
    /**
     * This is read once at construction, and a null tracker list becomes an empty list, so the
     * RecyclerView simply shows no rows.
     */
    val airportList = ConstantTracker.airportTerminalList ?: listOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapTerminalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // mNavController is set just above because the callback needs it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        ShowAds.logAnalyticsForClicks("MapTerminalStart", mContext)
        arguments?.getString("country_name")
        setRecyclerViewAirport(airportList)
        clickListeners()
        applyShrinkEffect()
    }


    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("MapTerminalOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(), LoadAds.admobInterstitialAd, mNavController, binding.adView
            )
        }
    }

    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
    }

    private fun clickListeners() {
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("MapTerminalUpperBack", mContext)
            // Dispatching a back press here runs onBackPressedCallback, so the button and system
            // back behave the same.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setRecyclerViewAirport(filteredList: List<TerminalAirportModel>) {
        // The adapter receives its own ArrayList copy of the list. The keys Link and CountryName
        // must match what ShowTerminalFragment reads, and CountryName carries the airport name,
        // not a country.
        terminalAdapter = TerminalAdapter(mContext, ArrayList(filteredList)) { terminalData ->
            val bundle = Bundle().apply {
                putString("Link", terminalData.img_url)
                putString("CountryName", terminalData.airport_name)
            }
            showNextToAds(R.id.showTerminalFragment, bundle)
        }
        val mLayoutManager = LinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL, false
        )
        // setHasFixedSize tells the RecyclerView that adapter changes never alter its own size.
        binding.rVTerminal.setHasFixedSize(true)
        binding.rVTerminal.layoutManager = mLayoutManager
        binding.rVTerminal.adapter = terminalAdapter
    }

    private fun showNextToAds(destinationId: Int, bundle: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(), LoadAds.admobInterstitialAd, mNavController, destinationId, bundle, binding.adView
        )
    }
}
