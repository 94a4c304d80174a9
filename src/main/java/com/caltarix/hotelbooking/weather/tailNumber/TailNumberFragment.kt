/*
 * Lets the user search live en-route flights by aircraft registration or flight number, then shows
 * the chosen flight's route in a bottom sheet and opens a detail screen behind an interstitial ad.
 * When connectivity returns, onInternetAvailable starts a fetch on the AviationViewModel and
 * observes its LiveData, which fills flightList and builds the adapter. Text changes filter that
 * list. Tapping a row runs handleClick, which looks up both airports by IATA code, stores an
 * IntentDetailModel in selectedFlightDetails and slides the sheet up. An empty flightList means
 * "not loaded yet" and blocks the search, filter and details actions.
 */
package com.caltarix.hotelbooking.weather.tailNumber

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.caltarix.hotelbooking.weather.databinding.FragmentTailNumberBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TailNumberFragment : Hilt_TailNumberFragment(),TextView.OnEditorActionListener {

    /**
     * Set in onCreateView and read by every listener, observer and animation coroutine in this
     * fragment.
     */
    private lateinit var binding : FragmentTailNumberBinding
    /**
     * Assigned in initViewModel during onViewCreated, so it exists before any fetch can start.
     */
    private lateinit var viewModel: AviationViewModel
    /**
     * Holds the last non-empty result from flightsData, or an empty list; the search button,
     * editor action, Details button and text filter all check it before acting.
     */
    private var flightList: List<FlightResponseItem> = emptyList()
    /**
     * Rebuilt on every non-empty query, but it reaches the adapter only when it has matches.
     */
    private var filteredList: MutableList<FlightResponseItem> = mutableListOf()
    /**
     * Resolves IATA codes to airport records in handleClick.
     */
    private val airportViewModel: AirportJsonViewModel by viewModels()
    /**
     * Captured in onAttach and used for toasts, analytics, dialogs and the keyboard helper.
     */
    private lateinit var mContext : Context
    /**
     * Stays null until handleClick resolves both airports, and keeps the last successful selection
     * after that; the Details button navigates only when it is non-null.
     */
    private var selectedFlightDetails: IntentDetailModel? = null
    /**
     * Captured in onViewCreated, before the back callback is registered, because the ad helpers
     * need it.
     */
    private lateinit var mNavController : NavController
    /**
     * Kept so onInternetAvailable can dismiss the dialog that onInternetLost opened.
     */
    private var noInternetDialog: AlertDialog? = null
    /**
     * Recreated on each non-empty fetch; filterFlightList uses it only after flightList is
     * non-empty, and flightList becomes non-empty in the same step that builds the adapter.
     */
    lateinit var flightTailAdapter: TailFlightAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentTailNumberBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Enabled from creation, so every back press on this screen goes through the interstitial
     * helper, which receives the nav controller and ad view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("TailNumberActivityOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller is taken before the back callback is added, so a back press can never
        // reach an uninitialised mNavController.
        mNavController = findNavController()

        ShowAds.logAnalyticsForClicks("TailNumberActivityStart", mContext)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        initViewModel()
        clickListener()
        onTextChangeSetting()
        setupListeners()
        binding.etSearchFlight.setOnEditorActionListener(this)

    }

    private fun onTextChangeSetting() {
        binding.etSearchFlight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes "  N123 " filter the same as "N123".
                val query = s.toString().trim()
                // Once flights are loaded, an empty or whitespace-only query resets the list to all
                // flights, so clearing the field undoes the last filter.
                if (flightList.isNotEmpty()) {
                    filterFlightList(query)
                }
            }
        })
    }

    /**
     * Each return of connectivity dismisses the dialog and starts a fresh fetch, which also
     * re-registers the observers.
     */
    override fun onInternetAvailable() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
        lifecycleScope.launch {
            fetchFlightData()
        }
    }

    override fun onInternetLost() {
        // The returned dialog is stored so it can be dismissed later; the callback passed here
        // does nothing.
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
        }
    }

    private fun initViewModel() {
        // Starting state: the sheet takes no space, the results area is INVISIBLE (it keeps its
        // layout space), and the empty placeholder is shown.
        binding.bottomSheet.visibility = View.GONE
        binding.clFlightNo.visibility = View.INVISIBLE
        binding.clEmpty.visibility = View.VISIBLE

        val repository = AviationRepository()
        val factory = AviationViewModelFactory(repository)
        // For repeat calls, ViewModelProvider returns the instance already stored for this
        // fragment, and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[AviationViewModel::class.java]

    }
    private suspend fun fetchFlightData() {
        viewModel.fetchTailFlights()
        // Each call replaces the observers of the previous one; they are owned by this fragment's
        // view, so they go with it.
        viewModel.flightsData.removeObservers(viewLifecycleOwner)
        // The observer receives the current value on registration, so a result that arrived before
        // this line is still delivered.
        viewModel.flightsData.observe(viewLifecycleOwner) { flights ->
            if (!flights.isNullOrEmpty()) {
                flightList = flights
                setRecyclerViewFlight(flights)
            } else {
                Log.d("Flight Info", "No valid en-route flights found.")
                flightList = emptyList()
            }
        }
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Each error string is shown as a short toast.
            Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
        }
    }
    private fun clickListener() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("TailNumberPressUpperBack", mContext)
            // Routing through the dispatcher runs the same ad-showing callback as the hardware
            // back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
     }
    /**
     * The sheet appears after 500 ms and then slides up over 500 ms. Example: with a height of 300
     * px, translationY starts at 300 and animates to 0.
     */
    private fun showBottomSheet(arrivalAirportName: String, departureAirportName: String, flightNumber: String) {
        lifecycleScope.launch {
            delay(500)
            binding.bottomSheet.visibility = View.VISIBLE
            binding.bottomSheet.translationY = binding.bottomSheet.height.toFloat() // Start from bottom
            binding.bottomSheet.animate().translationY(0f).setDuration(500).start()

            binding.tvArrAirportName.text = arrivalAirportName
            binding.tvDepAirportName.text = departureAirportName
            binding.tVFlightNo.text = flightNumber
        }
    }
    private fun hideBottomSheet() {
        lifecycleScope.launch {
            // The sheet slides down by its own height over 500 ms, and GONE is set only in the end
            // action, once it is off-screen.
            delay(200)  // Delay before hiding
            binding.bottomSheet.animate()
                .translationY(binding.bottomSheet.height.toFloat())  // Move Down
                .setDuration(500)
                .withEndAction {
                    binding.bottomSheet.visibility = View.GONE
                }.start()
        }
    }
    private fun setRecyclerViewFlight(flights: List<FlightResponseItem>) {
        flightTailAdapter = TailFlightAdapter(flights) { item ->
            binding.etSearchFlight.setText(item.aircraft.regNumber)
            MultipleUses.hideKeyboard(mContext, binding.etSearchFlight)
            hideSearchResultLayout()
            handleClick(item)
            binding.clEmpty.visibility = View.GONE
            Log.d(
                "FlightNumber", "setRecyclerViewFlight: " +
                        "iatacodeArival ${item.arrival.iataCode}" +
                        "iatacodeDeparture ${item.departure.iataCode}" +
                        "flightNumber ${item.flight.iataNumber}"
            )
        }
        binding.rvTailNumber.apply {
            // The adapter is replaced on every fetch, so item changes never resize the
            // RecyclerView itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = flightTailAdapter
        }
    }
    private fun filterFlightList(query: String) {
        // The match is a case-insensitive substring test on the registration, the IATA flight
        // number or the flight number. Example: "ba1" matches iataNumber "BA123".
        if (query.isNotEmpty()) {
            filteredList = flightList.filter {
                it.aircraft.regNumber.contains(query, ignoreCase = true) ||
                        it.flight.iataNumber.contains(query, ignoreCase = true) ||
                        it.flight.number.contains(query, ignoreCase = true)
            }.toMutableList()
            // If nothing matches, the list, the results area and the sheet all stay as they were.
            if (filteredList.isNotEmpty()) {
                hideBottomSheet()
                showSearchResultLayout()
               flightTailAdapter.updateList(filteredList)
                // Moves back to the first match after the list shrinks.
                binding.rvTailNumber.scrollToPosition(0)
            }
        } else {
            // An empty query hides the results area and restores the full list.
            hideSearchResultLayout()
              flightTailAdapter.updateList(flightList)
        }
    }
    private fun showSearchResultLayout() {
        // Uses VISIBLE, while initViewModel starts this view as INVISIBLE and
        // hideSearchResultLayout uses GONE.
        binding.clFlightNo.visibility = View.VISIBLE
    }
    private fun hideSearchResultLayout() {
        binding.clFlightNo.visibility = View.GONE
    }
    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            hideBottomSheet()
        }
        binding.btnDetails.setOnClickListener {
         // An empty list means the fetch has not delivered yet.
         if(flightList.isEmpty()){
             Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
         } else  {
             selectedFlightDetails?.let {
                 ShowAds.logAnalyticsForClicks("TailNumberToDetailTailActivity", mContext)
                 // The model goes in as a Parcelable, and the receiving screen has to read it
                 // under this same key.
                 val bundle = Bundle().apply { putParcelable("selected_flight_details", it) }
                 // Navigation runs through the ad helper, which takes the destination and bundle.
                 showNextToAds(R.id.detailTailFragment, bundle)
             } ?: kotlin.run {
                 Toast.makeText(mContext, "Please select a flight from the map or list", Toast.LENGTH_SHORT).show()
             }
         }
        }

        binding.btnSearchFlight.setOnClickListener {
         // Only reveals the results list, which already reflects the current query.
         if(flightList.isNotEmpty()){
             showSearchResultLayout()
             hideBottomSheet()
         } else {
             Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
         }
        }

    }
    private fun handleClick(selectedFlight: FlightResponseItem){
        // A null flight falls back to "Unknown" for both the sheet and the detail model.
        val flightNumber = selectedFlight.flight?.iataNumber ?: "Unknown"
        val lat = selectedFlight.geography.latitude
        val lng = selectedFlight.geography.longitude
        val alt = selectedFlight.geography.altitude
        val speed = selectedFlight.speed.horizontal
        val heading = selectedFlight.geography.direction
        val regNumber = selectedFlight.aircraft.regNumber
        val departureIataCode = selectedFlight.departure?.iataCode
        val arrivalIataCode = selectedFlight.arrival?.iataCode

        // Both codes are needed to look up airports, so a missing one stops here with a toast and
        // leaves selectedFlightDetails unchanged.
        if (departureIataCode.isNullOrEmpty() || arrivalIataCode.isNullOrEmpty()) {
            Log.d(
                "IATA Error",
                "Missing IATA codes: Departure - $departureIataCode, Arrival - $arrivalIataCode"
            )
            Toast.makeText(mContext, "Missing IATA codes", Toast.LENGTH_SHORT).show()
        } else {
            // Runs in the fragment's lifecycleScope, not the view's.
            lifecycleScope.launch {
                try {
                    // The lookups run one after the other: departure first, then arrival.
                    val departureAirport = airportViewModel.getAirportByIataCode(departureIataCode)
                    val arrivalAirport = airportViewModel.getAirportByIataCode(arrivalIataCode)
                    if (departureAirport != null && arrivalAirport != null) {
                        val departureLat = departureAirport.latitudeAirport
                        val departureLng = departureAirport.longitudeAirport
                        val departureAirportName = departureAirport.nameAirport
                        val departureCountryName = departureAirport.nameCountry

                        val arrivalLat = arrivalAirport.latitudeAirport
                        val arrivalLng = arrivalAirport.longitudeAirport
                        val arrivalAirportName = arrivalAirport.nameAirport
                        val arrivalCountryName = arrivalAirport.nameCountry

                        selectedFlightDetails = IntentDetailModel(
                            flightNumber = flightNumber,
                            latitude = lat, longitude = lng, altitude = alt, speed = speed,
                            direction = heading.toFloat(), aircraft = regNumber,
                            arrivalLat = arrivalLat, arrivalLng = arrivalLng,
                            deplLat = departureLat, depLng = departureLng,
                            departureAirportName = departureAirportName,
                            arrivalAirportName = arrivalAirportName,
                            departureCountryName = departureCountryName,
                            arrivalCountryName = arrivalCountryName,
                        )
                        // The sheet is shown only after both airports resolve, so its labels and
                        // selectedFlightDetails describe the same flight.
                        showBottomSheet(arrivalAirportName, departureAirportName, flightNumber)
                        Log.d(
                            "Flight Info",
                            "itemClick " + """
                        Flight Number: $flightNumber
                        Departure: $departureAirportName
                        Arrival: $arrivalAirportName
                        Departure lat: $departureLat,$departureLng
                        Arrival lat: $arrivalLat,$arrivalLng
                        departureIataCode: $departureIataCode
                        arrivalIataCode: $arrivalIataCode
                    """.trimIndent()
                        )
                    } else {
                        // Lists each side that failed. Example: if only arrival "LHR" is missing,
                        // the toast reads "Airports not found: Arrival: LHR".
                        val missingAirports = mutableListOf<String>()
                        if (departureAirport == null) missingAirports.add("Departure: $departureIataCode")
                        if (arrivalAirport == null) missingAirports.add("Arrival: $arrivalIataCode")
                        Log.d("Airport Error", "Airports not found: ${missingAirports.joinToString()}")
                        Toast.makeText(
                            mContext,
                            "Airports not found: ${missingAirports.joinToString()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Any exception from the lookups or the model build is only logged: no toast
                    // is shown and the previous selection stays.
                    Log.e("MarkerClickError", "Error handling marker click: ${e.message}")
                }
            }
        }
    }
    /**
     * Handles every IME action the same way, as the search button does.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (flightList.isNotEmpty()) {
            showSearchResultLayout()
            hideBottomSheet()
        } else {
            Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes the action, so the keyboard's default handling is skipped.
        return true
    }
/**
 * Routes forward navigation through the interstitial helper, which receives the destination id,
 * the bundle and the banner view.
 */
private fun showNextToAds(destination: Int, bundle: Bundle){
    ShowAds.showInterstitialAdFragmentTimerBundle(
        requireActivity(),
        LoadAds.admobInterstitialAd,
        mNavController, destination, bundle, binding.adView
    )
}
}
