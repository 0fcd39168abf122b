// Stand-in for the ad SDK's entry point. It reaches no ad server: it remembers the app, its zones
// and options, and answers each request at once, filled for a zone it was configured with.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class AdColony {
    public static String appId;
    public static List<String> zoneIds = List.of();
    public static AdColonyAppOptions appOptions;
    static Activity activity;
    static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return configure(activity, null, appId, zoneIds);
    }

    /**
     * Keeps the arguments and returns true for any of them, null included, whereas the SDK's
     * configure returns false when configuration fails.
     */
    public static boolean configure(Activity activity, AdColonyAppOptions appOptions, String appId,
                                    String... zoneIds) {
        AdColony.activity = activity;
        AdColony.appOptions = appOptions;
        AdColony.appId = appId;
        AdColony.zoneIds = Arrays.asList(zoneIds);
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        if (!zoneIds.contains(zoneId)) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
            return false;
        }
        listener.onRequestFilled(new AdColonyAdView(activity, size));
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        return requestInterstitial(zoneId, listener, null);
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
                                              AdColonyAdOptions adOptions) {
        if (!zoneIds.contains(zoneId)) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
            return false;
        }
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener, adOptions));
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }
}
