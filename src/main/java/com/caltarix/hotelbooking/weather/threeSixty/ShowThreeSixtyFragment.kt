/*
 * Displays a spherical 360-degree panorama downloaded from the "Link" argument, with the
 * "CountryName" argument as the heading. onViewCreated builds a PLManager bound to contentView,
 * then downloads the image on the IO dispatcher and hands the decoded bitmap to a
 * PLSphericalPanorama on the main thread. Touches on the container are forwarded to the shared
 * plManager, whose lifecycle follows the fragment's resume, pause and view destruction. Back
 * presses, from the system or the header button, log analytics and then go through
 * ShowAds.simpleBackPressPopBackInterstitialAds with the NavController.
 */
package com.caltarix.hotelbooking.weather.threeSixty

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentShowThreeSixtyBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.panoramagl.PLImage
import com.panoramagl.PLManager
import com.panoramagl.PLSphericalPanorama
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowThreeSixtyFragment : Fragment() {

    lateinit var binding: FragmentShowThreeSixtyBinding
    private lateinit var mContext: Context
    /**
     * Nullable because it is created in initializePanorama and cleared in onDestroyView; every use
     * goes through a safe call, so calls made after it is cleared do nothing.
     */
    var plManager: PLManager? = null
    private lateinit var mNavController: NavController
    /**
     * Zoom passed to the camera when a downloaded panorama is set up.
     */
    var zoomFactor = 0.5f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowThreeSixtyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed; while enabled it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("ShowThreeSixtyStart", mContext)
        // Missing arguments become empty strings; an empty link is turned away in
        // loadPanoramaImage with a toast.
        val link = arguments?.getString("Link") ?: ""
        val airportName = arguments?.getString("CountryName") ?: ""
        binding.tVHeading.text = airportName



        initializePanorama(link)
        clickListeners()
        applyShrinkEffect()

        // Returning true consumes every touch so the panorama receives the whole gesture stream;
        // performClick on ACTION_UP keeps click handling available to accessibility services.
        binding.container.setOnTouchListener { v, event ->
            plManager?.onTouchEvent(event)

            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

    }

    private fun initializePanorama(link: String) {
        plManager = PLManager(mContext).apply {
            setContentView(binding.contentView)
            onCreate()

            // With the accelerometer and sensorial rotation off, the view moves only through touch
            // gestures and the animated look-at.
            setAccelerometerEnabled(false)
            setInertiaEnabled(true)
            setZoomEnabled(true)
            setScrollingEnabled(true)
            stopSensorialRotation()
        }

        // Fit initial view
        smoothLookAt(0.0f, 180.0f, 1.2f, 1500)

        // When offline, the spinner is hidden and no download is attempted.
        if (!ConstantTracker.isConnectedToNetwork(mContext)) {
            Toast.makeText(mContext, "Internet not connected", Toast.LENGTH_SHORT).show()
            binding.progressBarSV.visibility = View.GONE
        } else {
            loadPanoramaImage(link)
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("ShowThreeSixtyOnBackPressed", mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(), LoadAds.admobInterstitialAd, mNavController, binding.adView
            )
        }
    }

    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
    }

    private fun clickListeners() {
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("ShowThreeSixtyUpperBack", mContext)

                // Routing through the dispatcher makes the header button run the same
                // onBackPressedCallback logic as a system back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()

        }
    }

    private fun loadPanoramaImage(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = downloadImage(imageUrl)

                // Views and the panorama are touched only on the main thread, hence the switch
                // back after the download.
                withContext(Dispatchers.Main) {
                    if (bitmap != null) {
                        try {
                            val panorama = PLSphericalPanorama().apply {
                                camera.lookAtAndZoomFactor(pitch, yaw, this@ShowThreeSixtyFragment.zoomFactor, true)
                                setImage(PLImage(bitmap))

                                // Hide progress bar
                                binding.progressBarSV.visibility = View.GONE
                            }
                            plManager?.panorama = panorama
                        } catch (e: Exception) {
                            // Failures while building or assigning the panorama are only logged
                            // and not shown to the user.
                            Log.e("ThreeSixtyStreetView", "Error setting panorama image", e)
                        }
                    } else {
                        Log.e("ThreeSixtyStreetView", "Downloaded image is null!")
                        binding.progressBarSV.visibility = View.GONE
                        Toast.makeText(mContext, "Panorama could not be loaded", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "Invalid image URL", Toast.LENGTH_SHORT).show()
            binding.progressBarSV.visibility = View.GONE
        }
    }

    /**
     * Moves the camera from its current pitch, yaw and zoom to the targets by linear
     * interpolation, re-posting itself on the main looper about every 16 ms until the elapsed time
     * reaches duration. It returns at once when no panorama or camera is available.
     */
    private fun smoothLookAt(targetPitch: Float, targetYaw: Float, targetZoom: Float, duration: Long = 1000) {
        val panorama = plManager?.panorama ?: return
        val camera = panorama.camera ?: return

        val startPitch = camera.pitch
        val startYaw = camera.yaw
        val startZoom = camera.zoomFactor

        val startTime = System.currentTimeMillis()

        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val elapsedTime = System.currentTimeMillis() - startTime
                // Example: with duration 1500 and 750 ms elapsed, progress is 0.5, so a yaw moving
                // from 0 to 180 is set to 90; capping progress at 1 makes the last frame land
                // exactly on the target.
                val progress = minOf(1.0f, elapsedTime / duration.toFloat())

                val newPitch = startPitch + (targetPitch - startPitch) * progress
                val newYaw = startYaw + (targetYaw - startYaw) * progress
                val newZoom = startZoom + (targetZoom - startZoom) * progress

                // Pitch is clamped to -90..90 and zoom to 0.1..2; Kotlin's % keeps the sign, so a
                // yaw of -370 becomes -10, not 350.
                camera.lookAtAndZoomFactor(
                    newPitch.coerceIn(-90.0f, 90.0f),
                    newYaw % 360,
                    newZoom.coerceIn(0.1f, 2.0f),
                    false
                )

                if (progress < 1.0f) {
                    handler.postDelayed(this, 16) // 60 FPS animation
                }
            }
        })
    }



    /**
     * Fetches the URL synchronously, so it must run off the main thread. Any non-200 status or
     * exception yields null, and BitmapFactory.decodeStream also returns null for data it cannot
     * decode.
     */
    private fun downloadImage(urlString: String): Bitmap? {
        return try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()

            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream: InputStream = connection.inputStream


                // use closes the stream even if decoding throws.
                inputStream.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
            } else {
                Log.e("ThreeSixtyStreetView", "Failed to download image: ${connection.responseMessage}")
                null
            }
        } catch (e: Exception) {
            Log.e("ThreeSixtyStreetView", "Error downloading image", e)
            null
        }
    }

    override fun onResume() {
        super.onResume()
        plManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        plManager?.onPause()
    }

    override fun onDestroyView() {
        // The manager is released before super, and nulling it turns later touch, resume and pause
        // calls into no-ops.
        plManager?.onDestroy()
        plManager = null
        super.onDestroyView()
    }
}
