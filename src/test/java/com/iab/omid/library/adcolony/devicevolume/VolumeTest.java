/*
 * Checks VolumeObserver end to end on Robolectric. The listener hears the starting level and a
 * change, and does not hear a repeat of the same level. It hears nothing after stop(). The test
 * also checks that VolumeCalculator returns 0 for a zero maximum.
 */
package com.iab.omid.library.adcolony.devicevolume;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    private void setVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // The test fires the settings notification itself, then idles the main looper. That looper
        // runs the observer's Handler, so onChange has run before this method returns.
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listenerHearsTheVolumeAtStartAndOnEachChangeUntilStopped() {
        float max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        List<Float> heard = new ArrayList<>();
        VolumeObserver watcher = new VolumeObserver(new Handler(getMainLooper()), context,
                new VolumeCalculator(), heard::add);

        watcher.start();
        // Same level as at start, so onChange sees no difference and the list gains nothing.
        setVolume(3);
        setVolume(6);
        watcher.stop();
        setVolume(9);
        // 3/max comes from start() and 6/max from the change. Level 9 is set after stop() and is
        // not heard.
        assertEquals(List.of(3 / max, 6 / max), heard);
        assertEquals(0f, new VolumeCalculator().calculate(3, 0), 0f);
    }
}
