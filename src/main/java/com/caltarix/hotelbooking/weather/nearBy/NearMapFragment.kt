/*
 * Shows a map centred on the user's position or on a place picked in GeoNameActivity, asks the
 * view model for nearby places of the category in ConstantTracker.nearByCategory, and puts one
 * marker on the map for each result. Start-up runs from onViewCreated through handleGpsNavigation,
 * the GPS settings check and the location permission request to getLocationUser. That method sets
 * currentLatitude/currentLongitude, adds the own-position marker and calls nearByPlaces. Results
 * come back through the placesResponse observer into settingNearByLocations. Tapping a marker
 * stores destLat/destLng, requests a driving route, fills in distance and time estimates and opens
 * the bottom sheet; the navigate button then passes origin and destination in a Bundle to the next
 * screen.
 */
package com.caltarix.hotelbooking.weather.nearBy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.caltarix.hotelbooking.weather.BuildConfig
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentNearMapBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.GpsUtils
import com.caltarix.hotelbooking.weather.helperTracker.InitializeMapBox
import com.caltarix.hotelbooking.weather.helperTracker.LiveEarthAddressFromLatLng
import com.caltarix.hotelbooking.weather.helperTracker.location.MyLocationListener
import com.caltarix.hotelbooking.weather.helperTracker.location.RepoLocation
import com.caltarix.hotelbooking.weather.nearBy.geoName.Geoname
import com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces.Result
import com.caltarix.hotelbooking.weather.nearBy.mvvm.ViewModelNearByApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import com.realpacific.clickshrinkeffect.applyClickShrink

import java.text.DecimalFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared mutable fields tie the callbacks together: the current coordinates feed the place search,
 * marker taps and the navigate bundle, while destLat/destLng are set only by a marker tap and
 * cleared when a new place is picked.
 */
class NearMapFragment : Fragment() {
    /**
     * Public and starting at 0.0, which addMarker treats as no position yet. Both GPS fixes and
     * places picked from search overwrite them, so they hold the search origin rather than always
     * the device position.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    /**
     * Destination of the last tapped marker; handleGeoNameResult resets it to 0.0, so the navigate
     * bundle carries 0.0 here until another marker is tapped.
     */
    private var destLat: Double = 0.0
    private var destLng: Double = 0.0
    internal lateinit var binding: FragmentNearMapBinding
    private lateinit var mNavController: NavController
    private lateinit var repo: RepoLocation
    /**
     * Nullable and looked up in onViewCreated; many calls below use mapView!!, so they assume the
     * view already exists.
     */
    private var mapView: MapView? = null
    private lateinit var bottomSheet: BottomSheetBehavior<ConstraintLayout>
    /**
     * Replaced on every settingNearByLocations call after deleting the previous manager's markers,
     * so only one batch of place markers is on the map at a time.
     */
    private var pointAnnotationManager: PointAnnotationManager? = null

    private lateinit var mContext: Context
    /**
     * Keeps the context for the toasts, permission checks and geocoding callbacks that run after
     * asynchronous work finishes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    /**
     * Maps an annotation id to a place name so the click listener can show the name in toLoc;
     * cleared whenever a new batch of markers is drawn.
     */
    private val markerNameMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Created lazily on first use and scoped to this fragment through ViewModelProvider(this), so
     * the same instance backs both the observers and the search calls.
     */
    private val nearByViewModel: ViewModelNearByApi by lazy {
        ViewModelProvider(this)[ViewModelNearByApi::class.java]
    }
    /**
     * Last list delivered by the placesResponse observer and redrawn by handleGeoNameResult right
     * after a new place is picked; null until the first response arrives.
     */
    private var lastResults: List<Result>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        binding = FragmentNearMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be fetched before the back callback is registered, because handleOnBackPressed and
        // showNextToAds both read mNavController.
        mNavController = findNavController()

