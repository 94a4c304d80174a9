/*
 * Lets the user search a list of airports from AirportJsonViewModel and open the arrival/departure
 * screen for the one they pick. onViewCreated wires the text watcher, list, buttons and observer,
 * then asks the view model to load airports. Observed data is stored in airportList and pushed to
 * the adapter. Each text change filters airportList by airport or country name and refreshes the
 * list. Tapping a row passes the airport's code, name and country to the next screen through an
 * interstitial-ad helper. The search button and keyboard action show results only once airportList
 * is non-empty.
 */
package com.caltarix.hotelbooking.weather.airports

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.databinding.FragmentAirportsSearchBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.AirportModel
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AirportsSearchFragment : Hilt_AirportsSearchFragment(), TextView.OnEditorActionListener {


    private lateinit var mNavController: NavController

    private lateinit var binding: FragmentAirportsSearchBinding

    /**
     * Rebuilt as a new list on every text change, so the adapter never receives airportList itself
     * from here.
     */
    private var filteredList: MutableList<AirportModel> = mutableListOf()


    private lateinit var airportAdapter: AirportAdapter
    private val airportViewModel: AirportJsonViewModel by viewModels()
    /**
     * Stays empty until the observer receives data; the search button and editor action check it
     * before showing results.
     */
    private var airportList: List<AirportModel> = emptyList()


    /**
     * Captured in onAttach so analytics, toasts and keyboard hiding use the attached context.
     */
    private lateinit var mContext: Context


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAirportsSearchBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("AirportsSearchActivityStart", mContext)


        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)




        // The empty state starts visible and is hidden only when results are shown.
        binding.clEmpty.visibility = View.VISIBLE










        applyShrinkEffect()
        setupSearchTextWatcher()

        // Must run before observeViewModel, because the observer calls airportAdapter.updateList
        // and the lateinit adapter would throw if unset.
        setupRecyclerView()
        setupClickListeners()
        binding.etSearchFlight.setOnEditorActionListener(this)


        observeViewModel()
        // Called after the observer is registered, so the loaded result is delivered to it.
        airportViewModel.loadAirports()


    }


    /**
     * Created enabled, so every back press goes through the ad helper, which is given the
     * NavController to pop the stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("AirportsSearchActivityOnBackPressed", mContext)

            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )

        }

    }


    private fun setupSearchTextWatcher() {


        binding.etSearchFlight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes a whitespace-only query count as empty, which shows the full
                // list.
                val query = s.toString().trim()

                lifecycleScope.launch { filterAirportList(query) }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        ClickShrinkUtils.applyClickShrink(binding.btnSearchFlight)
    }




    private fun observeViewModel() {
        airportViewModel.airportData.observe(viewLifecycleOwner) { data ->
            airportList = data ?: emptyList()
            // A null or empty result both end up here as an empty list and show the empty state.
            if (airportList.isNotEmpty()) {
                // Airports loaded successfully
                airportAdapter.updateList(airportList)

            } else {
                // Airports failed to load or empty list returned
                binding.clEmpty.visibility = View.VISIBLE
            }

        }


    }


    private fun setupClickListeners() {
        binding.btnSearchFlight.setOnClickListener {

            // Only reveals the result list; filtering has already happened in the text watcher.
            if (airportList.isNotEmpty()){
                binding.clEmpty.visibility = View.GONE
                showSearchResultLayout()
            }else {


                Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
            }


        }


        binding.btnDrawer.setOnClickListener {

            ShowAds.logAnalyticsForClicks("AirportsSearchPressUpperBack", mContext)
            // Routes through the dispatcher, so this button follows the same ad and
            // back-navigation path as the system back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }



    }

    private fun setupRecyclerView() {
        // Built with airportList as it is now, which is empty before data arrives; later data
        // comes in through updateList.
        airportAdapter = AirportAdapter(airportList) { item ->
            binding.etSearchFlight.setText(item.nameAirport)
            MultipleUses.hideKeyboard(mContext, binding.etSearchFlight)
            hideSearchResultLayout()
            ShowAds.logAnalyticsForClicks("AirportsSearchToGetArrivalDeparture", mContext)
            // These keys are the arguments the destination reads for the chosen airport.
            val bundle = Bundle().apply {
                putString("IataCodeAirport", item.codeIataAirport)
                putString("NameAirport", item.nameAirport)
                putString("CountryAirport", item.nameCountry)

            }




            showNextToAds(R.id.getArrivalDepartureFragment, bundle)
        }

        binding.rvAirPorts.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext)
            adapter = airportAdapter
        }
    }


    /**
     * Case-insensitive substring match on airport or country name. For example, "par" keeps an
     * airport named "Paris Orly" and any airport whose country contains "par". An empty query
     * returns a copy of the whole list.
     */
    private suspend fun filterAirportList(query: String) {

        filteredList =
            if (query.isNotEmpty()) airportList.filter {
                it.nameAirport.contains(query, ignoreCase = true) ||
                        it.nameCountry.contains(query, ignoreCase = true)
            }.toMutableList() else airportList.toMutableList()

        withContext(Dispatchers.Main) {
            if (filteredList.isNotEmpty()) {
                binding.clEmpty.visibility = View.GONE
                showSearchResultLayout()
                airportAdapter.updateList(filteredList)
                // Jumps back to the top so the first match is visible after the list changes.
                binding.rvAirPorts.scrollToPosition(0)
            } else {
                binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }


    private fun showSearchResultLayout() {
        binding.clAirPorts.visibility = View.VISIBLE
    }

    private fun hideSearchResultLayout() {
        binding.clAirPorts.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()

        // Clearing the text fires the watcher with an empty query, which shows the full list again
        // if airports are loaded.
        binding.etSearchFlight.setText("")
        binding.etSearchFlight.hint = resources.getString(R.string.search_by_airport_city)
    }


    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {



        if (airportList.isNotEmpty()){
            binding.clEmpty.visibility = View.GONE
            showSearchResultLayout()
        }else {


            Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
        }






        // Returns true for every actionId, so each editor action is consumed here.
        return true

    }


    /**
     * Navigation to destinationId with the bundle is delegated to the ad helper, which also
     * receives the ad view.
     */
    private fun showNextToAds(destinationId: Int, bundle: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            destinationId,
            bundle = bundle,
            binding.adView
        )


    }

}
