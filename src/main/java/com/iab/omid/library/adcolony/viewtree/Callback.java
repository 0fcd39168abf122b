/*
 * Receives each view a walker processes, with that view's JSON parameters.
 */
package com.iab.omid.library.adcolony.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface Callback {

    void onViewProcessed(View view, ViewTreeWalker walker, JSONObject viewJsonParams);
}
