package com.iab.omid.library.adcolony.a;

/**
 * Turns a stream volume into a fraction of its maximum.
 */
public class a {
    public float a(int volume, int maxVolume) {
        return maxVolume > 0 ? (float) volume / maxVolume : 0f;
    }
}
