/*
 * Divides in float after the cast, so 3 of 15 gives 0.2. A zero or negative maximum yields 0
 * rather than Infinity or NaN.
 */
package com.iab.omid.library.adcolony.devicevolume;

/**
 * Turns a stream volume into a fraction of its maximum.
 */
public class VolumeCalculator {
    public float calculate(int volume, int maxVolume) {
        return maxVolume > 0 ? (float) volume / maxVolume : 0f;
    }
}
