/*
 * Robolectric tests that call Screen1's AdColonyExt as the app's blocks would. They check its
 * state fields and the events it logs. Each test starts after InitializeSDK with app id "app" and
 * zone "zone". The tests cover: the licence check through ExtensionResponseHandler; loads doing
 * nothing before verification; initialisation setting AdColony's app id, zones and GDPR options; a
 * banner replacing a container's content; and the interstitial load, show and reward sequence.
 */
package com.cynetro.adcolonyext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;

import io.zaldatec.trebleapps.Ninho.Screen1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The app's blocks call the AdColonyExt that Screen1 creates; its events are read from Screen1's log.
@RunWith(RobolectricTestRunner.class)
public class AdColonyExtTest {
    private Screen1 screen;
    private AdColonyExt ext;

    @Before
    public void openScreen() {
        // AdColonyExt1 is read only after setup(), since it is assigned while the screen is
        // created.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        ext = screen.AdColonyExt1;
        ext.InitializeSDK("app", "zone");
    }

    private List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Screen1")) {
            // Every entry must begin with "AdColonyExt ", which is cut off. A logged "AdColonyExt
            // BannerAdLoaded []" is compared as "BannerAdLoaded []". A shorter message would make
            // substring throw.
            events.add(item.msg.substring("AdColonyExt ".length()));
        }
        return events;
    }

    @Test
    public void licenceCheckOnlyPassesOnLegit() {
        ext.InitializeExtension("app", "zone");
        // InitializeExtension alone leaves the extension unverified until the handler answers.
        assertFalse(ext.IsExtensionValid());

        ExtensionResponseHandler handler = new ExtensionResponseHandler(ext);
        // The exact answer "legit" verifies and logs one ExtensionVerified event with no
        // arguments.
        handler.onResult("legit");
        assertTrue(ext.extensionValid);
        assertEquals(List.of("ExtensionVerified []"), events());
        // An error clears verification.
        handler.onError("offline");
        assertFalse(ext.extensionValid);
        // A different-case answer and a null answer each clear a flag forced to true. Neither logs
        // anything, as the final count of one shows.
        for (String answer : new String[] {"Legit", null}) {
            ext.extensionValid = true;
            handler.onResult(answer);
            assertFalse(ext.extensionValid);
        }
        assertEquals(1, events().size());
    }

    @Test
    public void unverifiedLoadsReachNoRequest() {
        ext.InitializeExtension("app", "zone");
        ext.LoadBannerAd("zone", new AndroidViewComponent(screen));
        ext.LoadCustomBannerAd("zone", 300, 250, new AndroidViewComponent(screen));
        ext.LoadInterstitialAd("zone", true);
        ext.ShowInterstitialAd();
        // No events and no interstitial object are produced while the extension is unverified.
        assertEquals(List.of(), events());
        assertNull(ext.interstitialAd);
    }

    @Test
    public void initializeConfiguresTheSdk() {
        assertEquals("app", AdColony.appId);
        assertEquals(List.of("zone"), AdColony.zoneIds);
        // A GDPR initialisation overrides the app id and sets both the required flag and the
        // consent string.
        ext.InitializeSDKWithGDPR("gdprApp", "consent1");
        assertEquals("gdprApp", AdColony.appId);
        assertTrue(AdColony.appOptions.gdprRequired);
        assertEquals("consent1", AdColony.appOptions.gdprConsentString);
    }

    @Test
    public void bannerReplacesWhatTheContainerShowed() {
        ext.extensionValid = true;
        AndroidViewComponent arrangement = new AndroidViewComponent(screen);
        ViewGroup shown = (ViewGroup) arrangement.getView();
        // The container starts with one unrelated child. A count of 1 afterwards shows that child
        // was replaced, not added to.
        shown.addView(new View(screen));
        ext.LoadBannerAd("zone", arrangement);
        assertEquals(1, shown.getChildCount());
        AdColonyAdView banner = (AdColonyAdView) shown.getChildAt(0);
        // The standard banner fills the container's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        assertEquals(List.of("BannerAdLoaded []"), events());

        // A custom size replaces the first banner, and its size carries the requested 300 by 250.
        ext.LoadCustomBannerAd("zone", 300, 250, arrangement);
        banner = (AdColonyAdView) shown.getChildAt(0);
        assertEquals(1, shown.getChildCount());
        assertEquals(300, banner.size.width);
        assertEquals(250, banner.size.height);

        ext.LoadBannerAd("otherZone", arrangement);
        // Index 2 is the third event, after those of the two loads before it: a zone other than
        // the configured "zone" fails.
        assertEquals("BannerAdFailedToLoad []", events().get(2));
    }

    @Test
    public void interstitialLoadsShowsAndRewards() {
        ext.extensionValid = true;
        // Traced order: the unknown zone fails. The first "zone" load succeeds, and showing it
        // logs a click. The load with the flag set to true repeats these two events and adds a
        // reward event with arguments zone and 1.
        ext.LoadInterstitialAd("otherZone", false);
        ext.LoadInterstitialAd("zone", false);
        ext.ShowInterstitialAd();
        ext.LoadInterstitialAd("zone", true);
        ext.ShowInterstitialAd();
        assertEquals(List.of("InterstitialAdFailed []", "InterstitialAdLoaded []", "InterstitialAdClicked []",
                "InterstitialAdLoaded []", "InterstitialAdClicked []", "InterstitialAdRewarded [zone, 1]"), events());
    }
}
