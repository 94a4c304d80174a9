/*
 * Shows one airline's arrival timetable as a list and forwards a tapped flight to a listener.
 * getInstance stores the airline code, name and country in the fragment arguments, and
 * onViewCreated builds a fragment-scoped AviationViewModel with the progress view shown. Each time
 * the connection comes back, the arguments are read again, the "arrival" timetable is requested,
 * and the observers are attached again. A non-empty list builds a FlightAirportsAdapter. A tap
 * packs the flight into a Bundle for the listener that onAttach found, either the parent fragment
 * or the host.
 */
package com.caltarix.hotelbooking.weather.airlines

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
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.FlightAirportsAdapter
import com.caltarix.hotelbooking.weather.airports.OnFlightSelectedListener
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentArrivalAirlineBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailArrDepModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArrivalAirlineFragment : Hilt_ArrivalAirlineFragment() {
    lateinit var binding: FragmentArrivalAirlineBinding
    lateinit var mContext: Context
    lateinit var flightAirportsAdapter: FlightAirportsAdapter
    private var flightSelectedListener: OnFlightSelectedListener? = null
    private lateinit var viewModel: AviationViewModel
    /**
     * Holds the model built for the most recently tapped flight, and is overwritten on each tap.
     */
    private var selectedFlightDetails: IntentDetailArrDepModel? = null
    private var iataCode: String = ""
    private var noInternetDialog: AlertDialog? = null
    private var nameAirline: String = ""
    private var countryAirline: String = ""
    /**
     * Scoped to the activity, so fragments of the same activity share it, and it is handed to
     * every adapter built here.
     */
    private val airportViewModel: AirportJsonViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun getInstance(
            iataCode: String?,
            nameAirline: String?,
            countryAirline: String?

        ): ArrivalAirlineFragment {
            val fragment = ArrivalAirlineFragment()
            val bundle = Bundle()
            // These three keys must match the ones intentData reads, or the fields come back as
            // the text "null".
            bundle.putString("ActivityToArrivalAirline", iataCode)
            bundle.putString("ActivityToArrivalAirlineName", nameAirline)
            bundle.putString("ActivityToArrivalAirlineCountry", countryAirline)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The parent fragment is checked first, so if both it and the host activity implement the
        // listener, the parent gets the selections; if neither does, taps are dropped.
        flightSelectedListener = when {
            parentFragment is OnFlightSelectedListener -> parentFragment as OnFlightSelectedListener
            context is OnFlightSelectedListener -> context
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArrivalAirlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    /**
     * Runs again on every reconnect. Arguments are read and the arrival timetable requested before
     * the observers are attached, so nameAirline and countryAirline are set before any adapter is
     * built from them.
     */
    override fun onInternetAvailable() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
        intentData()
        observeTimetable()
    }

    override fun onInternetLost() {
    // The dialog is kept so onInternetAvailable can dismiss it; its callback adds no action of its
    // own.
    noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
    }


    }

    private fun setRecyclerViewFlight(flightList: List<TimetableFlightModelItem>?) {

        // Only a non-null, non-empty list builds a new adapter; the observer has already filtered
        // out empty emissions.
        if (flightList != null && flightList.isNotEmpty()) {
            Log.d("onBindViewHolder", "setRecyclerViewFlight: ${flightList.size}")
            // A new adapter is built on every emission, capturing the current nameAirline and
            // countryAirline.
            flightAirportsAdapter = FlightAirportsAdapter(
                flightList as ArrayList<TimetableFlightModelItem>,
                airportViewModel,
                viewLifecycleOwner,
                countryAirline,
                nameAirline


            ) { flight, departureAirport, arrivalAirport, arrivalCountry, departureCountry ->
                // The details come from the tapped flight. The coordinates and speed are fixed at
                // zero.
                selectedFlightDetails = IntentDetailArrDepModel(
                    flight.flight?.iataNumber ?: "Unknown",
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0f,
                    "N/A",
                    flight.departure?.actualTime ?: "N/A",
                    flight.departure?.estimatedTime?.toString() ?: "N/A",
                    flight.arrival?.actualTime?.toString() ?: "N/A",
                    flight.arrival?.estimatedTime ?: "N/A",
                    flight.airline?.name ?: "Unknown Airline",
                    flight.status ?: "Unknown Status",
                    flight.departure?.gate?.toString() ?: "N/A",
                    flight.arrival?.gate?.toString() ?: "N/A",
                    flight.departure?.terminal?.toString() ?: "N/A",
                    flight.arrival?.terminal?.toString() ?: "N/A",
                    flight.departure?.baggage?.toString() ?: "N/A",
                    flight.arrival?.baggage?.toString() ?: "N/A"
                )
                // Each tap gets a fresh Bundle, so no keys from an earlier selection carry over.
                val bundle = Bundle()
                // Add selected flight details to bundle
                bundle.putParcelable(
                    "selected_flight_arr_dep_details", selectedFlightDetails

                )
                bundle.putString("departureAirportName", departureAirport)
                bundle.putString("arrivalAirportName", arrivalAirport)
                bundle.putString("arrivalCountryName", arrivalCountry)
                bundle.putString("departureCountryName", departureCountry)
                // The airline's country and name go out under the keys countryAirport and
                // nameAirport, which the receiver must read by those names.
                bundle.putString("countryAirport", countryAirline)
                bundle.putString("nameAirport", nameAirline)
                // Pass to listener
                flightSelectedListener?.onFlightSelected(bundle)

            }

        }
        // Reassigning the adapter on each emission replaces the old list rather than appending to
        // it.
        binding.rvArrivalAirline.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = flightAirportsAdapter
        }

    }

    private fun initViewModel() {
        binding.cVProgress.visibility = View.VISIBLE
        val repository = AviationRepository()
        val factory = AviationViewModelFactory(repository)
        // The provider is scoped to this fragment, so the same AviationViewModel is returned on
        // every reconnect and after configuration changes, and its LiveData keeps the last result.
        viewModel = ViewModelProvider(this@ArrivalAirlineFragment, factory)[AviationViewModel::class.java]
    }

    private fun intentData() {
        val args = arguments
        if (args != null) {
            // Bundle.getString gives null for a missing key, and Kotlin's toString on null yields
            // "null", so an absent code is requested as the literal "null".
            iataCode = args.getString("ActivityToArrivalAirline").toString()
            nameAirline = args.getString("ActivityToArrivalAirlineName").toString()
            countryAirline = args.getString("ActivityToArrivalAirlineCountry").toString()
            // The direction argument "arrival" selects arrival flights for this airline code; the
            // result reaches timetableAirportFlightData.
            viewModel.fetchFlightsAirlinesTimetable(iataCode, "arrival")
        }
    }

    private fun observeTimetable() {
        // Observe airport timetable data
        viewModel.timetableAirportFlightData.removeObservers(viewLifecycleOwner)
        // The earlier observer is removed first because this runs on every reconnect; without
        // that, each emission would build and attach the adapter once per reconnect.
        viewModel.timetableAirportFlightData.observe(viewLifecycleOwner) { flightList ->
            if (flightList == null || flightList.isEmpty()) return@observe
            // The progress view stays up until a non-empty list arrives; an empty or null result
            // leaves it showing.
            binding.cVProgress.visibility = View.GONE
            setRecyclerViewFlight(flightList)
        }

        // Any non-null error shows the no-flight dialog. Progress is hidden only when that
        // dialog's callback fires.
        // A reconnect replaces the observer, and the error left from before is cleared, so only
        // the new request's answer opens the dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.value = null
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                MultipleUses.showNoFlightFoundDialog(mContext) {
                    binding.cVProgress.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Hands nextDest and bundle to ShowAds together with the loaded interstitial ad, the
     * NavController and this layout's adView, so navigation is routed through the ad helper rather
     * than done here.
     */
    private fun showNextToAds(nextDest: Int, bundle: Bundle?,navController: NavController) {
        ShowAds.showInterstitialAdFragmentTimerBundle(requireActivity(), LoadAds.admobInterstitialAd, navController, nextDest, bundle,binding.adView)
    }


}
