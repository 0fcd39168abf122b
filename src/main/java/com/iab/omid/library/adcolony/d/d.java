package com.iab.omid.library.adcolony.d;

import android.os.SystemClock;

public final class d {
    private d() {
    }

    /**
     * The time now in nanoseconds.
     */
    public static long a() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
