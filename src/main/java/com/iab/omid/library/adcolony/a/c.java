package com.iab.omid.library.adcolony.a;

/**
 * Hears the device volume, as a fraction of its maximum.
 */
public interface c {
    void a(float volume);
}
