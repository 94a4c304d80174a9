/*
 * Wraps the Play Billing client, using its SkuDetails API, to sell two one-time in-app products
 * and three subscriptions. Creating an instance connects the client; after a successful setup four
 * asynchronous queries run: in-app details, owned in-apps, subscription details and owned
 * subscriptions. Subscription prices are pushed into ConstantTracker, and then onPricesReady runs.
 * Ownership is stored as booleans keyed by product id in the "PurchasePrefs" preferences, and this
 * happens only in the two owned-purchase queries. The purchase methods launch flows from cached
 * SkuDetails, and completed purchases return through onPurchasesUpdated, which acknowledges them
 * and then refreshes the ownership flags.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import org.json.JSONObject

/** [onPricesReady] runs once the subscription prices are in ConstantTracker. */
class PurchaseAllTimeAndSubscription(private val activityContext: Context, private val onPricesReady: () -> Unit = {}): PurchasesUpdatedListener {
    // Assigned in initMyBillingClientCleaner, which runs from init, so every other method can use
    // it once the constructor has finished.
    private lateinit var googleBillingEarthLiveMapClient: BillingClient
    private val TAG = "BillingLogger:"
    // Filled by the in-app details query in the order the results arrive.
    // purchaseCaltaRixAdsPackage reads index 0, so it stays empty until that query answers.
    private val listAvailEarthLiveMapPurchases = ArrayList<SkuDetails>()
    // Filled by the subscription details query. The yearly, monthly and weekly purchase methods
    // read indices 0, 1 and 2, so they rely on the returned order matching the price mapping in
    // fetchNumberLocatorAllSubFromConsole.
    private val listNumberLocatorSubPurchases = ArrayList<SkuDetails>()
    // Holds one boolean per product id, where true means purchased. It is written only by the two
    // owned-purchase queries.
    private lateinit var billingEarthLiveMapPreferences: SharedPreferences

    init {
        initMyBillingClientCleaner()
    }
    private fun initMyBillingClientCleaner() {
        // Opened before the client is built because the purchase query callbacks write to it.
        billingEarthLiveMapPreferences = activityContext.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)

