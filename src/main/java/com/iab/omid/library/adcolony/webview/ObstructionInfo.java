/*
 * Pairs a view that is registered as a friendly obstruction with its purpose and an optional
 * description, in a record that cannot change after construction.
 */
package com.iab.omid.library.adcolony.webview;

import android.support.annotation.Nullable;
import android.view.View;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.adcolony.view.ViewReference;

public class ObstructionInfo {
    private final ViewReference viewRef;
    private final String viewClassName;
    private final FriendlyObstructionPurpose purpose;
    private final String description;

    public ObstructionInfo(View view, FriendlyObstructionPurpose purpose, @Nullable String description) {
        this.viewRef = new ViewReference(view);
        // The class name is read once, here; the view must not be null, and getCanonicalName
        // returns null for anonymous or local classes, so this field can be null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.description = description;
    }

    public ViewReference getViewRef() {
        return this.viewRef;
    }

    public String getViewClassName() {
        return this.viewClassName;
    }

    public FriendlyObstructionPurpose getPurpose() {
        return this.purpose;
    }

    public String getDescription() {
        return this.description;
    }
}
