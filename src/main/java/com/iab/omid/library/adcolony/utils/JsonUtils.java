/*
 * Static helpers that write into org.json objects without checked exceptions.
 */
package com.iab.omid.library.adcolony.utils;

import com.iab.omid.library.adcolony.adsession.VerificationScriptResource;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Puts the value under the key, a verification script as its URL; a JSONException is ignored.
     */
    public static void put(JSONObject json, String key, Object value) {
        try {
            if (value instanceof VerificationScriptResource) {
                // Lets callers pass a VerificationScriptResource directly; it is stored as its URL
                // string.
                value = ((VerificationScriptResource) value).getResourceUrl().toExternalForm();
            }
            // JSONObject.put throws on input such as a non-finite number. Such an entry is
            // silently not written, and the object is left as it was.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
