package com.caltarix.hotelbooking.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.caltarix.hotelbooking.weather";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 15;

  public static final String VERSION_NAME = "1.1.5";

  public static final String CLIENT_ID = "YOUR_CLIENT_ID";

  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

  public static final boolean canGetAdmobIDs = true;

  public static final String FSQ_API_KEY = "YOUR_FSQ_API_KEY";

  public static final String app_open_ad_id_admob = "YOUR_APP_OPEN_AD_UNIT_ID";

  public static final String app_open_ad_splash_id_admob = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID";

  public static final String banner_admob = "YOUR_BANNER_AD_UNIT_ID";

  public static final String collapsible_banner_admob_inApp = "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID";

  public static final String interstitial_admob = "YOUR_INTERSTITIAL_AD_UNIT_ID";

  public static final String interstitial_admob_reels = "YOUR_INTERSTITIAL_REELS_AD_UNIT_ID";

  public static final String interstitial_splash_admob = "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID";

  public static final String mapbox_access_token_1 = "YOUR_MAPBOX_ACCESS_TOKEN_1";

  public static final String mapbox_access_token_10 = "YOUR_MAPBOX_ACCESS_TOKEN_10";

  public static final String mapbox_access_token_2 = "YOUR_MAPBOX_ACCESS_TOKEN_2";

  public static final String mapbox_access_token_3 = "YOUR_MAPBOX_ACCESS_TOKEN_3";

  public static final String mapbox_access_token_4 = "YOUR_MAPBOX_ACCESS_TOKEN_4";

  public static final String mapbox_access_token_5 = "YOUR_MAPBOX_ACCESS_TOKEN_5";

  public static final String mapbox_access_token_6 = "YOUR_MAPBOX_ACCESS_TOKEN_6";

  public static final String mapbox_access_token_7 = "YOUR_MAPBOX_ACCESS_TOKEN_7";

  public static final String mapbox_access_token_8 = "YOUR_MAPBOX_ACCESS_TOKEN_8";

  public static final String mapbox_access_token_9 = "YOUR_MAPBOX_ACCESS_TOKEN_9";

  public static final String native_admob = "YOUR_NATIVE_AD_UNIT_ID";
}
