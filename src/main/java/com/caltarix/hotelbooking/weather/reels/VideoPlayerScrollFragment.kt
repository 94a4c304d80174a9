/*
 * Shows a swipeable pager of trending videos, taken from MainActivity.videosList when
 * ConstantTracker.videoCategory is "all" and otherwise from the category list copied when the
 * fragment is built. onViewCreated registers back handling, preloads the reels interstitial when
 * allowed, sets the heading and builds the pager. On each page change the neighbouring players are
 * paused, swipes are counted for interstitials and the selected player is started. Lifecycle hooks
 * pause and resume the current player and release all players with the view, and every outward
 * navigation goes through showNextToAds so an interstitial can precede it.
 */
package com.caltarix.hotelbooking.weather.reels

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentVideoPlayerScrollBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel
import com.realpacific.clickshrinkeffect.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VideoPagerAdapter

@AndroidEntryPoint
class VideoPlayerScrollFragment : Hilt_VideoPlayerScrollFragment() {

    private lateinit var binding: FragmentVideoPlayerScrollBinding

    var viewPager: ViewPager2? = null
    private var videoUrlToDownload: String? = null
    private lateinit var mNavController: NavController
    private lateinit var mContext: Context

    var videoAdapter: VideoPagerAdapter? = null
    var categoryName: String = ""

    var scrollCount = 0
    /**
     * Index of the selected page, kept so onResume and onPause address the same player and reused
     * as the starting page when the pager is set up.
     */
    var posCurrent = 0
    /**
     * Cleared on the first drag and never set back, so the swipe hint overlay is shown again on
     * pager setup only while no drag has happened.
     */
    private var isLottieShown = true // To track if Lottie is still shown

    val fragmentName: String = "TrendingCategoryScroll"

    /**
     * toMutableList builds a new list, so shuffling it leaves ConstantTracker's list in its order;
     * a null source gives an empty list.
     */
    val categoryVideoList: MutableList<TrendingVideoModel> =
        (ConstantTracker.categoryVideoList ?: listOf()).toMutableList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoPlayerScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = findNavController()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; it is
        // created enabled and so takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        if (ConstantTracker.canShowInterstitialCategoryAd) {
            LoadAds.preLoadAdsReels(mContext)
        }
        ShowAds.logAnalyticsForClicks("VideoPlayerScrollStart", mContext)

        viewPager = binding.viewPager

        categoryName = arguments?.getString("selectedCategory").toString()
        // Each underscore-separated word gets its first letter upper-cased, e.g. "beach_resort"
        // becomes "Beach Resort".
        val heading =
            categoryName.split("_").joinToString(" ") { s ->
                s.capitalize()
            }

        Log.d("Name", "onCreate:categoryVideoList ${categoryVideoList.size} ")
        binding.tVHeading.text = heading



        setupPager()
        applyShrinkEffect()
        clickListeners()

    }

    private fun setupPager() {

        // The "all" branch uses MainActivity's list itself, so the shuffle below reorders that
        // shared list in place.
        val videosList = if(ConstantTracker.videoCategory=="all"){
            Log.d("List", "if videosList:${MainActivity.videosList.size} ")

            MainActivity.videosList
        }else {
            Log.d("List", "else categoryVideoList:${categoryVideoList.size} ")
            categoryVideoList
        }

        // Pass the list to the ViewPager adapter
        if (videosList.size > 0) {

            videosList.shuffle()

            videoAdapter =
                VideoPagerAdapter(
                    mContext,
                    videosList,
                    fragmentName ,
                    callBack = {
                        ShowAds.logAnalyticsForClicks("MoreCategoryToReelsActivity", mContext)
                        showNextToAds(R.id.reelsFragment , Bundle())
                    },
                    downloadCallback = {videoUrl->
                        videoUrlToDownload = videoUrl
                    },
                )
            viewPager?.adapter = videoAdapter
            // Jumps without animation, so no intermediate pages are scrolled through.
            viewPager?.setCurrentItem(posCurrent, false)

            if (isLottieShown) {
                binding.clSwipe.visibility = View.VISIBLE  // Ensure Lottie is visible initially
            }

            // Detect page change
            viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    posCurrent = position
                    Log.d("Scroll", "posCurrent: $posCurrent ")
                    // Pause the neighbouring players; the selected one is played below
                    if (posCurrent > 0) {
                        videoAdapter?.pausePlayerAt(posCurrent - 1)
                    }
                    if (posCurrent < videosList.size - 1) {
                        videoAdapter?.pausePlayerAt(posCurrent + 1)
                    }

                    // Counts page selections, not distinct pages, so returning to a page counts
                    // again.
                    scrollCount++

                    Log.d("Scroll", "scrollCount: $scrollCount")

                    if (ConstantTracker.canShowInterstitialCategoryAd) {
                        // Fires on the 5th, 10th, 15th selection and so on; the selected player is
                        // paused before the interstitial is requested.
                        if (scrollCount % 5 == 0) {
                            videoAdapter?.pausePlayerAt(position)
                            ShowAds.showReelsInterstitialAd(
                                mContext as Activity,
                                LoadAds.admobInterstitialReels,
                                binding.adView
                            )
                        }
                    }
                    videoAdapter?.playPlayerAt(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // Idle always hides the hint; a drag hides it and clears isLottieShown, while
                    // settling leaves it unchanged.
                    if ( state ==  ViewPager2.SCROLL_STATE_IDLE){
                        binding.clSwipe.visibility = View.GONE
                    }else if ( state == ViewPager2.SCROLL_STATE_DRAGGING && isLottieShown) {
                        binding.clSwipe.visibility = View.GONE
                        isLottieShown = false
                    }
                }
            })

        }


    }
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks(
                "VideoPlayerScrollFragmentOnBackPressed",
                mContext
            )
            // "all" returns to the home screen; a single category returns to its list, passing
            // categoryName back as selectedCategory.
            if(ConstantTracker.videoCategory=="all"){
                val bundle = Bundle()
                showNextToAds(R.id.homeFragment, bundle)
            }else{
                val bundle = Bundle()
                bundle.putString("selectedCategory", categoryName)
                showNextToAds(R.id.categoryReelsFragment, bundle)
            }

        }

    }

    private fun applyShrinkEffect() {
        binding.btnDrawer.applyClickShrink()

    }

    private fun clickListeners() {

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("VideoPlayerScrollUpperBack", mContext)
            // Routes the header button through the dispatcher so it takes the same path as a
            // system back press, including the ad before navigating.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }



    override fun onResume() {
        super.onResume()
        videoAdapter?.playPlayerAt(posCurrent)
    }

    override fun onPause() {
        // Pausing before super keeps the current video from playing while the fragment is paused.
        videoAdapter?.pausePlayerAt(posCurrent)
        super.onPause()
    }

    override fun onDestroyView() {
        // Players are released before the binding's view goes away; the adapter is not cleared, so
        // a recreated view builds a new one in setupPager.
        videoAdapter?.releaseAllPlayers()
        binding.lottieView.cancelAnimation()
        super.onDestroyView()
    }

    private fun showNextToAds(
        navDestinationId: Int, bundle: Bundle) {
        // Casting mContext to Activity relies on the context from onAttach being the host
        // Activity; the ad helper gets the NavController and destination so it can navigate after
        // the ad.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            mContext as Activity,
            LoadAds.admobInterstitialAd,
            mNavController,
            navDestinationId, bundle,
            binding.adView
        )

    }


}
