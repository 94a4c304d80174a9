/*
 * Shows one category's videos as a shuffled vertical list under a heading built from the category
 * key. The video list is copied from ConstantTracker when the fragment is constructed, and the key
 * arrives in the "selectedCategory" argument, so a caller sets both before navigating here.
 * Tapping an item writes the tapped list back to ConstantTracker and hands the player destination
 * to the shared ad step. The toolbar button and system back both go through one back callback to
 * that same step.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentCategoryReelsBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.reels.adapter.CategoryAdapter
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel
import com.realpacific.clickshrinkeffect.applyClickShrink

class CategoryReelsFragment : Fragment() {

    lateinit var binding: FragmentCategoryReelsBinding
    lateinit var mContext: Context
    lateinit var mNavController: NavController

    /**
     * Copied when the fragment is constructed, so ConstantTracker must already hold the list when
     * the fragment is instantiated. Because it is a copy, shuffle reorders it without touching the
     * shared list.
     */
    val categoryVideoList: MutableList<TrendingVideoModel> =
        (ConstantTracker.categoryVideoList ?: emptyList()).toMutableList()
    var categoryName: String = ""
    lateinit var categoryAdapter: CategoryAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCategoryReelsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = findNavController()

        ShowAds.logAnalyticsForClicks("ReelsFragment",mContext)

        // Handle back button presses
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)


        // If the argument is absent, toString on null gives the text "null".
        categoryName = arguments?.getString("selectedCategory").toString()
        // Splitting on underscores and capitalizing each word turns "flight_landing" into "Flight
        // Landing".
        val formattedText = categoryName.split("_")
            .joinToString(" ") { it.capitalize() }


        Log.d("TAG", "onCreate:categoryVideoList ${categoryVideoList.size} ")
        binding.tVHeading.text = formattedText

        // With an empty list no adapter is attached and categoryAdapter stays uninitialized;
        // nothing else in this class reads it.
        if (categoryVideoList.size > 0) {
            // Randomize the list
            categoryVideoList.shuffle()

            setRecyclerViewVideo(categoryVideoList)
        }

        applyShrinkEffect()
        clickListeners()
    }


    private fun applyShrinkEffect(){
        binding.btnDrawer.applyClickShrink()
    }
    private fun clickListeners(){
        binding.btnDrawer.setOnClickListener(View.OnClickListener {
            ShowAds.logAnalyticsForClicks("CategoryReelsUpperBack",mContext)
            // Going through the dispatcher runs onBackPressedCallback, so a tap logs this event
            // and then the back event.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }
    // Handle back button press OnBackPressedCallback
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("ReelsFragmentOnBackPressed",mContext)
            showNextToAds(R.id.reelsFragment, Bundle())
        }
    }

    private fun showNextToAds(id: Int, bundle: Bundle) {

        // The cast requires the attached context to be an Activity; any other context throws
        // ClassCastException.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            mContext as Activity,
            LoadAds.admobInterstitialAd,
            mNavController,
            id,
            bundle,
            binding.adView
        )
    }

    private fun setRecyclerViewVideo(filteredList: List<TrendingVideoModel>) {
        // The lambda receives a video list and stores it for the player. It forwards categoryName
        // under the same argument key that this fragment reads.
        categoryAdapter = CategoryAdapter(mContext,ArrayList(filteredList)) { videoList ->
            ConstantTracker.categoryVideoList = videoList
            ConstantTracker.videoCategory = "Category"
            val bundle = Bundle()
            bundle.putString("selectedCategory", categoryName)
            showNextToAds(R.id.videoPlayerScrollFragment,bundle)
        }
        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rVCategory.setHasFixedSize(true)
        binding.rVCategory.layoutManager = mLayoutManager
        binding.rVCategory.adapter = categoryAdapter
    }


}
