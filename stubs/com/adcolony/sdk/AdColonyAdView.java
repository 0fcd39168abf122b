// Stand-in for the ad SDK's banner: an empty view of the requested size.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class AdColonyAdView extends View {
    public final AdColonyAdSize size;

    AdColonyAdView(Context context, AdColonyAdSize size) {
        super(context);
        this.size = size;
        setMinimumWidth(size.width);
        setMinimumHeight(size.height);
    }
}
