/*
 * When run, clears the stored JSON through settings, so the next root or data walk task stores its
 * tree from nothing. Its result is null.
 */
package com.iab.omid.library.adcolony.walking;

import com.iab.omid.library.adcolony.walking.task.AsyncWalkTask;

/**
 * Starts a walk afresh: clears the stored tree.
 */
public class WalkTask extends AsyncWalkTask {
    public WalkTask(Options options) {
        super(options);
    }

    @Override
    protected String doInBackground(Object... params) {
        settings.setJson(null);
        return null;
    }
}
