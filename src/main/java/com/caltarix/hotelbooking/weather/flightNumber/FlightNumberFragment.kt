/*
 * Shows live flights fetched through AviationViewModel, lets the user search them by flight number
 * and pick one, then resolves the pick's departure and arrival airports and forwards the combined
 * details to a tracking screen through the ad helper. Data arrives when onInternetAvailable runs
 * fetchFlightData, whose observer stores flightList and builds the FlightAdapter. The search
 * field's watcher, the editor action and the search button act only once flightList is non-empty.
 * Picking a row runs handleMarkerClick, which fills selectedFlightDetails and slides up the bottom
 * sheet, and btnDetails needs both that field and a loaded list before navigating.
 */
package com.caltarix.hotelbooking.weather.flightNumber

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.caltarix.hotelbooking.weather.databinding.FragmentFlightNumberBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.FlightAdapter
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.realpacific.clickshrinkeffect.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnEditorActionListener itself so that onViewCreated can register this fragment as the
 * search field's action listener.
 */
@AndroidEntryPoint
class FlightNumberFragment : Hilt_FlightNumberFragment(), TextView.OnEditorActionListener {

    /**
     * Set in onAttach, before any other callback here reads it, and used for toasts, analytics and
     * the keyboard helper.
     */
    internal lateinit var mContext: Context
    private lateinit var mNavController: NavController
    private lateinit var binding: FragmentFlightNumberBinding
    private lateinit var viewModel: AviationViewModel
    /**
     * Replaced by a new instance every time non-empty flight data arrives and uninitialized before
     * that, which is why filterFlightList is only reached while flightList is non-empty.
     */
    lateinit var flightAdapter: FlightAdapter
    /**
     * Fragment-scoped and used only to resolve IATA codes to airport records in handleMarkerClick.
     */
    internal val airportViewModel: AirportJsonViewModel by viewModels()
    /**
     * Full result of the last fetch, empty until data arrives and reset to empty when a fetch
     * returns nothing; the button, editor and search guards treat empty as still loading.
     */
    private var flightList: List<FlightResponseItem> = emptyList()
    /**
     * Holds the hits of the latest non-empty query and is rebuilt on each one.
     */
    private var filteredList: MutableList<FlightResponseItem> = mutableListOf()
    /**
     * Null until a picked flight has both airports resolved, and keeps the last successful pick
     * afterwards; btnDetails refuses to navigate while it is null.
     */
    internal var selectedFlightDetails: IntentDetailModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlightNumberBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("FlightNumberActivityStart", mContext)

