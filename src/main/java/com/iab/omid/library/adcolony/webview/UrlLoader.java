/*
 * Loads a URL captured at construction into a WebView when run, and also keeps a ScriptInjector
 * reference.
 */
package com.iab.omid.library.adcolony.webview;

import android.webkit.WebView;

class UrlLoader implements Runnable {
    final ScriptInjector owner;
    final WebView webView;
    final String url;

    UrlLoader(ScriptInjector scriptInjector, WebView webView, String url) {
        this.owner = scriptInjector;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        // The load happens on whichever thread runs this Runnable.
        webView.loadUrl(this.url);
    }
}
