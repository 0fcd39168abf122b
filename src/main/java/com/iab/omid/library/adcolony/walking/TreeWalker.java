/*
 * While at least one ad session is registered, this singleton builds one JSON tree of all
 * sessions' ad views. It hands the tree to walkingResult with the session ids and a timestamp.
 * addSession starts the cycle on the main looper when the first session arrives, and removeSession
 * cancels the posted runnables when the last one leaves. The first walk after a start is scheduled
 * as a root walk and later ones as data walks.
 */
package com.iab.omid.library.adcolony.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.utils.JsonUtils;
import com.iab.omid.library.adcolony.utils.TimeUtils;
import com.iab.omid.library.adcolony.viewtree.Callback;
import com.iab.omid.library.adcolony.viewtree.RootViewWalker;
import com.iab.omid.library.adcolony.viewtree.ViewTreeTraverser;
import com.iab.omid.library.adcolony.viewtree.ViewTreeWalker;
import com.iab.omid.library.adcolony.walking.task.SerialTaskQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Walks the view trees of the ad sessions it is given, every 200 ms on the main looper, from the
 * first session added until the last is removed.
 */
public final class TreeWalker implements Callback {
    private static final TreeWalker instance = new TreeWalker();
    // Null while there are no sessions; WalkScheduler then schedules nothing
    static Handler handler;
    static final Runnable walkRunnable = new TreeWalkerRunnable();
    static final Runnable scheduleRunnable = new WalkScheduler();

    /**
     * Public so callers can read the stored tree. It is built on a SerialTaskQueue, which runs the
     * tasks handed to it one at a time, in enqueue order.
     */
    public final WalkingResult walkingResult = new WalkingResult(new SerialTaskQueue());
    private final ViewTreeTraverser traverser = new ViewTreeTraverser();
    /**
     * A list, not a set. A session added twice is walked twice, and each removeSession call
     * removes one entry.
     */
    private final List<AdSession> sessions = new ArrayList<>();
    // False until the first walk after a start, which is a root walk
    private boolean rootWalked;

    private TreeWalker() {
    }

    public static TreeWalker getInstance() {
        return instance;
    }

    public void addSession(AdSession session) {
        sessions.add(session);
        // Only the change from empty to one session starts a cycle. Later sessions just join the
        // list, and the next walk picks them up.
        if (sessions.size() == 1) {
            rootWalked = false;
            handler = new Handler(Looper.getMainLooper());
            // Posted before scheduleRunnable on the same looper, so it runs first.
            handler.post(new WalkerTask(this));
            handler.post(scheduleRunnable);
        }
    }

    public void removeSession(AdSession session) {
        // A removal that leaves other sessions in the list keeps the cycle running.
        if (sessions.remove(session) && sessions.isEmpty() && handler != null) {
            handler.removeCallbacks(walkRunnable);
            handler.removeCallbacks(scheduleRunnable);
            handler = null;
        }
    }

    void walk() {
        ViewTreeWalker walker = traverser.getWalker();
        JSONObject tree = new JSONObject();
        JSONArray adViews = new JSONArray();
        HashSet<String> keys = new HashSet<>();
        for (AdSession session : sessions) {
            View adView = session.getAdView();
            // Each ad view becomes a top-level node whose childViews are filled recursively
            // through onViewProcessed. For example, two sessions give a tree whose childViews
            // holds viewA's node, then viewB's, in list order.
            JSONObject json = walker.buildJson(adView);
            walker.traverse(adView, json, this, false);
            adViews.put(json);
            // A set of ids: duplicate sessions add one key, though their views appear twice in the
            // tree.
            keys.add(session.getAdSessionId());
        }
        JsonUtils.put(tree, RootViewWalker.CHILD_VIEWS, adViews);
        // rootWalked flips only on the first walk of a cycle; addSession clears it again when a
        // new cycle starts.
        if (rootWalked) {
            walkingResult.scheduleDataWalk(tree, keys, TimeUtils.nanoTime());
        } else {
            rootWalked = true;
            walkingResult.scheduleRootWalk(tree, keys, TimeUtils.nanoTime());
        }
    }

    // Walks on into each child the walker reports.
    @Override
    public void onViewProcessed(View view, ViewTreeWalker walker, JSONObject viewJsonParams) {
        // Recursion depth equals view-tree depth. Each level appends to the node its parent's
        // walker built.
        walker.traverse(view, viewJsonParams, this, false);
    }
}
