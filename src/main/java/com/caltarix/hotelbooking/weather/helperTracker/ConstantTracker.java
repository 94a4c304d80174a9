package com.caltarix.hotelbooking.weather.helperTracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.caltarix.hotelbooking.weather.R;
import com.caltarix.hotelbooking.weather.drawer.DrawerModel;
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel;
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel;
import com.caltarix.hotelbooking.weather.threeSixty.model.ThreeSixtyAirportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide settings and shared state. The Remote Config values are filled by MyApplication
 * after each successful fetch; until then the defaults below apply.
 */
public final class ConstantTracker {

    public static boolean canShowIntroScreen = true;
    public static boolean canShowFirstClickAd = true;
    /** True until the first bottom-bar or home tap, which skips the interstitial. */
    public static boolean showFirstClickAd = true;
    public static boolean canShowInAppScreen = true;
    /** Home visits between two in-app (premium) screens. */
    public static int showInAppAfterResume = 3;
    /** 0 for the adaptive banner unit, anything else for the collapsible one. */
    public static int showWhichBannerAds = 0;
    public static String apiKeyFlight = "";
    public static boolean canShowInterstitialCategoryAd = true;
    /** Set to 1 once MainActivity has preloaded its first interstitial. */
    public static int requestInterstitial = 0;

    public static String mapBoxPK = "pk.YOUR_MAPBOX_PUBLIC_TOKEN";
    public static String geoNameUserName = "YOUR_GEONAMES_USERNAME";

    /** "all" for the reels tab over every video, "Category" for one category's list. */
    public static String videoCategory = "all";
    public static List<TrendingVideoModel> categoryVideoList;
    public static List<ThreeSixtyAirportModel> airportList;
    public static List<TerminalAirportModel> airportTerminalList;
    /** Title of the nearby category the user picked, as shown on screen. */
    public static String nearByCategory = "";

    public static String billingWeekly = "";
    public static String billingMonthly = "";
    public static String billingYearly = "";

    private ConstantTracker() {
    }

    public static void setAirportList(List<ThreeSixtyAirportModel> list) {
        airportList = list;
    }

    public static void setBillingWeekly(String price) {
        billingWeekly = price;
    }

    public static void setBillingMonthly(String price) {
        billingMonthly = price;
    }

    public static void setBillingYearly(String price) {
        billingYearly = price;
    }

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The drawer entries; each position is the key DrawerFragment switches on. Position 5
     * (language) is hidden by DrawerAdapter.
     */
    public static ArrayList<DrawerModel> addListDrawer(Context context) {
        ArrayList<DrawerModel> list = new ArrayList<>();
        list.add(new DrawerModel(R.drawable.icon_drawer_live, context.getString(R.string.live_flight_tracker), 0));
        list.add(new DrawerModel(R.drawable.icon_drawer_flight, context.getString(R.string.flight_number), 1));
        list.add(new DrawerModel(R.drawable.icon_drawer_tail, context.getString(R.string.tail_number), 2));
        list.add(new DrawerModel(R.drawable.icon_drawer_airline, context.getString(R.string.airlines), 3));
        list.add(new DrawerModel(R.drawable.icon_drawer_airport, context.getString(R.string.airports), 4));
        list.add(new DrawerModel(R.drawable.icon_drawer_language, context.getString(R.string.select_language), 5));
        list.add(new DrawerModel(R.drawable.icon_drawer_privacy, context.getString(R.string.privacy_policy), 6));
        list.add(new DrawerModel(R.drawable.icon_drawer_exit, context.getString(R.string.exit), 7));
        return list;
    }
}
