/*
 * Watches the system settings provider and reports the music stream's volume as a fraction of its
 * maximum. It caches the last reported value so the listener hears each level once. start() reads
 * the level, reports it and registers this observer. onChange recomputes the level on each
 * settings notification and reports only differences. stop() unregisters. Change callbacks arrive
 * through the Handler given to the constructor.
 */
package com.iab.omid.library.adcolony.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Reports music-stream volume to the listener; start() starts watching system settings, stop()
 * stops.
 */
public final class VolumeObserver extends ContentObserver {

    private final AudioManager audioManager;

    private final Context context;

    private final VolumeCalculator calculator;

    private final VolumeListener listener;

    /**
     * Last value sent to the listener. It is set in start() and updated in onChange only when the
     * level differs.
     */
    private float volume;

    public VolumeObserver(final Handler handler,
                          final Context context,
                          final VolumeCalculator calculator,
                          final VolumeListener listener) {
        super(handler);

        this.context = context;
        // Fetched once. getVolume reads both the current and the maximum music-stream level from
        // it on every call.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private float getVolume() {
        final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        return calculator.calculate(volume, maxVolume);
    }

    private boolean isVolumeChanged(final float newVolume) {
        // Exact float comparison. An unchanged integer pair always passes through the same
        // division, so an unchanged level compares equal.
        return newVolume != volume;
    }

    private void notifyListener() {
        listener.onVolumeChanged(volume);
    }

    public void start() {
        // Store the current level before registering, so the listener gets one initial report and
        // later callbacks compare against it.
        volume = getVolume();
        notifyListener();

        // Passing true also delivers changes under descendant URIs.
        context.getContentResolver()
                .registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        this);
    }

    /**
     * Unregisters only and keeps the cached volume. A later start() reads and reports the level
     * afresh anyway.
     */
    public void stop() {
        context.getContentResolver()
                .unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        final float volume = getVolume();
        // Callbacks fire for any system setting change, so the listener hears only when the
        // recomputed value differs.
        if (isVolumeChanged(volume)) {
            this.volume = volume;
            notifyListener();
        }
    }

}
