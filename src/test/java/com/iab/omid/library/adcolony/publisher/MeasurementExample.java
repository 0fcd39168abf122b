/*
 * Runs three parts of the library in turn and prints what each produces instead of asserting.
 * First a VolumeObserver reports a start level and one change. Then a TreeWalker cycle runs over a
 * small ad view. Finally a WebViewPublisher injects two scripts, publishes start and finish, and
 * has its WebView destroyed.
 */
package com.iab.omid.library.adcolony.publisher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.adsession.AdSessionContext;
import com.iab.omid.library.adcolony.adsession.VerificationScriptResource;
import com.iab.omid.library.adcolony.devicevolume.VolumeCalculator;
import com.iab.omid.library.adcolony.devicevolume.VolumeObserver;
import com.iab.omid.library.adcolony.walking.TreeWalker;
import com.iab.omid.library.adcolony.webview.ContextHolder;

import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The measurement library run as its caller, the ad SDK, would run it, on Robolectric's main
 * looper: the device volume, the periodic tree walk and a verification-script WebView session.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(getMainLooper());

        VolumeObserver volume = new VolumeObserver(new Handler(getMainLooper()), context, new VolumeCalculator(),
                level -> System.out.println("volume: " + level));
        volume.start();
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        // Runs the queued onChange, so level 10 is printed before stop().
        looper.idle();
        volume.stop();

        FrameLayout adView = new FrameLayout(context);
        adView.addView(new View(context));
        // Laying out gives the ad view a 320 by 50 box, which buildJson reports as its width and
        // height.
        adView.layout(0, 0, 320, 50);
        AdSession session = new AdSession("session1", adView);
        // The first session starts the walk cycle on the main looper.
        TreeWalker.getInstance().addSession(session);
        for (int walk = 0; walk < 5; walk++) {
            // Advances the looper's clock by 200 ms and runs what falls due. The sleep gives the
            // executor's thread time to run queued walk tasks.
            looper.idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        looper.idle();
        // Removing the only session cancels the cycle. The tree printed next is whatever the last
        // completed task stored.
        TreeWalker.getInstance().removeSession(session);
        System.out.println("stored tree: " + TreeWalker.getInstance().walkingResult.getJson());

        // WebViewPublisher builds its WebView from ContextHolder, so the context must be set
        // before start().
        ContextHolder.getInstance().setContext(context);
        AdSessionContext adSessionContext = new AdSessionContext(List.of(
                new VerificationScriptResource("vendor1", new URL("https://verify.example/one.js")),
                new VerificationScriptResource("vendor2", new URL("https://verify.example/two.js"))));
        WebViewPublisher publisher =
                new WebViewPublisher(adSessionContext.getInjectedResourcesMap(), "session1");
        publisher.start();
        // Captured now, because finish() clears publisher.webView.
        WebView webView = publisher.webView;
        publisher.publishStart(session, adSessionContext);
        publisher.finish();
        // Runs the posted loads one at a time, printing the WebView's last loaded URL after each:
        // the session id, each vendor script, start, then finish. The delayed destroy is not yet
        // due, so the loop stops before it.
        while (!looper.isIdle()) {
            looper.runOneTask();
            System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
        }
        // finish() came right after injection, so the delay is 4000 minus a few milliseconds,
        // above the 2000 minimum. Idling four seconds makes it due.
        looper.idleFor(Duration.ofSeconds(4));
        System.out.println("WebView destroyed: " + shadowOf(webView).wasDestroyCalled());
    }
}
