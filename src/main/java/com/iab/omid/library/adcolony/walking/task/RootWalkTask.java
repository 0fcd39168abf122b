/*
 * Base walk task carrying the tree, the session ids and the timestamp. Run as itself, it stores
 * the tree unconditionally. DataWalkTask reuses these fields and compares before storing.
 */
package com.iab.omid.library.adcolony.walking.task;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stores the tree of a walk, with the sessions' ids as keys and the time of the walk.
 */
public class RootWalkTask extends AsyncWalkTask {
    protected final HashSet<String> keys;
    protected final JSONObject json;
    protected final long timestamp;

    public RootWalkTask(Options options, HashSet<String> keys, JSONObject json, long timestamp) {
        super(options);
        this.keys = keys;
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    protected String doInBackground(Object... params) {
        // Replaces whatever was stored, even an identical tree.
        settings.setJson(json);
        return null;
    }
}
