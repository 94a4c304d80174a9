/*
 * Asks the User Messaging Platform for the user's consent status, shows the consent form if one is
 * required, and then opens OpeningActivity and finishes. onCreate lays out the screen, gets
 * consentInformation and starts setConsentsRequest. Every outcome of the request ends in
 * moveToNext, and only the logged events differ: a form error, ads allowed or refused, or a failed
 * update.
 */
package com.caltarix.hotelbooking.weather.consent

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.ShowAds.logAnalyticsForClicks
import com.caltarix.hotelbooking.weather.databinding.ActivityConsentGpractivityBinding
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentGPRActivity : AppCompatActivity() {

    lateinit var consentInformation: ConsentInformation
    lateinit var binding: ActivityConsentGpractivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityConsentGpractivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars that edge-to-edge drawing goes under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        logAnalyticsForClicks("ConsentGPRActivityStart", this)

        setConsentsRequest()

    }

    private fun setConsentsRequest() {

        val debugSetting = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("DE8C1829C8069230182E8E88B2523C1F")
            .build()

        val params = ConsentRequestParameters.Builder()
            .build()

        // On success the form is loaded and shown only when the status needs it, and the callback
        // gets a FormError, or null when no error occurred.
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                if (it != null) {
                    moveToNext()
                    return@loadAndShowConsentFormIfRequired
                }
                // Only the case where ads can be requested is logged, and both branches continue.
                if (consentInformation.canRequestAds()) {
                    logAnalyticsForClicks("ConsentRequestSuccess", this)
                    moveToNext()
                } else {
                    moveToNext()
                }
            }
        }, {
            logAnalyticsForClicks("ConsentRequestFailure", this)
            // A failed update still continues, so it does not hold the app on this screen.
            moveToNext()
        })

    }

    private fun moveToNext() {
        startActivity(Intent(this, OpeningActivity::class.java))
        // Finishing removes this activity, so back from the next screen does not return here.
        finish()
    }
}
