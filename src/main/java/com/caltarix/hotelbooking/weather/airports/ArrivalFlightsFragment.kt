/*
 * Shows one airport's arrival timetable as a list and passes the tapped flight's details up as a
 * Bundle. getInstance stores the airport code, name and country as arguments. onViewCreated only
 * creates the view model and shows the progress view; the fetch and both observers start only when
 * onInternetAvailable runs. Timetable data fills a new adapter, an error opens a no-flight dialog,
 * and each row tap builds a detail model for the listener resolved in onAttach. A lost connection
 * shows a dialog that the next onInternetAvailable dismisses.
 */
package com.caltarix.hotelbooking.weather.airports

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentArrivalFlightsBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailArrDepModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArrivalFlightsFragment : Hilt_ArrivalFlightsFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentArrivalFlightsBinding
    private lateinit var viewModel: AviationViewModel
    /**
     * Set in onAttach, and used later for the dialogs and the layout manager.
     */
    lateinit var mContext: Context
    /**
     * These three fields start empty and are filled by intentData. A missing argument becomes the
     * text "null", because getString returns null and toString turns that null into "null".
     */
    private var iataCode: String = ""
    private var nameAirport: String = ""
    private var countryAirport: String = ""
    /**
     * Assigned only by setRecyclerViewFlight when it gets a non-empty list. The timetable observer
     * checks for that before calling it.
     */
    private lateinit var flightAirportsAdapter: FlightAirportsAdapter

    /**
     * Stays null when neither the parent fragment nor the activity implements the interface; row
     * taps then send nothing.
     */
    private var flightSelectedListener: OnFlightSelectedListener? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. It is
     * handed to the adapter.
     */
    private val airportViewModel: AirportJsonViewModel by activityViewModels()

    /**
     * Replaced on every row tap.
     */
    private var selectedFlightDetails: IntentDetailArrDepModel? = null
    /**
     * Kept so that onInternetAvailable can dismiss the dialog opened by onInternetLost.
     */
    private var noInternetDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The parent fragment takes precedence, so a nested fragment reports to its parent and not
        // to the activity.
        if (parentFragment is OnFlightSelectedListener) {
            flightSelectedListener = parentFragment as OnFlightSelectedListener
        } else if (context is OnFlightSelectedListener) {
            flightSelectedListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, not the inflater parameter. The root is not
        // attached here because the fragment manager adds it.
        binding = FragmentArrivalFlightsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is fetched here; loading waits for onInternetAvailable.
        initViewModel()

    }

    override fun onInternetAvailable() {
        noInternetDialog?.dismiss() // Dismiss dialog if shown
        noInternetDialog = null
        // The fetch starts before the observers are attached. LiveData still hands a newly
        // attached observer its latest value.
        intentData()
        observeTimetable()

    }

    override fun onInternetLost() {
        // Each loss replaces the stored reference. The empty callback does nothing when the dialog
        // is used.
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
        }

    }


    private fun initViewModel() {
        // ViewModelProvider scoped to this fragment returns the existing view model when one
        // exists, so this repository and factory are used only the first time.
        val repository = AviationRepository()
        val viewModelFactory = AviationViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)[AviationViewModel::class.java]
        // The progress view stays visible until a non-empty list arrives or the no-flight dialog
        // runs its callback.
        binding.cVProgress.visibility = View.VISIBLE
    }


    private fun intentData() {
        arguments?.let {
            iataCode = it.getString("ActivityToArrivalCode").toString()
            nameAirport = it.getString("ActivityToArrivalNameAirport").toString()
            countryAirport = it.getString("ActivityToArrivalCountryAirport").toString()
            // The "arrival" argument selects arrivals for the airport code taken from the
            // arguments.
            viewModel.fetchFlightsAirportTimetable(iataCode, "arrival")
        }

    }


    private fun observeTimetable() {
        // Removing the old observer first keeps repeated reconnects from stacking several
        // observers on the same LiveData.
        viewModel.timetableAirportFlightData.removeObservers(viewLifecycleOwner)
        viewModel.timetableAirportFlightData.observe(viewLifecycleOwner) { flights ->
            if (!flights.isNullOrEmpty()) {
                binding.cVProgress.visibility = View.GONE
                setRecyclerViewFlight(flights)
            }
        }

        // A reconnect replaces the observer, and the error left from before is cleared, so only
        // the new request's answer opens the dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.value = null
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                // The progress view is hidden only inside the dialog's callback.
                MultipleUses.showNoFlightFoundDialog(mContext) {
                    binding.cVProgress.visibility = View.GONE
                }


            }
        }
    }

    private fun setRecyclerViewFlight(data: List<TimetableFlightModelItem>?) {
        if (data != null && data.size > 0) {
            Log.d("onBindViewHolder", "setRecyclerViewFlight: " + data.size)

            // This cast succeeds only if the list the LiveData delivers is an ArrayList at
            // runtime.
            setFlightAirportsAdapter(FlightAirportsAdapter(
                data as ArrayList<TimetableFlightModelItem>,
                airportViewModel, // Pass ViewModel
                viewLifecycleOwner,
                countryAirport, nameAirport
            ) { flight, departureAirportName, arrivalAirportName, arrivalCountryName, departureCountryName ->

                // The tapped row's flight feeds selectedFlightDetails. Unknown text fields fall back
                // to "N/A" or "Unknown" placeholders, and the numeric fields are zero.
                selectedFlightDetails = IntentDetailArrDepModel(
                    flightNumber = flight.flight?.iataNumber ?: "Unknown",
                    latitude = 0.0,
                    longitude = 0.0,
                    altitude = 0.0,
                    direction = 0.0,
                    speed = 0.0f,
                    aircraft = "N/A",

                    departureTime = flight.departure?.actualTime ?: "N/A", // Actual departure time
                    departureEstimateTime = flight.departure?.estimatedTime?.toString() ?: "N/A", // Estimated departure time
                    arrivalTime = flight.arrival?.actualTime?.toString() ?: "N/A", // Actual arrival time
                    arrivalEstimateTime = flight.arrival?.estimatedTime ?: "N/A", // Estimated arrival time
                    airlineName = flight.airline?.name ?: "Unknown Airline",
                    status = flight.status ?: "Unknown Status",
                    departureGate = flight.departure?.gate?.toString() ?: "N/A",
                    arrivalGate = flight.arrival?.gate?.toString() ?: "N/A",
                    departureTerminal = flight.departure?.terminal?.toString() ?: "N/A",
                    arrivalTerminal = flight.arrival?.terminal ?: "N/A",
                    departureBaggage = flight.departure?.baggage?.toString() ?: "N/A",
                    arrivalBaggage = flight.arrival?.baggage?.toString() ?: "N/A"
                )
                // Create a Bundle to pass flight details
                val bundle = Bundle().apply {
                    // The receiver reads the detail model under this key. The string extras that
                    // follow describe both airports and the airport shown here.
                    putParcelable(
                        "selected_flight_arr_dep_details",
                        selectedFlightDetails
                    ) // Parcelable
                    putString("departureAirportName", departureAirportName)
                    putString("arrivalAirportName", arrivalAirportName)
                    putString("arrivalCountryName", arrivalCountryName)
                    putString("departureCountryName", departureCountryName)
                    putString("countryAirport", countryAirport)
                    putString("nameAirport", nameAirport)
                }
                // Notify the listener (parent fragment or activity)
                flightSelectedListener?.onFlightSelected(bundle)
            })
        }
        // This runs on every emission, and each non-empty list replaces the previous adapter with
        // a new one.
        binding.rvArrivalFlight.setHasFixedSize(true)
        binding.rvArrivalFlight.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvArrivalFlight.adapter = getFlightAirportsAdapter()
    }

    private fun showNextToAds(rootScreenId: Int, bundle: Bundle?, mNavController: NavController) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            rootScreenId,
            bundle, binding.adView
        )
    }

    fun getFlightAirportsAdapter(): FlightAirportsAdapter {
        return this.flightAirportsAdapter
    }

    fun setFlightAirportsAdapter(flightAirportsAdapter: FlightAirportsAdapter) {
        this.flightAirportsAdapter = flightAirportsAdapter
    }

    companion object {

        /**
         * Builds the fragment with its arguments. A null name or country is stored as null, and
         * intentData later reads it as the text "null".
         */
        @JvmStatic
        fun getInstance(
            iataCode: String,
            nameAirport: String?,
            countryAirport: String?
        ): ArrivalFlightsFragment {
            val bundle = Bundle()
            bundle.putString("ActivityToArrivalCode", iataCode)
            bundle.putString("ActivityToArrivalNameAirport", nameAirport)
            bundle.putString("ActivityToArrivalCountryAirport", countryAirport)

            val fragment = ArrivalFlightsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
