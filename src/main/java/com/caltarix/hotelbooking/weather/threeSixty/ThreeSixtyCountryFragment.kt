/*
 * Shows the countries found in MainActivity.images360List, each paired with its number of
 * airports, in a searchable list. Picking a country stores that country's airports in
 * ConstantTracker, then hands the destination threeSixtyFragment and a "country_name" argument to
 * ShowAds for an ad-gated navigation. The system back button and the drawer button both end in the
 * same back-press callback, which hands back navigation to ShowAds. onAttach must set mContext,
 * onCreateView must set binding and onViewCreated must set mNavController and the adapter before
 * any click, back press or text change can use them.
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
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentThreeSixtyCountryBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.threeSixty.adapter.ThreeSixtyCountryAdapter
import com.caltarix.hotelbooking.weather.threeSixty.model.ThreeSixtyAirportModel
import com.realpacific.clickshrinkeffect.applyClickShrink
import kotlinx.coroutines.launch

class ThreeSixtyCountryFragment : Fragment(), TextView.OnEditorActionListener {
    private lateinit var binding: FragmentThreeSixtyCountryBinding
    private lateinit var mContext: Context
    lateinit var threeSixtyCountryAdapter: ThreeSixtyCountryAdapter
    private lateinit var mNavController: NavController
    /**
     * Holds (country, airport count) pairs in the order groupBy first meets each country.
     */
    private lateinit var countryList: List<Pair<String, Int>>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentThreeSixtyCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * It is enabled from creation. onViewCreated registers it against viewLifecycleOwner, so it is
     * removed when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                simpleBackPressPopBackInterstitialAds()

            }

        }

    /**
     * Reads mNavController and binding, so it relies on onViewCreated having run.
     */
    private fun simpleBackPressPopBackInterstitialAds() {
        ShowAds.logAnalyticsForClicks("ThreeSixtyCountryOnBackPressed", mContext)

        ShowAds.simpleBackPressPopBackInterstitialAds(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController, binding.adView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("ThreeSixtyCountryStart", mContext)
        // groupBy keeps first-appearance order. For example, entries with country_name A, B, A
        // give {A: 2 items, B: 1 item}, which maps to [(A, 2), (B, 1)].
        val airportsByCountry = MainActivity.images360List
            .groupBy { it.country_name }
        // Convert the country map into a list of countries with their airport counts
        val countriesWithCount = airportsByCountry.map { (country, airports) ->
            country to airports.size // Pair country with the count of its airports
        }
        countryList = countriesWithCount
        binding.etSearchFlight.setOnEditorActionListener(this)
        // The adapter is built before the text watcher is attached, because afterTextChanged reads
        // the lateinit threeSixtyCountryAdapter.
        setRecyclerViewCountry(countryList, airportsByCountry)
        setupSearchTextWatcher()
        applyShrinkEffect()
        clickListeners()
    }

    private fun applyShrinkEffect() {
        binding.btnDrawer.applyClickShrink()
        binding.btnSearchFlight.applyClickShrink()
    }

    private fun clickListeners() {
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ThreeSixtyCountryUpperBack", mContext)
            // Sends the click through the dispatcher, so the drawer button takes the same path as
            // the system back button via onBackPressedCallback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setRecyclerViewCountry(countries: List<Pair<String, Int>>, data: Map<String, List<ThreeSixtyAirportModel>>) {
        // The click lambda gets the chosen country name and its airport list from the data map.
        // The list is stored before the navigation call so it is already set when navigation
        // starts.
        threeSixtyCountryAdapter = ThreeSixtyCountryAdapter(countries, data) { selectedCountry, selectedAirports ->
            ConstantTracker.setAirportList(selectedAirports)

            val args = Bundle().apply { putString("country_name", selectedCountry) }
            showNextToAds(R.id.threeSixtyFragment, args)
        }
        val layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that adapter content changes do not change the view's own size.
        binding.rVImages.setHasFixedSize(true)
        binding.rVImages.layoutManager = layoutManager
        binding.rVImages.adapter = threeSixtyCountryAdapter
    }

    private fun setupSearchTextWatcher() {
        binding.etSearchFlight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Surrounding spaces are dropped, so "  Fr " filters by "Fr". The matching itself
                // happens in the adapter's filter.
                val query = s.toString().trim()
                lifecycleScope.launch {
                    threeSixtyCountryAdapter.filter.filter(query)
                }
            }
        })
    }

    /**
     * Returning true marks every editor action from the search field as handled, so the action is
     * not passed on.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        countryList.isEmpty()
        return true
    }

    /**
     * destinationFragment is a navigation destination id, and bundle may be null when no arguments
     * are needed.
     */
    private fun showNextToAds(destinationFragment: Int, bundle: Bundle?) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            destinationFragment,
            bundle, binding.adView
        )

    }

}
