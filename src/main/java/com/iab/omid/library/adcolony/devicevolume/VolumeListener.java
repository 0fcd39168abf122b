/*
 * Called by VolumeObserver once on start and after each detected change, with a value from
 * VolumeCalculator.
 */
package com.iab.omid.library.adcolony.devicevolume;

/**
 * Hears the device volume, as a fraction of its maximum.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
