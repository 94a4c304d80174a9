/*
 * Presents the subscription paywall: it lays out edge to edge with the status bar hidden, fills
 * the weekly, monthly and yearly price cards from the ConstantTracker billing strings, and sends
 * each card tap to the matching purchase method on PurchaseAllTimeAndSubscription. That object is
 * given a callback that re-runs setText, so the labels are redrawn whenever it invokes it. The
 * close button and system back both end in moveToNext, which either opens MainActivity or just
 * finishes, depending on the isForward extra.
 */
package com.caltarix.hotelbooking.weather.premium

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.PurchaseAllTimeAndSubscription
import com.caltarix.hotelbooking.weather.ads.ShowAds.logAnalyticsForClicks
import com.caltarix.hotelbooking.weather.databinding.ActivityPremiumBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker

class PremiumActivity : AppCompatActivity() {
    lateinit var binding: ActivityPremiumBinding
    /**
     * Holds the "isForward" intent extra; it is null when the extra is absent, and moveToNext
     * treats that like any value other than "FromSplash".
     */
    var isForward: String? = null

    private lateinit var purchaseAllTimeAndSubscription: PurchaseAllTimeAndSubscription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets so that content drawn edge to edge stays out
        // from under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        hideStatusBar()

        logAnalyticsForClicks("PremiumActivityStart", this)
        // The callback is enabled from construction, so system back always goes through moveToNext
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // This must be created before clickListener wires the taps that call into it; the lambda
        // lets it refresh the price labels later.
        purchaseAllTimeAndSubscription = PurchaseAllTimeAndSubscription(this@PremiumActivity) { setText() }

        isForward = intent.getStringExtra("isForward")

        setText()
        clickListener()
    }

    private fun clickListener() {
        binding.apply {
            cVCross.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressCross", this@PremiumActivity)
                // Dispatches through the registered callback, so the cross behaves exactly like
                // system back.
                onBackPressedDispatcher.onBackPressed()
            }
            cVYearly.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressYearly", this@PremiumActivity)
                purchaseAllTimeAndSubscription.purchaseCaltaRixYearlyPackage()
            }
            cVWeekly.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressStartNow", this@PremiumActivity)
                purchaseAllTimeAndSubscription.purchaseCaltaRixWeeklyPackage()
            }
            cVMonthly.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressMonthly", this@PremiumActivity)
                purchaseAllTimeAndSubscription.purchaseCaltaRixMonthlyPackage()
            }
            cVStartNow.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressWeekly", this@PremiumActivity)
                purchaseAllTimeAndSubscription.purchaseCaltaRixWeeklyPackage()
            }
            tVCancel.setOnClickListener {
                logAnalyticsForClicks("PremiumActivityPressCancel", this@PremiumActivity)
                try {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    // resolveActivity returns null when no installed app handles the view intent,
                    // and the toast covers that case instead of calling startActivity.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this@PremiumActivity,
                            "No application can handle this request.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@PremiumActivity,
                        "Something went wrong. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setText() {
        binding.apply {
            // The weekly description uses the raw weekly price string, not the split form shown on
            // the price cards.
            tVYearText.text = Html.fromHtml(
                "<b>Weekly ${ConstantTracker.billingWeekly}</b><br>Subscription renews automatically every week.<br>You can cancel anytime from google play.",
                Html.FROM_HTML_MODE_LEGACY
            )
            monthlyPrice.text = formatMonthlyPrice(ConstantTracker.billingMonthly)
            tVWeeklyPrice.text = formatMonthlyPrice(ConstantTracker.billingWeekly)
            tVYearlyPrice.text = formatMonthlyPrice(ConstantTracker.billingYearly)
        }
    }

    /**
     * From the splash flow there is no screen beneath this one, so MainActivity is started before
     * finishing; otherwise finishing returns to the caller.
     */
    private fun moveToNext() {
        if (isForward == "FromSplash") {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logAnalyticsForClicks("PremiumActivityOnBackPressed", this@PremiumActivity)
            moveToNext()
        }
    }

    /**
     * Splits on a regular or no-break space and shows the first piece as a small currency label
     * over the bold whole-number part. Example: "Rs 1,200.00" splits into "Rs" and "1,200.00",
     * giving a small "Rs." over a bold "1,200". A string with no space, such as "$4.99", stays one
     * piece and is rendered as given, decimals included.
     */
    fun formatMonthlyPrice(price: String): Spanned {
        val regex = "[\u00A0 ]".toRegex()
        val parts = price.split(regex)

        return if (parts.size >= 2) {
            val currencyPart = parts[0]
            val amountPart = parts[1].substringBefore('.')

            HtmlCompat.fromHtml(
                "<small>${currencyPart}.</small><br><b>${amountPart}</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            HtmlCompat.fromHtml(price, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Marks one plan as chosen by index: 0 is weekly, 1 monthly and 2 yearly, matching the list
     * order. That card's tick is shown and the others are gone; an index outside 0 to 2 clears
     * every tick and selection.
     */
    fun selectPlan(index: Int) {
        val cards = listOf(binding.cVWeekly, binding.cVMonthly, binding.cVYearly)
        val ticks = listOf(
            binding.cVWeeklyTick,
            binding.cVMonthlyTick,
            binding.cVYearlyTick
        ) // Ticks correspond to cards

        // Update tick visibility and card selection
        ticks.forEachIndexed { tickIndex, tick ->
            tick.visibility = if (tickIndex == index) View.VISIBLE else View.GONE
        }
        cards.forEachIndexed { cardIndex, card ->
            card.isSelected = cardIndex == index
        }
    }

    private fun hideStatusBar() {
        // Android 11 and later use the insets controller, which hides the status bar and lets a
        // swipe bring it back briefly. Older versions fall back to the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
