package com.iab.omid.library.adcolony.d;

import com.iab.omid.library.adcolony.adsession.VerificationScriptResource;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    private b() {
    }

    /**
     * Puts the value under the key, a verification script as its URL; a JSONException is ignored.
     */
    public static void a(JSONObject json, String key, Object value) {
        try {
            if (value instanceof VerificationScriptResource) {
                value = ((VerificationScriptResource) value).getResourceUrl().toExternalForm();
            }
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
