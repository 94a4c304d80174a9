/*
 * Tests the premium screen and what it changes elsewhere in the app. It covers the served plan
 * prices, the billing flow each plan launches, the cancel link, and where close and back lead
 * depending on the launch extra. It also covers how owned or pending purchases turn off ads and
 * the premium icon, and how often home visits open premium. Owned purchases, the last launched
 * product, ad-request counts and ConstantTracker values are static and shared between tests, so
 * restore() runs after each test and also first in setUp. Purchases are injected through
 * reflection on BillingClient's private static fields, then read back by launching the premium
 * screen.
 */
package com.caltarix.hotelbooking.weather

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.caltarix.hotelbooking.weather.AppDriver.context
import com.caltarix.hotelbooking.weather.AppDriver.follow
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.launch
import com.caltarix.hotelbooking.weather.ads.AppAdsPurchase
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import com.google.android.gms.ads.AdRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Before
    fun setUp() {
        // Runs restore first, so state left by an earlier test class is cleared before
        // startReplacements.
        restore()
        AppDriver.startReplacements()
    }

    @After
    fun restore() {
        setBilling("ownedPurchases", emptyList<Purchase>())
        setBilling("lastLaunchedSku", null)
        AdRequest.resetForTesting()
        ConstantTracker.billingWeekly = ""
        ConstantTracker.billingMonthly = ""
        ConstantTracker.billingYearly = ""
        ConstantTracker.showInAppAfterResume = 3
    }

    /** Test code alone sets the billing stand-in's private state (what is owned, the last flow launched). */
    private fun setBilling(field: String, value: Any?) =
        BillingClient::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)

    /**
     * Builds one acknowledged purchase from JSON. State 1 is the library's purchased state and is
     * the default; the pending test passes 2.
     */
    private fun owned(sku: String, state: Int = 1) = setBilling("ownedPurchases", listOf(
        Purchase("{\"productId\":\"$sku\",\"purchaseToken\":\"t1\",\"purchaseState\":$state,\"acknowledged\":true}", "")))

    /** The premium screen asks the store what is owned and writes it where the app reads it. */
    private fun premiumChecksTheStore() = launch(PremiumActivity::class.java).also { idle() }

    /**
     * Returns the class name of the next activity started by `from`, or null if none. Robolectric
     * removes the intent it returns, so a second call sees only later starts.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun plansShowTheServedPricesAndStartTheirBillingFlowsWhichEndUnpaidAndCancelOpensSubscriptions() {
        val premium = launch(PremiumActivity::class.java)
        val b = premium.binding
        idle()
        // Prices are read only after idle() and are compared in weekly, monthly, yearly order.
        assertEquals(listOf("$2.99", "$6.99", "$29.99"),
            listOf(b.tVWeeklyPrice, b.monthlyPrice, b.tVYearlyPrice).map { it.text.toString() })
        // The Start Now card launches the same weekly product as the weekly card.
        for ((plan, sku) in listOf(b.cVYearly to "one_annually", b.cVMonthly to "one_monthly",
                b.cVWeekly to "one_weekly", b.cVStartNow to "one_weekly")) {
            // Clearing the last product before each click stops the previous card's value from
            // passing this card's check.
            setBilling("lastLaunchedSku", null)
            plan.performClick()
            idle()
            assertEquals(sku, BillingClient.getLastLaunchedSku())
        }
        // No flow completes a payment, so ads still show and PurchasePrefs stays empty.
        assertTrue(AppAdsPurchase(premium).shouldShowAds())
        assertTrue(premium.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).all.isEmpty())

        b.tVCancel.performClick()
        // Nothing resolves the view intent yet, so the first cancel tap shows this toast and
        // starts nothing.
        assertEquals("No application can handle this request.", ShadowToast.getTextOfLatestToast())
        val subscriptions = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        // Registers a resolver for exactly this intent, so the second tap can start it; the
        // started intent must match its action and data.
        shadowOf(premium.packageManager).addResolveInfoForIntent(subscriptions, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Store"; packageName = "com.android.vending"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
            }
        })
        b.tVCancel.performClick()
        val opened = shadowOf(premium).nextStartedActivity
        assertEquals(subscriptions.action, opened.action)
        assertEquals(subscriptions.data, opened.data)
    }

    @Test
    fun crossAndBackGoHomeWhenOpenedFromTheSplashAndOtherwiseJustClose() {
        // Runs all four cases: launched with or without the FromSplash extra, and closed by the
        // cross card or by back.
        for (fromSplash in listOf(true, false)) for (cross in listOf(true, false)) {
            val intent = Intent(context, PremiumActivity::class.java)
            if (fromSplash) intent.putExtra("isForward", "FromSplash")
            val premium = launch(PremiumActivity::class.java, intent)
            if (cross) premium.binding.cVCross.performClick() else premium.onBackPressedDispatcher.onBackPressed()
            assertTrue(premium.isFinishing)
            // Only a launch from the splash starts MainActivity on close; otherwise the screen
            // just finishes.
            assertEquals(if (fromSplash) MainActivity::class.java.name else null, started(premium))
        }
    }

    @Test
    fun anOwnedSubscriptionStopsAdsThePremiumIconAndThePremiumRedirects() {
        // Sets canShowOnBoard in the package-named preferences, and sets the interval to 1 so the
        // first MainActivity launch already opens premium.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putBoolean("canShowOnBoard", true).commit()
        ConstantTracker.showInAppAfterResume = 1
        fun splash() = launch(OpeningActivity::class.java).also { idle() }
        fun premiumIcon(main: MainActivity) = main.findViewById<View>(R.id.btnPremium).visibility

        assertTrue(AppAdsPurchase(context).shouldShowAds())
        // With nothing owned, the splash hands over to the premium screen.
        follow(splash(), PremiumActivity::class.java)
        var main = launch(MainActivity::class.java)
        idle()
        // While nothing is owned, MainActivity builds at least one ad request.
        assertTrue(AdRequest.getBuiltCountForTesting() > 0)
        assertEquals(View.VISIBLE, premiumIcon(main))
        assertEquals(PremiumActivity::class.java.name, started(main))

        // A monthly subscription is owned, and the premium launch stores it where shouldShowAds
        // reads it.
        owned("one_monthly")
        premiumChecksTheStore()
        assertFalse(AppAdsPurchase(context).shouldShowAds())
        // Resets the counter, so the zero check counts only requests made after the purchase.
        AdRequest.resetForTesting()
        // With a subscription, the splash goes straight to MainActivity, which builds no ads,
        // hides the icon and starts nothing.
        main = follow(splash(), MainActivity::class.java)
        idle()
        assertEquals(0, AdRequest.getBuiltCountForTesting())
        assertEquals(View.INVISIBLE, premiumIcon(main))
        assertNull(started(main))
    }

    @Test
    fun aPendingPurchaseUnlocksNothingWhileAnOwnedRemoveAdsProductDoes() {
        // State 2 is pending, so ads still show afterwards.
        owned("one_weekly", state = 2)
        premiumChecksTheStore()
        assertTrue(AppAdsPurchase(context).shouldShowAds())
        // The ads_purchase product alone is enough to stop ads, even though it is not a
        // subscription.
        owned("ads_purchase")
        premiumChecksTheStore()
        assertFalse(AppAdsPurchase(context).shouldShowAds())
    }

    @Test
    fun everyNthHomeVisitOpensPremiumAndTheCountRestarts() {
        ConstantTracker.showInAppAfterResume = 3
        val main = launch(MainActivity::class.java)
        idle()
        val nav = AppDriver.navController(main)
        // Visit 1 is the launch itself; each later visit goes to the drawer fragment and pops back
        // home. With an interval of 3, visits 3 and 6 open premium, which shows the count restarts
        // after each opening. started() also clears the intent it reads, so each visit sees only
        // its own start.
        val opened = (1..6).map { visit ->
            if (visit > 1) {
                nav.navigate(R.id.drawerFragment)
                idle()
                nav.popBackStack()
                idle()
            }
            started(main) == PremiumActivity::class.java.name
        }
        assertEquals(listOf(false, false, true, false, false, true), opened)
    }
}
