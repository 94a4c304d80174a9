/*
 * Hosts the app's bottom-navigation screens and, on creation, wires edge-to-edge insets, ads,
 * analytics and the navigation graph before loading cached data. Background coroutines read JSON
 * strings from the app's SharedPreferences, parse them into model lists and swap the results into
 * companion-object lists on the main thread. A one-time random Mapbox key is chosen and stored in
 * the same preferences, then copied into ConstantTracker. Bottom-navigation taps log an analytics
 * event and navigate through showNextToAds, and a destination listener toggles the ad views and
 * the bottom bar and sometimes opens PremiumActivity. `sp` and `mNavController` are lateinit, so
 * onCreate must assign them before the readers and listeners that use them run.
 */
package com.caltarix.hotelbooking.weather

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.caltarix.hotelbooking.weather.ads.AppAdsPurchase
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlineJsonViewModel
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.databinding.ActivityMainBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.helperTracker.setStatusBarTextColor
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel
import com.caltarix.hotelbooking.weather.threeSixty.model.ThreeSixtyAirportModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.random.Random

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Enabled with an empty body, so any back press reaching the dispatcher is consumed here and
     * does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
    /**
     * True once showBannerLocator has been called; the destination listener clears it on the exit
     * screen so the banner is requested again on the next destination.
     */
    private var  bannerLoaded = false
    private val airportViewModel: AirportJsonViewModel by viewModels()
    private val airlinesViewModel: AirlineJsonViewModel by viewModels()
    /**
     * Counts home-screen arrivals toward ConstantTracker.showInAppAfterResume; reset to 0 only
     * when PremiumActivity is launched.
     */
    var inAppCounter = 0
    private var noInternetDialog: AlertDialog? = null
    private lateinit var sp: SharedPreferences
    private lateinit var binding: ActivityMainBinding
    private lateinit var mNavController: NavController
    /**
     * Process-wide lists filled by the readers below; each reader replaces a list's whole
     * contents, and a list stays as it was if its stored JSON is missing or empty.
     */
    companion object {
        var videosList = ArrayList<TrendingVideoModel>()
        var images360List = ArrayList<ThreeSixtyAirportModel>()
        var imagesTerminalList = ArrayList<TerminalAirportModel>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setStatusBarTextColor( activity =  this, isDark = true)
        setContentView(binding.root)
        // Pads the root view by the system-bar insets, since enableEdgeToEdge lets content draw
        // behind those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Sets no padding on the bottom bar and hands back a rebuilt copy of the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView) { view, insets ->
            WindowInsetsCompat.Builder(insets)
                .build()
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // The flag gates the preload so it runs only while requestInterstitial is 0, not on every
        // onCreate.
        if (ConstantTracker.requestInterstitial == 0) {
            ConstantTracker.requestInterstitial = 1
            LoadAds.preLoadInterstitialAd(this)
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
         mNavController = navHostFragment.navController
        val bottomNavigationView = binding.bottomNavigationView
        NavigationUI.setupWithNavController(bottomNavigationView, mNavController)
        ShowAds.logAnalyticsForClicks("MainActivityStart", this)
        // Must be assigned before readJsonShortsVideoFlights and setUpMapboxKey, which read it; an
        // earlier call would throw because the property is lateinit.
        sp = getSharedPreferences(packageName, MODE_PRIVATE)
        readJsonShortsVideoFlights()
        setUpMapboxKey()
        // Allows app-open ads only after a 2000 ms delay on the main looper; the posted task is
        // not cancelled if the activity finishes first.
        Handler(Looper.getMainLooper()).postDelayed({
            LoadAds.canShowAppOpen = true
        }, 2000L)

        notificationPermission()
        getJsonData()
        getAirlineJsonData()
        clickOnNavItem()
        readJson360Images()
        readTerminalImagesJson()
       // Runs after mNavController is assigned, because it adds a listener to it and loads the
       // first banner.
       setupNavListener()
        Log.d(TAG, "onCreate: MainActivity")
    }

    /**
     * Builds one list of all categories off the main thread, in the order of `keys`, skipping any
     * key with no stored value.
     */
    private fun readJsonShortsVideoFlights() {
        lifecycleScope.launch(Dispatchers.IO) {
            val keys = listOf(
                "flight_landing",
                "flight_take_off",
                "plane_parking_videos",
                "cockpit_views",
                "dangerous_landing",
                "fighter_jet_videos",
                "flight_crashes",
                "private_jets"
            )

            // Collected locally so the shared list is changed only once, on the main thread, and
            // readers never see it half-filled.
            val tempVideosList = ArrayList<TrendingVideoModel>()

            for (key in keys) {
                val jsonShortsVideoFlight = sp.getString(key, "")
                if (!jsonShortsVideoFlight.isNullOrEmpty()) {
                    val categoryList = parseShortVideo(jsonShortsVideoFlight)

                    // Set category explicitly here
                    categoryList.forEach { it.category = key }

                    tempVideosList.addAll(categoryList)
                }
            }

            // Update on main thread
            withContext(Dispatchers.Main) {
                videosList.clear()
                videosList.addAll(tempVideosList)
            }
        }
    }

    /**
     * Same pattern as the video reader, for a single preference key; an empty value leaves
     * images360List untouched.
     */
    private fun readJson360Images() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Read from SharedPreferences
            val json = sp.getString("threeSixty", "")

            // Guard clause: exit early if empty
            if (json.isNullOrEmpty()) return@launch

            // Parse JSON to list
            val newList = threeSixtyJsonStringToList(json)

            // Clear + Add to global shared list on Main thread
            withContext(Dispatchers.Main) {
                images360List.clear()
                images360List.addAll(newList)
            }
        }
    }

    /**
     * Same pattern again for the "terminal" key, filling imagesTerminalList.
     */
    private fun readTerminalImagesJson() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Read from SharedPreferences
            val json = sp.getString("terminal", "")

            // Guard clause: exit early if empty
            if (json.isNullOrEmpty()) return@launch

            // Parse JSON to list
            val newList = terminalJsonStringToList(json)

            // Clear + Add to global shared list on Main thread
            withContext(Dispatchers.Main) {
                imagesTerminalList.clear()
                imagesTerminalList.addAll(newList)
            }
        }
    }

    /**
     * A JSON string that fails to parse is caught and gives an empty list, because the JSONArray
     * constructor throws before any item is added.
     */
    private fun parseShortVideo(jsonString: String): ArrayList<TrendingVideoModel> {
        val finalList = ArrayList<TrendingVideoModel>()
        try {
            val jsonArray = JSONArray(jsonString)
            val size = jsonArray.length()
            for (i in 0 until size) {
                // Entries that are not JSON objects are skipped instead of ending the loop.
                val item = jsonArray.optJSONObject(i) ?: continue
                val media = TrendingVideoModel(
                    title = item.optString("name", "Unknown"),
                    category = "",
                    thumnail = item.optString("thumnail", ""),
                    videoUrl = item.optString("video", "")
                )
                finalList.add(media)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return finalList
    }

    /**
     * Missing coordinates become 0.0 and missing codes "N/A", so the item is still added instead
     * of dropped.
     */
    private fun threeSixtyJsonStringToList(jsonString: String): ArrayList<ThreeSixtyAirportModel> {
        val finalList = ArrayList<ThreeSixtyAirportModel>()
        try {
            val jsonArray = JSONArray(jsonString)
            val size = jsonArray.length()
            for (i in 0 until size) {
                val item = jsonArray.optJSONObject(i) ?: continue

                val media = ThreeSixtyAirportModel(
                    airport_name = item.optString("airport_name", "Unknown"),
                    country_name = item.optString("country_name", "Unknown"),
                    country_iso_code = item.optString("country_iso_code", "N/A"),
                    lat = item.optDouble("lat", 0.0),
                    lng = item.optDouble("lng", 0.0),
                    iata_code = item.optString("iata_code", "N/A"),
                    img_url = item.optString("img_url", "")
                )
                finalList.add(media)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return finalList
    }

    /**
     * Same field mapping as threeSixtyJsonStringToList, but builds TerminalAirportModel items.
     */
    private fun terminalJsonStringToList(jsonString: String): ArrayList<TerminalAirportModel> {
        val finalList = ArrayList<TerminalAirportModel>()
        try {
            val jsonArray = JSONArray(jsonString)
            val size = jsonArray.length()
            for (i in 0 until size) {
                val item = jsonArray.optJSONObject(i) ?: continue

                val media = TerminalAirportModel(
                    airport_name = item.optString("airport_name", "Unknown"),
                    country_name = item.optString("country_name", "Unknown"),
                    country_iso_code = item.optString("country_iso_code", "N/A"),
                    lat = item.optDouble("lat", 0.0),
                    lng = item.optDouble("lng", 0.0),
                    iata_code = item.optString("iata_code", "N/A"),
                    img_url = item.optString("img_url", "")
                )
                finalList.add(media)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return finalList
    }
    // On first run, pick a random Mapbox key and store it; later runs reuse the stored key
    private fun setUpMapboxKey() {
        // The flag defaults to true, so only the first run after install or data clear picks a
        // key.
        val canSetKey = sp.getBoolean("setFlightKeyMapbox", true)

        if (canSetKey) {
            // The flag is cleared before the key is written, so the pick is not repeated on later
            // launches.
            sp.edit().putBoolean("setFlightKeyMapbox", false).apply()
            fillList()
            // getKey needs fillList to run first; with ten entries, Random.nextInt(10) returning 3
            // picks the fourth string.
            sp.edit().putString("getNewMapBoxKey", getKey()).apply()
        }

        Log.d("MapKey", "canSetKeyMapbox:$canSetKey")

        // apply() updates the in-memory preferences at once, so this read sees the key just stored
        // even before it reaches disk.
        var mapBoxApiKey = sp.getString("getNewMapBoxKey", ConstantTracker.mapBoxPK)!!

        // On later runs the stored key overwrites ConstantTracker.mapBoxPK each time the activity
        // is created.
        ConstantTracker.mapBoxPK = mapBoxApiKey
        Log.d("MapKey", "mapBoxApiKey:${ConstantTracker.mapBoxPK}")
    }

    /**
     * Asks for notification permission only on Android 13 (TIRAMISU) and above, where
     * POST_NOTIFICATIONS is a runtime permission.
     */
    private fun notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * A property initializer, so it is set when the activity is constructed, before onCreate calls
     * notificationPermission.
     */
    private val PERMISSION_REQUEST_CODE = 101

    private fun getJsonData() {
        airportViewModel.loadAirports()

        // Observed with this activity as lifecycle owner, so logging stops when the activity is
        // destroyed.
        airportViewModel.airportData.observe(this) { list ->
            list.forEach {
                Log.d("Airport", "Name: ${it.nameAirport}, Country: ${it.nameCountry}")
            }
        }
    }

    private fun getAirlineJsonData() {
        airlinesViewModel.loadAirlines()

        airlinesViewModel.airlineData.observe(this) { list ->
            list.forEach {
                Log.d("AIRLINE", " AIRLINE Name: ${it.nameAirline}, Country: ${it.nameCountry}")
            }
        }

    }

    /**
     * Dismisses and forgets the dialog shown by onInternetLost; with no dialog shown, the safe
     * call does nothing.
     */
    override fun onInternetAvailable() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
    }

    /**
     * Keeps the dialog reference so onInternetAvailable can dismiss it later.
     */
    override fun onInternetLost() {
        noInternetDialog = MultipleUses.showNoInternetDialog(this) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }

    private val TAG = "MainActivity"

    private val listOfKeys = ArrayList<String>()
    /**
     * Called only on the first-run path of setUpMapboxKey, so the list is filled once per activity
     * instance.
     */
    private fun fillList() {
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_1")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_2")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_3")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_4")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_5")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_6")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_7")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_8")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_9")
        listOfKeys.add("pk.YOUR_MAPBOX_PUBLIC_TOKEN_10")
    }

    private fun getKey(): String {
        // Throws if the list is empty, so fillList must run first.
        val randomIndex = Random.nextInt(listOfKeys.size)
        return listOfKeys[randomIndex]
    }
    private fun clickOnNavItem() {
        // Returning true tells the bottom bar to show the tapped item as selected; unlisted item
        // ids return false.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            var isHandled = false
            when (item.itemId) {
                R.id.homeFragment -> {
                    ShowAds.logAnalyticsForClicks("ClickBottomHomeFragment", this)
                    showNextToAds(R.id.homeFragment, Bundle())
                    isHandled = true
                }

                 R.id.videoPlayerScrollFragment -> {
                    ShowAds.logAnalyticsForClicks("ClickBottomPlayerScrollFragment", this)
                     // The video screen gets the category "all" globally plus a "selectedCategory"
                     // argument in its bundle.
                     ConstantTracker.videoCategory = "all"
                     val bundle = Bundle().apply {
                         putString("selectedCategory","reels_scroll")
                     }
                    showNextToAds(R.id.videoPlayerScrollFragment,bundle)
                    isHandled = true
                }

                R.id.imagesFragment -> {
                    ShowAds.logAnalyticsForClicks("ClickBottomImagesFragment", this)
                    showNextToAds(R.id.imagesFragment,Bundle())
                    isHandled = true
                }

                R.id.nearByFragment -> {
                    ShowAds.logAnalyticsForClicks("ClickBottomNearByFragment", this)
                    showNextToAds(R.id.nearByFragment,Bundle())
                    isHandled = true
                }

            }
            isHandled
        }

    }
    /**
     * The first tap after ConstantTracker.showFirstClickAd is set navigates directly and clears
     * the flag; later taps pass the target and bundle to ShowAds, which gets the nav controller
     * for the navigation.
     */
    private fun showNextToAds(id:Int,bundle: Bundle) {
        val showFirstClickAd = ConstantTracker.showFirstClickAd
        if (!showFirstClickAd) {
            ShowAds.showInterstitialAdFragmentTimerBundle(
                this,
                LoadAds.admobInterstitialAd,
                mNavController,
                id,
                bundle,
                binding.adView
            )
        } else {
            ConstantTracker.showFirstClickAd = false
            mNavController.navigate(id, bundle)
        }
    }
    /**
     * Forces font scale 1.0 in this activity's context, so the system font-size setting does not
     * enlarge its layouts.
     */
    override fun attachBaseContext(base: Context) {
        val config = Configuration(base.resources.configuration)
        config.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    private fun setupNavListener() {
        showBannerLocator()
        // NavController calls a new listener right away for the current destination, so visibility
        // is set as soon as it is added.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.exitFragment) {
                binding.bannerAd.isVisible = false
                binding.smallAd.root.isVisible = false
                binding.bottomNavigationView.isVisible = false
                bannerLoaded = false
            } else {
                binding.bannerAd.isVisible = true
                binding.smallAd.root.isVisible = true
                binding.bottomNavigationView.isVisible = true
                // Banner reload happens only after leaving the exit screen, since bannerLoaded
                // stays true otherwise.
                if (!bannerLoaded) showBannerLocator()
            }


            if (ConstantTracker.canShowInAppScreen && destination.id == R.id.homeFragment) {

                val isPurchased = AppAdsPurchase(this)
                val requiredVisits = ConstantTracker.showInAppAfterResume
                // The counter is pre-incremented before the purchase check, so it keeps growing
                // while shouldShowAds() is false; with showInAppAfterResume = 3, the third home
                // visit opens PremiumActivity if ads should show, and later visits do so once they
                // should.
                val shouldNavigate = ++inAppCounter >= requiredVisits && isPurchased.shouldShowAds()
                Log.d(TAG, "home visits = $inAppCounter / $requiredVisits")
                if (shouldNavigate) {
                    inAppCounter = 0
                    startActivity(Intent(this, PremiumActivity::class.java))
                }
            }
        }
    }

    private fun showBannerLocator() {
        LoadAds.loadDynamicBannerAd(binding.smallAd.adContainer,binding.bannerAd, this) {
            val currentNavDestination = mNavController.currentDestination
            // The lambda reports whether the current destination is anything other than the exit
            // screen; a null destination counts as true.
            currentNavDestination?.id != R.id.exitFragment
        }
        // Set as soon as the request is made, whether or not the ad actually loads.
        bannerLoaded = true

    }
}