        // Handle back press for ads
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Initialize map and UI
        mapView = view.findViewById(R.id.mapNearBy)
        // The heading shows the same category string that drives the search request and the choice
        // of marker icon.
        binding.tVHeading.text = ConstantTracker.nearByCategory
        // Hide the compass and scale bar
        mapView!!.compass.enabled = false
        mapView!!.scalebar.enabled = false
        // The sheet starts out both GONE and STATE_HIDDEN; only showingBottomSheet, called after a
        // marker tap, makes it visible and expands it.
        binding.bottomSheet.visibility = View.GONE
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        // Log analytics for fragment start
        ShowAds.logAnalyticsForClicks("NearMapStart",mContext)

        // Handle GPS
        handleGpsNavigation()

        // Setup live data observers
        setupLiveDataObservers()

        // Apply click effects

        applyShrinkEffect()

        // Set up click listeners
        clickListeners()
    }





    //Location Permission Launcher
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

        // An empty result map is treated the same as a full grant and goes straight to
        // getLocationUser; if either permission is refused, only the toast is shown and no
        // location is fetched.
        if (it.isEmpty() || it.values.all { granted -> granted }) {
            getLocationUser()

        } else {
            Toast.makeText(mContext, "Permissions denied.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted, so holding coarse alone
     * still triggers a new request for both.
     */
    private fun checkPermission(): Boolean {
        val accessFineLocation =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)

        val accessCoarseLocation =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)


        return ((accessFineLocation == PackageManager.PERMISSION_GRANTED) && accessCoarseLocation == PackageManager.PERMISSION_GRANTED)
    }


    /**
     * Runs only through the onGpsEnabled action, so fetching a location needs GPS to be reported
     * on first and then both permissions.
     */
    private fun handlePermissionCheck() {


        if (!checkPermission()) {
            requestPermission()
        } else {
            getLocationUser()
        }
    }

    private fun requestPermission() {

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,

            )
        // The launcher is a field registered when the fragment is constructed, as the Activity
        // Result API requires registration before the fragment starts.
        requestPermissionLauncher.launch(permissions)
    }

    /**
     * Loads the streets style with 3D buildings and lights, then flies to a tilted view. The
     * camera options set no center, so only pitch, zoom and bearing change.
     */
    private fun loadMapStyle() {
        mapView?.mapboxMap?.loadStyle(
            style("mapbox://styles/mapbox/streets-v12") {
            }
        ) { style ->
            InitializeMapBox.setupBuildings(style)

            InitializeMapBox.setupLights3D(style)




            // Set camera position for better 3D view
            val cameraPosition = CameraOptions.Builder()
                .pitch(45.0) // Tilt the camera
                .zoom(12.0)  // Zoom level
                .bearing(0.0) // Rotate the camera
                .build()

            // Use MapAnimationOptions.Builder
            mapView?.mapboxMap?.let {
                // flyTo animates over 2000 ms from wherever the camera currently is.
                it.flyTo(
                    cameraPosition,
                    MapAnimationOptions.Builder()
                        .duration(2000L)
                        .build()
                )
            }
        }
    }


    //Getting User Current Location
    private fun getLocationUser() {
        // A new RepoLocation replaces the one held in repo on every call; after handling a fix,
        // the listener calls stopLocation on it.
        repo = RepoLocation(mContext, object : MyLocationListener {
            override fun onLocationChange(location: Location?) {
                // Each fix reloads the whole style, which drops style layers such as a drawn
                // route. The marker and the place search run only inside the style-loaded
                // callback, after buildings and lights are set up.
                mapView?.mapboxMap?.loadStyle(
                    style("mapbox://styles/mapbox/streets-v12") {
                    }
                ) { style ->
                    InitializeMapBox.setupBuildings(style)
                    InitializeMapBox.setupLights3D(style)
                    // A null location still reloads the style but leaves the coordinates, markers
                    // and search unchanged.
                    if (location != null) {
                        currentLatitude = location.latitude
                        currentLongitude = location.longitude
                        // The coordinates must be set before these two calls because addMarker and
                        // nearByPlaces both read them.
                        addMarker()
                        nearByPlaces()

                        // Perform reverse geocoding to get the address based on the user's location.
                        LiveEarthAddressFromLatLng(mContext, location, object : LiveEarthAddressFromLatLng.GeoTaskCallback {
                            // A null address leaves fromLoc as it was; only a non-null string
                            // replaces its text.
                            override fun onSuccessLocationFetched(fetchedAddress: String?) {
                                // Update the UI with the fetched address string
                                fetchedAddress?.let {
                                    binding.fromLoc.isSelected = true
                                    binding.fromLoc.text = it.toString()
                                }
                            }

                            // A failed lookup is ignored, so fromLoc keeps its previous text.
                            override fun onFailedLocationFetched() {
                            }
                        }).execute()
                    }
                }
                // Once the location is obtained and processed, stop receiving updates to save resources.
                repo.stopLocation()
            }
        })
    }


    /**
     * Action to run once GPS is confirmed on. handleGpsNavigation sets it; it is invoked either by
     * GpsUtils' trailing callback or by gpsSettingsResultLauncher when the settings dialog returns
     * RESULT_OK.
     */
    private var onGpsEnabled: (() -> Unit)? = null

    //Adding the Marker to the Map
    private fun addMarker() {
        // Returns early if either coordinate is exactly 0.0, the unset starting value, so neither
        // the camera move nor the marker happens.
        if (currentLongitude==0.0 || currentLatitude==0.0){
            return
        }

        // Centres the tilted camera on the current position over 1500 ms, then adds the
        // own-position marker labelled currentAddress.
        mapView?.mapboxMap?.flyTo(
            CameraOptions.Builder().pitch(45.0)
                .zoom(12.0)
                .center(Point.fromLngLat(currentLongitude, currentLatitude))
                .bearing(0.0)
                .build(),
            MapAnimationOptions.Builder()
                .duration(1500L)
                .build()
        )

        InitializeMapBox.addAnnotationToMapAddress(
            mContext,
            currentLongitude,
            currentLatitude,
            mapView!!,"currentAddress"
        )

    }

    /**
     * The location goes out as "lat,lng", e.g. "31.5,74.3", sorted by distance. Results arrive
     * through the placesResponse observer, not as a return value.
     */
    fun nearByPlaces(){

        // Reads currentLatitude/currentLongitude at call time, so both callers set them before
        // calling. The category is the same string used for the heading and the icon lookup.
        nearByViewModel.searchNearByPlaces(
            ConstantTracker.nearByCategory,
            "$currentLatitude,$currentLongitude",
            false,
            "DISTANCE",
            BuildConfig.FSQ_API_KEY
        )
    }

    // Live data observer for near-by places
    private fun setupLiveDataObservers() {
        // Observe near-by places data
        nearByViewModel.placesResponse.observe(viewLifecycleOwner) { nearByResponse ->
            nearByResponse?.let {
                // Handle the NearByResponse object
                lastResults = it.results
                // Process the list of near-by places
                settingNearByLocations(it.results,mapView!!,mContext,ConstantTracker.nearByCategory)

            }
        }

        // Observe error messages from the ViewModel
        nearByViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                // Show the error message to the user
                Toast.makeText(mContext, "Error: $it", Toast.LENGTH_SHORT).show()
            }
        }
    }

     /**
      * Draws one marker per result, all sharing a single icon chosen by category rather than by
      * place, and attaches one click listener to the new manager. The old manager's markers and
      * markerNameMap are cleared before the new markers go in, so ids from an earlier batch cannot
      * resolve to names. An empty list still clears the old markers and leaves a listener with
      * nothing to click.
      */
     fun settingNearByLocations(result: List<Result>,mapView: MapView,context: Context,category:String) {
        val annotationApi = mapView.annotations


        // Create the PointAnnotationManager
        pointAnnotationManager?.deleteAll()
        // Each call makes a fresh manager; the click listener below is attached only to this one.
        pointAnnotationManager = annotationApi.createPointAnnotationManager()
        // Clear and update marker name map
        markerNameMap.clear()

        // Define drawable resources for different tags
        val drawableResources = mapOf(
            "ATM" to R.drawable.marker_atm,
            "Automotive Service" to R.drawable.marker_automotive,
            "Car Wash" to R.drawable.marker_car_wash,
            "Home Services" to R.drawable.marker_home_service,
            "Parking" to R.drawable.marker_parking,
            "Painter" to R.drawable.marker_painter,
            "Fuel Station" to R.drawable.marker_fuel_station,
            "Bus Station" to R.drawable.marker_bus,
            "Hotel" to R.drawable.marker_hotel,
            "Airport" to R.drawable.marker_airport,
            "Laundry" to R.drawable.marker_laundary,
            "Banks" to R.drawable.marker_banks,
            "Government Office" to R.drawable.marker_gov_office,
            "Police Station" to R.drawable.marker_police_station,
            "Post Office" to R.drawable.marker_post_office,
            "Rail Station" to R.drawable.marker_train_station,
            "Embassy" to R.drawable.marker_embassy,
            "Real Estate" to R.drawable.marker_sate,
            "Department Store" to R.drawable.marker_department,
            "Electronics Store" to R.drawable.marker_electronic,
            "Hardware Store" to R.drawable.marker_hardware,
            "Events" to R.drawable.marker_event,
            "Flowers Store" to R.drawable.marker_flower,
            "Shoe Store" to R.drawable.marker_shoes,
            "Shopping Mall" to R.drawable.marker_mall,
            "Clothing Store" to R.drawable.marker_cloth,
            "Pet Supplies Store" to R.drawable.marker_pet,
            "Boutique" to R.drawable.marker_botique,
            "Hospital" to R.drawable.marker_hospital,
            "Doctor" to R.drawable.marker_doctor,
            "Dentist" to R.drawable.marker_dentist,
            "Medical Center" to R.drawable.marker_medical,
            "Gym" to R.drawable.marker_gym,
            "Outdoor Gym" to R.drawable.marker_outdoor,
            "Physical Therapist" to R.drawable.marker_physical,
            "Mosque" to R.drawable.marker_mosque,
            "Temple" to R.drawable.marker_temple,
            "Buddhist Temple" to R.drawable.marker_bidhu_temple,
            "Hindu Temple" to R.drawable.marker_hindu_temple,
            "Sikh Temple" to R.drawable.marker_sikh,
            "Church" to R.drawable.marker_church,
            "School" to R.drawable.marker_school,
            "College/University" to R.drawable.marker_college,
            "Art Gallery" to R.drawable.marker_art,
            "Bowling Alley" to R.drawable.marker_bowl,
            "Music Venue" to R.drawable.marker_music,
            "Court House" to R.drawable.marker_court,
            "Museum" to R.drawable.marker_museum,
            "Zoo" to R.drawable.marker_zoo,
            "Movie Theater" to R.drawable.marker_movie,
            "Casino" to R.drawable.marker_casino,
            "Stadium" to R.drawable.marker_stadium,
            "Beach" to R.drawable.marker_beach,
            "Bike Trail" to R.drawable.marker_bike,
            "Swimming Pool" to R.drawable.marker_pool

        )

        // A category missing from the table falls back to current_marker, so a hypothetical
        // 'Bakery' would get that icon. Keys must match ConstantTracker.nearByCategory exactly,
        // including case and spacing.
        val drawableResource = drawableResources[category] ?: R.drawable.current_marker

        // Convert the drawable resource to a Bitmap
        val bitmap = InitializeMapBox.bitmapFromDrawableRes(context, drawableResource)

        // If the bitmap cannot be built, no markers are created and no listener is added, even
        // though the old markers were already deleted above.
        if (bitmap != null && pointAnnotationManager != null) {
            for (place in result) {
                // Set marker options
                val pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(
                        Point.fromLngLat(
                            place.geocodes.main.longitude,
                            place.geocodes.main.latitude
                        )
                    )
                    .withIconImage(bitmap)

                // The manager assigns the id that becomes the key in markerNameMap.
                val annotation = pointAnnotationManager!!.create(pointAnnotationOptions)

                // Store marker name from place data
                markerNameMap[annotation.id] = place.name
            }

            // Returning true marks the tap as handled. A tap sets the destination, requests a
            // driving route, computes a straight-line distance and time, and opens the sheet. The
            // route answer arrives later through getRoute's callback.
            pointAnnotationManager!!.addClickListener(OnPointAnnotationClickListener { clickedAnnotation ->
                val clickedPoint = clickedAnnotation.geometry
                // Falls back to 'No Title' for any annotation id that is not in the map.
                val name = markerNameMap[clickedAnnotation.id] ?: "No Title"
                binding.toLoc.apply {
                    isSelected = true
                    text=name
                }
                // The origin is the current search origin, which can be a place picked in
                // GeoNameActivity rather than the device position.
                val originPoint = Point.fromLngLat(currentLongitude, currentLatitude)
                destLat=clickedPoint.latitude()
                destLng=clickedPoint.longitude()
                val destinationPoint = Point.fromLngLat(destLng, destLat)
                getRoute(originPoint, destinationPoint)
                // Fills the sheet with a straight-line distance and a car-speed time, separate
                // from the road distance the route request computes.
                gettingDistance(currentLatitude, currentLongitude,destLat, destLng)
                showingBottomSheet()
                true
            })
        }


    }


    // Apply click shrink effect to buttons
    private fun applyShrinkEffect() {
        // Gives the three buttons the shrink-on-press effect; their click handlers are set
        // separately in clickListeners.
        binding.apply {
            btnDrawer.applyClickShrink()
            btnSearchFlight.applyClickShrink()
            btnCurrentLocation.applyClickShrink()
        }
    }

    // Setup click listeners for UI elements
    private fun clickListeners() {
        binding.apply {
            // Sends the top back button through the dispatcher so it reaches onBackPressedCallback
            // and gets the same ad handling as the system back.
            btnDrawer.setOnClickListener {
                ShowAds.logAnalyticsForClicks("NearMapUpperBack",mContext)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The search row and its button both open GeoNameActivity, and the picked place comes
            // back to geoNameActivityLauncher.
            clSearchFlight.setOnClickListener {
                val intent = Intent(mContext, GeoNameActivity::class.java)
                geoNameActivityLauncher.launch(intent)

            }
            btnSearchFlight.setOnClickListener {
                val intent = Intent(mContext, GeoNameActivity::class.java)
                geoNameActivityLauncher.launch(intent)

            }
            // Resets the label and reruns the GPS, permission and location chain, which replaces
            // any searched place with a fresh fix.
            btnCurrentLocation.setOnClickListener {
                etSearchFlight.text = "Current Location"
                handleGpsNavigation()
            }
            navigateBtn.setOnClickListener {
                ShowAds.logAnalyticsForClicks("CLickOnNavigate",mContext)

                // Origin is the current search origin; destLat/destLng are 0.0 until a marker is
                // tapped and again after a new place is picked.
                val bundle= Bundle().apply {
                    putDouble("originLat",currentLatitude)
                    putDouble("originLng",currentLongitude)
                    putDouble("destLat",destLat)
                    putDouble("destLng",destLng)
                }
                // Navigation to navigationNearByFragment goes through ShowAds, which receives the
                // nav controller, the destination id and this bundle.
                showNextToAds(R.id.navigationNearByFragment, bundle)
            }
        }
    }

    //When Back press pop current fragment to show interstitial ads
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The fragment does not pop the back stack itself. ShowAds receives the activity, the
        // controller and binding.adView and handles leaving the screen.
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("NearMapOnBackPressed",mContext)
            // Back press is fully handled here, and the callback stays enabled while this
            // fragment's view lifecycle is active.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }

    /**
     * Registered when the fragment is constructed. Only RESULT_OK runs onGpsEnabled; any other
     * result shows the toast and the location chain stops there.
     */
    private val gpsSettingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // GPS was enabled
                onGpsEnabled?.invoke()
            }
            else {
                // GPS is still disabled
                Toast.makeText(mContext, "GPS is still disabled!", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * onGpsEnabled is set before checkGps so that both the immediate callback and a later
     * settings-dialog result run the same permission check.
     */
    private fun handleGpsNavigation() {
        onGpsEnabled = {
            handlePermissionCheck()
        }

        // GpsUtils receives the launcher for the settings dialog; its trailing lambda and the
        // launcher's OK branch invoke the same stored action.
        GpsUtils.checkGps(
            requireActivity(),
            mContext,
            gpsSettingsResultLauncher
        ) {
            onGpsEnabled?.invoke()
        }
    }



    /**
     * Only RESULT_OK with a non-null Intent is handled; a cancelled pick does nothing.
     */
    private val geoNameActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                Log.d("TAG", ":modelfgjnfkk ")
                // Reads the Geoname under the key that GeoNameActivity must use when it sets the
                // result; a missing extra shows 'Location Not Exist'.
                val model = result.data?.getParcelableExtra<Geoname>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                if (model != null) {
                    handleGeoNameResult(model)
                }
                else {
                    Toast.makeText(mContext, "Location Not Exist", Toast.LENGTH_LONG).show()
                }

            }
        }
    /**
     * Moves the search origin to a picked place. It rejects zero coordinates, clears the
     * destination and the sheet, fetches the address, replaces the markers with the place marker,
     * flies there and starts a new search. If any step throws, the catch logs it and stops,
     * leaving the steps already done in place.
     */
    private fun handleGeoNameResult(model: Geoname) {
        try {
            // A value of 0.0 for either coordinate counts as no location; for example, lat 0.0
            // with lng 74.3 is rejected before any state changes.
            if (model.lat.toDouble()==0.0 || model.lng.toDouble()==0.0){
                Toast.makeText(mContext, "Location Not Exist", Toast.LENGTH_SHORT).show()
                return
            }
            // The old destination was measured from the previous origin, so it is cleared before
            // the origin moves.
            destLat=0.0
            destLng=0.0
            binding.etSearchFlight.apply {
                text = model.name // Set text using binding
                setTextColor(ContextCompat.getColor(mContext, R.color.black)) // Set text color to black
            }
            // Update latitude and longitude
            currentLatitude = model.lat.toDouble()
            // From here on the current coordinates hold the picked place, so the search, marker
            // taps and the navigate bundle all use it as the origin.
            currentLongitude = model.lng.toDouble()
            Log.d("GeoName","currentLatitude:$currentLatitude ")
            Log.d("GeoName","model.lat.toDouble():${model.lat.toDouble()} ")
            // The sheet's distance and time were for the old origin, so it is hidden until the
            // next marker tap.
            if (binding.bottomSheet.visibility == View.VISIBLE) {
                binding.bottomSheet.visibility = View.GONE
            }

            // Create a Location object for the selected place
            val location = Location("").apply {
                latitude = model.lat.toDouble()
                longitude = model.lng.toDouble()
            }
            // The reverse-geocoded address goes to fromLoc, while etSearchFlight keeps the picked
            // place's name.
            LiveEarthAddressFromLatLng(mContext, location, object : LiveEarthAddressFromLatLng.GeoTaskCallback {
                override fun onSuccessLocationFetched(fetchedAddress: String?) {
                    // Update the UI with the fetched address string
                    fetchedAddress?.let {
                        binding.fromLoc.isSelected = true
                        binding.fromLoc.text = it.toString()
                    }
                }

                override fun onFailedLocationFetched() {
                }
            }).execute()



            // Remove markers from the map
            mapView?.annotations?.cleanup()
            // Both the annotation plugin and the current manager are cleared before the place
            // marker is added, so the new marker is not deleted right after it appears.
            pointAnnotationManager?.deleteAll()
            // Add marker to the map
            InitializeMapBox.addAnnotationToMapAddress(
                context = mContext,
                currentLongitude = currentLongitude,
                currentLatitude = currentLatitude,
                mapView = mapView!!,
                address =binding.etSearchFlight.text.toString() )

            // Uses the same pitch, zoom and 1500 ms flight as addMarker, centred on the picked
            // place.
            mapView?.mapboxMap?.flyTo(
                CameraOptions.Builder().pitch(45.0)
                    .zoom(12.0)
                    .center(Point.fromLngLat(currentLongitude, currentLatitude))
                    .bearing(0.0)
                    .build(),
                MapAnimationOptions.Builder()
                    .duration(1500L)
                    .build()
            )

            // lastResults still holds the previous response here, so its markers are redrawn at
            // once. The request started just above replaces them when the observer delivers the
            // new results.
            nearByPlaces()
            lastResults?.let {
                settingNearByLocations(it, mapView!!,mContext,ConstantTracker.nearByCategory)

            }
        } catch (e: Exception) {
            // Any exception ends the handler with only a log entry; no toast is shown.
            Log.e("ActivityResult", "Error processing location result", e)
        }


    }

    /**
     * Requests a driving route with full overview geometry. The base URL can be overridden through
     * the mapbox.directions.url system property, and only the first returned route is used.
     */
    private fun getRoute(origin: Point, destination: Point) {
        val mapboxDirections = MapboxDirections.builder()
            .baseUrl(System.getProperty("mapbox.directions.url", "https://api.mapbox.com"))
            .origin(origin)
            .destination(destination)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .accessToken(ConstantTracker.mapBoxPK)
            .build()

        mapboxDirections.enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                // A null body, such as on an HTTP error, or an empty route list ends in the 'No
                // routes found' toast.
                if (response.body() != null && response.body()!!.routes().isNotEmpty()) {
                    val route = response.body()!!.routes()[0]

                    // Distance and duration
                    val distanceInKm = route.distance() / 1000 // m to km
                    val durationInSeconds = route.duration()
                    // Worked example: 5400 m and 3900 s give 5.40 km, hours 1 and minutes (3900 %
                    // 3600) / 60 = 5, so the text reads '1 hr 5 min'; under an hour, only minutes
                    // are shown.
                    val hours = (durationInSeconds / 3600).toInt()
                    val minutes = ((durationInSeconds % 3600) / 60).toInt()

                    // Kotlin's String.format uses the default locale, so the decimal separator
                    // follows the device setting.
                    val routeInfo = "Distance: " + String.format(
                        "%.2f",
                        distanceInKm
                    ) + " km\nTime: " + (if (hours > 0) "$hours hr $minutes min" else "$minutes min")

                    // Bearing 180 puts south at the top at the destination, unlike the 0 used
                    // elsewhere in this class.
                    mapView?.mapboxMap?.flyTo(
                        CameraOptions.Builder()
                            .center(destination) // Destination point
                            .pitch(45.0) // 3D view with tilt
                            .zoom(12.0) // Adjust zoom level
                            .bearing(180.0) // Rotate the camera
                            .build(),
                        MapAnimationOptions.Builder().duration(2000).build() // Animation duration
                    )

                    // Drawing starts while the camera flight is still running; drawRoute reloads
                    // the style first.
                    drawRoute(route) // Method to draw the route on the map
                } else {
                    Toast.makeText(mContext, "No routes found", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                // Network or conversion failures show the throwable's message; no route is drawn
                // and the camera stays where it is.
                Toast.makeText(mContext, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reloads the streets style and then replaces the route source and layer by fixed ids. The
     * existence checks let repeated taps reuse the same ids without adding duplicates.
     */
    private fun drawRoute(currentRoute: DirectionsRoute) {
        // Ensure style is loaded before adding sources and layers
        mapView?.mapboxMap?.loadStyle(style("mapbox://styles/mapbox/streets-v12") {

        }) { style ->
            // Remove old route if it exists
            if (style.styleSourceExists("route-source")) {
                style.removeStyleSource("route-source")
            }
            if (style.styleLayerExists("route-layer")) {
                style.removeStyleLayer("route-layer")
            }

            // Add new route
            style.addSource(
                geoJsonSource("route-source") {
                    geometry(
                        LineString.fromPolyline(currentRoute.geometry()!!, 6) // 6-digit precision
                    )
                }
            )

            // The layer refers to route-source by id, so the source must be added before it.
            style.addLayer(
                lineLayer("route-layer", "route-source") {
                    lineColor("#3887be") // Color of the route
                    lineWidth(5.0)      // Width of the route
                }
            )
        }
    }

    /**
     * Made VISIBLE first; the expand is posted to the main looper 500 ms later so the layout can
     * measure the sheet. Each quick tap posts its own expand.
     */
    fun showingBottomSheet() {
        binding.bottomSheet.visibility = View.VISIBLE
        // Wait for the layout to initialize and then expand the sheet
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }, 500)
    }
    /**
     * Straight-line distance from Location.distanceTo, shown in km with one decimal above 500 m
     * and in meters otherwise. Example: 1234.5 m becomes 1.2345 and formats with '#.#' to '1.2
     * Km'; 320.7 m shows as '320.7 m'.
     */
    fun gettingDistance(startLat:Double,startLng:Double,endLat:Double,endLng:Double){
        val df=DecimalFormat("#.#")
        val yourLocation = Location("Point 1").apply {
            latitude = startLat
            longitude = startLng
        }

        val destinationLocation = Location("Point 2").apply {
            latitude = endLat
            longitude = endLng
        }

       val distance = yourLocation.distanceTo(destinationLocation) // Distance in meters

        // Time always uses the CAR speed of 13.4 m/s, whatever the real mode of travel.
        estimateTravelTime(distance, "CAR",binding.timeEstimation)

        if (distance>500F){
            val distInKm=distance/1000
            val finalDist=df.format(distInKm)
            binding.distEstimation.text="$finalDist Km"
        }
        else{
            binding.distEstimation.text="$distance m"
        }
    }
    /**
     * The mode is matched after upper-casing, so 'car' and 'CAR' both give 13.4 m/s; any other
     * mode leaves the speed at 0 and shows 0 min. Example: 1000 m / 13.4 ≈ 74.6 s ≈ 1.24 min,
     * which is shown as '1 min'.
     */
    fun estimateTravelTime(distance: Float, modeOfTransport: String,textView:TextView) {
        // Average speeds in meters per second (m/s)
        var avgSpeed = 0f

        // Determine the average speed based on the mode of transport
        when (modeOfTransport.uppercase(Locale.getDefault())) {
            "CAR" -> avgSpeed = 13.4f  // 30 miles per hour
            "BIKE" -> avgSpeed = 5.0f   // 18 km/h
            "CYCLE" -> avgSpeed = 4.0f // cycling average
            "WALK" -> avgSpeed = 1.4f   // 5 km/h
            "BUS" -> avgSpeed = 10.0f   // 36 km/h
        }

        // Calculate travel time in seconds; unknown modes give zero
        val travelTimeInSeconds = if (avgSpeed == 0f) 0f else distance / avgSpeed

        // Convert travel time to minutes for easier readability
        val travelTimeInMinutes = travelTimeInSeconds / 60
        // Math.round on a Float returns an Int and rounds halves up, so 3.5 min is shown as '4
        // min'.
        textView.text="${Math.round(travelTimeInMinutes)} min"

    }

    /**
     * Hands the destination id and bundle to ShowAds, where the actual navigation takes place.
     */
    private fun showNextToAds(destinationId: Int, bundle: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            mInterstitialAd = LoadAds.admobInterstitialAd,
            navController = mNavController,
            fragmentID = destinationId,
            bundle = bundle,
            binding.adView
        )
    }
}
