/*
 * Shows one airport's departures timetable in a list and passes a tapped flight's details to a
 * listener. getInstance stores the airport code, name and country in the arguments. onAttach picks
 * the listener, and onViewCreated builds the AviationViewModel and shows the progress view. On
 * each onInternetAvailable call, the arguments are read again, a "departure" request is made for
 * the code, and the timetable and error LiveData are observed. A non-empty list fills the
 * RecyclerView through FlightAirportsAdapter, whose click callback packs the flight into a Bundle;
 * an error opens a dialog that pops the nav host's back stack.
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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentDepartureFlightsBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailArrDepModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartureFlightsFragment : Hilt_DepartureFlightsFragment() {

    /**
     * Set in onCreateView, then read by initViewModel, the observers and showNextToAds, so none of
     * them may run before the view exists.
     */
    lateinit var binding: FragmentDepartureFlightsBinding
    /**
     * Filled only by intentData, so this stays empty until onInternetAvailable has run at least
     * once.
     */
    private var iataCode: String = ""
    private var nameAirport: String = ""
    /**
     * Both the name and the country go to the adapter and are copied into every selection bundle
     * as "nameAirport" and "countryAirport".
     */
    private var countryAirport: String = ""
    /**
     * Assigned in initViewModel; intentData and observeTimetable use it, so they must run after
     * onViewCreated.
     */
    private lateinit var viewModel: AviationViewModel
    /**
     * Scoped to the activity through activityViewModels, so it is the same instance that other
     * fragments of that activity get.
     */
    private val airportViewModel: AirportJsonViewModel by activityViewModels()
    /**
     * Stays null when neither the parent fragment nor the host implements the interface, and then
     * a tap builds its bundle but sends it nowhere.
     */
    private var flightSelectedListener: OnFlightSelectedListener? = null
    private var selectedFlightDetails: IntentDetailArrDepModel? = null
    lateinit var flightAirportsAdapter: FlightAirportsAdapter
    /**
     * Set in onAttach and used for the dialogs and the layout manager.
     */
    lateinit var mContext: Context
    /**
     * Kept so a later onInternetAvailable can close the dialog shown by the last onInternetLost.
     */
    private var noInternetDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun getInstance(iataCode: String, nameAirport: String?, countryAirport: String?): DepartureFlightsFragment {
            val fragment = DepartureFlightsFragment()
            val bundle = Bundle()
            // These three keys must match the ones intentData reads back.
            bundle.putString("ActivityToDepCode", iataCode)
            bundle.putString("ActivityToDepNameAirport", nameAirport)
            bundle.putString("ActivityToDepCountryAirport", countryAirport)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Check if the parent fragment implements the listener, otherwise the host context
        if (parentFragment is OnFlightSelectedListener) {
            flightSelectedListener = parentFragment as OnFlightSelectedListener
        } else if (context is OnFlightSelectedListener) {
            flightSelectedListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = FragmentDepartureFlightsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

    }

    override fun onInternetAvailable() {
        // Dismiss no-internet dialog
        noInternetDialog?.dismiss()
        // Cleared so a second onInternetAvailable does not dismiss a stale dialog.
        noInternetDialog = null

        // The request is sent before observing, which works because LiveData hands its latest
        // value to a newly added observer, so an early answer is not lost.
        intentData()
        observeTimetable()
    }

    override fun onInternetLost() {
        // Every loss builds a new dialog and overwrites the reference, so only the latest one is
        // dismissed on reconnect.
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
        }
    }

    /*
    Initialize the viewModel
     */
    private fun initViewModel() {
        val aviationRepository = AviationRepository()
        val viewModelProviderFactory = AviationViewModelFactory(aviationRepository)

        // The provider is scoped to this fragment, and the factory injects the repository built
        // just above.
        viewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(AviationViewModel::class.java)

        // Show progress bar
        binding.cVProgress.visibility = View.VISIBLE
    }

    /*
    Read the selected airport from the arguments and request its departures
     */
    private fun intentData() {
        arguments?.let {
            // A missing key makes getString return null and the template turns it into the text
            // "null", so a missing "ActivityToDepCode" requests the code "null".
            iataCode = "${it.getString("ActivityToDepCode")}"
            nameAirport = "${it.getString("ActivityToDepNameAirport")}"
            countryAirport = "${it.getString("ActivityToDepCountryAirport")}"
            // This call sits inside let, so with no arguments no request is made and the progress
            // view stays visible.
            viewModel.fetchFlightsAirportTimetable(iataCode,"departure")
        }
    }


    /*
    Observe timetable and error data
     */
    private fun observeTimetable() {
        // Removing first keeps each reconnect from adding another observer, which would otherwise
        // rebuild the list once per stacked observer.
        viewModel.timetableAirportFlightData.removeObservers(viewLifecycleOwner)
        viewModel.timetableAirportFlightData.observe(viewLifecycleOwner) { flights ->
            if (!flights.isNullOrEmpty()) {
                binding.cVProgress.visibility = View.GONE
                setRecyclerViewFlight(flights)
            }
        }

        // Any non-null error shows the dialog, and closing it pops the back stack of the
        // activity's nav host.
        // A reconnect replaces the observer, and the error left from before is cleared, so only
        // the new request's answer opens the dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.value = null
        viewModel.errorMessage.observe(viewLifecycleOwner){ errorMessage ->
            if(errorMessage != null){
                // Show no-flight-found dialog and go back when it is closed
                MultipleUses.showNoFlightFoundDialog(mContext){

                    // If the nav host is not found, the safe calls skip navigation and the
                    // fragment stays open; if an earlier dialog already went back, nothing is done.
                    val navHostFragment =
                        activity?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment
                    val navController = navHostFragment?.navController
                    navController?.popBackStack()
                }
            }
        }

    }

    /*
    Set adapter to recyclerView
     */
    private fun setRecyclerViewFlight(listAirports: List<TimetableFlightModelItem>?) {
        if (listAirports != null) {
            if (listAirports.isNotEmpty()) {

                Log.d(
                    "onBindViewHolder",
                    "setRecyclerViewFlight: ${listAirports.size}"
                )

                // A new adapter is built for every non-empty update and replaces the previous one.
                flightAirportsAdapter = FlightAirportsAdapter(
                    listAirports as ArrayList<TimetableFlightModelItem>, airportViewModel, viewLifecycleOwner, countryAirport, nameAirport
                ) { flightTimeModel,flightDepartureAirportName,flightArrivalAirportName,flightArrivalCountryName,flightDepartureCountryName ->
                    // Extract details from the tapped flight
                    selectedFlightDetails = IntentDetailArrDepModel(
                        flightNumber = flightTimeModel.flight?.iataNumber ?: "Unknown",
                        latitude =  0.0,
                        longitude = 0.0,
                        altitude =  0.0,
                        direction = 0.0,
                        speed =  0.0f,
                        aircraft = "N/A",
                        departureTime = flightTimeModel.departure?.actualTime ?: "N/A",
                        departureEstimateTime = flightTimeModel.departure?.estimatedTime?.toString() ?: "N/A",
                        arrivalTime = flightTimeModel.arrival?.actualTime?.toString() ?: "N/A",
                        arrivalEstimateTime = flightTimeModel.arrival?.estimatedTime ?: "N/A",
                        airlineName = flightTimeModel.airline?.name ?: "Unknown Airline",
                        status = flightTimeModel.status ?: "Unknown Status",
                        departureGate = flightTimeModel.departure?.gate?.toString() ?: "N/A",
                        arrivalGate = flightTimeModel.arrival?.gate?.toString() ?: "N/A",
                        departureTerminal = flightTimeModel.departure?.terminal?.toString() ?: "N/A",
                        arrivalTerminal = flightTimeModel.arrival?.terminal ?: "N/A",
                        departureBaggage = flightTimeModel.departure?.baggage?.toString() ?: "N/A",
                        arrivalBaggage = flightTimeModel.arrival?.baggage?.toString() ?: "N/A"
                    )
                    // Prepare the bundle with selected flight details
                    val bundle = Bundle()
                    // The bundle combines the parcelable model, the four names the adapter passes
                    // for the tapped row, and this fragment's own airport name and country.
                    bundle.putParcelable("selected_flight_arr_dep_details", selectedFlightDetails) // Add selected flight details
                    bundle.putString("departureAirportName", flightDepartureAirportName)
                    bundle.putString("arrivalAirportName", flightArrivalAirportName)
                    bundle.putString("arrivalCountryName", flightArrivalCountryName)
                    bundle.putString("departureCountryName", flightDepartureCountryName)

                    // Notify the listener with the bundle
                    bundle.putString("countryAirport", countryAirport)
                    bundle.putString("nameAirport", nameAirport)
                    // With no listener the safe call drops the bundle.
                    flightSelectedListener?.onFlightSelected(bundle)
                }
            }
        }

        binding.rvDepFlight.apply {
            // Tells the RecyclerView that changes to its items do not change its own size, so it
            // skips re-measuring itself.
            setHasFixedSize(true)
            // A top-to-bottom list that is not reversed.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = flightAirportsAdapter
        }
    }



    /*
    Show an interstitial ad, then navigate with the bundle
     */
    private fun showNextToAds(navId: Int, bundle: Bundle, mNavController: NavController) {
        // requireActivity throws if the fragment is detached; the destination id, bundle,
        // controller and ad view are all handed to ShowAds together with the loaded interstitial.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(), LoadAds.admobInterstitialAd, mNavController,
            navId, bundle, binding.adView
        )
    }
}
