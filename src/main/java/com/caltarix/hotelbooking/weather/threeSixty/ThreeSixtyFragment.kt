/*
 * Shows a vertical list of airports and lets the user filter it by typing in a search field. The
 * airports are read from ConstantTracker when the fragment is constructed, handed to
 * ThreeSixtyAdapter, and the trimmed search text is passed to the adapter's filter on every edit.
 * Tapping an airport passes its image link and name to showThreeSixtyFragment through an
 * interstitial-ad helper, and back navigation goes through another ad helper. Context comes from
 * onAttach, binding from onCreateView and the nav controller from onViewCreated, so the helpers
 * only work once the view exists.
 */
package com.caltarix.hotelbooking.weather.threeSixty

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentThreeSixtyBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.threeSixty.adapter.ThreeSixtyAdapter
import com.caltarix.hotelbooking.weather.threeSixty.model.ThreeSixtyAirportModel
import com.realpacific.clickshrinkeffect.applyClickShrink

import kotlinx.coroutines.launch

class ThreeSixtyFragment : Fragment(), TextView.OnEditorActionListener {

    /**
     * Assigned in setRecyclerViewAirport; the search watcher reads it, so the list must be set up
     * before typing can happen.
     */
    lateinit var threeSixtyAdapter: ThreeSixtyAdapter
    // Falls back to an empty list when no airports are loaded yet
    val airportList: List<ThreeSixtyAirportModel> = ConstantTracker.airportList ?: emptyList()

    private lateinit var mContext: Context
    private lateinit var mNavController: NavController
    private lateinit var binding: FragmentThreeSixtyBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the adapter, the layout manager and the analytics calls.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThreeSixtyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed;
        // mNavController is set on the next line, before any back press can arrive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("ThreeSixtyStart", mContext)


        arguments?.getString("country_name")



        // Must run before setupSearchTextWatcher, because the watcher's filter call needs
        // threeSixtyAdapter to be initialized.
        setRecyclerViewAirport(airportList)

        setupSearchTextWatcher()
        clickListeners()
        applyShrinkEffect()


    }


    private fun applyShrinkEffect() {
        binding.apply {
            btnDrawer.applyClickShrink()
            btnSearchFlight.applyClickShrink()

        }

    }

    private fun clickListeners() = with(binding){

        btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ThreeSixtyUpperBack", mContext)
            // Routed through the dispatcher, so a tap logs ThreeSixtyUpperBack and then
            // ThreeSixtyOnBackPressed from onBackPressedCallback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }



    private fun setRecyclerViewAirport(filteredList: List<ThreeSixtyAirportModel>) {
        // The adapter gets a new ArrayList copy of the list; the lambda runs when an item is
        // clicked.
        threeSixtyAdapter = ThreeSixtyAdapter(mContext, ArrayList(filteredList)) { item ->

            val bundle = Bundle().apply {
                putString("Link", item.img_url)
                // The CountryName key holds the airport name, not a country.
                putString("CountryName", item.airport_name)
            }

            showNextToAds(R.id.showThreeSixtyFragment, bundle)
        }

        binding.rVImages.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = threeSixtyAdapter
        }


    }

    private fun setupSearchTextWatcher() {

        binding.etSearchFlight.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Trimming means "  Doha " filters the same as "Doha".
                val result = s.toString().trim()

                // Filtering is delegated to the adapter's filter
                lifecycleScope.launch {
                    threeSixtyAdapter.filter.filter(result)
                }
            }

        })

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (airportList.isEmpty()) {
            return true
        }

        return true

    }

    /**
     * Created enabled, so every back press while the view is alive is handled here instead of
     * popping the back stack directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        ShowAds.logAnalyticsForClicks("ThreeSixtyOnBackPressed", mContext)
        ShowAds.simpleBackPressPopBackInterstitialAds(
        requireActivity(),
        LoadAds.admobInterstitialAd,
        mNavController,
        binding.adView
        )
        }

    }


    /**
     * Shared navigation path for item clicks; it needs mNavController and binding, so it is only
     * valid after onViewCreated.
     */
    private fun showNextToAds(destinationId: Int, bundle: Bundle?) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            destinationId,
            bundle,
            binding.adView
        )
    }

}
