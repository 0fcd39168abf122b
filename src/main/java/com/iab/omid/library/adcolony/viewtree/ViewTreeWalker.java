/*
 * Declares walking a view with JSON data and a callback, plus building a view's JSON.
 */
package com.iab.omid.library.adcolony.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeWalker {

    void traverse(View view, JSONObject viewData, Callback callback, boolean isMediaChecked);

    JSONObject buildJson(View view);
}
