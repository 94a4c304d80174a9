/*
 * Shows the details of one tracked flight by combining values passed in the navigation arguments
 * with a timetable record fetched by flight number. onViewCreated only prepares things: the nav
 * controller, the back callback, the view model and the top button. Data loading runs from
 * onInternetAvailable. That method fills the header from the arguments, asks the view model for
 * the tail timetable, and then attaches observers. The first timetable entry fills the departure
 * and arrival views, and an error message opens a not-found dialog that pops back. Both the system
 * back and the top button log analytics and then go through the interstitial ad helper.
 */
package com.caltarix.hotelbooking.weather.tailNumber

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationRepository
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModelFactory
import com.caltarix.hotelbooking.weather.databinding.FragmentDetailTailBinding
import com.caltarix.hotelbooking.weather.helperTracker.BaseAirlineFragment
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class DetailTailFragment : BaseAirlineFragment() {

    /**
     * Set in initViewModel during onViewCreated; getIntentData and fetchFlights depend on it being
     * set first.
     */
    private lateinit var viewModel: AviationViewModel
    /**
     * Holds the dialog from showNoInternetDialog so a later reconnect can dismiss it; null while
     * none is showing.
     */
    private var noInternetDialog: AlertDialog? = null

    private lateinit var binding : FragmentDetailTailBinding
    /**
     * Captured in onAttach and used for analytics logging and for building dialogs.
     */
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailTailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached so the not-found dialog action and the back callback can pop the stack later.
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("DetailTailActivityStart", mContext)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // intercepts back presses only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initViewModel()
        clickListener()
    }

    private fun fetchFlights() {
        // Reconnects call this again, so old observers are removed first; otherwise each reconnect
        // would add another observer and update the views more than once.
        viewModel.timetableAirportFlightData.removeObservers(viewLifecycleOwner)
        viewModel.timetableAirportFlightData.observe(viewLifecycleOwner) { timetableList ->
            if (!timetableList.isNullOrEmpty()) {
                // Only the first entry is shown; a null or empty list leaves the views as they
                // were.
                val flightModel = timetableList.firstOrNull()
                updateFlightApiDetails(flightModel)
            }
        }
        // Any non-null message opens the dialog, and its action returns to the previous screen.
        // A reconnect replaces the observer, and the error left from before is cleared, so only
        // the new request's answer is shown.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.value = null
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                MultipleUses.showNoFlightFoundDialog(
                    mContext,
                    { mNavController.popBackStack() },
                )
            }
        }
    }

    override fun onInternetAvailable() {
        // Close the dialog if it is open
        noInternetDialog?.dismiss()
        noInternetDialog = null  // Reset to null

        // load Api
        getIntentData()
        // Arguments are re-read and the timetable re-requested on every reconnect, so the screen
        // refreshes each time the connection returns.
        fetchFlights()
    }

    override fun onInternetLost() {
        // Show dialog when there's no internet
        noInternetDialog = MultipleUses.showNoInternetDialog(mContext) { }
    }

    private fun getIntentData() {
        // Retrieve the parcelable object from arguments
        val flightDetails = arguments?.getParcelable<IntentDetailModel>("selected_flight_details")
        if (flightDetails != null) {
            updateFlightIntentData(flightDetails)
            // The flight number from the arguments is the only lookup key for the timetable
            // request.
            viewModel.fetchFlightsTailTimetable(flightDetails.flightNumber)
        }
    }

    private fun initViewModel() {
        val repository = AviationRepository()
        val factory = AviationViewModelFactory(repository)
        // A factory is needed because the view model takes a repository; scoping it to this
        // fragment keeps the instance across configuration changes.
        viewModel = ViewModelProvider(this, factory)[AviationViewModel::class.java]
    }

    private fun clickListener() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("DetailTailPressUpperBack", mContext)
            // Sent through the dispatcher so the top button takes the same path as system back,
            // including the analytics and ad handling in the callback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun updateFlightApiDetails(flight: TimetableFlightModelItem?) {
        if (flight != null) {
            // A timestamp shaped "<date>T<time>" is split so the date goes to the left value and
            // the time to the right; a missing timestamp becomes two nulls, shown as N/A.
            val (departureDate, departureTime) = flight.departure?.actualTime?.split("T") ?: listOf(null, null)
            binding.tvDepTimeValue.text = departureTime ?: "N/A"
            binding.tvDepDateValue.text = departureDate ?: "N/A"

            // Only the time part of the estimate is displayed; the date part is discarded.
            val (estimateDate, estimateTime) = flight.departure?.estimatedTime?.toString()?.split("T") ?: listOf(null, null)
            binding.tvEstimateValue.text = estimateTime ?: "N/A"
            binding.tvGateValue.text = flight.departure?.gate?.toString() ?: "N/A"
            binding.tvTerminalValue.text = flight.departure?.terminal?.toString() ?: "N/A"
            binding.tvBaggageValue.text = flight.departure?.baggage?.toString() ?: "N/A"

            val (arrivalDate, arrivalTime) = flight.arrival?.actualTime?.toString()?.split("T") ?: listOf(null, null)
            binding.tvArrTimeValue.text = arrivalTime ?: "N/A"
            binding.tvArrDateValue.text = arrivalDate ?: "N/A"

            // Same split as the departure estimate; only the arrival time part is shown.
            val (estimateArrDate, estimateArrTime) = flight.arrival?.estimatedTime?.split("T") ?: listOf(null, null)
            binding.tvEstimateArrValue.text = estimateArrTime ?: "N/A"
            binding.tvGateArrValue.text = flight.arrival?.gate?.toString() ?: "N/A"
            binding.tvTerminalArrValue.text = flight.arrival?.terminal ?: "N/A"
            binding.tvBaggageArrValue.text = flight.arrival?.baggage?.toString() ?: "N/A"

            binding.tvAirlineValue.text = flight.airline.name ?: "N/A"
            binding.tvStatusValue.text = flight.status ?: "N/A"
        } else {
            // Set default values if flight is null
            binding.tvDepTimeValue.text = "N/A"
            binding.tvEstimateValue.text = "N/A"
            binding.tvGateValue.text = "N/A"
            binding.tvTerminalValue.text = "N/A"
            binding.tvBaggageValue.text = "N/A"
            binding.tvArrTimeValue.text = "N/A"
            binding.tvEstimateArrValue.text = "N/A"
            binding.tvGateArrValue.text = "N/A"
            binding.tvTerminalArrValue.text = "N/A"
            binding.tvBaggageArrValue.text = "N/A"
            binding.tvAirlineValue.text = "N/A"
            binding.tvStatusValue.text = "N/A"
        }
    }

    /**
     * These fields come only from the navigation arguments, not from the API, so they never change
     * on a refetch; numbers are shown with plain toString formatting.
     */
    private fun updateFlightIntentData(flightDetails: IntentDetailModel) {
        val speed = flightDetails.speed
        val altitude = flightDetails.altitude
        val direction = flightDetails.direction
        val aircraft = flightDetails.aircraft
        val flightNumber = flightDetails.flightNumber
        val latitude = flightDetails.latitude
        val longitude = flightDetails.longitude
        val departureAirportName = flightDetails.departureAirportName
        val departureCountryName = flightDetails.departureCountryName
        val arrivalAirportName = flightDetails.arrivalAirportName
        val arrivalCountryName = flightDetails.arrivalCountryName


        binding.tVFlightNo.text = flightNumber
        binding.tvDepAirportName.text = departureAirportName
        binding.tvArrAirportName.text = arrivalAirportName
        binding.tvCountryValue.text = departureCountryName
        binding.tvCountryArrValue.text = arrivalCountryName
        // The flight number fills both the header and the detail row.
        binding.tvFlightValue.text = flightNumber
        binding.tvAircraftValue.text = aircraft
        binding.tvLatitudeValue.text = latitude.toString()
        binding.tvLongitudeValue.text = longitude.toString()
        binding.tvAltitudeValue.text = altitude.toString()
        binding.tvDirectionValue.text = direction.toString()
        binding.tvSpeedValue.text = speed.toString()
    }

    /**
     * Created with the fragment, before onAttach and onCreateView; mContext and binding are read
     * only when back is pressed, by which point both are set.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("DetailTailActivityOnBackPressed", mContext)

            // Navigation after back is left to the ad helper, which receives the nav controller
            // and the banner view.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }
}
