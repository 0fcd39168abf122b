/*
 * Wraps the AdColony SDK as a non-visible App Inventor component that configures the SDK, requests
 * banner and interstitial ads, and raises blocks events for the outcomes. InitializeExtension
 * starts a licence check through AntiPiracy, which reports back through a handler built with this
 * component. The three load methods do nothing unless extensionValid is true. Listener objects are
 * built with a reference to this component, and the event methods below are how results reach the
 * blocks.
 */
package com.cynetro.adcolonyext;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyRewardListener;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.cynetro.antipiracy.AntiPiracy;

/**
 * Besides designer metadata, these annotations make the build add the listed libraries and
 * permissions and declare AdColony's two ad activities in the manifest. Their configChanges list
 * lets keyboard, orientation and screen-size changes reach the running activity instead of
 * recreating it.
 */
@DesignerComponent(version = 1,
        category = ComponentCategory.EXTENSION,
        description = "AdColony Extension by Examplesoft. SDK VERSION: 4.1.3 <br> TARGET SDK : 28." +
                "<button class=\"btn btn-success\" onclick=\" window.open('http://store.examplesoft.example/','_blank')\"> More Extensions </button>",
        iconName = "aiwebres/icon.png",
        nonVisible = true)
@SimpleObject(external = true)
@UsesLibraries(libraries = "adcolony.jar, play-services-ads-identifier-17.0.0.jar, play-services-ads-identifier-17.0.0.aar, play-services-basement-17.0.0.jar, play-services-basement-17.0.0.aar, nev.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,"
        + " android.permission.WRITE_EXTERNAL_STORAGE,"
        + " android.permission.ACCESS_NETWORK_STATE,"
        + " android.permission.VIBRATE"
)
@UsesActivities(
        activities = {
                @ActivityElement(
                        name = "com.adcolony.sdk.AdColonyInterstitialActivity",
                        theme = "@android:style/Theme.Black.NoTitleBar.Fullscreen",
                        hardwareAccelerated = "true",
                        configChanges = "keyboardHidden|orientation|screenSize"),
                @ActivityElement(
                        name = "com.adcolony.sdk.AdColonyAdViewActivity",
                        theme = "@android:style/Theme.Black.NoTitleBar.Fullscreen",
                        hardwareAccelerated = "true",
                        configChanges = "keyboardHidden|orientation|screenSize"
                )
        })

public class AdColonyExt extends AndroidNonvisibleComponent {

    // Null until an interstitial has loaded; ShowInterstitialAd does nothing until then.
    AdColonyInterstitial interstitialAd;
    // Both listener fields are replaced with new objects on every LoadInterstitialAd call that
    // passes the validity gate.
    private AdColonyInterstitialListener interstitialListener;
    private AdColonyRewardListener rewardListener;
    private AntiPiracy antiPiracy;
    // This is the gate for all three load methods, and it starts false, so no ad is requested
    // until it becomes true.
    boolean extensionValid = false;
    private Activity activity;
    private Context context;

    private String appId;
    private String zoneId;

    public AdColonyExt(ComponentContainer container) {
        super(container.$form());
        // The same $context() object serves as both activity and context, and the configure calls
        // receive it.
        activity = container.$context();
        context = container.$context();
    }

    @SimpleFunction
    public void InitializeExtension(String mAppId, String mZoneId) {
        // These ids are stored only for the licence check; the configure and load methods take
        // their own ids as arguments.
        zoneId = mZoneId;
        appId = mAppId;
        checkAntiPiracy();
    }

    @SimpleFunction
    public void InitializeSDKWithGDPR(String mAppId, String consent) {
        // GDPR is marked as required and the caller's consent string is passed through as is;
        // unlike InitializeSDK, no zone id is given here.
        AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions()
                .setGDPRRequired(true)
                .setGDPRConsentString(consent);
        AdColony.configure(activity, adColonyAppOptions, mAppId);
    }

    @SimpleFunction
    public void InitializeSDK(String mAppId, String mZoneId) {
        // Requests below go through the configured SDK, so this or the GDPR variant should run
        // before any load.
        AdColony.configure(activity, mAppId, mZoneId);
    }

