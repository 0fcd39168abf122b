/*
 * WebViewPublisher.finish posts this Runnable with a delay. It keeps its own reference to the
 * WebView because finish clears the publisher's field right after posting.
 */
package com.iab.omid.library.adcolony.publisher;

import android.webkit.WebView;

/**
 * Calls destroy() on a WebView.
 */
class WebViewDestroyer implements Runnable {

    final WebViewPublisher publisher;
    private WebView webView;

    /**
     * Must be constructed while publisher.webView is still set, or run() dereferences null.
     */
    WebViewDestroyer(WebViewPublisher publisher) {
        this.publisher = publisher;
        // The WebView is read once, here, so run() destroys the view the publisher held at
        // construction, even if the publisher's field is changed or cleared before this runs.
        this.webView = publisher.webView;
    }

    @Override
    public void run() {
        // Android requires WebView calls on the thread that created the view, so post this
        // Runnable to that thread. The view must not be used after destroy().
        webView.destroy();
    }
}
