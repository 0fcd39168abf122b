/*
 * Compares serialised text. It stores the new tree when none is stored or the text differs, and
 * otherwise keeps the stored object.
 */
package com.iab.omid.library.adcolony.walking.task;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stores the tree of a later walk only when it differs from the stored one.
 */
public class DataWalkTask extends RootWalkTask {
    public DataWalkTask(Options options, HashSet<String> keys, JSONObject json, long timestamp) {
        super(options, keys, json, timestamp);
    }

    @Override
    protected String doInBackground(Object... params) {
        JSONObject stored = settings.getJson();
        // Text comparison follows key insertion order, so the same content built in a different
        // order counts as a change.
        if (stored == null || !stored.toString().equals(json.toString())) {
            settings.setJson(json);
        }
        return null;
    }
}
