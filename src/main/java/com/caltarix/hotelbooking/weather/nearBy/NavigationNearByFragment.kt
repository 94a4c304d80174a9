/*
 * Shows turn-by-turn navigation on an osmdroid map from the origin and destination passed in the
 * arguments. navigation() asks OSRM for a route in a view-scoped coroutine, and route() draws the
 * road line plus one marker per step into the shared road field. Each GPS fix from the location
 * repository reaches onLocationChanged. That callback moves and rotates the map, shows the speed
 * and calls updateDistanceRoad. updateDistanceRoad moves the node index i forward near each step,
 * updates the turn text and icons, and fetches a new route from the current fix to endPoint to
 * show the remaining distance and time.
 */
package com.caltarix.hotelbooking.weather.nearBy

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentNavigationNearByBinding
import com.caltarix.hotelbooking.weather.helperTracker.OsmHelper
import com.caltarix.hotelbooking.weather.helperTracker.location.MyLocationListenerNew
import com.caltarix.hotelbooking.weather.helperTracker.location.RepositoryLocationGpsNavigation

import java.text.DecimalFormat

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay

private const val TAG = "TAG"

/**
 * The location callback and the routing coroutines both read and write the fields below, chiefly
 * road, i, endPoint and myLocationOverlay.
 */
class NavigationNearByFragment : Fragment() {
    /**
     * Becomes true on the main looper 3 seconds after onViewCreated runs.
     */
    private var startDelayElapsed: Boolean = false
    /**
     * Holds the current route-drawing coroutine so reDrawRoute can cancel a pending one first; the
     * remaining-distance requests started in updateDistanceRoad are not kept here.
     */
    var job: Job? = null
    /**
     * Created in navigation(); reDrawRoute dereferences it with !!, so navigation() must have run
     * first.
     */
    private var roadManager: OSRMRoadManager? = null
    /**
     * Both points are lateinit and set only in navigation(); reading endPoint earlier throws
     * UninitializedPropertyAccessException, and every reroute targets endPoint.
     */
    lateinit var startPoint: GeoPoint
    lateinit var endPoint: GeoPoint
    /**
     * Holds the last route length, bucketed by route(); see the worked numbers there.
     */
    private var result = 0.0

    internal lateinit var binding: FragmentNavigationNearByBinding
    private lateinit var mNavController: NavController
    /**
     * True between onStart and onStop; route() adds step markers only while it is true.
     */
    var isStarted = false
    /**
     * Last bearing taken from a moving fix; it is kept across slower fixes so the map orientation
     * holds when the user stops.
     */
    var mAzimuthAngleSpeed = 0.0f


    internal lateinit var mContext: Context


    /**
     * Drawable ids indexed by a node's maneuver type; every lookup passes ic_empty as the default
     * and treats that value as "no icon".
     */
    internal var directionIcons: TypedArray? = null
    /**
     * Route from the latest route() call; updateDistanceRoad indexes its nodes with i, while the
     * remaining-distance requests use their own local road2.
     */
    internal var road: Road? = null
    /**
     * Created in getLocationUser and stopped in onDestroyView.
     */
    private lateinit var repo: RepositoryLocationGpsNavigation

