/*
 * Shows live flights as markers on a Mapbox map, with a searchable list and a bottom sheet for the
 * picked flight. onViewCreated sets up the map, then the listeners, then asks the
 * AviationViewModel for flights. Its observer keeps them in flightList, fills the list and
 * launches a marker update; every camera move launches another over flightList. visibleMarkers and
 * markerFlightMap hold the markers of the current view, and markerUpdateLock lets one update run
 * at a time. The selection fields are set when a flight is picked and cleared by resetSelection
 * and onDestroyView.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.caltarix.hotelbooking.weather.databinding.FragmentLiveCaltaRixBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MapBoxHelper
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.FlightAdapter
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.mapbox.common.Cancelable
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.toCameraOptions
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class LiveCaltaRixFragment : Hilt_LiveCaltaRixFragment() {

    lateinit var binding: FragmentLiveCaltaRixBinding
    /**
     * Set in onAttach, so it can be read from attach onward; toasts, analytics and bitmaps use it.
     */
    lateinit var mContext: Context
    private lateinit var mNavController: NavController
    /**
     * Null outside a view's life: set in initializeMap and cleared in onDestroyView, so a marker
     * update started after the view is gone returns early.
     */
    var mapView: MapView? = null
    /**
     * Created in initializeMap, which must run before any marker or route code.
     */
    lateinit var pointAnnotationManager: PointAnnotationManager
    lateinit var polylineAnnotationManager: PolylineAnnotationManager
    /**
     * Kept so onDestroyView can stop camera events for the old map.
     */
    private var cameraChangedSubscription: Cancelable? = null
    /**
     * Scoped to the activity, so the airport data is shared with the activity's other fragments.
     */
    val airportViewModel: AirportJsonViewModel by activityViewModels()
    /**
     * The ViewModel outlives the view; the factory with its AviationRepository is only used when
     * none is stored for this fragment.
     */
    private val viewModel: AviationViewModel by viewModels { AviationViewModelFactory(AviationRepository()) }
    private lateinit var flightAdapter: FlightAdapter
    /**
     * Empty until the first non-empty result; camera updates before then filter nothing.
     */
    var flightList: List<FlightResponseItem> = emptyList()

    /** Flight markers on the map, by flight IATA number. */
    val visibleMarkers = mutableMapOf<String, PointAnnotation>()

    /** The flight of each flight marker, by annotation id. */
    val markerFlightMap = mutableMapOf<String, FlightResponseItem>()

    /** Marker updates can overlap (camera changes); one at a time, so no flight gets two markers. */
    private val markerUpdateLock = Mutex()
    /**
     * Set by selectFlight even when the flight has no marker on the map; cleared by
     * resetSelection.
     */
    var selectedFlightNumber: String? = null
    var selectedMarker: PointAnnotation? = null
    var departureMarker: PointAnnotation? = null
    var arrivalMarker: PointAnnotation? = null
    var selectedFlightDetails: IntentDetailModel? = null

    /** A flight marker made by createFlightMarkers. */
    data class MarkerInfo(val flight: FlightResponseItem, val marker: PointAnnotation, val isSelected: Boolean)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The token is set before inflating, because the layout creates the MapView.
        MapboxOptions.accessToken = ConstantTracker.mapBoxPK
        // Not attached to the container; the fragment manager adds the root.
        binding = FragmentLiveCaltaRixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("LiveCaltaRixActivityStart", mContext)
        // Tied to viewLifecycleOwner, so the callback goes with the view; enabled from the start,
        // it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The map comes first so the annotation managers exist before listeners or flight results
        // use them.
        initializeMap()
        setupListeners()
        fetchFlightData()
    }

    /** The markers belonged to this view's map; a new view starts with an empty one. */
    override fun onDestroyView() {
        // Cancelled before the map reference is dropped, so no camera event launches an update for
        // a dead view.
        cameraChangedSubscription?.cancel()
        mapView = null
        visibleMarkers.clear()
        markerFlightMap.clear()
        selectedMarker = null
        departureMarker = null
        arrivalMarker = null
        super.onDestroyView()
    }

    /**
     * handleOnBackPressed reads binding, which is valid because the callback only lives as long as
     * the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("LiveCaltaRixActivityOnBackPressed", mContext)
            // Back is handed to ShowAds with the nav controller and ad view; this callback pops no
            // back stack itself.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }

    private fun initializeMap() {
        // Both stay hidden until a flight is picked or a search matches.
        binding.bottomSheet.visibility = View.GONE
        binding.clFlightNo.visibility = View.GONE
        mapView = binding.mapView
        pointAnnotationManager = mapView!!.annotations.createPointAnnotationManager()
        polylineAnnotationManager = mapView!!.annotations.createPolylineAnnotationManager()
        // Returning true marks the click as handled.
        pointAnnotationManager.addClickListener {
            handleMarkerClickUpdate(it)
            true
        }
        // Each camera move refreshes the markers for the new visible area.
        cameraChangedSubscription = mapView!!.mapboxMap.subscribeCameraChanged {
            // Each camera event launches its own coroutine with the flightList of that moment; the
            // view lifecycle scope cancels them with the view.
            viewLifecycleOwner.lifecycleScope.launch { cameraChangeFlightUpdate(flightList) }
        }
    }

    private fun fetchFlightData() {
        // Stays visible until a result or an error hides it.
        binding.loadingAnimation.visibility = View.VISIBLE
        // Observing after the fetch loses nothing, since LiveData hands its latest value to a new
        // observer.
        viewModel.fetchLiveFlights()
        viewModel.flightsData.observe(viewLifecycleOwner) { flights ->
            if (flights.isNullOrEmpty()) {
                hideMarkersLoadingAnimation()
                showNoFlightsToast()
            } else {
                flightList = flights
                setRecyclerViewFlight(flights)
                viewLifecycleOwner.lifecycleScope.launch { enableGesturesAndUpdateMarkers(flights) }
            }
        }
        // An error also ends the loading state; otherwise the animation would stay up.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            hideMarkersLoadingAnimation()
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps markers only for the flights inside the visible area: markers of flights that left it
     * are removed, flights that entered it get one.
     */
    suspend fun updateMarkersBasedOnVisibleBounds(flights: List<FlightResponseItem>) = markerUpdateLock.withLock {
        // With no map there is no work: the lock is released and nothing changes.
        val map = mapView?.mapboxMap ?: return@withLock
        // The bounds of the current camera, so only flights on screen are kept.
        val bounds = map.coordinateBoundsForCamera(map.cameraState.toCameraOptions())
        val visibleFlights = flights.filter {
            bounds.contains(Point.fromLngLat(it.geography.longitude, it.geography.latitude), false)
        }
        // Flights that share an IATA number count once.
        val visibleNumbers = visibleFlights.map { it.flight.iataNumber }.toSet()
        // Example: with markers for AA1 and BA2 and flights BA2 and LH3 in view, AA1's marker is
        // removed. The markers returned for BA2 and LH3 are stored under their numbers, replacing
        // any entry.
        removeMarkersInBatches(visibleMarkers.keys.filter { it !in visibleNumbers })
        createFlightMarkers(visibleFlights, pointAnnotationManager).forEach {
            visibleMarkers[it.flight.flight.iataNumber] = it.marker
        }
        hideMarkersLoadingAnimation()
    }

    /**
     * Null when the drawable can't be loaded; the callers below then do nothing.
     */
    fun getBitmap(@DrawableRes iconRes: Int): Bitmap? = MapBoxHelper.bitmapFromDrawableRes(mContext, iconRes)

    fun updateMarkerIcon(marker: PointAnnotation, @DrawableRes iconRes: Int) {
        getBitmap(iconRes)?.let {
            marker.iconImageBitmap = it
            // The manager must be told, or the new icon never reaches the map.
            pointAnnotationManager.update(marker)
        }
    }

    fun addAirportMarker(longitude: Double, latitude: Double, @DrawableRes iconRes: Int): PointAnnotation? =
        getBitmap(iconRes)?.let {
            pointAnnotationManager.create(
                PointAnnotationOptions().withPoint(Point.fromLngLat(longitude, latitude)).withIconImage(it)
            )
        }

    /** Moves to the flight and, when both airports are known, shows its route and bottom sheet. */
    fun handleMarkerClick(flight: FlightResponseItem) {
        // The airports are looked up by the IATA codes of departure and arrival; the direction
        // goes in as a Float.
        showFlightOnMap(
            flight.geography.longitude,
            flight.geography.latitude,
            departureAirportByIata(flight.departure.iataCode),
            arrivalAirportByIata(flight.arrival.iataCode),
            flight.flight.iataNumber,
            flight.speed.horizontal,
            flight.geography.altitude,
            flight.geography.direction.toFloat(),
            flight.aircraft.regNumber,
            flight.departure.iataCode,
            flight.arrival.iataCode
        )
    }

    private fun setupListeners() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("LiveCaltaRixPressUpperBack", mContext)
            // Goes through the dispatcher, so the same callback as the system back button runs.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnClose.setOnClickListener { hideBottomSheet() }
        binding.btnDetails.setOnClickListener {
            // With no selected flight, a toast asks for one instead of navigating.
            selectedFlightDetails?.let {
                ShowAds.logAnalyticsForClicks("LiveCaltaRixToFlightDetails", mContext)
                ShowAds.showInterstitialAdFragmentTimerBundle(
                    requireActivity(),
                    LoadAds.admobInterstitialAd,
                    mNavController,
                    R.id.flightDetailsFragment,
                    Bundle().apply { putParcelable("selected_flight_details", it) },
                    binding.adView
                )
            } ?: Toast.makeText(mContext, "Please select a flight from the map or list", Toast.LENGTH_SHORT).show()
        }
        binding.btnSearchFlight.setOnClickListener { searchFlight() }
        // Any editor action searches; returning true keeps the keyboard's default action from
        // running.
        binding.etSearchFlight.setOnEditorActionListener { _, _, _ ->
            searchFlight()
            true
        }
        // Typing lists the matching flights; an empty query or no match hides the list.
        binding.etSearchFlight.doAfterTextChanged { text ->
            val query = text.toString().trim()
            // Substring match on any of the three numbers, ignoring case: "ba1" lists BA123.
            val matches = if (query.isEmpty()) emptyList() else flightList.filter {
                it.flight.iataNumber.contains(query, ignoreCase = true) ||
                        it.flight.icaoNumber.contains(query, ignoreCase = true) ||
                        it.flight.number.contains(query, ignoreCase = true)
            }
            binding.clFlightNo.visibility = if (matches.isEmpty()) View.GONE else View.VISIBLE
            // With no matches the adapter keeps its old list, hidden.
            if (matches.isNotEmpty()) flightAdapter.updateList(matches)
        }
        binding.btnResetMarker.setOnClickListener { resetSelection() }
        binding.btnCurrentLocation.setOnClickListener { moveToCurrentLocation() }
    }

    private fun setRecyclerViewFlight(flights: List<FlightResponseItem>) {
        // A new adapter is made for each flight result.
        flightAdapter = FlightAdapter(flights) { flight ->
            selectFlight(flight)
            // The update gets the whole flightList, not just the clicked flight.
            viewLifecycleOwner.lifecycleScope.launch { recyclerViewFlightUpdate(flightList) }
        }
        binding.rvFlightNumber.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = flightAdapter
        }
    }

    /** Selects the flight whose IATA or ICAO number is the query. */
    private fun searchFlight() {
        val query = binding.etSearchFlight.text.toString().trim()
        // Unlike the typing filter, this needs an exact number: "BA1" finds a flight numbered BA1
        // but not BA123, and the first match wins.
        val flight = flightList.firstOrNull {
            it.flight.iataNumber.equals(query, ignoreCase = true) || it.flight.icaoNumber.equals(query, ignoreCase = true)
        }
        if (flight != null) selectFlight(flight) else showNoFlightsToast()
    }

    /**
     * A flight picked by search: its marker is tapped when it is on the map; otherwise the map moves
     * to the flight, whose marker is then made as the selected one.
     */
    private fun selectFlight(flight: FlightResponseItem) {
        MultipleUses.hideKeyboard(mContext, binding.etSearchFlight)
        binding.clFlightNo.visibility = View.GONE
        // A marker exists only for flights in the visible area, so a flight off screen takes the
        // other branch.
        val marker = visibleMarkers[flight.flight.iataNumber]
        if (marker != null) {
            handleMarkerClickUpdate(marker)
        } else {
            // The old selection goes back to the plain marker icon before the new one is picked.
            selectedMarker?.let { updateMarkerIcon(it, R.drawable.icon_marker_up_yellow) }
            selectedMarker = null
            selectedFlightNumber = flight.flight.iataNumber
            handleMarkerClick(flight)
        }
    }

    /** Clears the selection and its route, then redraws the markers. */
    private fun resetSelection() {
        selectedMarker?.let { updateMarkerIcon(it, R.drawable.icon_marker_up_yellow) }
        selectedMarker = null
        selectedFlightNumber = null
        selectedFlightDetails = null
        // Only the two airport markers are deleted from the point manager; flight markers stay.
        departureMarker?.let { pointAnnotationManager.delete(it) }
        arrivalMarker?.let { pointAnnotationManager.delete(it) }
        departureMarker = null
        arrivalMarker = null
        polylineAnnotationManager.deleteAll()
        binding.imageMarker.setImageResource(R.drawable.icon_redraw)
        hideBottomSheet()
        // Launched after every field is cleared, so the redraw sees no selection.
        viewLifecycleOwner.lifecycleScope.launch { updateMarkersForFlightList() }
    }

    /** Centres the map on the last known position, when location may be read. */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        // Only fine location is checked; without it the button does nothing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A GPS fix is tried first, then network; with neither, the camera stays where it is.
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return
        // Eases to zoom 5.0; with no mapView nothing moves.
        mapView?.camera?.easeTo(
            CameraOptions.Builder().center(Point.fromLngLat(location.longitude, location.latitude)).zoom(5.0).build()
        )
    }

    fun showBottomSheet(arrivalAirportName: String, departureAirportName: String, flightNumber: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The half-second wait runs in the view scope, so a view destroyed meanwhile cancels
            // it.
            delay(500)
            binding.bottomSheet.visibility = View.VISIBLE
            // Starts one sheet height down and slides up into place.
            binding.bottomSheet.translationY = binding.bottomSheet.height.toFloat()
            binding.bottomSheet.animate().translationY(0f).setDuration(500).start()
            binding.tvArrAirportName.text = arrivalAirportName
            binding.tvDepAirportName.text = departureAirportName
            binding.tVFlightNo.text = flightNumber
        }
    }

    private fun hideBottomSheet() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The end action hides the sheet only after it has slid one height down.
            delay(200)
            binding.bottomSheet.animate()
                .translationY(binding.bottomSheet.height.toFloat())
                .setDuration(500)
                .withEndAction { binding.bottomSheet.visibility = View.GONE }
                .start()
        }
    }
}
