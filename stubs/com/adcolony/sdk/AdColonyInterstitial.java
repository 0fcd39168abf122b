// Stand-in for the ad SDK's interstitial. Showing it opens it and, for a request made with ad
// options while a reward listener is set, rewards one unit named after its zone.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private final AdColonyAdOptions adOptions;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions adOptions) {
        this.zoneId = zoneId;
        this.listener = listener;
        this.adOptions = adOptions;
    }

    /**
     * Always true here, whereas the SDK's show returns false for an expired ad.
     */
    public boolean show() {
        listener.onOpened(this);
        if (adOptions != null && AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward(zoneId, 1));
        }
        return true;
    }
}