    // Starts the licence check; the listener reports the result back to this component.
    private void checkAntiPiracy() {
        String tag = "AdColonyAds";
        // A fresh AntiPiracy object and handler are made on every call, so each check replaces the
        // previous one.
        antiPiracy = new AntiPiracy();
        antiPiracy.setOnResponseListener(new ExtensionResponseHandler(this));
        antiPiracy.checkIfValid(appId, tag, zoneId);
    }

    @SimpleFunction(description = "Check if Extension is Valid")
    public boolean IsExtensionValid() {
        // The flag is read as soon as the check has been started, so the value returned is
        // whatever it holds at that moment; whether the new check has already updated it depends
        // on AntiPiracy.
        checkAntiPiracy();
        return extensionValid;
    }

    @SimpleFunction
    public void LoadBannerAd(String zoneId, AndroidViewComponent view) {
        if (extensionValid) {
            // The listener receives both this component and the target view.
            AdColony.requestAdView(zoneId, new AdColonyBannerListener(this, view), AdColonyAdSize.BANNER);
        }
    }

    @SimpleFunction
    public void LoadCustomBannerAd(String zoneId, int width, int height, AndroidViewComponent view) {
        if (extensionValid) {
            // Width and height go straight into AdColonyAdSize with no range check here.
            AdColony.requestAdView(zoneId, new AdColonyBannerListener(this, view), new AdColonyAdSize(width, height));
        }
    }

    @SimpleFunction
    public void LoadInterstitialAd(String zoneId, boolean reward) {
        if (extensionValid) {
            // Listeners from an earlier load are no longer referenced by this component once these
            // are assigned.
            interstitialListener = new AdColonyInterstitialRelay(this);
            rewardListener = new RewardAdListener(this);

            if (reward) {
                // The reward listener is set on AdColony statically and only on this branch, so a
                // later non-reward load leaves it registered.
                AdColony.setRewardListener(rewardListener);
                // Rewarded requests also turn on AdColony's confirmation dialog before the ad and
                // results dialog after it.
                AdColonyAdOptions ad_options = new AdColonyAdOptions()
                        .enableConfirmationDialog(true)
                        .enableResultsDialog(true);
                AdColony.requestInterstitial(zoneId, interstitialListener, ad_options);
            } else {
                AdColony.requestInterstitial(zoneId, interstitialListener);
            }
        }
    }

    @SimpleFunction
    public void ShowInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    // EVENTS

    @SimpleEvent
    public void InterstitialAdLoaded() {
        // Each dispatch name must match its method name exactly, since App Inventor routes events
        // to blocks by that string.
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
    }

    @SimpleEvent
    public void InterstitialAdFailed() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdFailed");
    }

    @SimpleEvent
    public void InterstitialAdClicked() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClicked");
    }

    @SimpleEvent
    public void InterstitialAdExpired() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdExpired");
    }

    @SimpleEvent
    public void InterstitialAdRewarded(String currency, int amount) {
        // Currency and amount are passed in the same order as the event's parameters.
        EventDispatcher.dispatchEvent(this, "InterstitialAdRewarded", currency, amount);
    }

    @SimpleEvent
    public void BannerAdLoaded() {
        EventDispatcher.dispatchEvent(this, "BannerAdLoaded");
    }

    @SimpleEvent
    public void BannerAdOpened() {
        EventDispatcher.dispatchEvent(this, "BannerAdOpened");
    }

    @SimpleEvent
    public void BannerAdClosed() {
        EventDispatcher.dispatchEvent(this, "BannerAdClosed");
    }

    @SimpleEvent
    public void BannerAdClicked() {
        EventDispatcher.dispatchEvent(this, "BannerAdClicked");
    }

    @SimpleEvent
    public void BannerAdFailedToLoad() {
        EventDispatcher.dispatchEvent(this, "BannerAdFailedToLoad");
    }

    @SimpleEvent
    public void ExtensionVerified() {
        // No method in this class calls this, so it must be raised by code holding a reference to
        // this component.
        EventDispatcher.dispatchEvent(this, "ExtensionVerified");
    }

}
