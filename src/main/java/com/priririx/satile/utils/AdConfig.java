/*
 * Holds process-wide ad settings in mutable static fields that other code reads and writes
 * directly. It also has a helper that asks the system connectivity service whether any network is
 * currently active.
 */
package com.priririx.satile.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class AdConfig {
    
    /**
     * Static and non-final, so a change made anywhere is seen by every reader in the process.
     */
    public static boolean adsEnabled = true;
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"; // Test ID
    public static String rewardedAdUnitId = "ca-app-pub-3940256099942544/2247696110"; // Test ID
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"; // Test ID

    public static String adNetwork = "admob"; // Ad network to use
    public static String admobAppId = "ca-app-pub-3940256099942544~3347511713"; // Test App ID
    public static String admobAppIdSecondary = "ca-app-pub-3940256099942544~3347511713"; // Test App ID
    public static String nativeAdUnitId = ""; // Native ad unit ID
    public static String openAdUnitId = ""; // App open ad unit ID
    public static String splashAdUnitId = "";
    public static String rewardedInterstitialAdUnitId = "";
    public static String appOpenAdUnitId = "";
    public static String publisherId = "";
    
    public static String testDeviceId = "";
    
    /**
     * Returns true when the system reports an active default network and false when it reports
     * none. The context must be able to supply the connectivity service.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connectivityManager != null;
        return connectivityManager.getActiveNetworkInfo() != null;
    }
}
