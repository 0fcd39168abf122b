// Stand-in for the ad SDK's ad options. The stand-in shows no dialogs, so these settings change
// nothing; an interstitial requested with options is a rewarded one.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        return this;
    }
}
