/*
 * Shows a two-row nearby-places screen: a horizontal category menu above a horizontal paged
 * content list, both built from hardcoded data in setupData. The two lists are kept in step in
 * both directions: a category click smooth-scrolls the content list, and ContentScrollListener
 * reads the snapped content page back into categoryAdapter and the menu, so a page position and a
 * category index are treated as the same number. Tapping a content item runs a GPS check, then
 * shows an interstitial ad and navigates to the map destination. onViewCreated must call setupData
 * before both setup methods, because they read the lateinit categories and contentMap.
 */
package com.caltarix.hotelbooking.weather.nearBy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentNearByBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.GpsUtils
import com.caltarix.hotelbooking.weather.nearBy.adapter.CategoryNearAdapter
import com.caltarix.hotelbooking.weather.nearBy.adapter.ContentPagerAdapter
import com.caltarix.hotelbooking.weather.nearBy.models.ContentItem
import com.mapbox.common.MapboxOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearByFragment : Hilt_NearByFragment() {
    /**
     * Internal rather than private because ContentScrollListener reaches
     * binding.categoryRecyclerView through the fragment; it is reassigned on every onCreateView.
     */
    internal lateinit var binding: FragmentNearByBinding
    /**
     * Set in onAttach; the result-launcher callback, the back handler and both layout managers
     * read it, so none of them may run before attach.
     */
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    /**
     * Internal so ContentScrollListener can call updateSelected; it is created in
     * setupCategoryRecycler, which runs in the same onViewCreated call as the listener
     * registration and before any scroll event can reach it.
     */
    internal lateinit var categoryAdapter: CategoryNearAdapter
    private lateinit var contentPagerAdapter: ContentPagerAdapter

    /**
     * Holds the pending navigation for the current item tap; each tap replaces it, so only the
     * latest destination runs once GPS is on.
     */
    private var onGpsEnabled: (() -> Unit)? = null
    /**
     * Filled by setupData; reading this or contentMap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categories: List<String>
    private lateinit var contentMap: Map<String, List<ContentItem>>

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires before the fragment reaches STARTED.
     */
    private val gpsSettingsResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Null-safe call: if no tap has stored an action yet, an OK result does nothing.
                onGpsEnabled?.invoke()
            } else {
                // Any non-OK result, including the user cancelling the settings dialog, only shows
                // this toast; the stored action stays set and is not run.
                Toast.makeText(mContext, "GPS is still disabled!", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Mapbox token is set here, before inflation and before any navigation to the map
        // destination.
        MapboxOptions.accessToken = ConstantTracker.mapBoxPK
        binding = FragmentNearByBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()

        // Setup back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Logged on every view creation, so returning to this screen logs again.
        ShowAds.logAnalyticsForClicks("NearByFragment", mContext)
        // Setup menu button
        binding.btnDrawer.setOnClickListener {
            // Sends the tap through the dispatcher, so it reaches onBackPressedCallback and takes
            // the same ad-then-pop path as a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Setup data and adapters
        setupData()
        // Content is set up before the category menu; the content adapter and its scroll listener
        // only read categoryAdapter later, when a scroll settles.
        setupContentRecycler()
        setupCategoryRecycler()
    }

    /**
     * Setup hardcoded data for categories and content
     */
    private fun setupData() {
        // Categories
        categories = listOf(
            "Services", "Office", "Shopping", "Health", "Religious", "Education", "Other"
        )

        // Content items per category
        contentMap = mapOf(
            "Services" to listOf(
                ContentItem("ATM", R.drawable.icon_atm),
                ContentItem("Automotive Service", R.drawable.near_auto_service),
                ContentItem("Car Wash", R.drawable.near_car_wash),
                ContentItem("Home Services", R.drawable.near_home_service),
                ContentItem("Parking", R.drawable.near_parking),
                ContentItem("Painter", R.drawable.near_painter),
                ContentItem("Fuel Station", R.drawable.near_fuel_station),
                ContentItem("Bus Station", R.drawable.near_bus_station),
                ContentItem("Hotel", R.drawable.near_hotel),
                ContentItem("Airport", R.drawable.near_airport),
                ContentItem("Laundry", R.drawable.near_laundary)
            ),
            "Office" to listOf(
                ContentItem("Banks", R.drawable.near_bank),
                ContentItem("Government Office", R.drawable.near_gov_office),
                ContentItem("Police Station", R.drawable.near_policestation),
                ContentItem("Post Office", R.drawable.near_postoffice),
                ContentItem("Rail Station", R.drawable.near_rail_station),
                ContentItem("Embassy", R.drawable.near_embassy),
                ContentItem("Real Estate", R.drawable.near_real_state)
            ),
            "Shopping" to listOf(
                ContentItem("Department Store", R.drawable.near_department_store),
                ContentItem("Electronics Store", R.drawable.near_electronic_store),
                ContentItem("Hardware Store", R.drawable.near_hardware_store),
                ContentItem("Events", R.drawable.near_event),
                ContentItem("Flowers Store", R.drawable.near_flower_store),
                ContentItem("Shoe Store", R.drawable.near_shoes_store),
                ContentItem("Shopping Mall", R.drawable.near_shopping_mall),
                ContentItem("Clothing Store", R.drawable.near_cloth_store),
                ContentItem("Pet Supplies Store", R.drawable.near_pet_store),
                ContentItem("Boutique", R.drawable.near_botique)
            ),
            "Health" to listOf(
                ContentItem("Hospital", R.drawable.near_hospital),
                ContentItem("Doctor", R.drawable.near_doctor),
                ContentItem("Dentist", R.drawable.near_dental),
                ContentItem("Medical Center", R.drawable.near_medical_center),
                ContentItem("Gym", R.drawable.near_gym),
                ContentItem("Outdoor Gym", R.drawable.near_gym_outdoor),
                ContentItem("Physical Therapist", R.drawable.near_physical)
            ),
            "Religious" to listOf(
                ContentItem("Mosque", R.drawable.near_mosque),
                ContentItem("Temple", R.drawable.near_temple),
                ContentItem("Buddhist Temple", R.drawable.near_budith_temple),
                ContentItem("Hindu Temple", R.drawable.near_hindu_temple),
                ContentItem("Sikh Temple", R.drawable.near_sikh_temple),
                ContentItem("Church", R.drawable.near_church)
            ),
            "Education" to listOf(
                ContentItem("School", R.drawable.near_school),
                ContentItem("College/University", R.drawable.near_college)
            ),
            "Other" to listOf(
                ContentItem("Art Gallery", R.drawable.near_art_gallery),
                ContentItem("Bowling Alley", R.drawable.near_bowling),
                ContentItem("Music Venue", R.drawable.near_music),
                ContentItem("Court House", R.drawable.near_court_house),
                ContentItem("Museum", R.drawable.near_museum),
                ContentItem("Zoo", R.drawable.near_zoo),
                ContentItem("Movie Theater", R.drawable.near_movie_threater),
                ContentItem("Casino", R.drawable.near_casino),
                ContentItem("Stadium", R.drawable.near_stadium),
                ContentItem("Beach", R.drawable.near_beach),
                ContentItem("Bike Trail", R.drawable.near_bike),
                ContentItem("Swimming Pool", R.drawable.near_pool)
            )
        )
    }

    /**
     * Setup the main content RecyclerView with PagerSnapHelper
     * This creates the two-way sync effect with the category menu
     */
    private fun setupContentRecycler() {
        // Create content adapter
        contentPagerAdapter = ContentPagerAdapter(contentMap) { contentItem ->
            openDetailScreen(contentItem)
        }

        // Horizontal LinearLayoutManager plus PagerSnapHelper makes each fling settle on a single
        // page.
        binding.contentRecyclerView.apply {
            // Set the data adapter
            adapter = contentPagerAdapter
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Setup PagerSnapHelper for center-snapping behavior
            val pagerSnapHelper = PagerSnapHelper()
            // The same snap helper instance is handed to ContentScrollListener, which asks it for
            // the snapped view to find the page position.
            pagerSnapHelper.attachToRecyclerView(this)

            // Sync scroll listener: When user swipes the content list,
            // update the horizontal category menu to match
            addOnScrollListener(ContentScrollListener(pagerSnapHelper, this@NearByFragment))
        }
    }

    /**
     * Setup the horizontal category RecyclerView with click listener
     */
    private fun setupCategoryRecycler() {
        // Create category adapter
        categoryAdapter = CategoryNearAdapter(categories) { position ->
            // When user clicks on a category, scroll the content list to show that category
            binding.contentRecyclerView.smoothScrollToPosition(position)
        }

        // Category click callback scrolls the content list to the clicked index; once that scroll
        // goes idle, ContentScrollListener updates the selection and scrolls this menu to the same
        // index.
        binding.categoryRecyclerView.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Handle content item click - navigate to the map screen once GPS is enabled
     */
    private fun openDetailScreen(contentItem: ContentItem) {
        // The item title is used only in this log line; the navigation below ignores which item
        // was tapped.
        Log.d("ClickOnNear", "openDetailScreen: ${contentItem.title}" + "ToNearByMap")

        // Every content item leads to the same nearMapFragment destination.
        handleGpsNavigation(R.id.nearMapFragment)
    }

    /**
     * Modern back press handler using OnBackPressedCallback
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction and registered against viewLifecycleOwner, so it is removed
        // when the view is destroyed and re-added on the next onViewCreated.
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("NearByFragmentOnBackPressed", mContext)
            // Back navigation is delegated to ShowAds, which receives the nav controller and
            // binding.adView.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView
            )
        }
    }


    /**
     * Show an interstitial ad, then navigate to the given destination
     */
    private fun showNextToAds(actionId: Int) {

        // Passes an empty Bundle, so the destination receives no arguments from this screen.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            actionId,
            Bundle(),
            binding.adView
        )

    }

    /**
     * Stores the navigation first so that either path out of GpsUtils.checkGps, the launcher's OK
     * result or the trailing lambda, runs the same action.
     */
    private fun handleGpsNavigation(destinationId: Int) {
        // Store the navigation action to be executed if/when GPS is enabled
        onGpsEnabled = {
            showNextToAds(destinationId)
        }
        // The launcher is handed over so GpsUtils can start the settings request; its result then
        // returns to gpsSettingsResultLauncher above.
        GpsUtils.checkGps(
            requireActivity(),
            mContext,
            gpsSettingsResultLauncher
        ) {
            // Invokes the stored action directly rather than calling showNextToAds, so this path
            // and the launcher's OK path stay identical.
            onGpsEnabled?.invoke()
        }


    }
}
