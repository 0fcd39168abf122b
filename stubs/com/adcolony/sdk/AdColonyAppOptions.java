// Stand-in for the ad SDK's app options: the GDPR settings.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public boolean gdprRequired;
    public String gdprConsentString;

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        gdprRequired = required;
        return this;
    }

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        gdprConsentString = consent;
        return this;
    }
}
