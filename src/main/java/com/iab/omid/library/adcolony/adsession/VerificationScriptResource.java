/*
 * Holds a vendor key and a script URL. The key is package-visible so AdSessionContext can index by
 * it. The URL is read through getResourceUrl when scripts are injected or serialised.
 */
package com.iab.omid.library.adcolony.adsession;

import java.net.URL;

/**
 * A vendor's verification script.
 */
public class VerificationScriptResource {
    final String vendorKey;
    private final URL resourceUrl;

    public VerificationScriptResource(String vendorKey, URL resourceUrl) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }
}
