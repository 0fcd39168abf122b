/*
 * Single clock for TreeWalker timestamps and WebViewPublisher's injection timing. Elapsed-realtime
 * nanoseconds keep counting through deep sleep and ignore wall-clock changes.
 */
package com.iab.omid.library.adcolony.utils;

import android.os.SystemClock;

public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The time now in nanoseconds.
     */
    public static long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
