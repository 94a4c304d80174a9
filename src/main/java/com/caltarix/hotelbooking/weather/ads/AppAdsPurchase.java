/*
 * Decides from purchase flags stored in private preferences whether the app should show ads.
 */
package com.caltarix.hotelbooking.weather.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppAdsPurchase {
    private final SharedPreferences billingPreferences;

    public AppAdsPurchase(Context context) {
        billingPreferences = context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE);
    }

    public boolean shouldShowAds() {
        // A missing key reads as false, so with nothing stored the result is true; any one flag
        // set turns ads off.
        return !(billingPreferences.getBoolean("one_monthly", false)
                || billingPreferences.getBoolean("one_annually", false)
                || billingPreferences.getBoolean("one_weekly", false)
                || billingPreferences.getBoolean("ads_purchase", false));
    }

}