        // Registers this object as the PurchasesUpdatedListener, so every purchase flow result
        // arrives in onPurchasesUpdated.
        googleBillingEarthLiveMapClient = BillingClient
            .newBuilder(activityContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        val billingEarthLiveMapClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The four queries run only when setup succeeds. On any other result nothing is
                // loaded, the product lists stay empty, and every purchase method logs and
                // returns.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Google Billing is Connected")
                    fetchNumberLocatorInAppsFromConsole()
                    fetchNumberLocatorPurchasedInAppsFromConsole()
                    fetchNumberLocatorAllSubFromConsole()
                    fetchfetchNumberLocatorPurchasedSubFromConsole()
                }
            }

            // Only logs the disconnect. No reconnect is attempted, so later calls use a
            // disconnected client.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Google Billing is  Disconnected")
            }
        }
        googleBillingEarthLiveMapClient.startConnection(billingEarthLiveMapClientStateListener)
    }



    //////////////////////////////////////////////////////////////fetching skuDetails from google console
    private fun fetchNumberLocatorInAppsFromConsole() {
        val skuListEarthLiveMapMaps: MutableList<String> = ArrayList()
        skuListEarthLiveMapMaps.add("ads_purchase")
        skuListEarthLiveMapMaps.add("ads_purchase_splash")
        val paramsSKUBuilder: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
        // INAPP type, so both ids are queried as one-time products rather than subscriptions.
        paramsSKUBuilder.setSkusList(skuListEarthLiveMapMaps).setType(BillingClient.SkuType.INAPP)

        googleBillingEarthLiveMapClient.querySkuDetailsAsync(
            paramsSKUBuilder.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: MutableList<SkuDetails>?
                ) {
                    if (skuDetailsList != null) {
                        var flagMonthly = 0
                        for (skuDetails in skuDetailsList) {
                            // Appended on every response. Nothing clears the list, so a repeated
                            // query would add duplicates after the earlier entries.
                            listAvailEarthLiveMapPurchases.add(skuDetails)
                            Log.i(TAG, skuDetails.toString())
                            flagMonthly++

                            Log.i(TAG, skuDetails.toString())

                            val getPrice = skuDetails.toString()
                            // SkuDetails.toString() puts a "SkuDetails: " label in front of the
                            // product JSON. Stripping it and the brackets leaves text that
                            // extractPriceAmountMicros can try to parse.
                            val gtUpdatedPrice = getPrice.replace("SkuDetails: ", "").replace("[", "").replace("]", "")
                            Log.i(TAG + "abcd2", gtUpdatedPrice.toString())

                            try {
                                val amountMicros = extractPriceAmountMicros(gtUpdatedPrice)
                                println("Price Amount Micros: $amountMicros")
                                // flagMonthly is the 1-based position of this detail in the
                                // response. Both branches only log the price, and nothing from the
                                // in-app response reaches ConstantTracker.
                                when (flagMonthly) {
                                    1 -> {
                                        Log.i(TAG, "billingYearly:" + amountMicros + " ")
                                    }

                                    2 -> {
                                        Log.i(TAG, "billingYearly:" + amountMicros + " ")
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        }
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }

    //////////////////////////////////////////////////in-apps purchased from google console
    fun fetchNumberLocatorPurchasedInAppsFromConsole() {
        googleBillingEarthLiveMapClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    listPurchased: MutableList<Purchase>
                ) {
                    // 0 is BillingResponseCode.OK. Any other code leaves the stored flags
                    // unchanged.
                    if (billingResult.responseCode == 0) {
                        if (listPurchased.size > 0) {
                            for (purchaseEarthLiveMap in listPurchased) {
                                val purchaseStateEarthLiveMap = purchaseEarthLiveMap.purchaseState
                                // 1 is Purchase.PurchaseState.PURCHASED. Any other state, such as
                                // pending, stores false under the same key.
                                if (purchaseStateEarthLiveMap == 1) {
                                    Log.d(TAG, "Product Purchased: ${purchaseEarthLiveMap.skus[0]}")
                                    // The key is only the first product id of the purchase, so
                                    // other products in a multi-product purchase get no flag.
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchaseEarthLiveMap.skus[0], true).apply()
                                } else {
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchaseEarthLiveMap.skus[0], false).apply()
                                    Log.d(TAG, "Product Not Purchased: ${purchaseEarthLiveMap.skus[0]}")
                                }
                            }
                        } else {
                            Log.d(TAG, "Array List Purchase Null$listPurchased")
                        }
                    } else {
                        Log.d(TAG, "Billing Checker Failed 1: ${billingResult.responseCode}")
                    }
                }
            })
    }

    // Despite its name, it returns the "price" field, which is the formatted display price; for
    // JSON {"price":"$1.99"} it returns "$1.99". If the text is not valid JSON or has no "price"
    // key, it prints the stack trace and returns null.
    fun extractPriceAmountMicros(jsonString: String): String? {
        try {
            val jsonObject = JSONObject(jsonString)
            return jsonObject.getString("price")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //////////////////////////////////////////////////subscription fetching
    private fun fetchNumberLocatorAllSubFromConsole() {
        val skuListEarthLiveMapMaps: MutableList<String> = ArrayList()
        skuListEarthLiveMapMaps.add("one_annually")
        skuListEarthLiveMapMaps.add("one_monthly")
        skuListEarthLiveMapMaps.add("one_weekly")
        val paramsSKUBuilder: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
        // Queried as SUBS with the ids listed above. The position in the response, not the id,
        // decides which tier each price is assigned to below.
        paramsSKUBuilder.setSkusList(skuListEarthLiveMapMaps).setType(BillingClient.SkuType.SUBS)

        googleBillingEarthLiveMapClient.querySkuDetailsAsync(
            paramsSKUBuilder.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: MutableList<SkuDetails>?
                ) {
                    if (skuDetailsList != null) {
                        // flagWeekly is the 1-based position: the first returned detail becomes
                        // the yearly price, the second the monthly and the third the weekly. Any
                        // fourth or later detail is cached but gets no price.
                        var flagWeekly = 0
                        for (skuDetails in skuDetailsList) {
                            flagWeekly++
                            listNumberLocatorSubPurchases.add(skuDetails)
                            Log.i(TAG, skuDetails.toString())

                            val getPrice = skuDetails.toString()
                            val gtUpdatedPrice = getPrice.replace("SkuDetails: ", "").replace("[", "").replace("]", "")
                            Log.i(TAG + "abcd2", gtUpdatedPrice.toString())

                            // Runs outside the try, but extractPriceAmountMicros catches its own
                            // errors and returns null instead of throwing.
                            val amountMicros = extractPriceAmountMicros(gtUpdatedPrice)
                            println("Price Amount Micros: $amountMicros")
                            try {
                                when (flagWeekly) {
                                    1 -> {
                                        // If the price is null, the !! throws inside the try, the
                                        // empty catch swallows it, and that tier's price in
                                        // ConstantTracker is left as it was.
                                        ConstantTracker.setBillingYearly(amountMicros!!)
                                        Log.i(TAG, "billingYearly:" +  amountMicros!! + " ")

                                    }

                                    2 -> {
                                        ConstantTracker.setBillingMonthly( amountMicros!!)
                                        Log.i(TAG, "billingMonthly:" + amountMicros!! + " ")

                                    }

                                    3 -> {
                                        ConstantTracker.setBillingWeekly(amountMicros!!)
                                        Log.i(TAG, "billingweekly:" + amountMicros!! + " ")

                                    }
                                }

                            } catch (_: Exception) {
                            }
                        }
                        // Runs once per non-null response, after every tier has been tried, even
                        // if some prices failed to parse. A null detail list never calls it.
                        onPricesReady()
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }

    ///////////////////////////////////////////////////Subscription purchased from google console
    fun fetchfetchNumberLocatorPurchasedSubFromConsole() {
        googleBillingEarthLiveMapClient.queryPurchasesAsync(
            BillingClient.SkuType.SUBS,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    listPurchased: MutableList<Purchase>
                ) {
                    // Unlike the in-app query, a non-OK response code here is dropped without a
                    // log.
                    if (billingResult.responseCode == 0) {
                        if (listPurchased.size > 0) {
                            for (purchaseEarthLiveMap in listPurchased) {
                                val purchaseStateEarthLiveMap = purchaseEarthLiveMap.purchaseState
                                if (purchaseStateEarthLiveMap == 1) {
                                    val productId = purchaseEarthLiveMap.skus[0]
                                    Log.d(
                                        TAG,
                                        "Product Purchased: $productId"
                                    )

                                    // As with in-apps, the flag is keyed by the first product id
                                    // only, so a subscription's flag is true exactly when Play
                                    // reports it as purchased at query time.
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchaseEarthLiveMap.skus[0], true).apply()
                                } else {
                                    val productId = purchaseEarthLiveMap.skus[0]

                                    // A pending subscription is recorded as not purchased.
                                    billingEarthLiveMapPreferences.edit().putBoolean(productId, false)
                                        .apply()
                                    Log.d(
                                        TAG,
                                        "Product Not Purchased: $productId"
                                    )
                                }
                            }
                        } else {
                            Log.d(TAG, "Array List Purchase Null 1 $listPurchased")
                        }
                    }
                }
            }
        )
    }


    //////////////////////////////////////------call for purchases--------------------------------------------------------------------------------------
    fun purchaseCaltaRixAdsPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        // Only checks that the list is not empty, then buys whichever in-app detail arrived first.
        if (listAvailEarthLiveMapPurchases.size > 0) {
            try {
                val billingFlowParamsEarthLiveMap = BillingFlowParams.newBuilder()
                    .setSkuDetails(listAvailEarthLiveMapPurchases[0])
                    .build()
                // The cast needs the context to be an Activity. A ClassCastException, like any
                // other failure here, is swallowed by the empty catch, and no flow starts.
                val responseBilling = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    billingFlowParamsEarthLiveMap
                )
                Log.d(TAG, "Google Billing Response : " + responseBilling.responseCode)

            } catch (_: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    // Launches the subscription at index 0, which is the same detail whose price was stored as the
    // yearly price.
    fun purchaseCaltaRixYearlyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listNumberLocatorSubPurchases.size > 0) {
            try {
                val billingFlowParamsEarthLiveMap = BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases[0])
                    .build()
                val responseBilling = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    billingFlowParamsEarthLiveMap
                )
                Log.d(TAG, "Google Billing Response : " + responseBilling.responseCode)

            } catch (_: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    // Index 1 is the detail whose price was stored as monthly. If the list has only one entry, the
    // size check passes, the index throws, and the catch swallows it.
    fun purchaseCaltaRixMonthlyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listNumberLocatorSubPurchases.size > 0) {
            try {
                val billingFlowParamsEarthLiveMap = BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases[1])
                    .build()
                val responseBilling = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    billingFlowParamsEarthLiveMap
                )
                Log.d(TAG, "Google Billing Response : " + responseBilling.responseCode)

            } catch (_: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    // Index 2 is the detail priced as weekly. It needs at least three cached subscriptions, or the
    // exception is swallowed silently.
    fun purchaseCaltaRixWeeklyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listNumberLocatorSubPurchases.size > 0) {
            try {
                val billingFlowParamsEarthLiveMap = BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases[2])
                    .build()
                val responseBilling = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    billingFlowParamsEarthLiveMap
                )
                Log.d(TAG, "Google Billing Response : " + responseBilling.responseCode)

            } catch (_: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    ///////////////////////////////////////////////--------onpurchase method starts from here------------------------------------------------------
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Code 0 (OK) with a purchase list sends each purchase to handlePurchase. The preference
        // flags are not written here; they change only when the acknowledgement triggers the
        // owned-purchase queries.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchaseEarthLiveMap in purchases) {
                Log.d(TAG,
                    "onPurchases Successfully Purchased : " + purchaseEarthLiveMap.skus[0]
                )
                //acknowledge purchase
                handlePurchase(purchaseEarthLiveMap)
            }
        } else if (billingResult.responseCode == 1) {
            // Code 1 is USER_CANCELED. It is only logged.
            Log.d(TAG,
                "Google Billing Cancelled"
            )
        } else if (billingResult.responseCode == 7) {
            // Code 7 is ITEM_ALREADY_OWNED. The stored flags are not refreshed on this path.
            Log.d(TAG,
                "Google Billing Purchased Already"
            )
            // Shown on the constructor's context, so the user sees why the flow ended without a
            // new purchase.
            Toast.makeText(
                activityContext,
                "You have already purchased this item",
                Toast.LENGTH_LONG
            ).show()

        } else {
            Log.d(TAG,
                "Google billing other error " + billingResult.responseCode
            )
        }
    }

    ///////////////////////////////////////////////------------acknowledging purchased item from google console------------------------------
    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, are neither acknowledged nor refreshed
        // here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged) {
                // Only unacknowledged purchases reach the acknowledge call. An already
                // acknowledged purchase triggers no refresh, so its stored flag depends on the
                // next owned-purchase query.
                Log.d(TAG,
                    "Process acknowledging: " + purchase.skus[0]
                )
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                googleBillingEarthLiveMapClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }
    }

    // Refreshes both owned-purchase queries whatever the acknowledgement result code, so the
    // preferences pick up the new purchase even if acknowledging failed.
    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            Log.d(TAG,
                "Success Acknowledged : " + billingResult.responseCode + "  :" + billingResult.debugMessage
            )

            fetchNumberLocatorPurchasedInAppsFromConsole()
            fetchfetchNumberLocatorPurchasedSubFromConsole()
        }

}
