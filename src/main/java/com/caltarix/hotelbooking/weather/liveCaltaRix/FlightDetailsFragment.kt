/*
 * Shows the details of one selected flight. The "selected_flight_details" argument fills the fixed
 * fields. A timetable lookup through AviationViewModel fills the departure, arrival, airline and
 * status fields. onViewCreated reads the argument and builds the view model. That must happen
 * before onInternetAvailable runs, because getIntentData and fetchFlight read the lateinit
 * viewModel. Back presses from the system and from the toolbar button both end in one callback,
 * which hands navigation to the interstitial ad helper.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentFlightDetailsBinding
import com.caltarix.hotelbooking.weather.helperTracker.BaseAirlineFragment
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class FlightDetailsFragment : BaseAirlineFragment() {

    /**
     * Holds the dialog shown by onInternetLost so that onInternetAvailable can dismiss it. It is
     * null while no dialog is open.
     */
    private var noInternetDialog: AlertDialog? = null
    private lateinit var mContext: Context
    /**
     * Stays null when the argument is missing. In that case getIntentData does nothing, so no
     * timetable request is made and the argument-driven labels keep their layout values.
     */
    var flightDetails: IntentDetailModel? = null
    private lateinit var viewModel: AviationViewModel
    private lateinit var binding: FragmentFlightDetailsBinding
    private lateinit var mNavController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentFlightDetailsBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored here because the back callback passes it to the ad helper.
        mNavController=(findNavController())
         // When pressed android back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        ShowAds.logAnalyticsForClicks("FlightDetailsActivityStart", mContext)
        // Only Intent data to collect here
        flightDetails = arguments?.getParcelable("selected_flight_details")
        // Initialize View Model Here only
        initViewModel()

        // Wired here rather than in onCreateView because it needs the binding created there.
        clickListener()
    }
    /**
     * Enabled from the start. It is registered with viewLifecycleOwner, so it is removed when the
     * view is destroyed. It reads binding.adView, so it only works after onCreateView has set
     * binding.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            ShowAds.logAnalyticsForClicks("FlightDetailsActivityOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                mInterstitialAd = LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView,
            )

        }
    }

    private fun initViewModel() {
        val repository = AviationRepository()
        val factory = AviationViewModelFactory(repository)
        // The provider is keyed to this fragment. The factory is used only when no
        // AviationViewModel exists yet for it; otherwise the existing instance is returned.
        viewModel = ViewModelProvider(this, factory)[AviationViewModel::class.java]
    }

    /**
     * The order is: close the dialog, show the argument data and start the request, then attach
     * the observers. Because these are LiveData observers, they still receive the latest value
     * even though they are attached after the request.
     */
    override fun onInternetAvailable() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
        getIntentData()
        fetchFlight()
    }

    override fun onInternetLost() {
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) {
        }
    }
    private  fun fetchFlight(){
        // Clearing first keeps exactly one observer per LiveData. Without it, every later
        // onInternetAvailable would add another observer, and each result would update the views
        // or show the toast several times.
        viewModel.timetableData.removeObservers(viewLifecycleOwner)
        viewModel.timetableData.observe(viewLifecycleOwner, Observer { apiFlightModel->
            val modelItem = apiFlightModel.firstOrNull()
            updateFlightApiDetails(modelItem) // Pass first item or null

        })
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {errorMsg->
            if (errorMsg!=null){
                Toast.makeText(mContext, "Error: $errorMsg", Toast.LENGTH_SHORT).show()
            }
        })

    }

    private fun getIntentData() {
        flightDetails?.let { details ->
            updateFlightIntentData(details)
            // The timetable is requested by flight number only; the other argument fields play no
            // part in the request.
            viewModel.fetchFlightTimetable(details.flightNumber)
        }
    }

    private fun clickListener() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("FlightDetailsPressUpperBack", mContext)
            // Going through the dispatcher makes this button run the same onBackPressedCallback as
            // the system back key, including its analytics and ad step.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun updateFlightIntentData(flightDetails: IntentDetailModel) {
        binding.apply {
            tVFlightNo.text = flightDetails.flightNumber
            tvDepAirportName.text = flightDetails.departureAirportName
            tvArrAirportName.text = flightDetails.arrivalAirportName
            tvCountryValue.text = flightDetails.departureCountryName
            tvCountryArrValue.text = flightDetails.arrivalCountryName
            tvFlightValue.text = flightDetails.flightNumber
            tvAircraftValue.text = flightDetails.aircraft
            // Numeric fields are shown with plain toString, without rounding or units.
            tvLatitudeValue.text = flightDetails.latitude.toString()
            tvLongitudeValue.text = flightDetails.longitude.toString()
            tvAltitudeValue.text = flightDetails.altitude.toString()
            tvDirectionValue.text = flightDetails.direction.toString()
            tvSpeedValue.text = flightDetails.speed.toString()
        }
    }

    private fun updateFlightApiDetails(flight: TimetableFlightModelItem?) {
        binding.apply {
            if (flight != null) {
                // The timestamp is split at "T". For a value shaped like dateTtime, index 1 (the
                // time) goes here and index 0 (the date) goes to tvDepDateValue.
                tvDepTimeValue.text =
                    flight.departure?.actualTime?.split("T")?.get(1) ?: "N/A"

                tvDepDateValue.text =
                    flight.departure?.actualTime?.split("T")?.get(0) ?: "N/A"

                // The date part at index 0 only serves as a null check. The let then replaces it
                // with the time part at index 1, so this label shows only the estimated time.
                tvEstimateValue.text =
                    flight.departure?.estimatedTime?.toString()?.split("T")?.get(0)
                        ?.let { flight.departure?.estimatedTime?.toString()?.split("T")?.get(1) }
                        ?: "N/A"

                tvGateValue.text = flight.departure?.gate?.toString() ?: "N/A"
                tvTerminalValue.text = flight.departure?.terminal?.toString() ?: "N/A"
                tvBaggageValue.text = flight.departure?.baggage?.toString() ?: "N/A"

                // Same split as the departure fields: index 1 is the time, index 0 the date.
                tvArrTimeValue.text =
                    flight.arrival?.actualTime?.toString()?.split("T")?.get(1) ?: "N/A"

                tvArrDateValue.text =
                    flight.arrival?.actualTime?.toString()?.split("T")?.get(0) ?: "N/A"

                // As with the departure estimate, only the time part after "T" ends up in the
                // label.
                tvEstimateArrValue.text =
                    flight.arrival?.estimatedTime?.toString()?.split("T")?.get(0)
                        ?.let { flight.arrival?.estimatedTime?.toString()?.split("T")?.get(1) }
                        ?: "N/A"

                tvGateArrValue.text = flight.arrival?.gate?.toString() ?: "N/A"
                // terminal is assigned without toString, unlike the other fields, so its type is
                // already a nullable String.
                tvTerminalArrValue.text = flight.arrival?.terminal ?: "N/A"
                tvBaggageArrValue.text = flight.arrival?.baggage?.toString() ?: "N/A"

                // airline itself is read without a safe call; only its name falls back to "N/A".
                tvAirlineValue.text = flight.airline.name ?: "N/A"
                tvStatusValue.text=flight.status?: "N/A"
            } else {
                // No timetable data: reset the API-driven fields
                tvDepTimeValue.text =  "N/A"
                // Every API-driven label except the two date labels is reset in this branch.
                tvEstimateValue.text = "N/A"
                tvGateValue.text = "N/A"
                tvTerminalValue.text = "N/A"
                tvBaggageValue.text = "N/A"

                tvArrTimeValue.text = "N/A"
                tvEstimateArrValue.text = "N/A"
                tvGateArrValue.text = "N/A"
                tvTerminalArrValue.text = "N/A"
                tvBaggageArrValue.text = "N/A"

                tvAirlineValue.text = "N/A"
                tvStatusValue.text="N/A"
            }
        }

    }

}
