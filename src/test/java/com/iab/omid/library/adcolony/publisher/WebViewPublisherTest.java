/*
 * Drives WebViewPublisher on a paused main looper and reads back each URL its WebView loads.
 * Starting a publisher and calling publishStart queue one load per step: first the session id,
 * then each verification script with its vendor key, then a start event that carries the
 * vendor-to-URL map as JSON. finish queues one more load and destroys the WebView later, at the
 * later of four seconds after start and two seconds after finish. The loads helper runs queued
 * tasks one at a time, so each load can be read before the next replaces it.
 */
package com.iab.omid.library.adcolony.publisher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.adsession.AdSessionContext;
import com.iab.omid.library.adcolony.adsession.VerificationScriptResource;
import com.iab.omid.library.adcolony.webview.ContextHolder;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebViewPublisherTest {
    /**
     * Shadow of the main looper: posted tasks wait on it until the test runs or idles it, which is
     * what lets the loads and the destroy timing be checked step by step.
     */
    private final ShadowLooper looper = shadowOf(getMainLooper());
    private VerificationScriptResource one;
    private VerificationScriptResource two;

    @Before
    public void setUp() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        one = new VerificationScriptResource("vendor1", new URL("https://verify.example/one.js"));
        two = new VerificationScriptResource("vendor2", new URL("https://verify.example/two.js"));
    }

    // Runs the loads posted so far, one at a time, and gives each URL the WebView loaded.
    private List<String> loads(WebView webView) {
        List<String> urls = new ArrayList<>();
        // One entry per task run, not per load: a task that loads nothing adds the previous URL
        // again, so the four entries after publishStart rely on there being four loading tasks.
        while (!looper.isIdle()) {
            looper.runOneTask();
            urls.add(shadowOf(webView).getLastLoadedUrl());
        }
        return urls;
    }

    /**
     * Starts a one-script publisher and lets elapsedMillis pass, which runs what falls due on the
     * looper and so uses up those loads here. It then finishes the publisher and returns the
     * WebView, so the caller can watch when it is destroyed.
     */
    private WebView startAndFinish(long elapsedMillis) {
        WebViewPublisher publisher = new WebViewPublisher(Map.of("vendor1", one), "session2");
        publisher.start();
        WebView webView = publisher.webView;
        looper.idleFor(Duration.ofMillis(elapsedMillis));
        publisher.finish();
        return webView;
    }

    @Test
    public void sessionInjectsEachScriptPublishesTheStartAndFinishes() {
        WebViewPublisher publisher = new WebViewPublisher(
                new AdSessionContext(List.of(one, two)).getInjectedResourcesMap(), "session1");
        publisher.start();
        WebView webView = publisher.webView;
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        publisher.publishStart(new AdSession("session1", null), new AdSessionContext(List.of(one, two)));
        List<String> urls = loads(webView);
        // Four loads: the session id, one for each of the two scripts, and the start event.
        assertEquals(4, urls.size());
        assertTrue(urls.get(0).contains("session1"));
        assertTrue(urls.get(1).contains("\"vendor1\"") && urls.get(1).contains("one.js"));
        assertTrue(urls.get(2).contains("\"vendor2\"") && urls.get(2).contains("two.js"));
        // The expected map text has each slash written as \/, which is how org.json escapes it.
        assertTrue(urls.get(3).contains("\"start\"") && urls.get(3).contains(
                "{\"vendor1\":\"https:\\/\\/verify.example\\/one.js\",\"vendor2\":\"https:\\/\\/verify.example\\/two.js\"}"));

        publisher.finish();
        // finish queues exactly one load, the finish event, which is why the first URL read here
        // must contain it.
        assertTrue(loads(webView).get(0).contains("\"finish\""));
        // finish does not destroy at once. With start and finish at the same moment, the later of
        // 4000 ms after start and 2000 ms after finish is 4000 ms.
        assertFalse(shadowOf(webView).wasDestroyCalled());
        looper.idleFor(Duration.ofMillis(4000));
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void webViewIsDestroyedFourSecondsAfterInjectionButNoSoonerThanTwo() {
        // Finish at 1500 ms: destroy time is max(4000, 1500 + 2000) = 4000, so 2499 ms after
        // finish is still 1 ms early.
        WebView early = startAndFinish(1500);
        looper.idleFor(Duration.ofMillis(2499));
        assertFalse(shadowOf(early).wasDestroyCalled());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(shadowOf(early).wasDestroyCalled());

        // Finish at 3000 ms: max(4000, 3000 + 2000) = 5000, so the two-second floor after finish
        // decides, and 1999 ms after finish is 1 ms early.
        WebView late = startAndFinish(3000);
        looper.idleFor(Duration.ofMillis(1999));
        assertFalse(shadowOf(late).wasDestroyCalled());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(shadowOf(late).wasDestroyCalled());
    }
}
