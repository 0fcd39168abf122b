/*
 * get() returns null once the view has been collected, so holders must check before use.
 */
package com.iab.omid.library.adcolony.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a view, so that holding it does not keep the view alive.
 */
public class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
