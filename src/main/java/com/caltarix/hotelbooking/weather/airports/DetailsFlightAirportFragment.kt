/*
 * Shows the details of one flight passed in through the fragment arguments. onCreateView inflates
 * the binding. onViewCreated then stores the nav controller, registers a back handler, copies the
 * argument values into the views and wires the drawer button. The binding and mNavController are
 * shared fields, and both must be set before the back handler can run. Both the hardware back
 * press and the drawer button end in the same call to ShowAds, which gets the activity, the loaded
 * interstitial, the nav controller and the ad view.
 */
package com.caltarix.hotelbooking.weather.airports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentDetailsFlightAirportBinding
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailArrDepModel
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class DetailsFlightAirportFragment : Fragment() {

    private lateinit var binding: FragmentDetailsFlightAirportBinding

    private lateinit var mNavController: NavController
    /**
     * Assigned whenever the fragment attaches to a context; the shown methods use
     * requireActivity() instead of reading it.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            FragmentDetailsFlightAirportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before the back callback is registered, because
        // handleOnBackPressed reads the lateinit field and would throw if it were still unset.
        mNavController = findNavController()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // press after that cannot reach the old binding.adView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // This runs after onCreateView has inflated the binding, which intentData and the view
        // setters need.
        intentData()
        clickListener()
    }

    /**
     * Created with enabled = true, so it takes every back press while the view is alive. The press
     * does not fall through to the default handling; the ShowAds call receives the nav controller
     * instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }

    private fun clickListener() {

        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)

        // Sending the tap through the dispatcher routes it into onBackPressedCallback, so the
        // button and the system back share one path.
        binding.btnDrawer.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Each nullable string shown here falls back to "N/A". The numeric fields are written with
     * toString(), and the flight number goes in as is.
     */
    private fun updateFlightIntentData(
        flightDetails: IntentDetailArrDepModel,
        departureAirportName: String?,
        arrivalAirportName: String?,
        arrivalCountryName: String?,
        departureCountryName: String?,
    )
    {

        val speed = flightDetails.speed
        val altitude = flightDetails.altitude
        val direction = flightDetails.direction
        val aircraft = flightDetails.aircraft
        val flightNumber = flightDetails.flightNumber
        val depLatitude = flightDetails.latitude
        val depLongitude = flightDetails.longitude
        val depTime = flightDetails.departureTime
        val depEstTime = flightDetails.departureEstimateTime
        val arrTime = flightDetails.arrivalTime
        val arrEstTime = flightDetails.arrivalEstimateTime
        val arrGate = flightDetails.arrivalGate
        val depGate = flightDetails.departureGate
        val arrTerminal = flightDetails.arrivalTerminal
        val depTerminal = flightDetails.departureTerminal
        val arrBaggage = flightDetails.arrivalBaggage
        val depBaggage = flightDetails.departureBaggage


        binding.apply {

            tVFlightNo.text = flightNumber
            tvDepAirportName.text = departureAirportName ?: "N/A"
            tvArrAirportName.text = arrivalAirportName ?: "N/A"

            tvCountryValue.text = departureCountryName ?: "N/A"
            tvCountryArrValue.text = arrivalCountryName ?: "N/A"
            tvFlightValue.text = flightNumber
            tvAircraftValue.text = aircraft ?: "N/A"
            tvLatitudeValue.text = depLatitude.toString()
            tvLongitudeValue.text = depLongitude.toString()
            tvAltitudeValue.text = altitude.toString()
            tvDirectionValue.text = direction.toString()
            tvSpeedValue.text = speed.toString()

            // Timestamps carry the date before "T" and the time after it
            val depTimeParts = depTime?.split("T") ?: emptyList()
            // Splitting on "T" yields [date, time]. A value with no "T" yields one part, so the
            // whole string shows as the date and the time shows "N/A". A null value gives an empty
            // list, so both show "N/A".
            val depDate = depTimeParts.getOrNull(0) ?: "N/A"
            val depSimpleTime = depTimeParts.getOrNull(1) ?: "N/A"

            tvDepTimeValue.text = depSimpleTime
            tvDepDateValue.text = depDate

            val depEstParts = depEstTime?.split("T") ?: emptyList()
            // Only the part after "T" is shown for the estimate; its date part is dropped.
            val depEstimate = depEstParts.getOrNull(1) ?: "N/A"
            tvEstimateValue.text = depEstimate
            // Departure cells take the dep variables (depGate, depTerminal, depBaggage). The arr
            // ones belong to the arrival cells below.
            tvGateValue.text = depGate ?: "N/A"
            tvTerminalValue.text = depTerminal ?: "N/A"
            tvBaggageValue.text = depBaggage ?: "N/A"

            val arrTimeParts = arrTime?.split("T") ?: emptyList()
            val arrDate = arrTimeParts.getOrNull(0) ?: "N/A"
            val arrSimpleTime = arrTimeParts.getOrNull(1) ?: "N/A"

            tvArrTimeValue.text = arrSimpleTime
            tvArrDateValue.text = arrDate

            val arrEstParts = arrEstTime?.split("T") ?: emptyList()
            // As with the departure estimate, only the time half is kept, and it shows "N/A" when
            // the value is null or has no "T".
            val arrEstimate = arrEstParts.getOrNull(1) ?: "N/A"

            tvEstimateArrValue.text = arrEstimate
            tvGateArrValue.text = arrGate ?: "N/A"
            tvTerminalArrValue.text = arrTerminal ?: "N/A"
            tvBaggageArrValue.text = arrBaggage ?: "N/A"

            val airlineName = flightDetails.airlineName
            tvAirlineValue.text = airlineName ?: "N/A"
            tvStatusValue.text = flightDetails.status ?: "N/A"
        }

    }

    /**
     * The keys read here have to match the ones the sender puts in the arguments bundle; a missing
     * key reads as null.
     */
    private fun intentData() {
        val selectedFlight = arguments?.getParcelable<IntentDetailArrDepModel>("selected_flight_arr_dep_details")
        val departureAirportName = arguments?.getString("departureAirportName")
        val arrivalAirportName = arguments?.getString("arrivalAirportName")
        val arrivalCountryName = arguments?.getString("arrivalCountryName")
        val departureCountryName = arguments?.getString("departureCountryName")
        val country = arguments?.getString("countryAirport")
        val name = arguments?.getString("nameAirport")
        // Without the parcelable flight, nothing is filled in and the views keep their layout
        // values, even if the name strings are present.
        if (selectedFlight != null) {
            // The heading joins country and name with a comma and no space.
            binding.tVHeading.text = country + "," + name
            updateFlightIntentData(
                selectedFlight,
                departureAirportName,
                arrivalAirportName,
                arrivalCountryName,
                departureCountryName
            )
        }
    }
}
