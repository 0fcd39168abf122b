/*
 * Creates a JavaScript-enabled WebView for one ad session, injects each vendor's verification
 * script through ScriptInjector and records when injection ended. start() must come before
 * publishStart, because ScriptInjector publishes only to a WebView that setUpWebView registered
 * for the id. finish() publishes the finish state, then schedules destruction so the scripts get
 * about four seconds from injection and at least two from finish.
 */
package com.iab.omid.library.adcolony.publisher;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.adsession.AdSessionContext;
import com.iab.omid.library.adcolony.adsession.VerificationScriptResource;
import com.iab.omid.library.adcolony.utils.JsonUtils;
import com.iab.omid.library.adcolony.utils.TimeUtils;
import com.iab.omid.library.adcolony.webview.ContextHolder;
import com.iab.omid.library.adcolony.webview.ScriptInjector;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * An AdSessionStatePublisher for WebView AdSessions. Controls the webView being interacted with.
 */
public class WebViewPublisher extends AdSessionStatePublisher
{
    // Map of verification resources to be injected into the webview
    private Map<String, VerificationScriptResource> resources;
    // WebView to inject the script to
    WebView webView;
    // Ad session ID
    private final String sessionId;
    // Time in nanoseconds at which the scripts were injected
    private Long startNanos = null;

    public WebViewPublisher(Map<String, VerificationScriptResource> resources, String sessionId)
    {
        this.resources = resources;
        // This id must equal the AdSession's id. setUpWebView registers under it, while the
        // inherited publishStart and finish look up session.getAdSessionId().
        this.sessionId = sessionId;
    }

    /**
     * Initialize the webview by injecting all verification resources
     */
    @SuppressLint("SetJavaScriptEnabled")
    void initWebView()
    {
        // create the webview with js enabled
        webView = new WebView(ContextHolder.getInstance().getContext());
        // Must be enabled before any script is injected, or the verification scripts will not run.
        webView.getSettings().setJavaScriptEnabled(true);
        // set up the webview for this ad session
        ScriptInjector.getInstance().setUpWebView(webView, sessionId);
        // inject all verification resources
        for (String vendorKey : resources.keySet())
        {
            // Each resource must have a URL. toExternalForm gives the string the injected script
            // element loads.
            String url = resources.get(vendorKey).getResourceUrl().toExternalForm();
            // Loads are posted to the main looper, so they run after this method returns, in
            // order, behind the session-id load from setUpWebView.
            ScriptInjector.getInstance().injectScript(webView, url, vendorKey);
        }
        // The start time is taken only after every resource has been injected.
        startNanos = TimeUtils.nanoTime();
    }

    @Override
    public void start()
    {
        super.start();
        // super.start() runs first, so any previously published session is forgotten before a new
        // WebView replaces the field.
        initWebView();
    }

    @Override
    public void publishStart(AdSession session, AdSessionContext context)
    {
        // Gather all injected verification resources
        JSONObject injectedResources = new JSONObject();
        // This local map shadows the field; the injected resources come from the context, not the
        // constructor.
        Map<String, VerificationScriptResource> resources = context.getInjectedResourcesMap();
        for (String vendorKey : resources.keySet())
        {
            // JsonUtils.put stores each resource as its URL string, so the object maps each vendor
            // key to its script URL.
            JsonUtils.put(injectedResources, vendorKey, resources.get(vendorKey));
        }

        // Pass the resources on together with the session
        this.publishStart(session, context, injectedResources);
    }

    @Override
    public void finish()
    {
        // The inherited finish posts the finish load and removes the WebView from ScriptInjector
        // immediately. That load is queued well ahead of the destroy, which is delayed by at least
        // 2000 ms.
        super.finish();
        long durationMSec = 4000;
        // A null start time means initWebView never finished, so the full 4000 counts as elapsed
        // and the delay falls to 2000 ms.
        if (startNanos != null)
        {
            long currentNanos = TimeUtils.nanoTime();
            // Convert truncates toward zero. For example, scripts injected 1500 ms ago leave a
            // 2500 ms delay, while 3000 ms ago gives 1000, raised to the 2000 ms minimum.
            durationMSec = TimeUnit.MILLISECONDS.convert(currentNanos - startNanos, TimeUnit.NANOSECONDS);
        }

        // Destroy the webview 4 seconds after the scripts were injected,
        // but no sooner than 2 seconds from now
        long timeToDestroy = Math.max(4000 - durationMSec, 2000);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new WebViewDestroyer(this), timeToDestroy);

        // Cleared only after the WebViewDestroyer constructor has read the field. Swapping these
        // two lines would hand the destroyer null.
        webView = null;
    }
}
