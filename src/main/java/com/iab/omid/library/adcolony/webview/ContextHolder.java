/*
 * Holds one shared Android Context in an eagerly created singleton, which callers set and read
 * through getInstance.
 */
package com.iab.omid.library.adcolony.webview;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {
    private Context context;
    @SuppressLint({"StaticFieldLeak"})
    private static ContextHolder instance = new ContextHolder();

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the one passed in, so the static holder does
        // not retain an Activity; passing null clears it.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public Context getContext() {
        return this.context;
    }
}
