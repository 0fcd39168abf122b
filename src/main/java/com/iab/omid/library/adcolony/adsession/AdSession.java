/*
 * Pairs a session id with the view under measurement. TreeWalker reads both on each walk, and
 * AdSessionStatePublisher sends the id to ScriptInjector to find the session's WebView.
 */
package com.iab.omid.library.adcolony.adsession;

import android.view.View;

/**
 * An ad session: its id and the ad view it measures.
 */
public class AdSession {
    private final String adSessionId;
    private final View adView;

    public AdSession(String adSessionId, View adView) {
        this.adSessionId = adSessionId;
        this.adView = adView;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public View getAdView() {
        return adView;
    }
}
