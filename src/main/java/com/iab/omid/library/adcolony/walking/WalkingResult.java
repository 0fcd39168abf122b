/*
 * Holds the JSON state of a walk and hands walk tasks to the SerialTaskQueue supplied at
 * construction. Each queued task is given this object, whose Options getter and setter let it read
 * and replace that JSON.
 */
package com.iab.omid.library.adcolony.walking;

import android.support.annotation.VisibleForTesting;

import com.iab.omid.library.adcolony.walking.task.AsyncWalkTask.Options;
import com.iab.omid.library.adcolony.walking.task.DataWalkTask;
import com.iab.omid.library.adcolony.walking.task.RootWalkTask;
import com.iab.omid.library.adcolony.walking.task.SerialTaskQueue;

import java.util.HashSet;

import org.json.JSONObject;

public class WalkingResult implements Options {
    private final SerialTaskQueue taskQueue;
    /**
     * Null until setJson is called, since nothing here initializes it.
     */
    private JSONObject json;

    public WalkingResult(SerialTaskQueue serialTaskQueue) {
        this.taskQueue = serialTaskQueue;
    }

    public void startWalk() {
        this.taskQueue.enqueue(new WalkTask(this));
    }

    @Override
    @VisibleForTesting
    public void setJson(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    public void scheduleDataWalk(JSONObject jsonObject, HashSet<String> keys, long timestamp) {
        this.taskQueue.enqueue(new DataWalkTask(this, keys, jsonObject, timestamp));
    }

    @Override
    @VisibleForTesting
    public JSONObject getJson() {
        return this.json;
    }

    /**
     * Takes the same arguments as scheduleDataWalk and differs only in queuing a RootWalkTask.
     */
    public void scheduleRootWalk(JSONObject jsonObject, HashSet<String> keys, long timestamp) {
        this.taskQueue.enqueue(new RootWalkTask(this, keys, jsonObject, timestamp));
    }
}
