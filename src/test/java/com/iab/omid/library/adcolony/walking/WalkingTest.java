/*
 * Tests TreeWalker's timed walks over a session's view and WalkingResult's serial task queue, with
 * AsyncTask work held in a paused executor so that background tasks run only when the test asks.
 * settle alternates the main looper and that executor until neither has work, because each side
 * can hand work to the other. The last test checks that ObstructionInfo and ViewTrail keep what
 * they are given.
 */
package com.iab.omid.library.adcolony.walking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.adcolony.walking.task.SerialTaskQueue;
import com.iab.omid.library.adcolony.webview.ObstructionInfo;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class WalkingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void pauseBackgroundWork() {
        // Set before every test, so the work these walks send through AsyncTask waits until runAll
        // is called, and the tasks run can be counted.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    // Runs the main looper and the queued walk tasks until both are idle.
    private void settle() {
        // AsyncTask completions run on the main looper and may hand the next task to the executor,
        // so the loop repeats until a pass of runAll runs nothing.
        do {
            shadowOf(getMainLooper()).idle();
        } while (background.runAll() > 0);
    }

    private void nextWalk() {
        // Moving the clock on 200 ms fires the next timed walk, and settle then finishes its
        // background work.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
    }

    @Test
    public void treeWalkerWalksEvery200msWhileItHasSessions() throws Exception {
        FrameLayout adView = new FrameLayout(context);
        adView.addView(new View(context));
        AdSession session = new AdSession("session1", adView);
        // getInstance gives a shared walker, so the session is removed at the end to leave no
        // walks running.
        TreeWalker walker = TreeWalker.getInstance();

        walker.addSession(session);
        settle();
        JSONObject first = walker.walkingResult.getJson();
        // The first child entry lists exactly one child, matching the single view added to adView.
        assertEquals(1, first.getJSONArray("childViews").getJSONObject(0).getJSONArray("childViews").length());
        nextWalk();
        // An unchanged tree keeps the same JSON object; only the view added next makes the
        // following walk replace it.
        assertSame(first, walker.walkingResult.getJson());
        adView.addView(new View(context));
        nextWalk();
        JSONObject changed = walker.walkingResult.getJson();
        assertNotSame(first, changed);

        walker.removeSession(session);
        // Removing the only session clears the static handler, so no later walk runs and the added
        // view never shows up in the result.
        assertNull(TreeWalker.handler);
        adView.addView(new View(context));
        nextWalk();
        assertSame(changed, walker.walkingResult.getJson());
    }

    @Test
    public void queueRunsOneTaskAtATimeInOrder() throws Exception {
        WalkingResult result = new WalkingResult(new SerialTaskQueue());
        HashSet<String> keys = new HashSet<>(List.of("session1"));
        JSONObject tree = new JSONObject("{\"x\":1}");
        // Each runAll below runs exactly one task, because the next is handed to the executor only
        // after the main looper has run the previous one's completion.
        result.scheduleRootWalk(tree, keys, 1);
        result.scheduleDataWalk(new JSONObject("{\"x\":1}"), keys, 2);
        result.startWalk();
        result.scheduleDataWalk(new JSONObject("{\"x\":2}"), keys, 3);

        assertEquals(1, background.runAll());
        assertSame(tree, result.getJson());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, background.runAll());
        // A data walk with content equal to the root walk's leaves the same object in place.
        assertSame(tree, result.getJson());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, background.runAll());
        // The third task leaves no JSON. settle then runs the data walk with x of 2, which becomes
        // the result.
        assertNull(result.getJson());
        settle();
        assertEquals("{\"x\":2}", result.getJson().toString());
    }

    @Test
    public void obstructionKeepsItsViewAndTrailItsDescriptionsInOrder() {
        View closeButton = new View(context);
        ObstructionInfo info = new ObstructionInfo(closeButton, FriendlyObstructionPurpose.CLOSE_AD, "close");
        // The view is held through a reference and read back with get().
        assertSame(closeButton, info.getViewRef().get());
        assertEquals("android.view.View", info.getViewClassName());
        ViewTrail trail = new ViewTrail(info, "first");
        trail.addEntry("second");
        // The constructor's entry comes first, and addEntry appends after it.
        assertEquals(List.of("first", "second"), trail.getTrail());
    }
}