    /**
     * The origin and destination come from the arguments, defaulting to 0.0 when there are no
     * arguments or a key is absent; currentLat and currentLng are rewritten on every fix.
     */
    private var destLat = 0.0
    private var originLat = 0.0
    private var destLng = 0.0
    private var currentLat = 0.0
    private var originLng = 0.0
    private var currentLng = 0.0
    /**
     * Index of the route node the user is heading to; route() resets it to 0 and
     * updateDistanceRoad moves it forward.
     */
    private var i = 0
    /**
     * Grows on each qualifying fix by the distance in km from that fix to node i.
     */
    var travelledDistance = 0.0
    /**
     * 0 means not yet recorded, so a first distance of exactly 0 leaves it unset and the next fix
     * tries again.
     */
    private var firstDistance = 0.0f
    /**
     * Three-decimal format used for the leg log line and the check before the remaining-distance
     * request.
     */
    private val df = DecimalFormat("0.000")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the listeners, road managers and analytics calls that run after the view is
        // built.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Loaded before inflating so the map view in the layout starts with the stored osmdroid
        // settings.
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))
        binding = FragmentNavigationNearByBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        ShowAds.logAnalyticsForClicks("NavigationStart", mContext)
        directionIcons = resources.obtainTypedArray(R.array.direction_icons)
        // Bundle.getDouble also returns 0.0 for a missing key, so a route to 0,0 results when
        // arguments are incomplete.
        originLat = arguments?.getDouble("originLat") ?: 0.0
        originLng = arguments?.getDouble("originLng") ?: 0.0
        destLat = arguments?.getDouble("destLat") ?: 0.0
        destLng = arguments?.getDouble("destLng") ?: 0.0
        // Must exist before getLocationUser and navigation, because both dereference it with !!.
        myLocationOverlay = DirectedLocationOverlay(mContext)
        binding.osmMap.overlays.add(myLocationOverlay)
        // The listener is registered before the first route exists; a fix that arrives while road
        // is still null is absorbed by the NullPointerException catch in updateDistanceRoad.
        getLocationUser()
        navigation()
        // The coroutine only posts to the main looper, so the 3-second delay and the flag write
        // both happen on the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            // Sets startDelayElapsed to true on the main thread 3 seconds after the view is created.
            Handler(Looper.getMainLooper()).postDelayed({
                startDelayElapsed = true
            }, 3000)

        }
        clickListeners()
    }

    private fun clickListeners() {
        // The drawer and dismiss buttons both go through the back dispatcher, so they reach
        // onBackPressedCallback and its ad handling.
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("NavigationUpperBack", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Empty listeners make these panels clickable, so taps on them are consumed instead of
        // reaching the map beneath.
        binding.constraintFirstStep.setOnClickListener {

        }
        binding.constraitBottom.setOnClickListener {

        }

        binding.btnDismiss.setOnClickListener {
            ShowAds.logAnalyticsForClicks("NavigationCross", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnRedraw.setOnClickListener { reDrawRoute() }
        binding.btnCurrentpoint.setOnClickListener {
            // The catch covers the first moments before any fix, when location is null or the
            // overlay call fails.
            try {
                binding.osmMap.controller.setCenter(myLocationOverlay!!.location)
                binding.osmMap.controller.setZoom(20)
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Rebuilds the route from the current fix to endPoint and replaces every overlay, including
     * the old road line and step markers.
     */
    private fun reDrawRoute() {
        // Before the first fix there is no position to redraw the route from.
        if (myLocationOverlay?.location == null) return
        val waypoints = ArrayList<GeoPoint>()
        waypoints.add(GeoPoint(myLocationOverlay!!.location.latitude, myLocationOverlay!!.location.longitude))
        waypoints.add(endPoint)
        binding.osmMap.controller.animateTo(myLocationOverlay!!.location)
        binding.osmMap.overlays.clear()
        // The location overlay is added back right after clearing so the position arrow stays
        // visible.
        binding.osmMap.overlays.add(myLocationOverlay)
        // Cancelling the previous job stops an older route from being stored and drawn over the
        // new one.
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            route(roadManager!!, waypoints)
        }
    }

    //location
    protected var myLocationOverlay: DirectedLocationOverlay? = null
    private fun getLocationUser() {
        // The repository calls back onLocationChanged for each GPS fix.
        val locationListener = object : MyLocationListenerNew() {
            override fun onLocationChanged(location: Location) {


                currentLat = location.latitude
                currentLng = location.longitude

                val newLoc = GeoPoint(location)
                Log.e(TAG, "onLocationChange:newloc lat " + newLoc.latitude)
                binding.osmMap.controller.animateTo(newLoc)
                val preLoc = myLocationOverlay
                // Never null here, because onViewCreated creates the overlay before it registers
                // the listener.
                Log.e(TAG, "onLocationChange:preloc lat " + preLoc!!.location)
                preLoc.setLocation(newLoc)
                preLoc.setAccuracy(location.accuracy.toInt())


                // speed in km/h
                val speed = location.speed * 3.6
                binding.speed.text = speed.roundToLong().toString() + "\n km/h"
                // Bearing is applied only when moving, because a slow fix would otherwise reset
                // the heading.
                if (speed >= 0.1) {
                    mAzimuthAngleSpeed = location.bearing


                    preLoc.setBearing(mAzimuthAngleSpeed)

                    binding.osmMap.controller.animateTo(newLoc)
                    // Rotating by the negative bearing keeps the direction of travel pointing up.
                    binding.osmMap.setMapOrientation(-mAzimuthAngleSpeed)
                    Log.e(TAG, "onLocationChange: bearing $mAzimuthAngleSpeed")
                    Log.e(TAG, "onLocationChange: " + location.bearing)
                }


                try {
                    // Per-fix progress work; any NullPointerException it throws stops only this
                    // update.
                    updateDistanceRoad()
                } catch (ex: NullPointerException) {

                }
            }


        }

        // The repository delivers fixes to locationListener. It is stopped in onDestroyView.
        repo = RepositoryLocationGpsNavigation(mContext, locationListener)
    }

    /**
     * Sets up the map and starts the first route from the origin arguments, not from the current
     * fix.
     */
    private fun navigation() {
        try {
            Log.d(TAG, "navigation: ")
            binding.osmMap.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            // The map tiles come from osmdroid's default source; routes come from OSRM under this
            // user-agent string.
            roadManager = OSRMRoadManager(mContext, "MY_USER_AGENT")
            binding.osmMap.setBuiltInZoomControls(false)
            binding.osmMap.setMultiTouchControls(true)
            val mapController = binding.osmMap.controller
            mapController.setZoom(19)
            startPoint = GeoPoint(originLat, originLng)
            mapController.animateTo(startPoint)

            val waypoints = ArrayList<GeoPoint>()
            waypoints.add(startPoint)
            endPoint = GeoPoint(destLat, destLng)
            waypoints.add(endPoint)

            mapController.animateTo(startPoint)
            binding.osmMap.setMultiTouchControls(true)
            mapController.setZoom(19)
            // Tied to the view, so a route still loading when the screen is left is not drawn; kept
            // in job so a redraw cancels it too.
            job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                route(roadManager!!, waypoints)
            }
            // Turns on the position arrow that onLocationChanged moves.
            myLocationOverlay!!.isEnabled = true
        } catch (e: NullPointerException) {

        }

    }

    /**
     * Fetches a road for the waypoints, draws it and stores it in road. Step markers are then
     * built on the main thread one node at a time.
     */
    private suspend fun route(roadManager: RoadManager, waypoints: ArrayList<GeoPoint>) {
        try {

            // A new road's nodes start again at 0, so the progress index must restart with them.
            i = 0
            // Runs in the caller's job, so cancelling a redraw stops this route from being drawn.
            withContext(Dispatchers.IO) {
                // ensureActive runs inside also, before the assignment, so a cancelled job throws
                // before storing its road.
                road = roadManager.getRoad(waypoints).also { ensureActive() }
                val roadOverlay = RoadManager.buildRoadOverlay(road)
                roadOverlay.width = 15f
                roadOverlay.color = resources.getColor(R.color.track_now_color)
                binding.osmMap.overlays.add(roadOverlay)


                // Worked numbers for result: 250.0 stays 250.0; 12.34 → 123.4 → 123 → 12.3; 0.25 →
                // 250.0 (×1000).
                if (road!!.mLength >= 100) {
                    result = road!!.mLength
                } else {
                    if (road!!.mLength >= 1) {
                        val tenths = (road!!.mLength * 10).roundToInt()
                        result = tenths / 10.0
                    } else {
                        result = road!!.mLength * 1000

                    }
                }
                val nodeSize = road!!.mNodes.size
                // This loop's i is local and shadows the field, so the step titles do not move the
                // progress index.
                for (i in 0 until nodeSize) {
                    val node = road!!.mNodes[i]
                    withContext(Dispatchers.Main) {

                        // Nodes handled while the fragment is stopped get no marker, and they are
                        // not retried later.
                        if (isStarted) {
                            val nodeMarker = Marker(binding.osmMap)
                            nodeMarker.position = node.mLocation
                            nodeMarker.title = "Step $i "
                            nodeMarker.snippet = node.mInstructions
                            Log.e(TAG, "route:instr " + road!!.mNodes[i].mInstructions)
                            nodeMarker.subDescription =
                                Road.getLengthDurationText(
                                    mContext,
                                    node.mLength,
                                    node.mDuration
                                )
                            // Maps the node's maneuver type to a drawable id, or ic_empty when
                            // none is found.
                            val icon = directionIcons!!.getResourceId(
                                node.mManeuverType,
                                R.drawable.ic_empty
                            )
                            if (icon != R.drawable.ic_empty) {
                                nodeMarker.image =
                                    ResourcesCompat.getDrawable(resources, icon, null)
                            }
                            Log.e(TAG, "route:discription " + nodeMarker.subDescription)
                            val bitmap = BitmapFactory.decodeResource(resources, icon)
                            // The default marker icon is cleared, then replaced by the scaled
                            // bitmap of the same icon.
                            nodeMarker.icon = null
                            setMarkerIconAsPhoto(nodeMarker, bitmap)
                            binding.osmMap.overlays.add(nodeMarker)
                        }
                    }
                }
            }


            // Redraws the map once, after every overlay has been added.
            binding.osmMap.invalidate()
        } catch (e: NullPointerException) {

        }

    }

    /**
     * Scales the bitmap to 60×60 and draws it at offset 2,2 on a 64×64 transparent canvas, leaving
     * a 2-px clear margin on each side. When the scaled bitmap has no config, ARGB_8888 is used.
     */
    fun setMarkerIconAsPhoto(marker: Marker, thumbnail: Bitmap) {


        val resizedBitmap = Bitmap.createScaledBitmap(thumbnail, 60, 60, true)

        val newWidth = resizedBitmap.width + 4
        val newHeight = resizedBitmap.height + 4

        val output = Bitmap.createBitmap(
            newWidth,
            newHeight,
            resizedBitmap.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)


        canvas.drawColor(Color.TRANSPARENT)

        canvas.drawBitmap(resizedBitmap, 2f, 2f, null)

        marker.icon = BitmapDrawable(resources, output)
    }

    /**
     * Runs on each fix and tracks progress along road. It measures the distance to node i,
     * refreshes the remaining distance and time from a new route, and advances i near a node.
     */
    private fun updateDistanceRoad() {
        try {
            if (myLocationOverlay?.location != null) {
                // When road is null, the !! throws and the catch at the end ends the update, so
                // nothing happens until a route exists.
                if (road?.mNodes?.size!! > 0) {
                    val latitude = myLocationOverlay?.location?.latitude
                    val longitude = myLocationOverlay?.location?.longitude

                    if (road?.mNodes?.get(i)?.mLocation != null) {
                        Log.e(TAG, "onReceive: start5")
                        // getDistance returns kilometres, and 0 when the fix's latitude or
                        // longitude is exactly 0.
                        val distance = getDistance(
                            latitude?.let {
                                longitude?.let { it1 ->
                                    GeoPoint(
                                        it,
                                        it1
                                    )
                                }
                            }!!,
                            GeoPoint(
                                road?.mNodes?.get(i)!!.mLocation.latitude,
                                road?.mNodes?.get(i)!!.mLocation.longitude
                            )
                        )
                        travelledDistance += distance
                        if (df.format(distance) != null) {
                            // Each qualifying fix launches its own request in a standalone scope.
                            // That scope is not tied to the view lifecycle or to job.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val road2: Road
                                    val roadManager2 = OSRMRoadManager(mContext, "MY_USER_AGENT")
                                    val waypoints2 = ArrayList<GeoPoint>()
                                    waypoints2.add(myLocationOverlay!!.location)
                                    waypoints2.add(endPoint)
                                    road2 = roadManager2.getRoad(waypoints2)

                                    val time2 = road2.mDuration
                                    val remainingLength = road2.mLength
                                    Log.d(TAG, "upadateDistanceRoad time: $time2")
                                    // One decimal at most: 12.34 becomes "12.3" and 5.0 becomes
                                    // "5".
                                    val remainingDist = DecimalFormat("#.#").format(remainingLength)
                                    withContext(Dispatchers.Main) {
                                        binding.progressbar.visibility = View.VISIBLE
                                        binding.remains.text = "$remainingDist km"
                                        // Duration seconds are truncated to Int before formatting.
                                        binding.remainstime.text = calculateTime(time2.toInt())
                                        binding.progressbar.visibility = View.GONE
                                        binding.osmMap.controller.animateTo(myLocationOverlay!!.location)
                                    }
                                } catch (e: NullPointerException) {

                                }
                            }



                            // Records the first distance to node i; later fixes compare against
                            // it.
                            if (firstDistance == 0.0f) {
                                firstDistance = distance.toFloat()
                            } else {
                                val roadLeg =
                                    myLocationOverlay!!.location.distanceToAsDouble(road!!.mNodes[i].mLocation)
                                if ((firstDistance + 5) <= roadLeg && roadLeg <= (firstDistance - 10)) {
                                    //Right for direction
                                    Log.e(TAG + ":", "onReceive: Fine")
                                } else {
                                    Log.e(TAG + ":", "onReceive: Wrong direction")
                                }
                            }
                            // For set Next draw instructions
                            if (i + 1 < road!!.mNodes.size && myLocationOverlay!!.location.distanceToAsDouble(road!!.mNodes[i].mLocation) <= 50) {
                                // Example: with 7 nodes, i = 3 and the user 40 m from node 3, i
                                // becomes 4. The main text then shows node 4's instruction and the
                                // secondary text shows node 5's.
                                i += 1
                                Log.e("LegNumber:", "onReceive: $i,${df.format(distance)}")
                                val iconCurrent = directionIcons!!.getResourceId(
                                    road!!.mNodes[i].mManeuverType,
                                    R.drawable.ic_empty
                                )
                                val iconNext = directionIcons!!.getResourceId(
                                    road!!.mNodes.getOrNull(i + 1)?.mManeuverType ?: 0,
                                    R.drawable.ic_empty
                                )

                                binding.turnTxt1.text = road?.mNodes?.getOrNull(i + 1)?.mInstructions
                                binding.nextstepmeter.text =
                                    Road.getLengthDurationText(
                                        mContext,
                                        road!!.mNodes[i].mLength,
                                        road!!.mNodes[i].mDuration
                                    )
                                // requireActivity throws when the fragment is not added, so the
                                // icon loads are skipped once it is detached or the activity is
                                // finishing or destroyed.
                                if (isAdded) {
                                    if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                                        // A missing icon falls back to ic_continue for both the
                                        // next-step and current-step images.
                                        if (iconNext != R.drawable.ic_empty) {
                                            Glide.with(mContext)
                                                .load(
                                                    ResourcesCompat.getDrawable(
                                                        resources,
                                                        iconNext,
                                                        null
                                                    )
                                                )
                                                .into(binding.turnImg1)
                                        } else {
                                            Glide.with(mContext)
                                                .load(
                                                    ResourcesCompat.getDrawable(
                                                        resources,
                                                        R.drawable.ic_continue,
                                                        null
                                                    )
                                                )
                                                .into(binding.turnImg1)
                                        }

                                        binding.turntxt.text = road?.mNodes?.get(i)?.mInstructions
                                        if (iconCurrent != R.drawable.ic_empty) {
                                            Glide.with(mContext)
                                                .load(
                                                    ResourcesCompat.getDrawable(
                                                        resources,
                                                        iconCurrent,
                                                        null
                                                    )
                                                )
                                                .into(binding.turnimg)
                                        } else {
                                            Glide.with(mContext)
                                                .load(
                                                    ResourcesCompat.getDrawable(
                                                        resources,
                                                        R.drawable.ic_continue,
                                                        null
                                                    )
                                                )
                                                .into(binding.turnimg)
                                        }
                                    }
                                }
                            } else if (i + 1 < road!!.mNodes.size) {
                                val roadDis = OsmHelper.computeDistanceBetween(
                                    GeoPoint(
                                        road!!.mNodes[i].mLocation.latitude,
                                        road!!.mNodes[i].mLocation.longitude
                                    ), GeoPoint(
                                        road!!.mNodes[i + 1].mLocation.latitude,
                                        road!!.mNodes[i + 1].mLocation.longitude
                                    )
                                )
                                val userDis = OsmHelper.computeDistanceBetween(
                                    GeoPoint(
                                        myLocationOverlay!!.location.latitude,
                                        myLocationOverlay!!.location.longitude
                                    ), GeoPoint(
                                        road!!.mNodes[i].mLocation.latitude,
                                        road!!.mNodes[i].mLocation.longitude
                                    )
                                )
                            }

                        }
                    }
                }
            }
        } catch (e: NullPointerException) {

        }

    }


    /**
     * Splits seconds into days, hours and minutes and drops the leftover seconds. Examples: 90061
     * → "1 d 1 hrs 1 minutes", 3720 → "1 hrs 2 minutes", 300 → "5 minutes", 59 → "0 minutes".
     */
    internal fun calculateTime(seconds: Int): String {
        var seconds = seconds
        val day = seconds / (24 * 60 * 60)
        seconds = seconds % (24 * 60 * 60)
        val hours = seconds / 3600
        seconds %= 3600
        val minutes = seconds / 60
        seconds %= 60
        var time = ""
        if (day == 0) {
            Log.d(TAG, "convertSecondDay:-----546------------- $minutes")
            time = "$hours hrs $minutes minutes"
            if (hours == 0) {
                Log.d(TAG, "convertSecondDay:-----549------------- $minutes")
                time = "$minutes minutes"
            }
        } else {
            Log.d(TAG, "convertSecondDay:-----554------------- $minutes")
            time = "$day d $hours hrs $minutes minutes"
        }
        return time
    }


    /**
     * Returns kilometres. The result is 0 when lStart's latitude or longitude is exactly 0; lLast
     * is not checked.
     */
    private fun getDistance(lStart: GeoPoint, lLast: GeoPoint): Double {
        var distMeters = 0.0
        if (lStart.latitude != 0.0 && lStart.longitude != 0.0) {
            val start = GeoPoint(lStart.latitude, lStart.longitude)
            val end = GeoPoint(lLast.latitude, lLast.longitude)
            distMeters = OsmHelper.computeDistanceBetween(start, end)
        }
        return distMeters / 1000
    }

    /**
     * Enabled from creation, so every back press, including those from the drawer and dismiss
     * buttons, goes through ShowAds with the nav controller and ad view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("NavigationOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Lets route() add step markers while the fragment is visible.
        isStarted = true
    }

    override fun onStop() {
        isStarted = false
        super.onStop()
    }

    override fun onDestroyView() {
        // Stops the fixes so onLocationChanged no longer touches the binding of a destroyed view;
        // the catch covers a repo that was never set.
        try {
            repo.stopLocation()
        } catch (e: Exception) {
        }
        super.onDestroyView()

    }

    override fun onPause() {
        // osmdroid's map view expects the host's pause and resume to be forwarded to it.
        binding.osmMap.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.osmMap.onResume()
    }


}
