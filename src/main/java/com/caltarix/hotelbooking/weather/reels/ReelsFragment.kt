/*
 * Shows the top-level reels screen: a vertical list whose adapter gets MainActivity.videosList and
 * this fragment as its ItemCallback. When a category is picked, it logs an analytics event for
 * that category and puts the chosen videos in ConstantTracker. It then passes the category key as
 * "selectedCategory" to the category reels destination through the ad step. The toolbar button and
 * system back share one callback that sends the home destination to the same ad step. Context,
 * binding and NavController are lateinit fields set in onAttach, onCreateView and onViewCreated,
 * so the callbacks depend on those having run.
 */
package com.caltarix.hotelbooking.weather.reels

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentReelsBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel
import unnamed.OuterAdapterStreet

class ReelsFragment : Fragment(), ItemCallback {
    private lateinit var binding: FragmentReelsBinding
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    private lateinit var mainAdapter: OuterAdapterStreet

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentReelsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()

        ShowAds.logAnalyticsForClicks("ReelsFragment",mContext)

        // Handle back button presses
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Unlike the category screen, this button logs no event of its own; the dispatcher calls
        // onBackPressedCallback, which does the logging.
        binding.btnDrawer.setOnClickListener(View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        setRecyclerViewVideo(MainActivity.videosList)

    }

    // Handle back button press OnBackPressedCallback
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("ReelsFragmentOnBackPressed",mContext)
            showNextToAds(R.id.homeFragment, Bundle())
        }
    }


    private fun setRecyclerViewVideo(filteredList: ArrayList<TrendingVideoModel>) {

        // The adapter receives the list passed in from MainActivity and this fragment as its
        // ItemCallback.
        mainAdapter = OuterAdapterStreet(mContext,filteredList, this)
        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rVCategoryVideo.setHasFixedSize(true)
        binding.rVCategoryVideo.layoutManager = mLayoutManager
        binding.rVCategoryVideo.adapter = mainAdapter
    }

    override fun onItemClick(category: String, videoList: List<TrendingVideoModel>) {

        // Only the eight listed keys log an event; any other key logs nothing but still navigates.
        // For example, "flight_take_off" logs flightTakeOffToCategoryReels.
        when(category){
            "plane_parking_videos"->{
                ShowAds.logAnalyticsForClicks("planeParkingToCategoryReels",mContext)
            }
            "flight_landing"->{
                ShowAds.logAnalyticsForClicks("flightLandingToCategoryReels",mContext)
            }
            "flight_crashes"->{
                ShowAds.logAnalyticsForClicks("flightCrashesToCategoryReels",mContext)
            }
            "fighter_jet_videos"->{
                ShowAds.logAnalyticsForClicks("fighterJetToCategoryReels",mContext)
            }
            "flight_take_off"->{
                ShowAds.logAnalyticsForClicks("flightTakeOffToCategoryReels",mContext)
            }
            "private_jets"->{
                ShowAds.logAnalyticsForClicks("privateJetsToCategoryReels",mContext)
            }
            "dangerous_landing"->{
                ShowAds.logAnalyticsForClicks("dangerousLandingToCategoryReels",mContext)
            }
            "cockpit_views"->{
                ShowAds.logAnalyticsForClicks("cockpitViewToCategoryReels",mContext)
            }
        }


        // Stored before navigating because CategoryReelsFragment copies this list in its field
        // initializer when it is created.
        ConstantTracker.categoryVideoList = videoList
        ConstantTracker.videoCategory = "Category"
        val bundle = Bundle()
        // CategoryReelsFragment reads this same key to build its heading.
        bundle.putString("selectedCategory", category)
        showNextToAds(R.id.categoryReelsFragment,bundle)

    }
    /**
     * The Activity cast assumes the attached context is an Activity. This layout's ad view is
     * passed along with the destination id and bundle.
     */
    private fun showNextToAds(id: Int, bundle: Bundle) {

        ShowAds.showInterstitialAdFragmentTimerBundle(
            mContext as Activity,
            LoadAds.admobInterstitialAd,
            mNavController,
            id,
            bundle,
            binding.adView
        )
    }
}