      // Tied to viewLifecycleOwner so the callback is removed with the view and not registered a
      // second time when the view is recreated.
      requireActivity(). onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        binding.etSearchFlight.setOnEditorActionListener(this)
        initViewModel()
        onTextChangeSetting()
        setupListeners()
    }

        private fun onTextChangeSetting() {
            binding.etSearchFlight.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit, including the programmatic setText done by a row click in
                // setRecyclerViewFlight.
                override fun afterTextChanged(s: Editable?) {
                    val query = s.toString().trim()
                    // Once flights are loaded, clearing the field resets the list to all flights.
                    if (flightList.isNotEmpty()) {
                        filterFlightList(query)
                    }
                }
            })
        }
        /**
         * Each connectivity report starts a new fetch; fetchFlightData clears earlier observers so
         * repeated calls do not stack them.
         */
        override fun onInternetAvailable() {
            lifecycleScope.launch {
                fetchFlightData()
            }
        }
        /**
         * The dialog's action is empty, so dismissing it does nothing further; fetching is only
         * started from onInternetAvailable.
         */
        override fun onInternetLost() {
            MultipleUses.showNoInternetDialog(mContext) {
            }
        }


    private fun initViewModel() {
        // Start state: no flight picked, results list hidden but still taking its layout space,
        // empty-state view shown.
        binding.bottomSheet.visibility = View.GONE
        binding.clFlightNo.visibility = View.INVISIBLE
        binding.clEmpty.visibility = View.VISIBLE

        val repository = AviationRepository()
        val factory = AviationViewModelFactory(repository)
        // ViewModelProvider returns the existing instance for this fragment if there is one, so
        // the factory and the new repository only matter the first time.
        viewModel = ViewModelProvider(
            this,
            factory
        )[AviationViewModel::class.java]

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            hideBottomSheet()
        }
        binding.btnDrawer.applyClickShrink()
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("FlightNumberPressUpperBack", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Two checks in order: data must be loaded, then a flight must have been resolved, and
        // each failure shows its own toast.
        binding.btnDetails.setOnClickListener {
            if (flightList.isNotEmpty()) {
                if (selectedFlightDetails != null) {
                    ShowAds.logAnalyticsForClicks("FlightNumberToTrackFlightNumber", mContext)
                    // IntentDetailModel goes in as a Parcelable under this key, which the tracking
                    // destination has to read with the same name.
                    val bundle = Bundle().apply {
                        putParcelable(
                            "selected_flight_details",
                            selectedFlightDetails
                        )
                    }
                    showNextToAds(R.id.trackFlightNumberFragment, bundle)
                } else {
                    Toast.makeText(
                        mContext,
                        "Please select a flight from the map or list",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
            }
        }

        // Opens the results list and closes any open sheet without filtering, so the list shows
        // whatever the adapter currently holds.
        binding.btnSearchFlight.setOnClickListener {
            if (flightList.isNotEmpty()) {
                showSearchResultLayout()
                hideBottomSheet()
            } else {
                Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private suspend fun fetchFlightData() {
        viewModel.fetchLiveFlights()
        // Clearing earlier observers first keeps one observer per stream even though this runs on
        // every connectivity report; otherwise each result would be handled once per earlier call.
        viewModel.flightsData.removeObservers(viewLifecycleOwner)
        viewModel.flightsData.observe(viewLifecycleOwner, Observer { flightData ->
            if (!flightData.isNullOrEmpty()) {
                flightList  = flightData
                    setRecyclerViewFlight(flightList)
            } else {
                Log.d("Flight Info", "No valid en-route flights found.")
                flightList = emptyList()
            }
        })

        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        // Every emitted error message is shown as a short toast.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
        })
    }

    @SuppressLint("SetTextI18n")
    internal fun showBottomSheet(arrivalAirportName: String, departureAirportName: String, flightNumber: String) {
        lifecycleScope.launch {
            delay(500)
            binding.bottomSheet.visibility = View.VISIBLE
            // Setting translationY to the sheet's own height places it just below its resting
            // position, so animating to 0 over 500 ms slides it up; if the height is still 0 there
            // is no slide.
            binding.bottomSheet.translationY = binding.bottomSheet.height.toFloat()
            binding.bottomSheet.animate().translationY(0f).setDuration(500).start()
            binding.tvArrAirportName.text = arrivalAirportName
            binding.tvDepAirportName.text = departureAirportName
            binding.tVFlightNo.text = flightNumber
        }
    }

    /**
     * Passes the destination id, the bundle, the ad view and the NavController to ShowAds, which
     * is given what it needs to navigate.
     */
    private fun showNextToAds(navAction: Int, bundle: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            navAction,
            bundle,
            binding.adView,
        )
    }

    /**
     * After a 200 ms pause the sheet slides down by its own height over 500 ms, and GONE is set
     * only in the end action so the slide stays visible.
     */
    private fun hideBottomSheet() {
        lifecycleScope.launch {
            delay(200)
            binding.bottomSheet.animate()
                .translationY(binding.bottomSheet.height.toFloat())
                .setDuration(500)
                .withEndAction {
                    binding.bottomSheet.visibility = View.GONE
                }
                .start()
        }
    }

    private fun setRecyclerViewFlight(flightList: List<FlightResponseItem>){
        // The click puts the flight's IATA number in the search field, which fires the watcher and
        // filters the list; hideSearchResultLayout has to follow setText because that filter step
        // shows the results layout again.
        flightAdapter = FlightAdapter(flightList) { selectedFlight ->
            binding.etSearchFlight.setText(selectedFlight.flight.iataNumber)
            MultipleUses.hideKeyboard(mContext,binding.etSearchFlight)
            hideSearchResultLayout()
            binding.clEmpty.visibility = View.GONE
            handleMarkerClick(selectedFlight)
            Log.d("FlightNumber", "setRecyclerViewFlight: iatacodeArival ${selectedFlight.arrival.iataCode}iatacodeDeparture ${selectedFlight.departure.iataCode}flightNumber ${selectedFlight.flight.iataNumber }" )
        }
        binding.rvFlightNumber.apply {
            // Tells RecyclerView that item changes do not alter its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = flightAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterFlightList(query: String) {
        // Keeps flights whose IATA, ICAO or plain number contains the query, case-insensitively;
        // for example "ba1" keeps a flight whose IATA number is "BA123".
        if (query.isNotEmpty()) {

            val searchResults = flightList.filter { flightItem ->
                flightItem.flight.iataNumber.contains(query, ignoreCase = true) ||
                        flightItem.flight.icaoNumber.contains(query, ignoreCase = true)|| flightItem.flight.number.contains(query, ignoreCase = true)
            }

            filteredList = searchResults.toMutableList()

            // With no hits nothing changes: the adapter keeps its previous rows and layout
            // visibility stays as it was.
            if (filteredList.isNotEmpty()) {
                hideBottomSheet()
                showSearchResultLayout()
                binding.clEmpty.visibility = View.GONE
                flightAdapter.updateList(filteredList)
                binding.rvFlightNumber.scrollToPosition(0)
            }
        } else {
            // An empty query restores the full list and hides the results layout.
            hideSearchResultLayout()
            flightAdapter.updateList(flightList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showSearchResultLayout() {
        binding.clFlightNo.visibility = View.VISIBLE

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun hideSearchResultLayout() {
        binding.clFlightNo.visibility = View.GONE
    }

    /**
     * Built with the fragment instance and enabled from the start, so once registered it takes
     * over back presses for as long as the view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            ShowAds.logAnalyticsForClicks("FlightNumberActivityOnBackPressed", mContext)
            // Hands back navigation to ShowAds along with the NavController and the ad view.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }
    @RequiresApi(Build.VERSION_CODES.S)
    private fun handleMarkerClick(markerData: FlightResponseItem) {
        // Falls back to "Unknown" when flight is null.
        val flightNumber = markerData.flight?.iataNumber ?: "Unknown"
        val latitude = markerData.geography.latitude
        val longitude = markerData.geography.longitude
        val departureIataCode = markerData.departure?.iataCode
        val arrivalIataCode = markerData.arrival?.iataCode
        val speed = markerData.speed.horizontal
        val alt = markerData.geography.altitude
        val direction = markerData.geography.direction
        val regNum = markerData.aircraft.regNumber

        // Both IATA codes must be non-null and non-empty before any lookup; otherwise only a log
        // entry and a toast result and selectedFlightDetails keeps its earlier value.
        if (!departureIataCode.isNullOrEmpty() && !arrivalIataCode.isNullOrEmpty()) {
            lifecycleScope.launch {
                // Look up departure and arrival airports concurrently
                val departureAirport = async(Dispatchers.Main) {
                    airportViewModel.getAirportByIataCode(departureIataCode)
                }
                val arrivalAirport = async(Dispatchers.Main) {
                    airportViewModel.getAirportByIataCode(arrivalIataCode)
                }

                // Both lookups are awaited before deciding, so a pick needs both airports to
                // resolve.
                val fetchedDepartureAirport = departureAirport.await()
                val fetchedArrivalAirport = arrivalAirport.await()

                withContext(Dispatchers.Main) {
                    if (fetchedDepartureAirport != null && fetchedArrivalAirport != null) {

                        val departureLat = fetchedDepartureAirport.latitudeAirport
                        val departureLon = fetchedDepartureAirport.longitudeAirport
                        val depAirportName = fetchedDepartureAirport.nameAirport
                        val depCountryName = fetchedDepartureAirport.nameCountry
                        val arrivalLat = fetchedArrivalAirport.latitudeAirport
                        val arrivalLon = fetchedArrivalAirport.longitudeAirport
                        val arrivalAirportName = fetchedArrivalAirport.nameAirport
                        val arrCountryName = fetchedArrivalAirport.nameCountry
                        // Merges the flight's live position, speed, altitude, heading and
                        // registration with both airports' coordinates, names and countries,
                        // converting direction to Float.
                        selectedFlightDetails = IntentDetailModel(
                            flightNumber,
                            latitude = latitude,
                            longitude = longitude,
                            arrivalLat = arrivalLat,
                            arrivalLng = arrivalLon,
                            deplLat = departureLat,
                            depLng = departureLon,
                            speed = speed,
                            altitude = alt,
                            direction = direction.toFloat(),
                            aircraft = regNum,
                            arrivalAirportName = arrivalAirportName,
                            departureAirportName =depAirportName,
                            arrivalCountryName = arrCountryName,
                            departureCountryName = depCountryName
                        )
                        // Called only after selectedFlightDetails is set, so btnDetails can
                        // navigate as soon as the sheet shows.
                        showBottomSheet(arrivalAirportName,depAirportName,flightNumber)
                        Log.d("Flight Info", "itemClick " + """
                    Flight Number: $flightNumber
                    Departure: $depAirportName
                    Arrival: $arrivalAirportName
                    Departure lat: $departureLat,$departureLon
                    Arrival lat: $arrivalLat,$arrivalLon
                    departureIataCode: $departureIataCode
                    arrivalIataCode: $arrivalIataCode
                """.trimIndent())

                    } else {
                        // Names each airport that failed to resolve; with departure JFK found and
                        // arrival LHR missing, the toast reads "Airports not found: Arrival: LHR".
                        val missingAirports = mutableListOf<String>()
                        if (fetchedDepartureAirport == null) missingAirports.add("Departure: $departureIataCode")
                        if (fetchedArrivalAirport == null) missingAirports.add("Arrival: $arrivalIataCode")
                        Log.d("Airport Error", "Airports not found: ${missingAirports.joinToString()}")
                        Toast.makeText(
                            mContext,
                            "Airports not found: ${missingAirports.joinToString()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            Log.d("IATA Error", "Missing IATA codes: Departure - $departureIataCode, Arrival - $arrivalIataCode")
            Toast.makeText(mContext, "Missing IATA codes", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every editor action, whatever its id, opens the results list and hides the sheet once data
     * has loaded.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (flightList.isNotEmpty()) {
            showSearchResultLayout()
            hideBottomSheet()
        } else {
            Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
        }
        // Returning true marks the action consumed in every case, so the field's default action
        // handling does not run.
        return true
    }

}
