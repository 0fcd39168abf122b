/*
 * Turns session events into javascript: URLs and loads them into WebViews. setUpWebView records
 * which WebView belongs to a session id. publishStart looks it up and publishFinish removes it, so
 * a finish is delivered at most once per setup. A start or finish for an unknown id is dropped.
 * Ids, keys, states and URLs pass through JSONObject.quote and are embedded as escaped string
 * literals.
 */
package com.iab.omid.library.adcolony.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads scripts into the WebViews of ad sessions. Every load is posted to the main looper, the
 * WebView's thread.
 */
public class ScriptInjector {
    private static final ScriptInjector instance = new ScriptInjector();
    /**
     * A second setUpWebView for the same id replaces the first mapping.
     */
    private final Map<String, WebView> sessionWebViews = new HashMap<>();

    private ScriptInjector() {
    }

    public static ScriptInjector getInstance() {
        return instance;
    }

    // Sets the WebView up for the session and keeps it as the session's.
    public void setUpWebView(WebView webView, String sessionId) {
        sessionWebViews.put(sessionId, webView);
        load(webView, "javascript:window.adSessionId=" + JSONObject.quote(sessionId) + ";");
    }

    // Injects a vendor's verification script.
    public void injectScript(WebView webView, String url, String vendorKey) {
        load(webView, "javascript:(function(){var s=document.createElement('script');s.id="
                + JSONObject.quote(vendorKey) + ";s.src=" + JSONObject.quote(url)
                + ";document.documentElement.appendChild(s);})()");
    }

    public void publishStart(String sessionId, JSONObject injectedResources) {
        publish(sessionWebViews.get(sessionId), "start", injectedResources);
    }

    public void publishFinish(String sessionId) {
        publish(sessionWebViews.remove(sessionId), "finish", null);
    }

    private void publish(WebView webView, String state, JSONObject data) {
        if (webView != null) {
            // data goes in through string concatenation, so null becomes a literal null. A finish
            // therefore produces adSessionState("finish",null). The call runs only if the page
            // defines adSessionState.
            load(webView, "javascript:window.adSessionState&&adSessionState(" + JSONObject.quote(state) + ","
                    + data + ");");
        }
    }

    private void load(WebView webView, String url) {
        // Every load goes to the main looper, so loads run in the order they were posted,
        // whichever thread calls.
        new Handler(Looper.getMainLooper()).post(new UrlLoader(this, webView, url));
    }
}
