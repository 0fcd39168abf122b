/*
 * Remembers the last session whose start was published, so finish() addresses the same session id.
 * Both calls go through the ScriptInjector singleton. start() forgets the session, and finish()
 * sends nothing unless a start was published since.
 */
package com.iab.omid.library.adcolony.publisher;

import com.iab.omid.library.adcolony.adsession.AdSessionContext;
import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.webview.ScriptInjector;

import org.json.JSONObject;

/**
 * Publishes an ad session's start and finish to the WebView that runs its verification scripts.
 */
public abstract class AdSessionStatePublisher {
    // The session whose start was published
    private AdSession session;

    // Starts afresh, with no session published
    public void start() {
        session = null;
    }

    public void publishStart(AdSession session, AdSessionContext context) {
        // Sends an empty JSON object as the injected resources. WebViewPublisher overrides this
        // overload to fill the object from the context.
        publishStart(session, context, new JSONObject());
    }

    public void publishStart(AdSession session, AdSessionContext context, JSONObject injectedResources) {
        this.session = session;
        ScriptInjector.getInstance().publishStart(session.getAdSessionId(), injectedResources);
    }

    public void finish() {
        if (session != null) {
            ScriptInjector.getInstance().publishFinish(session.getAdSessionId());
        }
    }
}
