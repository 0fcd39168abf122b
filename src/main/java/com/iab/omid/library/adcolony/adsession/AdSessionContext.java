/*
 * Indexes verification script resources by vendor key and keeps the list's order for iteration.
 * WebViewPublisher.publishStart turns this map into a JSON object keyed by vendor.
 */
package com.iab.omid.library.adcolony.adsession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The verification scripts injected for an ad session, by vendor key.
 */
public class AdSessionContext {
    private final Map<String, VerificationScriptResource> injectedResources = new LinkedHashMap<>();

    public AdSessionContext(List<VerificationScriptResource> resources) {
        for (VerificationScriptResource resource : resources) {
            // A later resource with the same vendor key replaces the earlier one's value but keeps
            // the first one's position in iteration order.
            injectedResources.put(resource.vendorKey, resource);
        }
    }

    public Map<String, VerificationScriptResource> getInjectedResourcesMap() {
        return injectedResources;
    }
}
