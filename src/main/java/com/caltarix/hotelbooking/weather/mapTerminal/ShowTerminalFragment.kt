/*
 * Displays one terminal image, with the airport name as its heading, from the Link and CountryName
 * arguments set by the terminal list. onViewCreated reads those arguments, then loadTerminalImage
 * rewrites the link and has Coil fetch it into the photo view while a progress bar shows. Back
 * navigation mirrors the list screen: the drawer button dispatches a back press, and the
 * registered callback turns it into an analytics log and an interstitial-ad pop.
 */
package com.caltarix.hotelbooking.weather.mapTerminal

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentShowTerminalBinding
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class ShowTerminalFragment : Fragment() {

    private lateinit var binding: FragmentShowTerminalBinding
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowTerminalBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavController = findNavController()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        ShowAds.logAnalyticsForClicks("ShowTerminalStart", mContext)

        // Missing arguments become empty strings rather than null, so the heading is blank and
        // loadTerminalImage still runs.
        val linkUrl = arguments?.getString("Link") ?: ""
        val airportName = arguments?.getString("CountryName") ?: ""
        binding.tVHeading.text = airportName
        loadTerminalImage(linkUrl)

        clickListeners()
        applyShrinkEffect()
    }


    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("ShowTerminalOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(), LoadAds.admobInterstitialAd, mNavController, binding.adView
            )
        }
    }

    private fun loadTerminalImage(link: String) {
        // This requests the 250 variant by inserting _250 before the extension, so path/a.jpg
        // becomes path/a_250.jpg. Every .jpg occurrence is replaced, and links without .jpg pass
        // through unchanged.
        val linkArranged=link.replace(".jpg","_250.jpg")
        //Load Image
        val imageLoader = ImageLoader(mContext)
        val request = ImageRequest.Builder(mContext)
            .data(linkArranged)
            .crossfade(true)
            .placeholder(R.drawable.ic_launcher_background)
            .size(1000)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .target(object : Target {
                // Because a custom Target is used, the placeholder passed to onStart is never
                // drawn. Only the progress bar appears while loading.
                override fun onStart(placeholder: Drawable?) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onSuccess(result: Drawable) {
                    binding.photoView.setImageDrawable(result)
                    binding.progressBar.visibility = View.GONE
                }

                // On failure the photo view is left as it was, and only the progress bar is
                // hidden.
                override fun onError(error: Drawable?) {
                    binding.progressBar.visibility = View.GONE
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
    }

    private fun clickListeners() {
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ShowTerminalUpperBack", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
