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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airports.FlightAirportsAdapter
import com.caltarix.hotelbooking.weather.airports.OnFlightSelectedListener
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentDepartureAirlineBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailArrDepModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartureAirlineFragment : Hilt_DepartureAirlineFragment() {

    lateinit var binding: FragmentDepartureAirlineBinding
    lateinit var mContext : Context
    private var flightSelectedListener: OnFlightSelectedListener? = null
    private var noInternetDialog: AlertDialog? = null
    lateinit var flightAirportsAdapter: FlightAirportsAdapter
    private var selectedFlightDetails: IntentDetailArrDepModel? = null

    // Initialize the ViewModel
    private lateinit var viewModel: AviationViewModel
    /**
     * This stays empty until intentData copies it from the arguments.
     */
    private var iataCode: String = ""
    private var nameAirline: String = ""
    private var countryAirline: String = ""
    private val airportViewModel: AirportJsonViewModel by activityViewModels()

    companion object {
        // Creates a new instance of DepartureAirlineFragment with the airport arguments
        @JvmStatic
        fun getInstance(iataCode: String, nameAirline: String?, countryAirline: String? ): DepartureAirlineFragment {
            // These keys must match the ones read in intentData.
            val arguments = Bundle()
            arguments.putString("ActivityToDepAirline", iataCode)
            arguments.putString("ActivityToDepAirlineName", nameAirline)
            arguments.putString("ActivityToDepAirlineCountry", countryAirline)

            val fragment = DepartureAirlineFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The parent fragment takes priority over the activity. If neither implements the
        // listener, row taps are dropped at the safe call below.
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
        binding = FragmentDepartureAirlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assigns the lateinit viewModel, which intentData and observeTimetable need. It uses
        // binding, so it must run after onCreateView.
        initViewModel()

    }

    override fun onInternetAvailable() {
        noInternetDialog?.dismiss()  // Dismiss the dialog if it was shown
        // The field is cleared so a later loss stores a fresh dialog rather than a dismissed one.
        noInternetDialog = null
        // Arguments are read and the fetch is started before the observers are attached. LiveData
        // still delivers the latest value to the observers once they attach.
        intentData()
        observeTimetable()
    }

    override fun onInternetLost() {
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
        }
    }

    private fun observeTimetable() {
        viewModel.timetableAirportFlightData.removeObservers(viewLifecycleOwner)
        viewModel.timetableAirportFlightData.observe(viewLifecycleOwner) { timetableList ->
            if (!timetableList.isNullOrEmpty()) {
                // Log or process the retrieved timetable flight data
                binding.cVProgress.visibility = View.GONE
                setRecyclerViewFlight(timetableList)
            }
        }

        // Observe the error message LiveData
        // A reconnect replaces the observer, and the error left from before is cleared, so only
        // the new request's answer opens the dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.value = null
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            binding.apply {
                if (error != null) {
                    // Any non-null error opens the dialog. Dismissing it pops the activity's
                    // navHostFragment back stack, and does nothing if that fragment is not found
                    // or this one has already left (an earlier dialog went back).
                    MultipleUses.showNoFlightFoundDialog(mContext) {
                        // On dialog dismissal, go back
                        (activity?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment)?.navController?.popBackStack()
                    }
                }
            }
        }
    }

    private fun setRecyclerViewFlight(timetableList: List<TimetableFlightModelItem>) {
        if (timetableList != null) {
            if (timetableList.size > 0) {
                Log.d("onBindViewHolder", "setRecyclerViewFlight: " + timetableList.size)
                // This cast throws ClassCastException unless the list is an ArrayList at runtime.
                flightAirportsAdapter = FlightAirportsAdapter(timetableList as ArrayList<TimetableFlightModelItem>,
                    airportViewModel,
                    viewLifecycleOwner,
                    countryAirline,
                    nameAirline) { flight, deptName, arrName, arrCountry, deptCountry ->

                    // Built from the tapped item. The numeric arguments are fixed at zero, with
                    // "N/A" or "Unknown" standing in for nulls.
                    selectedFlightDetails = IntentDetailArrDepModel(
                        flight.flight?.iataNumber ?: "Unknown",
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        0.0F,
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
                    val bundle = Bundle()
                    bundle.putParcelable("selected_flight_arr_dep_details", selectedFlightDetails)
                    bundle.putString("departureAirportName", deptName)
                    bundle.putString("arrivalAirportName", arrName)
                    bundle.putString("arrivalCountryName", arrCountry)
                    bundle.putString("departureCountryName", deptCountry)
                    bundle.putString("countryAirport", countryAirline)
                    bundle.putString("nameAirport", nameAirline)

                    flightSelectedListener?.onFlightSelected(bundle)
                }
            }
            // observeTimetable only calls this with a non-empty list, so the lateinit adapter has been
            // assigned by this point. With an empty list it would not be.
            binding.rvDepFlight.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.VERTICAL, false
                )
                adapter = flightAirportsAdapter
            }
        }
    }

    private fun intentData() {
        // Check if arguments are provided and retrieve iataCode
        arguments?.let { args ->
            iataCode = args.getString("ActivityToDepAirline").toString()
            nameAirline = args.getString("ActivityToDepAirlineName").toString()
            countryAirline = args.getString("ActivityToDepAirlineCountry").toString()
            // Fetch data using the received iataCode
            viewModel.fetchFlightsAirlinesTimetable(iataCode,  "departure")

        }
    }
    private fun initViewModel() {
        // Create an instance of AviationRepository
        val repository = AviationRepository()

        // Use the custom factory to create ViewModel instance
        val viewModelFactory = AviationViewModelFactory(repository)

        // Initialize the ViewModel with the custom factory
        viewModel =
            ViewModelProvider(this,viewModelFactory)[AviationViewModel::class.java]
        // The progress view stays visible until the first non-empty timetable arrives.
        binding.cVProgress.visibility=View.VISIBLE
    }

    private fun showNextToAds(resIdFragment: Int, bundle: Bundle?,  mNavController: NavController) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(), LoadAds.admobInterstitialAd,
            mNavController, resIdFragment, bundle, binding.adView
        )
    }

}
