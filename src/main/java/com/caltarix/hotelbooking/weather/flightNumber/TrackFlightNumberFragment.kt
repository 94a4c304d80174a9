/*
 * Shows one selected flight on a Mapbox map: departure and arrival airport markers, an aircraft
 * marker rotated to the flight's heading, and a line joining the three points, with the flight
 * number and airport names in the bottom sheet. onCreateView sets the Mapbox token and inflates
 * the layout. onViewCreated then registers back handling, configures the map and creates the point
 * and line annotation managers, in that order. The drawing starts from onInternetAvailable, which
 * reads the flight from the fragment arguments and hands its coordinates to loadMapStyle. Markers,
 * the line and the camera move are added only after the map style has loaded.
 */
package com.caltarix.hotelbooking.weather.flightNumber

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentTrackFlightNumberBinding
import com.caltarix.hotelbooking.weather.helperTracker.BaseAirlineFragment
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MapBoxHelper
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class TrackFlightNumberFragment : BaseAirlineFragment() {

    private lateinit var binding: FragmentTrackFlightNumberBinding
    /**
     * Set in onAttach, which runs before onCreateView, so the analytics calls and bitmap loading
     * that use it find it already assigned.
     */
    private lateinit var mContext: Context
    private lateinit var mNavController : NavController
    /**
     * Created in setupAnnotations. The marker and line methods throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var polylineAnnotationManager: PolylineAnnotationManager
    private lateinit var pointAnnotationManager: PointAnnotationManager
    /**
     * Assigned in initializeMap and dereferenced with !! afterwards, so the layout must contain
     * R.id.mapView.
     */
    var mapView: MapView? = null

    /**
     * Enabled from the start. It is registered with viewLifecycleOwner in onViewCreated, so it is
     * removed when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("TrackFlightNumberOnBackPressed",mContext)
            // Back navigation goes through ShowAds with the nav controller and ad view, not
            // through a direct popBackStack here.
            ShowAds.simpleBackPressPopBackInterstitialAds(requireActivity(), LoadAds.admobInterstitialAd,mNavController,binding.adView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation so the MapView in the layout is created with a token already in
        // place.
        MapboxOptions.accessToken = ConstantTracker.mapBoxPK
        binding = FragmentTrackFlightNumberBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("TrackFlightNumberActivityStart",mContext)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // initializeMap must run first because setupAnnotations dereferences mapView with !!.
        initializeMap(view)
        setupAnnotations()
        clickListener()
    }

    private fun clickListener(){

        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("TrackFlightNumberPressUpperBack",mContext)
            // Routes through the dispatcher so the header button takes the same path as the system
            // back key, including onBackPressedCallback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onInternetAvailable() {
        // Each call re-reads the arguments and redraws. The deleteAll calls in loadMapStyle and
        // drawPolyline make a repeat replace the old markers and line instead of stacking them.
        getIntentData()
    }

    override fun onInternetLost() {
        // Nothing here touches the map, so the last drawn route stays visible while the dialog is
        // shown.
        MultipleUses.showNoInternetDialog(mContext) {
        }
    }

    private fun getIntentData() {

        // If the arguments or this key are absent, selectedFlight is null, the let block is
        // skipped, and the text views keep their layout values with no route drawn.
        val selectedFlight: IntentDetailModel? = arguments?.getParcelable("selected_flight_details")

        Log.d("FlatLatLng", "onCreate: lat ${selectedFlight?.latitude} ${selectedFlight?.longitude}" +
                " depAirLat ${selectedFlight?.deplLat} ${selectedFlight?.depLng}" +
                "arrAirLat ${selectedFlight?.arrivalLat} ${selectedFlight?.arrivalLng}" +
                "flight no ${selectedFlight?.flightNumber}" +
                "flight direction ${selectedFlight?.direction}")

        selectedFlight?.let {

            // Set UI fields
            binding.tVFlightNo.text = selectedFlight.flightNumber
            // Produces a space before the comma, e.g. airport "Alpha" and country "Beta" give
            // "Alpha ,Beta".
            binding.tvDepAirportName.text = "${selectedFlight.departureAirportName} ," +
                    selectedFlight.departureCountryName
            binding.tvArrAirportName.text = "${selectedFlight.arrivalAirportName} ," +
                    selectedFlight.arrivalCountryName

            // Load map with the route and markers
            loadMapStyle(
                depLongitude = selectedFlight.depLng,
                depLatitude = selectedFlight.deplLat,
                flightLongitude = selectedFlight.longitude,
                flightLatitude = selectedFlight.latitude,
                arrivalLongitude = selectedFlight.arrivalLng,
                arrivalLatitude = selectedFlight.arrivalLat,
                flightDirection = selectedFlight.direction)
        }
    }

    private fun initializeMap(view: View) {
        mapView = view.findViewById(R.id.mapView)

        // Pitch and rotate gestures are off, but flyTo in loadMapStyle still sets a bearing, so
        // the map can appear rotated without the user having rotated it.
        mapView!!.compass.enabled = false
        mapView!!.scalebar.enabled = false
        mapView!!.gestures.pitchEnabled = false
        mapView!!.gestures.rotateEnabled = false

        binding.bottomSheet.visibility = View.VISIBLE
    }

    private fun setupAnnotations() {
        // point annotations
        pointAnnotationManager = mapView!!.annotations.createPointAnnotationManager()
        // polyline annotations
        polylineAnnotationManager = mapView!!.annotations.createPolylineAnnotationManager()

    }

    //  add airport markers
    internal fun addAirportMarker(longitude: Double, latitude: Double, @DrawableRes iconRes: Int)
    : PointAnnotation? {
        // If the drawable cannot be turned into a bitmap, no marker is created and null is
        // returned, so callers must tolerate a missing marker.
        val bitmap = MapBoxHelper.bitmapFromDrawableRes(mContext, iconRes)
        return if (bitmap != null) {
            val pointAnnotationOptions = PointAnnotationOptions()
                .withPoint(Point.fromLngLat(longitude, latitude))
                .withIconImage(bitmap)

            // Add the point annotation to the map
            pointAnnotationManager.create(pointAnnotationOptions)
        } else {
            null
        }
    }

    //  add flight markers
    internal fun addFlightMarker(longitude: Double, latitude: Double, @DrawableRes iconRes: Int, direction: Float)
    : PointAnnotation? {
        val bitmap = MapBoxHelper.bitmapFromDrawableRes(mContext, iconRes)
        // Same as addAirportMarker, except the icon is also rotated by direction in degrees.
        return if (bitmap != null) {
            val pointAnnotationOptions = PointAnnotationOptions()
                .withPoint(Point.fromLngLat(longitude, latitude))
                .withIconImage(bitmap)
                .withIconRotate(direction.toDouble())

            // Add the point annotation to the map
            pointAnnotationManager.create(pointAnnotationOptions)
        } else {
            null
        }
    }

    /**
     * Everything in the callback is deferred until the standard style loads; the parameters are
     * captured and used then.
     */
    private fun loadMapStyle(depLongitude: Double, depLatitude: Double, flightLongitude: Double, flightLatitude: Double, arrivalLongitude: Double,
                             arrivalLatitude: Double, flightDirection: Float) {

        // Runs once the style has loaded, so markers, line and camera move are only added to a map
        // that has a style.
        mapView?.mapboxMap?.loadStyleUri("mapbox://styles/mapbox/standard") {

            // flightLatitude gets the ±90 range and flightLongitude
            // gets ±180. A NaN fails both checks and takes the fallback.
            val isValidFlightCoordinates =
                flightLatitude in -90.0..90.0 && flightLongitude in -180.0..180.0

            // Example: flight latitude 95.0 is out of range, so with departure (lng 10, lat 20)
            // and arrival (lng 30, lat 40) the camera centres on (20, 30). The plain average means
            // lng 170 and -170 give 0.
            val cameraCenter = if (isValidFlightCoordinates) {
                Point.fromLngLat(flightLongitude, flightLatitude)
            } else {
                // fallback: mid-way between departure and arrival
                Point.fromLngLat(
                    (depLongitude + arrivalLongitude) / 2,
                    (depLatitude + arrivalLatitude) / 2,
                )
            }

            if (!isValidFlightCoordinates) {
                Log.e("FlightLatLng", "Invalid flight coordinates: lat=$flightLatitude, lng=$flightLongitude")
            }

            // Flies over 2000 ms to zoom 7 with the map bearing set to the flight heading and no
            // tilt.
            mapView?.mapboxMap?.flyTo(
                CameraOptions.Builder()
                    .center(cameraCenter)
                    .zoom(7.0)
                    .bearing(flightDirection.toDouble())
                    .pitch(0.0)
                    .build(),
                MapAnimationOptions.Builder()
                    .duration(2000)
                    .build(),
            )

            // Remove existing markers to prevent duplicates
            pointAnnotationManager.deleteAll()

            // The first argument is the longitude.
            addAirportMarker(depLongitude, depLatitude, R.drawable.icon_departure_marker)
            addAirportMarker(arrivalLongitude, arrivalLatitude, R.drawable.icon_arrival_marker_new)

            // Uses the raw flight coordinates even when isValidFlightCoordinates is false, so only
            // the camera centre takes the fallback.
            addFlightMarker(flightLongitude, flightLatitude, R.drawable.icon_marker_new_up, flightDirection)

            // drawPolyline clears the line manager itself, just as the point manager was cleared
            // above.
            drawPolyline(depLongitude, depLatitude, flightLongitude, flightLatitude,
                arrivalLongitude, arrivalLatitude)
        }
    }

    internal fun drawPolyline(
        departureLongitude: Double,
        departureLatitude: Double,
        flightLongitude: Double,
        flightLatitude: Double,
        arrivalLongitude: Double,
        arrivalLatitude: Double
    ) {
        // The line passes through the aircraft position, so it is drawn as two straight segments,
        // departure to aircraft and aircraft to arrival, not one direct route.
        val points = listOf(
            Point.fromLngLat(departureLongitude, departureLatitude),  // Departure point
            Point.fromLngLat(flightLongitude, flightLatitude),        // Current flight position
            Point.fromLngLat(arrivalLongitude, arrivalLatitude)       // Arrival point
        )

        // Hex colour string, width 4.0 and half opacity, so the basemap shows through the line.
        val polylineAnnotationOptions = PolylineAnnotationOptions()
            .withPoints(points)
            .withLineColor("#3179FF")  // color
            .withLineWidth(4.0)  //  width
            .withLineOpacity(0.5)

        // Remove existing polylines to prevent duplicates
        polylineAnnotationManager.deleteAll()

        // Add new polyline
        polylineAnnotationManager.create(polylineAnnotationOptions)
    }
}
